/*
 * Copies binding.floorField's text into the HouseDetailViewModel held in binding.vm through
 * setFloor whenever the sale publish binding reports a text change there.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

import com.tordenix.opendoor.activity.viewmodel.HouseDetailViewModel;

class SaleDescListener implements InverseBindingListener {
    final ActivityPublishSaleBindingImpl binding;
    SaleDescListener(ActivityPublishSaleBindingImpl binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        // binding.viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // binding.viewModel
        HouseDetailViewModel viewModel = binding.vm;
        // binding.editFloor
        java.lang.String editFloorGetTextString = null;



        editFloorGetTextString = TextViewBindingAdapter.getTextString(binding.floorField);

        // Without a bound model the text is ignored; because the whole field is read on every
        // call, the next change after binding still delivers complete text.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.setFloor(((java.lang.String) (editFloorGetTextString)));
        }
    }
}
