/*
 * Runs as an inverse listener of ActivityPublishBindingImpl: the binding invokes onChange, which
 * reads the field through getTextString and looks up mViewModel afresh on each call.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

import com.tordenix.opendoor.activity.viewmodel.HouseDetailViewModel;

/**
 * Copies editPrice's text into the view model's address whenever the field's text changes on the
 * publish screen.
 */
class PublishTitleListener implements InverseBindingListener {
    final ActivityPublishBindingImpl binding;
    PublishTitleListener(ActivityPublishBindingImpl binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        // binding.viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // binding.editTitle
        java.lang.String editTitleGetTextString = null;
        // binding.viewModel
        HouseDetailViewModel viewModel = binding.mViewModel;



        editTitleGetTextString = TextViewBindingAdapter.getTextString(binding.editPrice);

        // With no view model bound the text is read but not stored, and the next change sends the
        // full current text once a model exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.setAddress(((java.lang.String) (editTitleGetTextString)));
        }
    }
}
