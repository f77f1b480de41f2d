/*
 * Copies binding.depositField's text into the HouseDetailViewModel held in binding.vm through
 * setDeposit each time the sale publish binding signals that field changed.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

import com.tordenix.opendoor.activity.viewmodel.HouseDetailViewModel;

class SaleContactListener implements InverseBindingListener {
    final ActivityPublishSaleBindingImpl binding;
    SaleContactListener(ActivityPublishSaleBindingImpl binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        // binding.viewModel
        HouseDetailViewModel viewModel = binding.vm;
        // binding.editDeposit
        java.lang.String editDepositGetTextString = null;
        // binding.viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        editDepositGetTextString = TextViewBindingAdapter.getTextString(binding.depositField);

        // The string goes to setDeposit exactly as typed, with no numeric parsing, and only when a
        // model is bound; otherwise this change is discarded.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.setDeposit(((java.lang.String) (editDepositGetTextString)));
        }
    }
}
