package com.tordenix.opendoor.databinding;

import com.tordenix.opendoor.bean.ZushouBean1;

/**
 * Binds seventhEditText to the bean's Fy field. The binding calls onChange() each time that field's text
 * changes.
 */
class ZushouFyListener implements android.databinding.InverseBindingListener{
        final ActivityEditBindingImpl binding;

        ZushouFyListener(ActivityEditBindingImpl binding){
            this.binding = binding;
        }

        // Writes the edited text back into the bound bean
        @Override
        public void onChange() {
            String textString = android.databinding.adapters.TextViewBindingAdapter.getTextString(binding.seventhEditText);
            ZushouBean1 viewmodel = binding.data;
            // With no bean bound, the edit is thrown away and not kept for later.
            if (viewmodel != null) {
                viewmodel.setFy(textString);
            }
        }
    }
