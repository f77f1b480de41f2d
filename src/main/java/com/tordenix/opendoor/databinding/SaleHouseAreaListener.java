/*
 * Copies binding.fifthEdit's text into the HouseSelectViewModel held in binding.vm through setRoom
 * whenever the sale house binding signals a change on that field.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

class SaleHouseAreaListener implements InverseBindingListener {
    final ActivitySaleHouseBindingImpl binding;
    SaleHouseAreaListener(ActivitySaleHouseBindingImpl binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        // binding.viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // binding.viewModel
        com.tordenix.opendoor.activity.viewmodel.HouseSelectViewModel viewModel = binding.vm;
        // binding.roomEdit
        java.lang.String roomEditGetTextString = null;



        roomEditGetTextString = TextViewBindingAdapter.getTextString(binding.fifthEdit);

        // The model is looked up on every change, so one assigned after construction receives
        // later edits; while binding.vm is null nothing is written.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.setRoom(((java.lang.String) (roomEditGetTextString)));
        }
    }
}
