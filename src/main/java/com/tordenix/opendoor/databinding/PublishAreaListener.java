/*
 * Serves the publish binding as an inverse listener: the binding calls onChange, which pulls the
 * current field text and the current mViewModel from the held binding object each time.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

import com.tordenix.opendoor.activity.viewmodel.HouseDetailViewModel;

/**
 * Copies editTitle's text into the view model's rent whenever the field's text changes on the
 * publish screen.
 */
class PublishAreaListener implements InverseBindingListener {
    final ActivityPublishBindingImpl binding;
    PublishAreaListener(ActivityPublishBindingImpl binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        // binding.viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // binding.viewModel
        HouseDetailViewModel viewModel = binding.mViewModel;
        // binding.editAddress
        java.lang.String editAddressGetTextString = null;



        editAddressGetTextString = TextViewBindingAdapter.getTextString(binding.editTitle);

        // Only a bound view model receives the text; with none set, this change is dropped and the
        // next one carries the full text again.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.setRent(((java.lang.String) (editAddressGetTextString)));
        }
    }
}
