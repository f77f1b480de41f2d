/*
 * Copies binding.firstEdit's text into the HouseSelectViewModel held in binding.vm through
 * setDistrict on each change the sale house binding reports for that view.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

class SaleHouseCommunityListener implements InverseBindingListener {
    final ActivitySaleHouseBindingImpl binding;
    SaleHouseCommunityListener(ActivitySaleHouseBindingImpl binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        // binding.viewModel
        com.tordenix.opendoor.activity.viewmodel.HouseSelectViewModel viewModel = binding.vm;
        // binding.districtEdit
        java.lang.String districtEditGetTextString = null;
        // binding.viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        districtEditGetTextString = TextViewBindingAdapter.getTextString(binding.firstEdit);

        // The text is passed on unchanged with no trimming; it reaches the model only when
        // binding.vm is set, and otherwise this change is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.setDistrict(((java.lang.String) (districtEditGetTextString)));
        }
    }
}
