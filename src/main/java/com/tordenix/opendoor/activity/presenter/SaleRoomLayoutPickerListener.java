/*
 * Joins the room, hall and bathroom labels at the three selected indices of PublishSalePresenter
 * into one layout string. It also stores the one-based counts, which submitHouse sends under hx.
 */
package com.tordenix.opendoor.activity.presenter;

import android.view.View;

import com.bigkoo.pickerview.d.e;

class SaleRoomLayoutPickerListener implements e{

    final PublishSalePresenter presenter;
    SaleRoomLayoutPickerListener(PublishSalePresenter presenter){
        this.presenter = presenter;
    }
    @Override
    public void a(int options1, int options2, int options3, View v) {

        String rooms = presenter.roomOptions.get(options1);
        String hall = presenter.hallOptions.get(options2);
        String bathroom = presenter.bathroomOptions.get(options3);
        presenter.getViewModel().setLayout(rooms+hall+bathroom);
        // Each index is made one-based and the three are joined with dashes. Indices 1, 0 and 0
        // give "2-1-1".
        presenter.getViewModel().setContactInfo(""+(options1+1)+"-"+(options2+1)+"-"+(options3+1));
    }
}
