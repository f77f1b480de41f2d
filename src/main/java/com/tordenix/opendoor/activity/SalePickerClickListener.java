/*
 * Each click builds a new option picker on the sale publish activity from the stored options, with
 * a SalePickerOptionListener that reads back the package-visible activity and options fields.
 */
package com.tordenix.opendoor.activity;

import android.view.View;

import com.bigkoo.pickerview.b.a;

import java.util.List;

class SalePickerClickListener implements View.OnClickListener {
    final PublishSaleActivity activity;
    final List options;

    SalePickerClickListener(PublishSaleActivity activity, List options) {
        this.activity = activity;
        this.options = options;
    }

    @Override
    public void onClick(View v) {
        com.bigkoo.pickerview.f.h pvOptions = new a(activity, new SalePickerOptionListener(this))
                .a();
        pvOptions.a(options);
        pvOptions.d();
    }
}
