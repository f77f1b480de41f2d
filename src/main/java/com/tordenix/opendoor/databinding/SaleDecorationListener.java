package com.tordenix.opendoor.databinding;

import com.tordenix.opendoor.activity.viewmodel.HouseSelectViewModel;

/**
 * Binds ninthEdit to the view model's decoration. onChange() runs on each text change.
 */
class SaleDecorationListener implements android.databinding.InverseBindingListener{
        final ActivityEditSaleBindingImpl binding;

        SaleDecorationListener(ActivityEditSaleBindingImpl binding){
            this.binding = binding;
        }

        // Writes the edited text back into the bound view model
        @Override
        public void onChange() {
            String textString = android.databinding.adapters.TextViewBindingAdapter.getTextString(binding.ninthEdit);
            HouseSelectViewModel viewmodel = binding.viewModel;
            // Until a view model is bound, typed text is thrown away and not queued.
            if (viewmodel != null) {
                viewmodel.setDecoration(textString);
            }
        }
    }
