/*
 * Shows the about screen: after the toolbar and title are set up, two fixed image URL strings are
 * handed to the layout binding, and the layout decides how they are displayed.
 */
package com.tordenix.opendoor.activity;

import android.os.Bundle;

import com.tordenix.opendoor.R;
import com.tordenix.opendoor.databinding.ActivityAboutLayoutBinding;
import com.tordenix.opendoor.mylibrary.base.BaseActivity;

public class AboutActivity extends BaseActivity<ActivityAboutLayoutBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_layout;
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        initToolBar();
        setTitle("关于我们");

        dataBind.setFirstText("http://images.example/opendDoor/img/1.png");
        dataBind.setSecondText("http://images.example/opendDoor/img/2.png");

    }

}
