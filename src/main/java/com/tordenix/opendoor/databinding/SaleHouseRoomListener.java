/*
 * Copies binding.valueView's text into the HouseSelectViewModel held in binding.vm through
 * setFloor each time the sale house binding signals a change in that view.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

class SaleHouseRoomListener implements InverseBindingListener {
    final ActivitySaleHouseBindingImpl binding;
    SaleHouseRoomListener(ActivitySaleHouseBindingImpl binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        // binding.valueView
        java.lang.String valueViewGetTextString = null;
        // binding.viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // binding.viewModel
        com.tordenix.opendoor.activity.viewmodel.HouseSelectViewModel viewModel = binding.vm;



        valueViewGetTextString = TextViewBindingAdapter.getTextString(binding.valueView);

        // Only a bound model receives the text; a null binding.vm drops this change, and the next
        // one sends the complete current text again.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.setFloor(((java.lang.String) (valueViewGetTextString)));
        }
    }
}
