package com.tordenix.opendoor.databinding;

import com.tordenix.opendoor.activity.viewmodel.HouseSelectViewModel;

/**
 * Binds fifthEdit to the view model's building. onChange() runs on each text change.
 */
class SaleBuildingListener implements android.databinding.InverseBindingListener{
        final ActivityEditSaleBindingImpl binding;

        SaleBuildingListener(ActivityEditSaleBindingImpl binding){
            this.binding = binding;
        }

        // Writes the edited text back into the bound view model
        @Override
        public void onChange() {
            String textString = android.databinding.adapters.TextViewBindingAdapter.getTextString(binding.fifthEdit);
            HouseSelectViewModel viewmodel = binding.viewModel;
            // Until a view model is bound, typed text is thrown away and not queued.
            if (viewmodel != null) {
                viewmodel.setBuilding(textString);
            }
        }
    }
