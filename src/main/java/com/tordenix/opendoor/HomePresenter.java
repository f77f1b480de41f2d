/*
 * Presenter for HomeMainActivity whose initData passes the postBuildInfo request to execute, with
 * VersionCheckSubscriber comparing the reply against the installed version.
 */
package com.tordenix.opendoor;

import com.tordenix.opendoor.api.Apis;
import com.tordenix.opendoor.mylibrary.base.BasePresenter;

import kale.dbinding.a;

public class HomePresenter extends BasePresenter<a,HomeMainActivity> {
    public HomePresenter(HomeMainActivity view, a binding) {
        super(view, binding);
    }

    @Override
    public void initData() {
        execute(Apis.getUserService().postBuildInfo(),new VersionCheckSubscriber(this));
    }
}
