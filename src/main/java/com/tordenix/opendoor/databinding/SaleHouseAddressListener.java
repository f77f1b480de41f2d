/*
 * Copies binding.thirdEdit's text into the HouseSelectViewModel held in binding.vm through
 * setBuilding each time the sale house binding reports that view changed.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

class SaleHouseAddressListener implements InverseBindingListener {
    final ActivitySaleHouseBindingImpl binding;
    SaleHouseAddressListener(ActivitySaleHouseBindingImpl binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        // binding.viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // binding.viewModel
        com.tordenix.opendoor.activity.viewmodel.HouseSelectViewModel viewModel = binding.vm;
        // binding.buildingEdit
        java.lang.String buildingEditGetTextString = null;



        buildingEditGetTextString = TextViewBindingAdapter.getTextString(binding.thirdEdit);

        // binding.vm is read once per call, so the null test and the write act on one model; with
        // none bound the text is discarded.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.setBuilding(((java.lang.String) (buildingEditGetTextString)));
        }
    }
}
