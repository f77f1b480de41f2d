/*
 * Copies binding.buildingNoField's text into the HouseDetailViewModel held in binding.vm through
 * setBuildingNo on each change the sale publish binding reports.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

import com.tordenix.opendoor.activity.viewmodel.HouseDetailViewModel;

class SaleBathListener implements InverseBindingListener {
    final ActivityPublishSaleBindingImpl binding;
    SaleBathListener(ActivityPublishSaleBindingImpl binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        // binding.viewModel
        HouseDetailViewModel viewModel = binding.vm;
        // binding.editBuildingNo
        java.lang.String editBuildingNoGetTextString = null;
        // binding.viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        editBuildingNoGetTextString = TextViewBindingAdapter.getTextString(binding.buildingNoField);

        // The model is fetched per call rather than kept from construction, so one set later still
        // gets edits; while binding.vm is null the text is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.setBuildingNo(((java.lang.String) (editBuildingNoGetTextString)));
        }
    }
}
