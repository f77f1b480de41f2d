/*
 * Takes the home-notice result requested by HomePresenter.loadHomeNotice. It casts the data to a
 * list of Marquee items and passes them to MainAFragment.setMarqueeList.
 */
package com.tordenix.opendoor.fragment.presenter;

import com.tordenix.opendoor.bean.Marquee;
import com.tordenix.opendoor.fragment.MainAFragment;
import com.tordenix.opendoor.mylibrary.http.api.ResultSubscriber;

import java.util.ArrayList;

class MarqueeSubscriber extends ResultSubscriber {
    final HomePresenter presenter;

    MarqueeSubscriber(HomePresenter presenter) {
        this.presenter = presenter;
    }

    protected void showMarquee(ArrayList<Marquee> marquees, int code, int server_time, Object msg, String cmd, int mtu) {
        ((MainAFragment) presenter.getView()).setMarqueeList(marquees);
    }

    @Override
    protected void onOk(Object data, int code, int server_time, Object msg, String cmd, int mtu) {
        // The extra response fields are forwarded, but showMarquee ignores them.
        showMarquee((ArrayList<Marquee>) data, code, server_time, msg, cmd, mtu);
    }
}
