/*
 * Presenter that sends one house-next request for ZuNextActivity and does nothing in initData. Its
 * view model is the kale.dbinding type a, which it only hands to the base class.
 */
package com.tordenix.opendoor.activity.presenter;

import com.tordenix.opendoor.activity.ZuNextActivity;
import com.tordenix.opendoor.api.Apis;
import com.tordenix.opendoor.mylibrary.base.BasePresenter;
import com.tordenix.opendoor.mylibrary.ui.SimpleLoadDialog;

import kale.dbinding.a;

public class HouseNextPresenter extends BasePresenter<a, ZuNextActivity> {
    public HouseNextPresenter(ZuNextActivity view, a mHouseNextViewModel) {
        super(view, mHouseNextViewModel);
    }

    @Override
    public void initData() {

    }

    public void submitHouseNext(int houseID, String last_name, String house_attribute, String house_address, String community_name,
                                String price, String detail, String add, String msg) {
        // All nine arguments go to setHouseNext unchanged and unchecked, so callers must validate
        // them first; the response goes to a PublishResultSubscriber that gets a newly built
        // SimpleLoadDialog on this presenter's view.
        execute(Apis.getUserService().setHouseNext(houseID, last_name, house_attribute, house_address, community_name, price,
                detail, add, msg), new PublishResultSubscriber(this, new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)));
    }
}
