/*
 * Copies binding.editContact's text into the HouseDetailViewModel through setFloor each time the
 * publish binding signals a change in that view.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

import com.tordenix.opendoor.activity.viewmodel.HouseDetailViewModel;

class PublishDescListener implements InverseBindingListener {
    final ActivityPublishBindingImpl binding;
    PublishDescListener(ActivityPublishBindingImpl binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        // binding.viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // binding.viewModel
        HouseDetailViewModel viewModel = binding.mViewModel;
        // binding.editContact
        java.lang.String editContactGetTextString = null;



        editContactGetTextString = TextViewBindingAdapter.getTextString(binding.editContact);

        // binding.mViewModel is read once per change, so the null check and the write use the same
        // object; a null model leaves the text unstored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.setFloor(((java.lang.String) (editContactGetTextString)));
        }
    }
}
