/*
 * Presenter for SuccessActivity that loads a banner for the current user's community when the
 * screen starts and can send a door-open request. initData asks for the banner list only if
 * AppState has at least one user, using the first user's cid; BannerSubscriber then writes the
 * first banner into OpenDoorViewModel. Tapping any view other than tvOpenDoor closes the activity.
 */
package com.tordenix.opendoor.activity.presenter;

import android.view.View;

import com.tordenix.opendoor.AppState;
import com.tordenix.opendoor.R;
import com.tordenix.opendoor.activity.SuccessActivity;
import com.tordenix.opendoor.activity.viewmodel.OpenDoorViewModel;
import com.tordenix.opendoor.api.Apis;
import com.tordenix.opendoor.mylibrary.base.BasePresenter;
import com.tordenix.opendoor.mylibrary.utils.SharedPreferencesUtil;

public class SuccessPresenter extends BasePresenter<OpenDoorViewModel, SuccessActivity> {
    public SuccessPresenter(SuccessActivity view, OpenDoorViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        if (AppState.getInstance().getUsers() != null && AppState.getInstance().getUsers().size() != 0) {
            // The second argument to postBannerList is the fixed value 2.
            execute(Apis.getUserService().postBannerList(AppState.getInstance().getUsers().get(0).getCid(), 2), new BannerSubscriber(this));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // tvOpenDoor has an empty case, so the tap neither closes the screen nor calls
            // openDoor.
            case R.id.tvOpenDoor:

                break;

            default:
                getView().finish();
                break;
        }
    }

    /**
     * The account saved in SharedPreferencesUtil is sent with both door values as given, and
     * DoorOpenSubscriber takes the response.
     */
    public void openDoor(int duType, int duType2) {
        execute(Apis.getUserService().postUserOpen(SharedPreferencesUtil.queryAccount(getView()), duType, duType2), new DoorOpenSubscriber(this));
    }
}
