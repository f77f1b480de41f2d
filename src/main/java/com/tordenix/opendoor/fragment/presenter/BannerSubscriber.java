/*
 * Delivers the banner list requested by RepairPresenter.initData to MainBFragment. The loading
 * dialog given to the constructor is passed on to PictureSubscriber, and the result arrives
 * through onOk.
 */
package com.tordenix.opendoor.fragment.presenter;

import com.tordenix.opendoor.bean.BannerBean;
import com.tordenix.opendoor.fragment.MainBFragment;
import com.tordenix.opendoor.mylibrary.http.api.PictureSubscriber;
import com.tordenix.opendoor.mylibrary.ui.SimpleLoadDialog;

import java.util.ArrayList;

class BannerSubscriber extends PictureSubscriber {
    final RepairPresenter presenter;

    BannerSubscriber(RepairPresenter presenter, SimpleLoadDialog simpleLoadDialog) {
        super(simpleLoadDialog);
        this.presenter = presenter;
    }

    @Override
    protected void onOk(Object o) {
        showBanners((ArrayList<BannerBean>) o);
    }

    protected void showBanners(ArrayList<BannerBean> bannerBeans) {
        ((MainBFragment) presenter.getView()).setBannerData(bannerBeans);
    }

    /**
     * Errors are dropped here, so no message is shown and setBannerData is not called.
     */
    @Override
    protected void onError(String error) {

    }

}
