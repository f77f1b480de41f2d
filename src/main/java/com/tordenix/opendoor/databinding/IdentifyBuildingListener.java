/*
 * When the text in addressEdit changes, two-way data binding calls onChange. It reads that text
 * and stores it as the building value of the binding's HouseInfoViewModel.
 */
package com.tordenix.opendoor.databinding;

import com.tordenix.opendoor.activity.viewmodel.HouseInfoViewModel;

class IdentifyBuildingListener implements android.databinding.InverseBindingListener{
        final ActivityIdentifyLayoutBindingImpl binding;

        IdentifyBuildingListener(ActivityIdentifyLayoutBindingImpl binding){
            this.binding = binding;
        }

        // Writes the edited text back into the bound view model
        @Override
        public void onChange() {
            String textString = android.databinding.adapters.TextViewBindingAdapter.getTextString(binding.addressEdit);
            HouseInfoViewModel viewmodel = binding.mModel;
            // mModel is null until a model is set on the binding. In that case the typed text is
            // dropped, not stored.
            if (viewmodel != null) {
                viewmodel.setBuilding(textString);
            }
        }
    }
