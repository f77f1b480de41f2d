package com.tordenix.opendoor.databinding;

import com.tordenix.opendoor.activity.viewmodel.HouseSelectViewModel;

/**
 * Binds fourthEdit to the view model's street. onChange() runs on each text change.
 */
class SaleStreetListener implements android.databinding.InverseBindingListener{
        final ActivityEditSaleBindingImpl binding;

        SaleStreetListener(ActivityEditSaleBindingImpl binding){
            this.binding = binding;
        }

        // Writes the edited text back into the bound view model
        @Override
        public void onChange() {
            String textString = android.databinding.adapters.TextViewBindingAdapter.getTextString(binding.fourthEdit);
            HouseSelectViewModel viewmodel = binding.viewModel;
            // Until a view model is bound, typed text is thrown away and not queued.
            if (viewmodel != null) {
                viewmodel.setStreet(textString);
            }
        }
    }
