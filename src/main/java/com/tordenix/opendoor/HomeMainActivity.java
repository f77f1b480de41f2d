/*
 * Hosts the home screen, with four tab fragments and a bottom bar, and drives the Bluetooth flow
 * that finds a door device for the current user. ensureBluetoothEnabled asks the user to turn
 * Bluetooth on (request 2000 comes back through onActivityResult) or goes on to the
 * location-permission check. The permission callback GPSsure then either opens SuccessActivity for
 * a manual door request or starts a BLE scan, with ScanTimeoutTask two seconds later.
 * LeScanListener and DeviceDiscoveryReceiver match found devices against the users list that
 * refreshUsers builds, then call bindUserDevice. The adapter, busy flag, device and door id are
 * shared through the AppState singleton.
 */
package com.tordenix.opendoor;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.tordenix.opendoor.activity.IdentifyActivity;
import com.tordenix.opendoor.activity.SuccessActivity;
import com.tordenix.opendoor.bean.UserBean;
import com.tordenix.opendoor.databinding.ActivityHomeMainLayoutBinding;
import com.tordenix.opendoor.fragment.MainAFragment;
import com.tordenix.opendoor.fragment.MainCFragment;
import com.tordenix.opendoor.fragment.MainEFragment;
import com.tordenix.opendoor.fragment.MainFFragment;
import com.tordenix.opendoor.mylibrary.FragmentBackListener;
import com.tordenix.opendoor.mylibrary.PhoneStatus;
import com.tordenix.opendoor.mylibrary.base.BaseActivity;
import com.tordenix.opendoor.mylibrary.ui.tab.BottomBar;
import com.tordenix.opendoor.mylibrary.ui.tab.BottomBarTab;
import com.tordenix.opendoor.mylibrary.utils.CheckUpdate;
import com.tordenix.opendoor.mylibrary.utils.CommonUtils;
import com.tordenix.opendoor.mylibrary.utils.SharedPreferencesUtil;

import java.util.ArrayList;

import me.yokeyword.fragmentation.SupportFragment;

//-----------------主页面-------------------//
public class HomeMainActivity extends BaseActivity<ActivityHomeMainLayoutBinding> implements BottomBar.OnTabSelectedListener {
    private ArrayList<BottomBarTab> tabs;
    /**
     * Static, so init refills it on every creation; the index is the tab position that
     * onTabSelected uses.
     */
    private static final SupportFragment[] fragments = new SupportFragment[4];
    public boolean connectPending = false;//标识是否手动请求开门
    /**
     * Holds one entry per distinct bluetooth name; the scan callbacks pass indexes into this list
     * to bindUserDevice.
     */
    ArrayList<UserBean> users = new ArrayList<>();
    /**
     * Time in milliseconds of the last accepted requestOpenDoor; 0 means none yet.
     */
    private long lastScanTime;
    private final HomePresenter cameraHelper = new HomePresenter(this, null);
    public volatile boolean scanAllowed = false;// 为true时切回首页会自动扫描
    /**
     * A single instance, so that stopLeScan cancels the same callback that startLeScan registered.
     */
    BluetoothAdapter.LeScanCallback scanCallback = new LeScanListener(this);
    boolean receiverRegistered = false;

    BroadcastReceiver discoveryReceiver = new DeviceDiscoveryReceiver(this);
    @SuppressLint("HandlerLeak")
    public Handler uiHandler = new ErrorMessageHandler(this);
    /**
     * Run synchronously at the start of each GPSsure.
     */
    private Runnable startTask = new CountdownRunnable(this);
    private FragmentBackListener backListener;
    /**
     * True only while tab 2 is shown; onKeyDown uses it to route the back key.
     */
    private boolean backInterceptEnabled = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_main_layout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The dialog appears only when the intent carries a "bean" extra and
        // PhoneStatus.judgeHueweiMate returns true.
        if (getIntent().getStringExtra("bean") != null) {
            if (PhoneStatus.judgeHueweiMate()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(PhoneStatus.message);
                builder.setNegativeButton("取消", null);
                builder.create().show();
            }
        }

        // Starts from the stored value; bindUserDevice later overwrites the token with the matched
        // user's oid.
        AppState.getInstance().setToken(SharedPreferencesUtil.queryBluetoothMac(this));

        initBar();
        hideTabBar();

        fragments[0] = new MainAFragment();
        fragments[1] = new MainFFragment();
        fragments[2] = new MainEFragment();
        fragments[3] = new MainCFragment();

        // All four fragments load at once with index 0 visible, so tab switches show and hide them
        // rather than replace them.
        loadMultipleRootFragment(R.id.container, 0,
                fragments[0],
                fragments[1],
                fragments[2],
                fragments[3]);

