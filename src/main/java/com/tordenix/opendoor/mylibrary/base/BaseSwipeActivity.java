/*
 * Abstract base for an activity built around a data-bound layout that holds a RecyclerView list
 * and an optional TwinklingRefreshLayout. It also acts as its own RxLifecycle provider. onCreate
 * adds the activity to the ActivityGroupUtils app manager, emits CREATE, binds the layout from
 * getLayoutId, runs initSwipeView and only then calls the subclass's init. As a result,
 * getRecyclerView, getSwipeRefreshLayout and initAdapter run before init and can rely only on
 * dataBind. Subclasses drive the list through the state methods, which swap the adapter's empty
 * view, and through the refresh and load-more finish methods. The title bar is wired only when a
 * subclass calls initToolBar.
 */
package com.tordenix.opendoor.mylibrary.base;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.CheckResult;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordenix.opendoor.mylibrary.R;
import com.tordenix.opendoor.mylibrary.adapter.BindingQuickAdapter;
import com.tordenix.opendoor.mylibrary.utils.ActivityGroupUtils;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.trello.rxlifecycle.LifecycleProvider;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.android.RxLifecycleAndroid;

import java.io.Serializable;

import me.yokeyword.fragmentation.SupportActivity;
import rx.Observable;
import rx.subjects.BehaviorSubject;

