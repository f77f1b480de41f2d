package com.tordenix.opendoor.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

import com.tordenix.opendoor.activity.viewmodel.HouseDetailViewModel;

/**
 * Copies editStreet's text into the view model's street whenever the field's text changes on the
 * sale publish screen.
 */
class SaleRoomListener implements InverseBindingListener {
    final ActivityPublishSaleBindingImpl binding;
    SaleRoomListener(ActivityPublishSaleBindingImpl binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        // binding.viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // binding.editStreet
        java.lang.String editStreetGetTextString = null;
        // binding.viewModel
        HouseDetailViewModel viewModel = binding.viewModel;



        editStreetGetTextString = TextViewBindingAdapter.getTextString(binding.editStreet);

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model bound, the edit is silently dropped; nothing is kept for later.
        if (viewModelJavaLangObjectNull) {



            viewModel.setStreet(((java.lang.String) (editStreetGetTextString)));
        }
    }
}