        tabs = new ArrayList<>();
        tabs.add(new BottomBarTab(this, R.drawable.homepage, "首页"));
        tabs.add(new BottomBarTab(this, R.drawable.service, "便民服务"));
        tabs.add(new BottomBarTab(this, R.drawable.sale, "房屋租售"));
        tabs.add(new BottomBarTab(this, R.drawable.my, "个人"));
        dataBind.bottomBar
                .addItem(tabs.get(0))
                .addItem(tabs.get(1))
                .addItem(tabs.get(2))
                .addItem(tabs.get(3));
        dataBind.bottomBar.setOnTabSelectedListener(this);

        // The users list is built before any Bluetooth flow can start a scan that reads it.
        refreshUsers();
        ensureBluetoothEnabled();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        //选择确定以后
        if(requestCode == 2000 && resultCode == RESULT_OK)
        {
            ensureBluetoothEnabled();
        }
    }
    public void refreshUsers() {

        // For visitors, the existing users list and door id are kept unchanged.
        if (SharedPreferencesUtil.searchVisitor(this) != null)
            return;

        // Clears the shared list and door id before rebuilding them.
        AppState.getInstance().setUsers(null);
        AppState.getInstance().setDoorId(0);
        users.clear();

        if (AppState.getInstance().getUsers() == null || AppState.getInstance().getUsers().size() == 0) {
            toNewActivity(IdentifyActivity.class);
            return;
        } else {

            for (int i = 0; i < AppState.getInstance().getUsers().size(); i++) {
                UserBean userBean = AppState.getInstance().getUsers().get(i);
                // Later users override earlier ones; e.g. statuses [2, 1] end with door id 1, and
                // [1, 2] end with 2.
                if (userBean.getStatus() == 2)
                    AppState.getInstance().setDoorId(2);
                if (userBean.getStatus() == 1)
                    AppState.getInstance().setDoorId(1);

                if (i == 0) {
                    users.add(AppState.getInstance().getUsers().get(i));
                } else {
                    // A user whose bluetooth name is already in the list is merged into that
                    // entry, which keeps the lower status; e.g. an existing 3 and an incoming 1
                    // leave 1. Users with a null bluetooth name never merge, so each one is added.
                    boolean toAdd = true;
                    for (int j = 0; j < users.size(); j++) {
                        UserBean u = users.get(j);
                        if (u.getBluetooth() == null || userBean.getBluetooth() == null)
                            continue;
                        if (u.getBluetooth().equals(userBean.getBluetooth())) {
                            if (u.getStatus() > userBean.getStatus()) {
                                users.get(j).setStatus(userBean.getStatus());
                            }
                            toAdd = false;
                            break;
                        }
                    }
                    if (toAdd)
                        users.add(userBean);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        checkPermission();
    }

    //监听 权限回调
    @Override
    public void GPSsure() {
        // 获取蓝牙适配器
        if (AppState.getInstance().getBluetoothAdapter() == null) {
            // Both early returns skip the reset of connectPending at the end, so a pending manual
            // request is still seen on the next pass.
            CommonUtils.showToast(this, "设备上没有发现有蓝牙设备");
            return;
        }

        // 蓝牙未开启 则开启蓝牙
        if (!AppState.getInstance().getBluetoothAdapter().isEnabled()) {
            // If enable() returns true, the flow is re-entered; scanning waits for that later pass
            // either way.
            if (AppState.getInstance().getBluetoothAdapter().enable()) {
                ensureBluetoothEnabled();
            }
            return;
        }

        startTask.run();

        if (connectPending) {
            //未认证提示
            if (AppState.getInstance().getDoorId() == 1 || AppState.getInstance().getDoorId() == 2||SharedPreferencesUtil.searchVisitor(this) != null) {
                // 开启开门
                if (AppState.getInstance().getDevice() == null) {
                    AppState.getInstance().getBluetoothAdapter().stopLeScan(scanCallback);
                    if (AppState.getInstance().getBluetoothAdapter().isDiscovering()) {
                        AppState.getInstance().getBluetoothAdapter().cancelDiscovery();
                    }
                }
                toNewActivity(SuccessActivity.class,users);
            } else {
                CommonUtils.showToast(this, "未认证");
            }
        } else {
            // 自动扫描
            AppState.getInstance().setBusy(false);
            if (!AppState.getInstance().getBluetoothAdapter().isDiscovering()) {
                AppState.getInstance().getBluetoothAdapter().startLeScan(scanCallback);
                uiHandler.postDelayed(new ScanTimeoutTask(this), 2000);
            }
        }
        // Reached on both branches, so every completed pass leaves the next one automatic unless
        // requestOpenDoor sets the flag again.
        connectPending = false;
    }


    //-----------------------辅助方法层----------------------//
    public void selectTab(int selectTabIndex) {
        // The index must be 0 to 3, matching the four tabs added in init.
        tabs.get(selectTabIndex).setSelected(true);
        dataBind.bottomBar.setCurrentItem(selectTabIndex);
    }

    public void deselectTab(int selectTabIndex) {
        tabs.get(selectTabIndex).setSelected(false);
    }

    /**
     * Stores the user's cid as the door name and their oid as the token, both as strings;
     * userIndex must index the current users list.
     */
    public void bindUserDevice(int userIndex, BluetoothDevice device) {
        AppState.getInstance().setDoorName(String.valueOf(users.get(userIndex).getCid()));
        AppState.getInstance().setToken(String.valueOf(users.get(userIndex).getOid()));
        AppState.getInstance().setDevice(device);

    }

    public void setBackListener(FragmentBackListener backListener) {
        this.backListener = backListener;
    }

    //首页检查更新
    public void checkUpdate(String url) {
        // With a null url, no update dialog is shown.
        if (url == null)
            return;
        new CheckUpdate(HomeMainActivity.this, url, uiHandler).showUpdataDialog();
    }

    //确保蓝牙开启并检查定位权限
    public void ensureBluetoothEnabled() {
        // The default adapter is fetched once and cached in AppState for every later Bluetooth
        // call.
        if (AppState.getInstance().getBluetoothAdapter() == null) {
            AppState.getInstance().setBluetoothAdapter(BluetoothAdapter.getDefaultAdapter());
        }

        if (!AppState.getInstance().getBluetoothAdapter().isEnabled()) {
            //蓝牙没有开启,请求用户打开蓝牙
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            // The result comes back through onActivityResult with code 2000.
            startActivityForResult(intent, 2000);
        } else {
            //蓝牙已打开,去检查定位权限
            checkGPSPermission();
        }
    }

    public void setBackInterceptEnabled(boolean value) {
        backInterceptEnabled = value;
    }

    public void requestOpenDoor() {
        long time = 0;
        if (lastScanTime == 0) {
            time = System.currentTimeMillis();
        } else {
            time = System.currentTimeMillis();
            // Elapsed seconds are truncated; e.g. a tap 3.7 s after the last accepted one gives 3
            // and asks the user to wait 2 s, without updating lastScanTime.
            int elapsed = (int) ((time - lastScanTime) / 1000);
            if (elapsed < 5) {
                CommonUtils.showToast(this, "请" + (5 - elapsed) + "秒后重试");
                return;
            }
        }
        // Only accepted requests reset the timer; setting connectPending makes GPSsure take the
        // manual-open path.
        lastScanTime = time;
        connectPending = true;
        ensureBluetoothEnabled();
    }

    public void hideTabBar() {
        dataBind.bottomBar.setVisibility(View.GONE);
    }

    public void showTabBar() {
        dataBind.bottomBar.setVisibility(View.VISIBLE);
    }






    //--------------------Fragment切换----------------------//

    @Override
    public void onTabSelected(int position, int prePosition) {
        // Back interception is on only for tab 2; choosing tab 0 hides the bar, but no tab shows
        // it here.
        setBackInterceptEnabled(position == 2);
        if (position == 0) {
            hideTabBar();
        }
        showHideFragment(fragments[position], fragments[prePosition]);
        // Returning to home restarts the Bluetooth flow only when scanAllowed is set and no device
        // is bound yet.
        if (position == 0 && scanAllowed) {
            if (AppState.getInstance().getDevice() == null) {
                ensureBluetoothEnabled();
            }
        }
    }

    @Override
    public void onTabUnselected(int position) {

    }

    @Override
    public void onTabReselected(int position) {
    }

    //-------------- Activity生命周期 --------------------//

    @Override
    protected void onDestroy() {
        // unregisterReceiver runs only if DeviceDiscoveryReceiver has received a broadcast and set
        // this flag.
        if (receiverRegistered) {
            unregisterReceiver(discoveryReceiver);
        }
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

            // Without interception, back finishes the activity; with interception and a listener
            // set, the key goes to the listener; with interception but no listener, it falls
            // through to super.
            if (!backInterceptEnabled) {
                finish();
                return true;
            } else {
                if (backListener != null) {
                    backListener.onBackForward();
                    return false;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void toCamera() {

        // Camera handling is delegated to the presenter.
        cameraHelper.initData();
    }



    @Override
    protected void onPause() {
        super.onPause();
        Log.e("HomeMainActivity", "onPause");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.e("HomeMainActivity", "onStart");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

}
