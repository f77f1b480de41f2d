/*
 * Does the same as the publish-sale media listener, but for SaleHouseActivity. It feeds that
 * activity's pickerTheme and selectedMedia into the same chained call on com.luck.picture.lib.w.
 */
package com.tordenix.opendoor.activity;

import com.tordenix.opendoor.adapter.MediaListener;
import com.luck.picture.lib.config.a;

class SaleMediaListener implements MediaListener {
    final SaleHouseActivity activity;

    SaleMediaListener(SaleHouseActivity saleHouseActivity) {
        this.activity = saleHouseActivity;
    }

    @Override
    public void onAddMedia() {
        com.luck.picture.lib.w.a(this.activity).a(a.a()).a(this.activity.pickerTheme).c(9).d(1).e(4).b(2).n(true).o(true).l(true).j(true).h(true).i(true).b(160, 160).g(false).m(true).c(true).d(false).e(false).f(false).p(false).a(this.activity.selectedMedia).f(100).g(188);
    }
}
