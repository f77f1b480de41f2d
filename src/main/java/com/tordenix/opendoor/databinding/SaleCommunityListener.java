package com.tordenix.opendoor.databinding;

import com.tordenix.opendoor.activity.viewmodel.HouseSelectViewModel;

/**
 * Binds sixthEdit to the view model's community. onChange() runs on each text change.
 */
class SaleCommunityListener implements android.databinding.InverseBindingListener{
        final ActivityEditSaleBindingImpl binding;

        SaleCommunityListener(ActivityEditSaleBindingImpl binding){
            this.binding = binding;
        }

        // Writes the edited text back into the bound view model
        @Override
        public void onChange() {
            String textString = android.databinding.adapters.TextViewBindingAdapter.getTextString(binding.sixthEdit);
            HouseSelectViewModel viewmodel = binding.viewModel;
            // Until a view model is bound, typed text is thrown away and not queued.
            if (viewmodel != null) {
                viewmodel.setCommunity(textString);
            }
        }
    }
