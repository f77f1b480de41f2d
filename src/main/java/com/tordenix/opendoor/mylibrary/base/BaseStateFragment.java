package com.tordenix.opendoor.mylibrary.base;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * BaseFragment whose toolbar back button hands the clicked view to onBackClick(View).
 */
public abstract class BaseStateFragment<T extends ViewDataBinding, E extends BaseQuickAdapter> extends BaseFragment<T, E> {

    /**
     * By default going back finishes the host activity, as in BaseFragment.
     */
    protected void onBackClick(View v) {
        onBackClick();
    }
}
