/*
 * Copies binding.secondEdit's text into the HouseSelectViewModel held in binding.vm through
 * setStreet each time the sale house binding signals a change there.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

class SaleHouseDescListener implements InverseBindingListener {
    final ActivitySaleHouseBindingImpl binding;
    SaleHouseDescListener(ActivitySaleHouseBindingImpl binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        // binding.viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // binding.streetEdit
        java.lang.String streetEditGetTextString = null;
        // binding.viewModel
        com.tordenix.opendoor.activity.viewmodel.HouseSelectViewModel viewModel = binding.vm;



        streetEditGetTextString = TextViewBindingAdapter.getTextString(binding.secondEdit);

        // binding.vm is captured into a local first, so the check and the write see the same
        // model; a null model means the edit is skipped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.setStreet(((java.lang.String) (streetEditGetTextString)));
        }
    }
}
