/*
 * Copies binding.addressField's text into the HouseDetailViewModel held in binding.vm through
 * setAddress on each text change the sale publish binding reports.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

import com.tordenix.opendoor.activity.viewmodel.HouseDetailViewModel;

class SaleTitleListener implements InverseBindingListener {
    final ActivityPublishSaleBindingImpl binding;
    SaleTitleListener(ActivityPublishSaleBindingImpl binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        // binding.editAddress
        java.lang.String editAddressGetTextString = null;
        // binding.viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // binding.viewModel
        HouseDetailViewModel viewModel = binding.vm;



        editAddressGetTextString = TextViewBindingAdapter.getTextString(binding.addressField);

        // The address string is passed unchanged with no validation, and only when a model is
        // bound; otherwise this edit goes nowhere and is not kept.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.setAddress(((java.lang.String) (editAddressGetTextString)));
        }
    }
}
