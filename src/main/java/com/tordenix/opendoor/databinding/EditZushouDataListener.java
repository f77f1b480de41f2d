/*
 * Copies binding.secondEditText's text into setXqjs of the ZuNextData nested inside the bound
 * ZushouBean1, so each write goes two levels down from the binding's data variable.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

import com.tordenix.opendoor.bean.ZuNextData;
import com.tordenix.opendoor.bean.ZushouBean1;

class EditZushouDataListener implements InverseBindingListener {
    final ActivityEditBindingImpl binding;
    EditZushouDataListener(ActivityEditBindingImpl binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        // binding.data.data != null
        boolean dataDataJavaLangObjectNull = false;
        // binding.data
        ZushouBean1 data = binding.data;
        // binding.data.data
        ZuNextData dataData = null;
        // binding.secondEditText
        java.lang.String secondEditTextGetTextString = null;
        // binding.data != null
        boolean dataJavaLangObjectNull = false;



        secondEditTextGetTextString = TextViewBindingAdapter.getTextString(binding.secondEditText);

        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            // getData supplies the nested object and is called only after data is known to be
            // non-null.
            dataData = data.getData();

            // Both levels must exist for the write to happen; if either is null the text is
            // dropped and no nested object is created to hold it.
            dataDataJavaLangObjectNull = (dataData) != (null);
            if (dataDataJavaLangObjectNull) {




                dataData.setXqjs(((java.lang.String) (secondEditTextGetTextString)));
            }
        }
    }
}
