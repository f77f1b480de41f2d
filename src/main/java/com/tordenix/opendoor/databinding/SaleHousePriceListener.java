/*
 * Copies binding.firstText's text into the HouseSelectViewModel held in binding.vm through setHint
 * whenever the sale house binding reports that view changed.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

class SaleHousePriceListener implements InverseBindingListener {
    final ActivitySaleHouseBindingImpl binding;
    SaleHousePriceListener(ActivitySaleHouseBindingImpl binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        // binding.hintEdit
        java.lang.String hintEditGetTextString = null;
        // binding.viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // binding.viewModel
        com.tordenix.opendoor.activity.viewmodel.HouseSelectViewModel viewModel = binding.vm;



        hintEditGetTextString = TextViewBindingAdapter.getTextString(binding.firstText);

        // The model is fetched on each call instead of at construction, so it may be set later;
        // while it is null the text is simply ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.setHint(((java.lang.String) (hintEditGetTextString)));
        }
    }
}
