/*
 * Copies binding.fourthEdit's text into the HouseSelectViewModel held in binding.vm through
 * setUnit on each change reported by the sale house binding.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

class SaleHouseFloorListener implements InverseBindingListener {
    final ActivitySaleHouseBindingImpl binding;
    SaleHouseFloorListener(ActivitySaleHouseBindingImpl binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        // binding.viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // binding.viewModel
        com.tordenix.opendoor.activity.viewmodel.HouseSelectViewModel viewModel = binding.vm;
        // binding.unitEdit
        java.lang.String unitEditGetTextString = null;



        unitEditGetTextString = TextViewBindingAdapter.getTextString(binding.fourthEdit);

        // Whatever the field holds, including an empty string, goes to setUnit when a model is
        // bound; with none bound the change is lost.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.setUnit(((java.lang.String) (unitEditGetTextString)));
        }
    }
}
