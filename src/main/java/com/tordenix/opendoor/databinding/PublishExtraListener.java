/*
 * Copies binding.editDetail4's text into the HouseDetailViewModel through setRemark whenever the
 * publish binding reports a text change on that field.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

import com.tordenix.opendoor.activity.viewmodel.HouseDetailViewModel;

class PublishExtraListener implements InverseBindingListener {
    final ActivityPublishBindingImpl binding;
    PublishExtraListener(ActivityPublishBindingImpl binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        // binding.viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // binding.editDetail4
        java.lang.String editDetail4GetTextString = null;
        // binding.viewModel
        HouseDetailViewModel viewModel = binding.mViewModel;



        editDetail4GetTextString = TextViewBindingAdapter.getTextString(binding.editDetail4);

        // Any text, including an empty field, reaches setRemark when a model is bound; without one
        // the change is dropped and nothing is kept for later.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.setRemark(((java.lang.String) (editDetail4GetTextString)));
        }
    }
}
