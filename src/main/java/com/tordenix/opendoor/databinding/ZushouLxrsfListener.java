package com.tordenix.opendoor.databinding;

import com.tordenix.opendoor.bean.ZushouBean1;

/**
 * Binds sixthEditText to the bean's Lxrsf field. The binding calls onChange() each time that field's text
 * changes.
 */
class ZushouLxrsfListener implements android.databinding.InverseBindingListener{
        final ActivityEditBindingImpl binding;

        ZushouLxrsfListener(ActivityEditBindingImpl binding){
            this.binding = binding;
        }

        // Writes the edited text back into the bound bean
        @Override
        public void onChange() {
            String textString = android.databinding.adapters.TextViewBindingAdapter.getTextString(binding.sixthEditText);
            ZushouBean1 viewmodel = binding.data;
            // With no bean bound, the edit is thrown away and not kept for later.
            if (viewmodel != null) {
                viewmodel.setLxrsf(textString);
            }
        }
    }
