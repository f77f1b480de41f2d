/*
 * A base fragment that turns each Android lifecycle callback into an RxLifecycle FragmentEvent on
 * a BehaviorSubject, so Rx streams can be bound to end at a chosen event. onCreateView inflates
 * the data-binding layout from getLayoutId and then calls initView, so subclasses can use dataBind
 * there; initData is deferred to SupportFragment's lazy-init callback. It also offers toolbar
 * wiring, activity-launch helpers that pass "bean" and "type" extras, and a RecyclerView setup
 * that prepares empty, loading and error views. initRecycler must run before the state methods,
 * and initToolBar needs dataBind to be set.
 */
package com.tordenix.opendoor.mylibrary.base;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.tordenix.opendoor.mylibrary.R;
import com.trello.rxlifecycle.LifecycleProvider;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.trello.rxlifecycle.android.RxLifecycleAndroid;

import java.io.Serializable;

import me.yokeyword.fragmentation.SupportFragment;
import rx.Observable;
import rx.subjects.BehaviorSubject;

public abstract class BaseFragment<T extends ViewDataBinding, E extends BaseQuickAdapter> extends SupportFragment implements
        SwipeRefreshLayout.OnRefreshListener, Toolbar.OnMenuItemClickListener, LifecycleProvider<FragmentEvent> ,
        View.OnClickListener {
    /**
     * A BehaviorSubject replays the latest event to each new subscriber, so a stream bound
     * mid-lifecycle still sees the fragment's current state.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    public T dataBind;
    public RecyclerView mRecyclerView;
    protected ImageButton mBack;
    protected TextView mTtitle;
    protected RelativeLayout mToolbar;
    protected Button mRight;
    public E mAdapter;
    public View mEmptyView;
    public View mLoadingView;
    public View mErrorView;
    protected ImageButton mRightImageButton;
    public boolean IsRefresh;
    protected long lastUpdate;

    /**
     * The stream completes when the given event is emitted, whatever state it was subscribed in.
     */
    @Override
    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    /**
     * RxLifecycleAndroid pairs each event with its opposite (CREATE with DESTROY, START with STOP,
     * RESUME with PAUSE, and so on), so a stream subscribed after onStart ends at onStop.
     */
    @Override
    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    @Override
    @NonNull
    @CheckResult
    public final Observable<FragmentEvent> lifecycle() {
        return lifecycleSubject.asObservable();
    }

    /**
     * On the way up, super runs first and the event is emitted after it, so subscribers see a
     * fragment that has finished that step.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    /**
     * attachToRoot is false because the fragment manager attaches the returned root itself.
     * initView is called only after dataBind is assigned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        dataBind = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initView(savedInstanceState);
        return dataBind.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    protected abstract int getLayoutId();

    /**
     * On the way down, the event is emitted before super, so bound streams are cut off while the
     * fragment is still in its earlier state.
     */
    @Override
    public void onPause() {
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    @Override
    public void onSupportVisible() {
    }


    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return true;
    }


    protected abstract void initData(Bundle savedInstanceState);


    /**
     * 懒加载初始化
     *
     * @param savedInstanceState
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        // initData runs here rather than in onCreateView, so data loading waits for
        // SupportFragment's lazy-init callback.
        initData(savedInstanceState);
    }


    protected abstract void initView(Bundle savedInstanceState);


    /**
     * 界面跳转不需要传参数
     *
     * @param targetActivity
     */
    public void toNewActivity(Class<?> targetActivity) {
        Intent intent = new Intent(getActivity(), targetActivity);
        startActivity(intent);
    }


    /**
     * 界面跳转需要传参数
     */
    public void toNewActivity(Class<?> targetActivity, Serializable bean) {
        // The extra is stored under the key "bean", and the target activity must read it with the
        // same key.
        Intent intent = new Intent(getActivity(), targetActivity);
        intent.putExtra("bean", bean);
        startActivity(intent);
    }


    /**
     * 界面跳转需要传参数Parcelable
     */
    public void toNewActivity(Class<?> targetActivity, Parcelable bean) {
        Intent intent = new Intent(getActivity(), targetActivity);
        intent.putExtra("bean", bean);
        startActivity(intent);
    }

    /**
     * 界面跳转需要传参数Serializable和type，并等待返回结果
     */
    public void toNewActivity(Class<?> targetActivity, Serializable bean, int req) {
        // req is used both as the "type" extra and as the request code, so the result comes back
        // to onActivityResult with that same code.
        Intent intent = new Intent(getActivity(), targetActivity);
        intent.putExtra("bean", bean);
        intent.putExtra("type", req);
        startActivityForResult(intent, req);
    }

    /**
     * 界面跳转需要传参数type
     *
     * @param targetActivity
     * @param type
     */
    public void toNewActivity(Class<?> targetActivity, int type) {
        Intent intent = new Intent(getActivity(), targetActivity);
        intent.putExtra("type", type);
        startActivityForResult(intent, type);
    }


    /**
     * 点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * 获取顶部通知栏高度
     *
     * @return
     */
    public int getIdentifierHight() {
        // Below KITKAT this returns 0. From KITKAT on, it looks up the system dimension
        // status_bar_height and returns it in pixels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            return getResources().getDimensionPixelSize(resourceId); // 根据资源ID获取响应的尺寸值
        }
        return 0;
    }


    @Override
    public void onRefresh() {

    }

    public void onLoadMoreRequested() {

    }


    /**
     * Paging defaults for subclasses: a page size of 10 and a current page that starts at 1.
     */
    public int num = 10;// 每页请求10条【】
    public int page = 1;// 从第1页开始【】

    /**
     * adapter初始化
     */
    public E initAdapter() {
        // Default hook that returns no adapter; initRecycler stops early when this returns null.
        return null;
    }

    ;

    public void rightOnClick(View v) {
    }

    ;

    /**
     * Toolbar
     */
    protected void initBar() {
        // Does nothing when initToolBar has not found a toolbar view.
        if (mToolbar == null) {
            return;
        }
        initBar(mToolbar);
    }

    protected void setTitle(String title) {
        mTtitle.setText(title);
    }

    public void setRightImage(int id){
        if (mRightImageButton == null){
            return;
        }
        mRightImageButton.setVisibility(View.VISIBLE);
        mRightImageButton.setImageResource(id);
    }

    /**
     * Toolbar
     * 篡改id需谨慎
     */
    protected void initToolBar() {
        // Looks the toolbar views up by fixed ids, so the inflated layout must contain all of
        // them. mBack is searched from the root, and the rest only inside mToolbar.
        mToolbar = (RelativeLayout) dataBind.getRoot().findViewById(R.id.constraintLayout_toolbar);
        mBack = (ImageButton) dataBind.getRoot().findViewById(R.id.imageButton_back);
        mTtitle = (TextView) mToolbar.findViewById(R.id.textView_title);
        mRight = (Button) mToolbar.findViewById(R.id.button_right);
        mRightImageButton = (ImageButton) mToolbar.findViewById(R.id.imageButton_right);

        // The status-bar offset is applied before the click listeners are set, and only once per
        // initToolBar call.
        initBar();
        mBack.setOnClickListener(new FragmentBackClickListener(this));
        mRightImageButton.setOnClickListener(new FragmentRightClickListener(this));
        mRight.setOnClickListener(new FragmentRightIconClickListener(this));
    }

    protected void setRightText(String text) {
        if (mRight != null) {
            mRight.setVisibility(View.VISIBLE);
            mRight.setText(text);
            // This replaces the listener that initToolBar set on mRight.
            mRight.setOnClickListener(new FragmentRightTextClickListener(this));
        }
    }

    /**
     * Grows the view's height and its top padding by the status bar height, so the background
     * reaches under the status bar while the content stays below it. For example, a 48px bar with
     * a 24px status bar becomes 72px tall with 24px more top padding. Each call adds the offset
     * again, so calling it twice on one view doubles it.
     */
    public void initBar(View view) {
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int high = getResources().getDimensionPixelSize(resourceId); // 根据资源ID获取响应的尺寸值

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height += high;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + high, view.getPaddingRight(), view.getPaddingBottom());
        view.setLayoutParams(layoutParams);
    }

    /**
     * 隐藏返回 包含隐藏点击事件
     */
    protected void setLeftBackGone() {
        if (mBack != null) {
            mBack.setVisibility(View.GONE);
        }
    }

    /**
     * 某些需要回调的地方请重写回调方法不要使用onclick事件
     */
    protected void onLeftTextClick(View view) {
    }

    /**
     * Finishes the whole host activity, not just this fragment.
     */
    protected void onBackClick() {
        getActivity().finish();
    }

    private AppCompatActivity getAppCompatActivity() {
        return (AppCompatActivity) getActivity();
    }

    /**
     * 空数据时显示的布局 progress_refresh_empty
     *
     * @return
     */
    public View getEmptyView() {
        // The empty, error and loading views all use the same layout, but each call inflates a new
        // View instance.
        return inflateView(R.layout.progress_refresh_empty);
    }

    /**
     * 出错时显示的布局，同样使用 progress_refresh_empty
     *
     * @return
     */
    public View getErrorView() {
        return inflateView(R.layout.progress_refresh_empty);
    }

    /**
     * 加载中显示的布局，同样使用 progress_refresh_empty
     *
     * @return
     */
    public View getLoadingView() {
        return inflateView(R.layout.progress_refresh_empty);
    }

    protected View inflateView(int resId) {
        // The layout params come from mRecyclerView's parent without attaching to it, so
        // mRecyclerView must be set before this runs; initRecycler sets it first.
        return getLayoutInflater().inflate(resId, (ViewGroup) mRecyclerView.getParent(), false);
    }

    /**
     * LayoutManager
     *
     * @return
     */
    protected RecyclerView.LayoutManager initLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    /**
     * If initAdapter returns null, only the layout manager is set, and the empty, loading and
     * error views are left unassigned.
     */
    public void initRecycler(final RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        // setHasFixedSize tells RecyclerView that item changes do not change its own size, so it
        // can skip a full relayout.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(initLayoutManager());
        mAdapter = initAdapter();
        if (null == mAdapter) {
            return;
        }
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mEmptyView = getEmptyView();
        if (mEmptyView != null) {
            mEmptyView.setOnClickListener(new FragmentRefreshClickListener(this));
        }
        mLoadingView = getLoadingView();
        mErrorView = getErrorView();
        if (mErrorView != null) {
            mErrorView.setOnClickListener(new FragmentRefreshButtonListener(this));
        }
        // The adapter is attached last, after its state views have been prepared.
        mRecyclerView.setAdapter(mAdapter);
    }


    /**
     * 对于加载的baseView进行设置
     *
     * @return
     */
    public LoadMoreView getLoadMoreView() {
        return null;
    }

    /**
     * BaseQuickAdapter shows the view passed to setEmptyView when it has no data. These three
     * methods swap which view that is.
     */
    public void onLoadingState() {
        if (mAdapter == null)
            return;
        if (mLoadingView == null)
            return;
        mAdapter.setEmptyView(mLoadingView);
    }

    public void onErrorState() {
        if (mErrorView == null)
            return;
        mAdapter.setEmptyView(mErrorView);
    }

    public void onEmptyState() {
        if (mEmptyView == null)
            return;
        mAdapter.setEmptyView(mEmptyView);
    }
}
