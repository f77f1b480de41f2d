/*
 * Shows the activity_pay_list layout through getLayoutId and adds no setup of its own, since init
 * is empty.
 */
package com.tordenix.opendoor.activity;

import android.os.Bundle;

import com.tordenix.opendoor.R;
import com.tordenix.opendoor.databinding.ActivityPayListBinding;
import com.tordenix.opendoor.mylibrary.base.BaseActivity;

public class PayListActivity extends BaseActivity<ActivityPayListBinding> {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {


    }
}
