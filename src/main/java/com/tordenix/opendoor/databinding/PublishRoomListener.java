/*
 * Copies binding.editDetail2's text into the HouseDetailViewModel through setStreet each time the
 * publish binding reports that field changed.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

import com.tordenix.opendoor.activity.viewmodel.HouseDetailViewModel;

class PublishRoomListener implements InverseBindingListener {
    final ActivityPublishBindingImpl binding;
    PublishRoomListener(ActivityPublishBindingImpl binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        // binding.viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // binding.editDetail2
        java.lang.String editDetail2GetTextString = null;
        // binding.viewModel
        HouseDetailViewModel viewModel = binding.mViewModel;



        editDetail2GetTextString = TextViewBindingAdapter.getTextString(binding.editDetail2);

        // No conversion or trimming happens here: the whole current text goes to setStreet when a
        // model is bound, and nowhere when it is not.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.setStreet(((java.lang.String) (editDetail2GetTextString)));
        }
    }
}
