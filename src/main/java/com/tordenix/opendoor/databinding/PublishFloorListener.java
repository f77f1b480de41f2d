/*
 * Copies binding.editDetail1's text into the HouseDetailViewModel through setDistrict on each
 * change the publish binding reports for that view.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

import com.tordenix.opendoor.activity.viewmodel.HouseDetailViewModel;

class PublishFloorListener implements InverseBindingListener {
    final ActivityPublishBindingImpl binding;
    PublishFloorListener(ActivityPublishBindingImpl binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        // binding.viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // binding.viewModel
        HouseDetailViewModel viewModel = binding.mViewModel;
        // binding.editDetail1
        java.lang.String editDetail1GetTextString = null;



        editDetail1GetTextString = TextViewBindingAdapter.getTextString(binding.editDetail1);

        // The model is looked up from the binding during each call, so assigning one later is
        // enough for subsequent edits to reach it; until then the text is discarded.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.setDistrict(((java.lang.String) (editDetail1GetTextString)));
        }
    }
}
