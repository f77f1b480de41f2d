package com.tordenix.opendoor.activity;

import android.os.Bundle;

import com.tordenix.opendoor.R;
import com.tordenix.opendoor.databinding.ActivityBaoxiuBinding;
import com.tordenix.opendoor.fragment.MainBFragment;
import com.tordenix.opendoor.mylibrary.base.BaseActivity;

public class BaoxiuActivity extends BaseActivity<ActivityBaoxiuBinding>{

    @Override
    protected int getLayoutId() {
        return R.layout.activity_baoxiu;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // A new MainBFragment is added into R.id.content only when savedInstanceState
        // is null; otherwise the restored fragment is kept.
        if (savedInstanceState == null) {
            MainBFragment fragment = new MainBFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.content,fragment).commit();
        }
    }
}
