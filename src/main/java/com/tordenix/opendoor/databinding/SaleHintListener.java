package com.tordenix.opendoor.databinding;

import com.tordenix.opendoor.activity.viewmodel.HouseSelectViewModel;

/**
 * Binds secondEdit to the view model's hint. a() runs on each text change.
 */
class SaleHintListener implements android.databinding.i{
        final ActivityEditSaleBindingImpl binding;

        SaleHintListener(ActivityEditSaleBindingImpl binding){
            this.binding = binding;
        }

        // Writes the edited text back into the bound view model
        @Override
        public void a() {
            String textString = android.databinding.a.d.a(binding.secondEdit);
            HouseSelectViewModel viewmodel = binding.viewModel;
            // Until a view model is bound, typed text is thrown away and not queued.
            if (viewmodel != null) {
                viewmodel.setHint(textString);
            }
        }
    }
