/*
 * Reacts to a successful banner-list response for SuccessPresenter by copying the first banner
 * into the view model. onOk casts the raw payload to a banner list and hands it to
 * onBannersLoaded, which fills the tip from the banner's image and the door number from its URL.
 */
package com.tordenix.opendoor.activity.presenter;

import com.tordenix.opendoor.bean.BannerBean;
import com.tordenix.opendoor.mylibrary.http.api.ResultSubscriber;

import java.util.ArrayList;

class BannerSubscriber extends ResultSubscriber {
    final SuccessPresenter presenter;

    BannerSubscriber(SuccessPresenter presenter) {
        this.presenter = presenter;
    }

    protected void onBannersLoaded(ArrayList<BannerBean> list, int code, int quchong, Object totalrecord, String msg, int ok) {
        // A null or empty list leaves the tip and door number as they were; only element 0 is
        // read, so later banners are ignored.
        if (list != null) {
            if (list.size() != 0) {
                presenter.getViewModel().setTip(list.get(0).getImage());
                presenter.getViewModel().setDoorNumber(list.get(0).getUrl());
            }
        }
    }

    @Override
    protected void onOk(Object data, int code, int quchong, Object totalrecord, String msg, int ok) {
        onBannersLoaded((ArrayList<BannerBean>) data, code, quchong, totalrecord, msg, ok);
    }
}
