/*
 * Receives the community search results for SelectHousePresenter and hands any non-null list to
 * SelectHouseActivity.showAddresses. Completion and errors are only logged, so a failed search
 * leaves the screen as it was.
 */
package com.tordenix.opendoor.activity.presenter;

import android.util.Log;

import com.tordenix.opendoor.activity.SelectHouseActivity;
import com.tordenix.opendoor.bean.AddressBean;

import java.util.ArrayList;

import rx.Subscriber;

class AddressSubscriber extends Subscriber {
    final SelectHousePresenter presenter;

    AddressSubscriber(SelectHousePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
        Log.e("tag", "getKeyName onCompleted");
    }

    @Override
    public void onError(Throwable e) {
        Log.e("tag", "getKeyName onError=" + e.toString());
    }

    @Override
    public void onNext(Object b) {
        // Casts the emitted value unchecked to an address list, so the request started in
        // SelectHousePresenter.loadAddress must emit that type.
        onAddressLoaded((ArrayList<AddressBean>) b);
    }

    public void onAddressLoaded(ArrayList<AddressBean> beans) {
        Log.e("tag", "getKeyName onNext");
        if (beans == null) {
            return;
        }

        ((SelectHouseActivity) this.presenter.getView()).showAddresses(beans);
    }
}
