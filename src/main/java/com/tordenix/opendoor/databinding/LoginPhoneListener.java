/*
 * Handles the login form's inverse binding: onChange copies the current text of phoneEdit into the
 * phone property of the binding's LoginFormViewModel, so what the user types flows back into the
 * model.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

class LoginPhoneListener implements InverseBindingListener {
    final ActivityLoginLayoutBindingImpl binding;

    LoginPhoneListener(ActivityLoginLayoutBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // binding.model != null
        boolean modelJavaLangObjectNull = false;
        // binding.phoneEdit
        java.lang.String phoneEditGetTextString = null;
        // binding.model
        com.tordenix.opendoor.activity.viewmodel.LoginFormViewModel model = binding.mModel;

        phoneEditGetTextString = TextViewBindingAdapter.getTextString(binding.phoneEdit);

        // The text is read before this null check but is written only when a model is bound. With
        // no model, the change is discarded.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {

            model.setPhone(((java.lang.String) (phoneEditGetTextString)));
        }
    }
}
