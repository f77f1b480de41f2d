package com.tordenix.opendoor.databinding;

import com.tordenix.opendoor.activity.viewmodel.LoginFormViewModel;

/**
 * The text of the code field (mboundView1) is stored through setCode on the model.
 */
class LoginCodeListener implements android.databinding.InverseBindingListener{
        final ActivityLoginLayoutBindingImpl binding;

        LoginCodeListener(ActivityLoginLayoutBindingImpl binding){
            this.binding = binding;
        }

        // Writes the edited text back into the bound view model
        @Override
        public void onChange() {
            String textString = android.databinding.adapters.TextViewBindingAdapter.getTextString(binding.mboundView1);
            LoginFormViewModel viewmodel = binding.mModel;
            // While no model is bound, each edit is thrown away.
            if (viewmodel != null) {
                viewmodel.setCode(textString);
            }
        }
    }
