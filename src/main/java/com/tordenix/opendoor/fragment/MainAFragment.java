/*
 * Builds the home tab. It binds a HomeABean and a HomePresenter to the layout, attaches a listener
 * class to each button, and starts a scrolling notice line with one fixed entry before asking the
 * presenter for notices, which arrive through setMarqueeList. Each time the fragment becomes
 * visible, the presenter's initData runs again. onUserListLoaded acts on a list of users: it shows
 * a toast, dials a number, or opens MainActivity with the list.
 */
package com.tordenix.opendoor.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordenix.opendoor.HomeMainActivity;
import com.tordenix.opendoor.R;
import com.tordenix.opendoor.activity.MainActivity;
import com.tordenix.opendoor.bean.HomeABean;
import com.tordenix.opendoor.bean.Marquee;
import com.tordenix.opendoor.bean.UserBean;
import com.tordenix.opendoor.databinding.ActivityMainOpenBinding;
import com.tordenix.opendoor.fragment.presenter.HomePresenter;
import com.tordenix.opendoor.mylibrary.base.BaseFragment;
import com.tordenix.opendoor.mylibrary.ui.MarqueeView;
import com.tordenix.opendoor.mylibrary.utils.CommonUtils;
import com.tordenix.opendoor.mylibrary.utils.GlideImageLoader;
import com.youth.banner.Banner;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MainAFragment extends BaseFragment<ActivityMainOpenBinding, BaseQuickAdapter> {

    private Banner banner;
    private MarqueeView marqueeView;

    HomeABean homeBean ;
    HomeMainActivity activity;
    /**
     * Takes this fragment and a null second argument. The same presenter is given to the binding
     * through setP and is called from the lifecycle methods.
     */
    final HomePresenter presenter = new HomePresenter(this, null);
    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_open;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // banner is only assigned in initView. This line therefore relies on the base class
        // calling initView before initData; otherwise banner is null here.
        banner.setImageLoader(new GlideImageLoader());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        homeBean = new HomeABean();
        dataBind.setData(homeBean);
        dataBind.setP(presenter);
        banner = dataBind.banner;
        marqueeView = dataBind.marqueeView;
        activity = ((HomeMainActivity)getActivity());
        dataBind.thirdButton.setOnClickListener(new OpenHomeDrawerListener(this));
        dataBind.sixthButton.setOnClickListener(new OpenNoticeListListener(this));


        // A single fixed entry is shown first, and loadHomeNotice is called straight after to
        // fetch the real notices.
        ArrayList<Marquee> list = new ArrayList<>();
        Marquee marquee = new Marquee();
        marquee.setPost_title("蓝海智联中国最专业的智慧小区先开发先驱者，联系电话000-00000000！");
        list.add(marquee);
        marqueeView.startWithList(list);
        presenter.loadHomeNotice();


        dataBind.firstButton.setOnClickListener(new TabSelectListener(this));
        dataBind.fourthButton.setOnClickListener(new SelectTabOneListener(this));
        dataBind.fifthButton.setOnClickListener(new SelectTabTwoListener(this));
        dataBind.seventhButton.setOnClickListener(new RefreshListener(this));

        dataBind.secondButton.setOnClickListener(new OpenVisitorListener(this));
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        presenter.initData();
    }

    public void setMarqueeList(ArrayList<Marquee> list){
        marqueeView.startWithList(list);
        // The click listener gets the same list, so each clicked position matches the entry being
        // shown.
        marqueeView.setOnItemClickListener(new MarqueeItemClickListener(this, list));
    }

    public void onUserListLoaded(List<UserBean> dataList) {
        // With no users (null or an empty list), a toast is shown. With exactly one user, that
        // user's number is dialled if it is not empty; otherwise nothing happens. With two or more
        // users, the whole list goes to MainActivity.
        if(dataList == null || dataList.size() == 0){
            CommonUtils.showToast(getActivity(),"您目前没有绑定小区");
        }else if(dataList.size() == 1){
            if(!TextUtils.isEmpty(dataList.get(0).getTelephone())){
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + dataList.get(0).getTelephone()));
                getActivity().startActivity(intent);
            }
        }else{
            Intent intent = new Intent(getActivity(), MainActivity.class);
            // The cast succeeds only if the list's runtime class is Serializable. The Intent extra
            // also needs the UserBean elements to be serializable.
            intent.putExtra("data", (Serializable) dataList);
            getActivity().startActivity(intent);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
