package com.tordenix.opendoor.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

import com.tordenix.opendoor.activity.viewmodel.HouseDetailViewModel;

/**
 * Copies editDistrict's text into the view model's district whenever the field's text changes on
 * the sale publish screen.
 */
class SaleFloorListener implements InverseBindingListener {
    final ActivityPublishSaleBindingImpl binding;
    SaleFloorListener(ActivityPublishSaleBindingImpl binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        // binding.editDistrict
        java.lang.String editDistrictGetTextString = null;
        // binding.viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // binding.viewModel
        HouseDetailViewModel viewModel = binding.viewModel;



        editDistrictGetTextString = TextViewBindingAdapter.getTextString(binding.editDistrict);

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model bound, the edit is silently dropped; nothing is kept for later.
        if (viewModelJavaLangObjectNull) {



            viewModel.setDistrict(((java.lang.String) (editDistrictGetTextString)));
        }
    }
}
