/*
 * Copies binding.areaField's text into the HouseDetailViewModel held in binding.vm through setArea
 * whenever the sale publish binding reports a change on that field.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

import com.tordenix.opendoor.activity.viewmodel.HouseDetailViewModel;

class SalePriceListener implements InverseBindingListener {
    final ActivityPublishSaleBindingImpl binding;
    SalePriceListener(ActivityPublishSaleBindingImpl binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        // binding.viewModel
        HouseDetailViewModel viewModel = binding.vm;
        // binding.viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // binding.editArea
        java.lang.String editAreaGetTextString = null;



        editAreaGetTextString = TextViewBindingAdapter.getTextString(binding.areaField);

        // binding.vm is read once into a local, so the check and the write agree; without a model
        // the text is read and then discarded.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.setArea(((java.lang.String) (editAreaGetTextString)));
        }
    }
}
