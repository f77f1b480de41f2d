/*
 * Base for data-bound activities that also serve as their own RxLifecycle provider. onCreate
 * registers the activity with ActivityGroupUtils, emits CREATE, assigns dataBind from
 * kale.dbinding.b.a with getLayoutId, and then calls the subclass's init. Each lifecycle callback
 * pushes its event into a BehaviorSubject that lifecycle, bindUntilEvent and bindToLifecycle read
 * from. The toolbar setters work on views that initToolBar looks up. The camera and location
 * checks go from the system dialog to the settings screen and back through onActivityResult.
 */
package com.tordenix.opendoor.mylibrary.base;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.CallSuper;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tordenix.opendoor.mylibrary.AppConstant;
import com.tordenix.opendoor.mylibrary.R;
import com.tordenix.opendoor.mylibrary.utils.ActivityGroupUtils;
import com.tordenix.opendoor.mylibrary.utils.MyMultiImageSelector;
import com.tordenix.opendoor.mylibrary.utils.OSUtil;
import com.tordenix.opendoor.mylibrary.utils.PermessionUtils;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.io.Serializable;

import me.yokeyword.fragmentation.SupportActivity;

public abstract class BaseActivity<T extends ViewDataBinding> extends SupportActivity
        implements com.trello.rxlifecycle.LifecycleProvider<ActivityEvent> {


    /**
     * BehaviorSubject replays the latest event to each new subscriber, so a transformer attached
     * mid-lifecycle still sees the current state.
     */
    private final rx.subjects.BehaviorSubject<ActivityEvent> lifecycleSubject = rx.subjects.BehaviorSubject.create();

    /**
     * Null until onCreate assigns it, which happens just before init runs.
     */
    public T dataBind;

    /**
     * All toolbar views stay null until initToolBar runs. Most setters below check for null and
     * return, but both setTitle forms need initToolBar to have run.
     */
    protected RelativeLayout mToolbar;
    protected ImageButton mRightImageButton;
    protected ImageButton mBack;
    protected TextView mTtitle;

    protected Button mRight;

    @Override
    @CallSuper
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with finishActivity in onDestroy.
        ActivityGroupUtils.getAppManager().addActivity(this);
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        // Must come before init so subclasses can use dataBind inside init.
        dataBind = kale.dbinding.b.a(this, getLayoutId());
        init(savedInstanceState);
    }

    @Override
    @CallSuper
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    @CallSuper
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    @CallSuper
    protected void onPause() {
        // Teardown events go out before super, while setup events go out after it. This way
        // subscribers ending at PAUSE, STOP or DESTROY are cut off before the activity actually
        // leaves that state.
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    @CallSuper
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    @CallSuper
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        ActivityGroupUtils.getAppManager().finishActivity(this);
        super.onDestroy();
    }

    @Override
    @NonNull
    @CheckResult
    public final rx.Observable<ActivityEvent> lifecycle() {
        return lifecycleSubject.asObservable();
    }


    @Override
    @NonNull
    @CheckResult
    public final <T> com.trello.rxlifecycle.LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        // Ends the stream when the named event arrives; for example,
        // bindUntilEvent(ActivityEvent.PAUSE) ends it at the next onPause.
        return com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    @NonNull
    @CheckResult
    public final <T> com.trello.rxlifecycle.LifecycleTransformer<T> bindToLifecycle() {
        // The end event is picked from the latest event using RxLifecycleAndroid's activity
        // mapping. After CREATE it ends at DESTROY, after START at STOP, and after RESUME at
        // PAUSE.
        return com.trello.rxlifecycle.android.RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    /**
     * Layout resource that onCreate inflates into dataBind.
     */
    protected abstract int getLayoutId();

    /**
     * Called once from onCreate after dataBind is set; savedInstanceState is null on a fresh
     * start.
     */
    protected abstract void init(Bundle savedInstanceState);


    /**
     * 获得当前设备的唯一标识
     */
    public String getAndroidId() {
        String androidId = "";
        String id = Settings.Secure.ANDROID_ID;
        // ANDROID_ID is only the setting's key. getString looks up this device's value and returns
        // null if the setting is absent.
        androidId = Settings.Secure.getString(getContentResolver(), id);
        return androidId;
    }


    /**
     * 跳转页面
     *
     * @param clazz 跳转的新Activity
     */
    public void toNewActivity(Class clazz) {
        Intent intent = new Intent(this, clazz);
        startActivity(intent);
    }

    public void toNewActivity(Class clazz, Serializable bean) {
        Intent intent = new Intent(this, clazz);
        intent.putExtra(AppConstant.BEAN, bean);
        startActivity(intent);
    }

    /**
     * type is both put in the TYPE extra and used as the request code, so onActivityResult
     * receives the same number back.
     */
    public void toNewActivity(Class clazz, Serializable bean, int type) {
        Intent intent = new Intent(this, clazz);
        intent.putExtra(AppConstant.BEAN, bean);
        intent.putExtra(AppConstant.TYPE, type);
        startActivityForResult(intent, type);
    }

    public void toNewActivity(Class clazz, String bean) {
        Intent intent = new Intent(this, clazz);
        intent.putExtra(AppConstant.BEAN, bean);
        startActivity(intent);
    }

    public void toNewActivity(Class clazz, String bean, int type) {
        Intent intent = new Intent(this, clazz);
        intent.putExtra(AppConstant.BEAN, bean);
        intent.putExtra(AppConstant.TYPE, type);
        startActivityForResult(intent, type);
    }

    public void toNewActivity(Class clazz, int type) {
        Intent intent = new Intent(this, clazz);
        intent.putExtra(AppConstant.TYPE, type);
        startActivityForResult(intent, type);
    }

    /**
     * Unlike the two-argument form, the request code here is separate from the type extra.
     */
    public void toNewActivity(Class clazz, int type, int requestCode) {
        Intent intent = new Intent(this, clazz);
        intent.putExtra(AppConstant.TYPE, type);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Uses the literal keys "name" and "url" instead of AppConstant keys, so receivers must read
     * those exact strings.
     */
    public void toNewActivity(Class clazz, String name, String url) {
        Intent intent = new Intent(this, clazz);
        intent.putExtra("name", name);
        intent.putExtra("url", url);
        startActivity(intent);
    }


    //------------------------
    public int getIdentifuer() {
        int resourceId;
        int height = 0;
        //获取status_bar_height资源的ID
        resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        //根据资源ID获取响应的尺寸值
        height = getResources().getDimensionPixelSize(resourceId);
        return height;
    }

    //透明状态栏，并把状态栏高度加到view上
    public void initBar(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // The status bar height is added to both the view's height and its top padding, so its
            // content sits below the translucent bar. For example, a 48px toolbar with a 24px bar
            // becomes 72px tall with 24px more top padding. Each call adds again, so call it once
            // per view.
            int dp = getIdentifuer();
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = params.height + dp;
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + dp,
                    view.getPaddingRight(), view.getPaddingBottom()
            );
            view.setLayoutParams(params);
        }
    }

    public void initBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 设置手机顶栏颜色
     */
    public void setToolStatusColor() {
        // From API 19 a coloured view the height of the status bar is added to the decor view.
        // From API 21 the window's status bar colour is also set, so both apply on 21 and above.
        if (Build.VERSION.SDK_INT >= 19) {
            ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
            View view = new View(this);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    OSUtil.getStatusBarHeight());
            view.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            decorView.addView(view, params);
        }
        if (Build.VERSION.SDK_INT >= 21) {// 21表示5.0
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }
    }


    public void initToolBar() {
        // The layout must contain toolbar, ib_back, right_button and right_imagebutton, plus
        // tv_title inside toolbar. If any one is missing, a NullPointerException follows at its
        // line or its listener line.
        mToolbar = (RelativeLayout) dataBind.getRoot().findViewById(R.id.toolbar);
        mBack = (ImageButton) dataBind.getRoot().findViewById(R.id.ib_back);
        mTtitle = (TextView) mToolbar.findViewById(R.id.tv_title);
        mRight = (Button) dataBind.getRoot().findViewById(R.id.right_button);
        mRightImageButton = (ImageButton) dataBind.getRoot().findViewById(R.id.right_imagebutton);

        // Gives the toolbar translucent-status treatment, which enlarges it by the status bar
        // height.
        initBar(mToolbar);

        mBack.setOnClickListener(new ActivityBackClickListener(this));
        mRight.setOnClickListener(new ActivityRightClickListener(this));
        mRightImageButton.setOnClickListener(new ActivityRightIconClickListener(this));
        mTtitle.setOnClickListener(new ActivityTitleClickListener(this));
    }


    /**
     * Empty hooks for subclasses to override.
     */
    public void rightOnClick(View imageButton) {
    }

    public void titleClick() {
    }

    /**
     * 隐藏返回按钮
     */
    public void setLeftGone() {
        if (mBack != null) {
            mBack.setVisibility(View.GONE);
        }
    }

    /**
     * 隐藏标题
     */
    public void setTitleGone() {
        if (mTtitle != null) {
            mTtitle.setVisibility(View.GONE);
        }
    }


    @Override
    public void setTitle(int title) {
        // Overrides Activity.setTitle(int), so string-resource titles go to the toolbar text
        // instead of the window title.
        mTtitle.setText(getString(title));
    }

    public void setTitle(String title) {
        mTtitle.setText(title);
    }


    public void setLeftImage() {
        if (mBack != null) {
            // Tints the back icon with white_color.
            mBack.setColorFilter(getResources().getColor(R.color.white_color));
        }
    }


    /**
     * 右侧icon
     */
    public void setRightImage(int resource) {
        // Does nothing if initToolBar has not run.
        if (mRightImageButton == null) return;
        mRightImageButton.setVisibility(View.VISIBLE);
        mRightImageButton.setImageResource(resource);
    }


    public void setRightText(String text) {
        if (mRight == null) return;
        mRight.setVisibility(View.VISIBLE);
        mRight.setText(text);
    }

    public void setRightText(int text) {
        if (mRight == null) return;
        mRight.setVisibility(View.VISIBLE);
        mRight.setText(getString(text));
    }

    public void setRightGone() {
        if (mRight == null) return;
        mRight.setVisibility(View.GONE);
    }

    /**
     * color is a colour resource id resolved through getColor; the button is also made visible.
     */
    public void setRightTextColor(int color) {
        if (mRight == null) return;
        mRight.setVisibility(View.VISIBLE);
        mRight.setTextColor(getResources().getColor(color));
    }

    public void setTitleTextColor(int color) {
        if (mTtitle != null) {
            mTtitle.setTextColor(getResources().getColor(color));
        }
    }

    public void setTitleBackground(int color) {
        if (mToolbar != null) {
            mToolbar.setBackgroundColor(getResources().getColor(color));
        }
    }

    /**
     * Default back action finishes the activity; subclasses can override it.
     */
    protected void onBackClick() {
        finish();
    }


    // GPS位置相关权限
    public void checkGPSPermission() {
        // When access is already granted, isOne is reset to true, so a later denial may open the
        // settings screen again.
        if (PermessionUtils.isGPSPermission(this)) {
            isOne = true;
            GPSsure();
        } else
            requestPermissions(PermessionUtils.LocationPermissions, AppConstant.GPS_CODE);
    }

    /**
     * Empty hook run once location permission is confirmed.
     */
    public void GPSsure() {
    }

    // 检查照相相关权限
    public void checkPermission() {
        // Goes straight to toCamera when storage access is already granted; otherwise it asks and
        // waits for onRequestPermissionsResult.
        if (PermessionUtils.isSDPermission(this))
            toCamera();
        else
            requestPermissions(PermessionUtils.SDpermissions, AppConstant.PERMISSION_CODE);
    }

    /**
     * One flag shared by the camera and GPS flows. While true, a denial may open the settings
     * screen once, and doing so sets it to false. Only checkGPSPermission finding access granted
     * resets it.
     */
    public boolean isOne = true;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == AppConstant.PERMISSION_CODE) {
            // Both flows check exactly indices 0 and 1. A result with fewer entries, such as the
            // empty array of an interrupted request, is ignored.
            if (grantResults.length < 2) return;
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                // 相机和SD权限都开了
                toCamera();
                return;
            } else
                Toast.makeText(this, "请打开读写内存卡权限", Toast.LENGTH_SHORT).show();
            // The first denial hands the same request code to PermessionUtils.toSetting, and
            // onActivityResult rechecks on that code. A further denial while isOne is false simply
            // returns.
            if (isOne) {
                PermessionUtils.toSetting(this, AppConstant.PERMISSION_CODE);
                isOne = false;
            } else return;
        }

        if (requestCode == AppConstant.GPS_CODE) {
            if (grantResults.length < 2) return;
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                // 定位权限都开了
                GPSsure();
                return;
            } else
                Toast.makeText(this, "请打开GPS定位权限", Toast.LENGTH_SHORT).show();
            if (isOne) {
                PermessionUtils.toSetting(this, AppConstant.GPS_CODE);
                isOne = false;
            } else return;
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //如果是跳转到设置页面回来的，重新检查权限
        if (requestCode == AppConstant.PERMISSION_CODE) {
            // A recheck happens whatever result code the return carries.
            checkPermission();
        }
        // Same recheck for location. If access is still denied, checkGPSPermission asks again, and
        // a second refusal stops because isOne is now false.
        if (requestCode == AppConstant.GPS_CODE) {
            checkGPSPermission();
        }
    }

    protected void toCamera() {
        // The selector opens with the camera shown, in single-pick mode, started with
        // AppConstant.CAMERA. onActivityResult here branches only on PERMISSION_CODE and GPS_CODE.
        MyMultiImageSelector.create(this)
                .showCamera(true)
                .single()
                .start(this, AppConstant.CAMERA);
    }


}
