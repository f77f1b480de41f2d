/*
 * Presenter for the house selection screen: it passes two clicks back to the activity. Each of its
 * three load methods starts one request whose subscriber pushes addresses, floors or houses into
 * SelectHouseActivity.
 */
package com.tordenix.opendoor.activity.presenter;

import android.view.View;

import com.tordenix.opendoor.R;
import com.tordenix.opendoor.activity.SelectHouseActivity;
import com.tordenix.opendoor.activity.viewmodel.PriceRangeViewModel;
import com.tordenix.opendoor.api.Apis;
import com.tordenix.opendoor.mylibrary.base.BasePresenter;

public class SelectHousePresenter extends BasePresenter<PriceRangeViewModel, SelectHouseActivity> {

    public SelectHousePresenter(SelectHouseActivity view, PriceRangeViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCommit:
                // Commit and location clicks only call back into the activity; other ids are
                // ignored.
                getView().saveHouse();
                break;
            case R.id.tvLocation:
                getView().queryHouses();
                break;
        }
    }

    public void loadFloors(int id) {
        execute(Apis.getUserService().getFloor(id), new FloorSubscriber(this));
    }

    public void loadAddress(String name) {
        execute(Apis.getUserService().postAddress(name), new AddressSubscriber(this));
    }

    public void loadHouse(int floorId) {
        // Takes a floor id; the houses found are shown through HouseSubscriber.
        execute(Apis.getUserService().getHouse(floorId), new HouseSubscriber(this));
    }

}
