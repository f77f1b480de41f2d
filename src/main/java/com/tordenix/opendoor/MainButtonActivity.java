/*
 * Activity that binds the activity_main_open layout through BaseActivity and does no setup of its
 * own in init.
 */
package com.tordenix.opendoor;

import android.os.Bundle;

import com.tordenix.opendoor.databinding.ActivityMainOpenBinding;
import com.tordenix.opendoor.mylibrary.base.BaseActivity;

public class MainButtonActivity extends BaseActivity<ActivityMainOpenBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_open;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
    }
}
