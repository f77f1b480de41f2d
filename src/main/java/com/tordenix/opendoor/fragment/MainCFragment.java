/*
 * Shows the personal-centre screen: when the view is built it reads the stored identity value,
 * user name and door from shared preferences into the bound labels, and it reads the name and door
 * again when an activity started with request code 0 returns RESULT_OK.
 */
package com.tordenix.opendoor.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordenix.opendoor.R;
import com.tordenix.opendoor.databinding.FragmentMainCLayoutBinding;
import com.tordenix.opendoor.fragment.presenter.MenuPresenter;
import com.tordenix.opendoor.mylibrary.base.BaseFragment;
import com.tordenix.opendoor.mylibrary.utils.SharedPreferencesUtil;

public class MainCFragment extends BaseFragment<FragmentMainCLayoutBinding, BaseQuickAdapter> {

    final MenuPresenter presenter = new MenuPresenter(this,null);

    String imageUrl = "http://img.example/opendDoor/img/12.png";
    public int identify;

    @Override
    protected int getLayoutId() { return R.layout.fragment_main_c_layout;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        identify= SharedPreferencesUtil.queryIdentify(getContext());
        dataBind.setP(presenter);

        initToolBar();
        setTitle("个人中心");
        setLeftBackGone();

        dataBind.phoneText.setOnClickListener(new LogoutClickListener(this));
        String phone = SharedPreferencesUtil.searchUserName(getContext());

        // With no stored user name the label falls back to a generic form of address instead of
        // staying empty.
        if (phone == null){
            dataBind.logoutText.setText("先生/女士");
        } else {
            dataBind.logoutText.setText(phone);
        }
        dataBind.nameText.setText(SharedPreferencesUtil.queryUserDoor(getContext()));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled result, leaves the labels unchanged; this path
        // writes the stored name directly, without the null fallback used in initView.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            dataBind.logoutText.setText(SharedPreferencesUtil.searchUserName(getContext()));
            dataBind.nameText.setText(SharedPreferencesUtil.queryUserDoor(getContext()));
        }
    }
}
