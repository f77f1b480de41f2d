package com.tordenix.opendoor.databinding;

import com.tordenix.opendoor.activity.viewmodel.HouseSelectViewModel;

/**
 * Binds secondEdit to the view model's hint. onChange() runs on each text change.
 */
class SaleHintListener implements android.databinding.InverseBindingListener{
        final ActivityEditSaleBindingImpl binding;

        SaleHintListener(ActivityEditSaleBindingImpl binding){
            this.binding = binding;
        }

        // Writes the edited text back into the bound view model
        @Override
        public void onChange() {
            String textString = android.databinding.adapters.TextViewBindingAdapter.getTextString(binding.secondEdit);
            HouseSelectViewModel viewmodel = binding.viewModel;
            // Until a view model is bound, typed text is thrown away and not queued.
            if (viewmodel != null) {
                viewmodel.setHint(textString);
            }
        }
    }
