/*
 * Copies binding.remarkField's text into the HouseDetailViewModel held in binding.vm through
 * setRemark on each change reported by the sale publish binding.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

import com.tordenix.opendoor.activity.viewmodel.HouseDetailViewModel;

class SaleExtraListener implements InverseBindingListener {
    final ActivityPublishSaleBindingImpl binding;
    SaleExtraListener(ActivityPublishSaleBindingImpl binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        // binding.viewModel
        HouseDetailViewModel viewModel = binding.vm;
        // binding.viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // binding.editRemark
        java.lang.String editRemarkGetTextString = null;



        editRemarkGetTextString = TextViewBindingAdapter.getTextString(binding.remarkField);

        // Any text, including an empty field, is handed to setRemark when a model is present; a
        // null binding.vm means the edit is lost.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.setRemark(((java.lang.String) (editRemarkGetTextString)));
        }
    }
}
