/*
 * Copies binding.labelView's text into the HouseSelectViewModel held in binding.vm through
 * setDecoration whenever the sale house binding reports that view's text changed.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

class SaleHouseContactListener implements InverseBindingListener {
    final ActivitySaleHouseBindingImpl binding;
    SaleHouseContactListener(ActivitySaleHouseBindingImpl binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        // binding.labelView
        java.lang.String labelViewGetTextString = null;
        // binding.viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // binding.viewModel
        com.tordenix.opendoor.activity.viewmodel.HouseSelectViewModel viewModel = binding.vm;



        labelViewGetTextString = TextViewBindingAdapter.getTextString(binding.labelView);

        // Without a bound model the text is read but stored nowhere; the full field is read each
        // time, so nothing accumulates between calls.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.setDecoration(((java.lang.String) (labelViewGetTextString)));
        }
    }
}
