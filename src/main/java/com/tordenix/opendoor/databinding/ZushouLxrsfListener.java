package com.tordenix.opendoor.databinding;

import com.tordenix.opendoor.bean.ZushouBean1;

/**
 * Binds sixthEditText to the bean's Lxrsf field. The binding calls a() each time that field's text
 * changes.
 */
class ZushouLxrsfListener implements android.databinding.i{
        final ActivityEditBindingImpl binding;

        ZushouLxrsfListener(ActivityEditBindingImpl binding){
            this.binding = binding;
        }

        // Writes the edited text back into the bound bean
        @Override
        public void a() {
            String textString = android.databinding.a.d.a(binding.sixthEditText);
            ZushouBean1 viewmodel = binding.data;
            // With no bean bound, the edit is thrown away and not kept for later.
            if (viewmodel != null) {
                viewmodel.setLxrsf(textString);
            }
        }
    }
