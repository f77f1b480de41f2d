package com.tordenix.opendoor.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

import com.tordenix.opendoor.activity.viewmodel.HouseDetailViewModel;

/**
 * Copies tvUnit's text into the view model's payment terms each time that view's text changes on
 * the publish screen.
 */
class PublishPriceListener implements InverseBindingListener {
    final ActivityPublishBindingImpl binding;
    PublishPriceListener(ActivityPublishBindingImpl binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        // binding.viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // binding.viewModel
        HouseDetailViewModel viewModel = binding.mViewModel;
        // binding.tvCancel
        java.lang.String tvCancelGetTextString = null;



        tvCancelGetTextString = TextViewBindingAdapter.getTextString(binding.tvUnit);

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model bound, the edit is silently dropped; nothing is kept for later.
        if (viewModelJavaLangObjectNull) {



            viewModel.setPaymentTerms(((java.lang.String) (tvCancelGetTextString)));
        }
    }
}
