/*
 * Copies the text of binding.firstEditText into the bound ZushouBean1 through setXqmc each time
 * the binding reports a change from that view.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

import com.tordenix.opendoor.bean.ZushouBean1;

class EditCommunityNameListener implements InverseBindingListener {
    final ActivityEditBindingImpl binding;
    EditCommunityNameListener(ActivityEditBindingImpl binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        // binding.data != null
        boolean dataJavaLangObjectNull = false;
        // binding.firstEditText
        java.lang.String firstEditTextGetTextString = null;
        // binding.data
        ZushouBean1 data = binding.data;



        firstEditTextGetTextString = TextViewBindingAdapter.getTextString(binding.firstEditText);

        // When binding.data is not set, the text has been read but is discarded, and the bean
        // keeps its old value.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {



            data.setXqmc(((java.lang.String) (firstEditTextGetTextString)));
        }
    }
}
