/*
 * Copies binding.editPhone's text into the HouseDetailViewModel through setDeposit whenever the
 * publish binding reports that the field changed.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

import com.tordenix.opendoor.activity.viewmodel.HouseDetailViewModel;

class PublishContactListener implements InverseBindingListener {
    final ActivityPublishBindingImpl binding;
    PublishContactListener(ActivityPublishBindingImpl binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        // binding.viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // binding.viewModel
        HouseDetailViewModel viewModel = binding.mViewModel;
        // binding.editPhone
        java.lang.String editPhoneGetTextString = null;



        editPhoneGetTextString = TextViewBindingAdapter.getTextString(binding.editPhone);

        // The text is passed on unchanged, with no parsing, so the model holds whatever string is
        // in the field; with no model bound the text is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.setDeposit(((java.lang.String) (editPhoneGetTextString)));
        }
    }
}
