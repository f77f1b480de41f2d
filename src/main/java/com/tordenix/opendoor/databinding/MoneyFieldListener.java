/*
 * Writes the text of binding.amountEdit into the ValueViewModel held in binding.model through
 * setValue, as the view-to-model direction of a two-way text binding.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

class MoneyFieldListener implements InverseBindingListener {
    final ActivityMoneyBindingImpl binding;
    MoneyFieldListener(ActivityMoneyBindingImpl binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        // binding.model != null
        boolean modelJavaLangObjectNull = false;
        // binding.editText
        java.lang.String editTextGetTextString = null;
        // binding.model
        com.tordenix.opendoor.activity.viewmodel.ValueViewModel model = binding.model;



        editTextGetTextString = TextViewBindingAdapter.getTextString(binding.amountEdit);

        // With no model bound the text is ignored; the next change after a model is set carries
        // the whole current text, not just the latest keystroke.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {



            model.setValue(((java.lang.String) (editTextGetTextString)));
        }
    }
}
