/*
 * Copies the text of binding.thirdEditText into the bound ZushouBean1 through setJzmj whenever the
 * binding signals that this view changed.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

import com.tordenix.opendoor.bean.ZushouBean1;

class EditJzmjListener implements InverseBindingListener {
    final ActivityEditBindingImpl binding;
    EditJzmjListener(ActivityEditBindingImpl binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        // binding.data
        ZushouBean1 data = binding.data;
        // binding.data != null
        boolean dataJavaLangObjectNull = false;
        // binding.thirdEditText
        java.lang.String thirdEditTextGetTextString = null;



        thirdEditTextGetTextString = TextViewBindingAdapter.getTextString(binding.thirdEditText);

        // binding.data is read once into a local at the start, so the null test and the write act
        // on the same bean even if the variable is reassigned meanwhile.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {



            data.setJzmj(((java.lang.String) (thirdEditTextGetTextString)));
        }
    }
}
