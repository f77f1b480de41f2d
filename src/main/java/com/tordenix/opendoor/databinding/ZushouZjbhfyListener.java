package com.tordenix.opendoor.databinding;

import com.tordenix.opendoor.bean.ZushouBean1;

/**
 * Binds eighthEditText to the bean's Zjbhfy field. The binding calls onChange() each time that field's
 * text changes.
 */
class ZushouZjbhfyListener implements android.databinding.InverseBindingListener{
        final ActivityEditBindingImpl binding;

        ZushouZjbhfyListener(ActivityEditBindingImpl binding){
            this.binding = binding;
        }

        // Writes the edited text back into the bound bean
        @Override
        public void onChange() {
            String textString = android.databinding.adapters.TextViewBindingAdapter.getTextString(binding.eighthEditText);
            ZushouBean1 viewmodel = binding.data;
            // With no bean bound, the edit is thrown away and not kept for later.
            if (viewmodel != null) {
                viewmodel.setZjbhfy(textString);
            }
        }
    }
