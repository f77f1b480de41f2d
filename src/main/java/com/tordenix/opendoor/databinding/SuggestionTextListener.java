/*
 * Copies binding.editText's text into the TextViewModel held in binding.Model through setContent
 * whenever the suggestion layout binding reports that field changed.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

class SuggestionTextListener implements InverseBindingListener {
    final ActivitySuggestionLayoutBindingImpl binding;
    SuggestionTextListener(ActivitySuggestionLayoutBindingImpl binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        // binding.model != null
        boolean modelJavaLangObjectNull = false;
        // binding.model
        com.tordenix.opendoor.activity.viewmodel.TextViewModel model = binding.Model;
        // binding.editText
        java.lang.String editTextGetTextString = null;



        editTextGetTextString = TextViewBindingAdapter.getTextString(binding.editText);

        // The model is looked up on every call, so one set later still receives edits; while it is
        // null the typed text is dropped.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {



            model.setContent(((java.lang.String) (editTextGetTextString)));
        }
    }
}
