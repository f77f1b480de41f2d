/*
 * Presenter for the house detail screen with two requests: loadHouseDetail fetches one house by id
 * and hands it to HouseDetailSubscriber, and reserveHouse posts a reservation.
 */
package com.tordenix.opendoor.activity.presenter;

import com.tordenix.opendoor.activity.HouseDetailActivity;
import com.tordenix.opendoor.api.Apis;
import com.tordenix.opendoor.mylibrary.base.BasePresenter;
import com.tordenix.opendoor.mylibrary.ui.SimpleLoadDialog;
import com.tordenix.opendoor.mylibrary.utils.SharedPreferencesUtil;

public class HouseDetailPresenter extends BasePresenter<kale.dbinding.a, HouseDetailActivity> {

    public HouseDetailPresenter(HouseDetailActivity view, kale.dbinding.a viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {

    }

    public void loadHouseDetail(int id) {
        execute(Apis.getUserService().getHouseone(id), new HouseDetailSubscriber(this));
    }

    public void reserveHouse(int houseId) {
        // The user id comes from SharedPreferences. The loading dialog is handed to
        // ReserveSubscriber, which shows a toast only on code 200.
        execute(Apis.getUserService().yylog(SharedPreferencesUtil.queryUserID(getView()), houseId),
                new ReserveSubscriber(this,
                        new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)));
    }
}
