/*
 * Acts as the view-to-model side of a two-way binding on ActivityPublishBindingImpl: on each
 * change it reads the field with TextViewBindingAdapter.getTextString and fetches
 * binding.mViewModel at that moment rather than at construction.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

import com.tordenix.opendoor.activity.viewmodel.HouseDetailViewModel;

/**
 * Copies editAddress's text into the view model's area whenever the field's text changes on the
 * publish screen.
 */
class PublishAddressListener implements InverseBindingListener {
    final ActivityPublishBindingImpl binding;
    PublishAddressListener(ActivityPublishBindingImpl binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        // binding.viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // binding.viewModel
        HouseDetailViewModel viewModel = binding.mViewModel;
        // binding.editArea
        java.lang.String editAreaGetTextString = null;



        editAreaGetTextString = TextViewBindingAdapter.getTextString(binding.editAddress);

        // A null mViewModel means the text is read but stored nowhere, and the model is not
        // created on demand.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.setArea(((java.lang.String) (editAreaGetTextString)));
        }
    }
}
