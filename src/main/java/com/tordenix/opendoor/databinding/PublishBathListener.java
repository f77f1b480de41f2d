/*
 * Copies binding.editDetail3's text into the HouseDetailViewModel through setBuildingNo on each
 * text change reported by the publish binding.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

import com.tordenix.opendoor.activity.viewmodel.HouseDetailViewModel;

class PublishBathListener implements InverseBindingListener {
    final ActivityPublishBindingImpl binding;
    PublishBathListener(ActivityPublishBindingImpl binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        // binding.editDetail3
        java.lang.String editDetail3GetTextString = null;
        // binding.viewModel
        HouseDetailViewModel viewModel = binding.mViewModel;
        // binding.viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        editDetail3GetTextString = TextViewBindingAdapter.getTextString(binding.editDetail3);

        // The view model is taken from binding.mViewModel when onChange runs, so a model set after
        // construction still receives edits; while it is null the edit is skipped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.setBuildingNo(((java.lang.String) (editDetail3GetTextString)));
        }
    }
}