public abstract class BaseSwipeActivity<T extends ViewDataBinding, E extends BindingQuickAdapter, D>
        extends SupportActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,LifecycleProvider<ActivityEvent> {

    protected RecyclerView mRecyclerView;
    protected E mAdapter;
    protected TwinklingRefreshLayout mRefreshLayout;
    /**
     * The empty, loading and error views share the adapter's single empty-view slot; any of them
     * may be null when its getter is overridden to return null, and the matching state method then
     * does nothing.
     */
    protected View mEmptyView;
    protected View mLoadingView;
    protected View mErrorView;

    //num:每次加载的数量 page: 当前页数
    public int num = 10;
    /**
     * Paging counter that this class only resets to 1 in onRefresh; nothing here advances it.
     */
    public int page = 1;

    /**
     * Assigned in onCreate before initSwipeView and init, and initToolBar searches its root for
     * the title views.
     */
    protected T dataBind;

    /**
     * 绑定标题
     */
    protected RelativeLayout mToolbar;
    protected ImageButton mBack; //后退按钮
    protected TextView mTtitle; //标题栏
    protected Button mRight; //标题栏右边文字
    protected ImageButton mRightImageButton; //标题栏右边图标

    /**
     * A BehaviorSubject keeps the latest event, so a stream bound later still learns the current
     * stage and can pick its matching end event.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    @NonNull
    @CheckResult
    public final Observable<ActivityEvent> lifecycle() {
        return lifecycleSubject.asObservable();
    }

    @Override
    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // RxLifecycleAndroid pairs each stage with its opposite; a stream bound while the latest
        // event is RESUME completes at PAUSE, and one bound right after CREATE completes at
        // DESTROY.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the finishActivity call on the same manager in onDestroy.
        ActivityGroupUtils.getAppManager().addActivity(this);
        // Emitted before binding and init, so streams bound inside init see CREATE and end at
        // DESTROY.
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        // The binding must exist before initSwipeView, because the subclass getters called there
        // read their views out of it.
        dataBind= kale.dbinding.b.a(this,getLayoutId());
        initSwipeView();
        init(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        // Teardown events go out before the super call, so bound streams end before the platform
        // handles the pause.
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        ActivityGroupUtils.getAppManager().finishActivity(this);
        super.onDestroy();
    }

    protected abstract void init(@Nullable Bundle savedInstanceState);

    /**
     * 获取布局文件ID
     */
    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * 初始化刷新组件
     */
    public void initSwipeView() {
        mRecyclerView = getRecyclerView();
        mRefreshLayout = getSwipeRefreshLayout();

        // The adapter is created after the layout manager is set and attached only once the state
        // views have their listeners.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(initLayoutManager());
        mAdapter = initAdapter();
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // getEmptyView and getErrorView inflate against mRecyclerView's parent, so these calls
        // depend on mRecyclerView being assigned above.
        mEmptyView = getEmptyView();
        if (mEmptyView != null) {
            mEmptyView.setOnClickListener(new SwipeActivityRefreshClickListener(this));
        }

        mLoadingView = getLoadingView();
        mErrorView = getErrorView();
        if (mErrorView != null) {
            mErrorView.setOnClickListener(new SwipeActivityRefreshButtonListener(this));
        }

        mRecyclerView.setAdapter(mAdapter);

        // A subclass may return null from getSwipeRefreshLayout; the list then has no
        // pull-to-refresh, and onRefresh plus the finish and load-more-end methods skip the
        // layout.
        if (mRefreshLayout == null)
            return;
        mRefreshLayout.setHeaderView(new SinaRefreshView(this));
        mRefreshLayout.setOnRefreshListener(new SwipeActivityRefreshLoadListener(this));
    }

    protected abstract RecyclerView getRecyclerView();

    protected abstract TwinklingRefreshLayout getSwipeRefreshLayout();

    /**
     * Inflated without attaching; override to return null to turn the empty state off.
     */
    public View getEmptyView() {
        return inflateView(R.layout.progress_refresh_empty);
    }

    public View getLoadingView() {
        return inflateView(R.layout.loading_view);
    }

    public View getErrorView() {
        return inflateView(R.layout.progress_refresh_empty);
    }

    /**
     * 初始化 LayoutManager
     *
     * @return 默认 线性列表
     */
    protected RecyclerView.LayoutManager initLayoutManager() {
        return new LinearLayoutManager(this);
    }

    /**
     * @return 初始化适配器
     */
    public abstract E initAdapter();

    /**
     * 初始化标题栏
     */
    public void initToolBar() {
        // Not called by this class itself; setTitle relies on it having run, because mTtitle is
        // assigned only here.
        mToolbar = (RelativeLayout) dataBind.getRoot().findViewById(R.id.toolbar);
        mBack = (ImageButton) dataBind.getRoot().findViewById(R.id.toolbar_back);
        // The title is looked up under mToolbar while the other views come from the root, so the
        // title must sit inside the R.id.toolbar layout.
        mTtitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
        mRight = (Button) dataBind.getRoot().findViewById(R.id.toolbar_right);
        mRightImageButton = (ImageButton) dataBind.getRoot().findViewById(R.id.toolbar_right_btn);
        mToolbar.setVisibility(View.VISIBLE);
        initBar(mToolbar);
        mBack.setOnClickListener(new SwipeActivityBackClickListener(this));
        mRight.setOnClickListener(new SwipeActivityRightClickListener(this));
        mRightImageButton.setOnClickListener(new SwipeActivityRightIconClickListener(this));
    }

    public void initBar() {
        // FLAG_TRANSLUCENT_STATUS exists from API 19, so older devices get no change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public void initBar(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            //状态栏高度
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            int statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // Height and top padding both grow by the status-bar height, so the content keeps its
            // size below the bar; for example, a 48px toolbar with a 72px bar becomes 120px tall
            // with 72px more top padding, and each further call adds the height again.
            lp.height += statusBarHeight;
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                    view.getPaddingRight(), view.getPaddingBottom());
            view.setLayoutParams(lp);
        }
    }

    /**
     * 后退点击
     */
    protected void onBackClick(View v) {
        finish();
    }

    /**
     * 右边文字点击事件
     */
    public void rightOnClick(View v) {

    }

    /**
     * 查找布局
     */
    protected View inflateView(int layoutId) {
        // Passing the parent with attachToRoot false gives the view that parent's layout params
        // without adding it, so mRecyclerView must already be set.
        return getLayoutInflater().inflate(layoutId, (ViewGroup) mRecyclerView.getParent(), false);
    }

    @Override
    public void onRefresh() {
        if (mRefreshLayout != null) {
            // Posts SwipeActivityFinishRefreshRunnable on the list one second later; nothing is
            // posted without a refresh layout.
            mRecyclerView.postDelayed(new SwipeActivityFinishRefreshRunnable(this), 1000);
        }
        // The reset happens even without a refresh layout, so the next load starts from the first
        // page.
        page=1;
    }

    @Override
    public void onLoadMoreRequested() {
    }

    public void onLoadingState() {
        if (mLoadingView == null)
            return;
        // The adapter shows its empty view only while it has no items, so these three calls
        // replace each other in that one slot.
        mAdapter.setEmptyView(mLoadingView);
    }

    public void onEmptyState() {
        if (mEmptyView == null)
            return;
        mAdapter.setEmptyView(mEmptyView);
    }

    public void onErrorState() {
        if (mErrorView == null)
            return;
        mAdapter.setEmptyView(mErrorView);
    }

    /**
     * 加载更多成功时调用
     */
    public void onLoadMoreComplete() {
        // Acts on the adapter's own load-more state, not on mRefreshLayout.
        mAdapter.loadMoreComplete();
    }

    /**
     * 到底时调用
     */
    public void onLoadMoreEnd() {
        if (mRefreshLayout != null) {
            // Nothing in this class turns load-more back on once it is disabled here.
            mRefreshLayout.setEnableLoadmore(false);
        }
    }

    public void onFinishLoad() {
        if (mRefreshLayout != null) {
            // Makes both calls that onFinishLoadMore and onFinishRefresh make separately.
            mRefreshLayout.g();
            mRefreshLayout.f();
        }
    }

    /**
     * 加载完成时调用
     */
    public void onFinishLoadMore() {
        if (mRefreshLayout != null) {
            mRefreshLayout.g();
        }
    }

    public void onFinishRefresh() {
        if (mRefreshLayout == null)
            return;
        mRefreshLayout.f();
    }

    public void setTitle(String title) {
        // Requires initToolBar to have run first, because this method has no null check.
        mTtitle.setText(title);

    }

    @Override
    public void setTitle(int resId) {
        // Overrides the platform setTitle(int) without calling super, so the text goes only into
        // the toolbar title.
        mTtitle.setText(getString(resId));

    }

    public void setRightText(String text) {
        // Unlike setTitle, the right-side setters skip silently when initToolBar has not run.
        if (mRight == null) return;
        mRight.setVisibility(View.VISIBLE);
        mRight.setText(text);
    }

    public void setRightText(int resId) {
        if (mRight == null) return;
        mRight.setVisibility(View.VISIBLE);
        mRight.setText(getString(resId));
    }

    public void setRightGone() {
        if (mRight == null) return;
        mRight.setVisibility(View.GONE);
    }

    public void setRightImage(int resId) {
        if (mRightImageButton == null) return;
        mRightImageButton.setVisibility(View.VISIBLE);
        mRightImageButton.setImageResource(resId);
    }

    public void toNewActivity(Class<?> clazz) {
        Intent intent = new Intent(this, clazz);
        startActivity(intent);
    }

    public void toNewActivity(Class<?> clazz, int requestCode) {
        Intent intent = new Intent(this, clazz);
        // The request code is also sent as the "type" extra, so the started screen can read it.
        intent.putExtra("type", requestCode);
        startActivityForResult(intent, requestCode);
    }

    public void toNewActivity(Class<?> clazz, Serializable bean) {
        Intent intent = new Intent(this, clazz);
        // The bean travels as a Serializable extra under the key "bean".
        intent.putExtra("bean", bean);
        startActivity(intent);
    }

    public void toNewActivity(Class<?> clazz, Serializable bean, int requestCode) {
        Intent intent = new Intent(this, clazz);
        intent.putExtra("bean", bean);
        intent.putExtra("type", requestCode);
        startActivityForResult(intent, requestCode);
    }
}
