/*
 * Each click builds a new option picker on the publish activity, using the stored options list and
 * a PublishPickerOptionListener. The activity and options fields are package-visible because that
 * option listener reads them.
 */
package com.tordenix.opendoor.activity;

import android.view.View;

import com.bigkoo.pickerview.b.a;

import java.util.List;

class PublishPickerClickListener implements View.OnClickListener {
    final PublishActivity activity;
    final List options;

    PublishPickerClickListener(PublishActivity activity, List options) {
        this.activity = activity;
        this.options = options;
    }

    @Override
    public void onClick(View v) {
        com.bigkoo.pickerview.f.h pvOptions = new a(activity, new PublishPickerOptionListener(this))
                .a();
        pvOptions.a(options);
        pvOptions.d();
    }
}
