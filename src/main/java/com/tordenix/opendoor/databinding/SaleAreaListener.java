/*
 * Copies binding.rentField's text into the HouseDetailViewModel held in binding.vm through setRent
 * whenever the sale publish binding reports a change.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

import com.tordenix.opendoor.activity.viewmodel.HouseDetailViewModel;

class SaleAreaListener implements InverseBindingListener {
    final ActivityPublishSaleBindingImpl binding;
    SaleAreaListener(ActivityPublishSaleBindingImpl binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        // binding.editRent
        java.lang.String editRentGetTextString = null;
        // binding.viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // binding.viewModel
        HouseDetailViewModel viewModel = binding.vm;



        editRentGetTextString = TextViewBindingAdapter.getTextString(binding.rentField);

        // binding.vm is read into a local at the start of each call, so the check and the write
        // agree; a null model leaves the text unstored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.setRent(((java.lang.String) (editRentGetTextString)));
        }
    }
}
