/*
 * Presenter for VirusActivity that sends one report per call to reportVirus and does nothing in
 * initData. Its view model is the kale.dbinding type a, which it only hands to the base class.
 */
package com.tordenix.opendoor.activity.presenter;

import com.tordenix.opendoor.activity.VirusActivity;
import com.tordenix.opendoor.api.Apis;
import com.tordenix.opendoor.mylibrary.base.BasePresenter;
import com.tordenix.opendoor.mylibrary.utils.SharedPreferencesUtil;

import kale.dbinding.a;

public class VirusReportPresenter extends BasePresenter<a, VirusActivity> {
    public VirusReportPresenter(VirusActivity view, a kaleViewModel) {
        super(view, kaleViewModel);
    }

    @Override
    public void initData() {

    }

    /**
     * The saved user ID is sent with the type and content as given; VirusReportSubscriber handles
     * the response.
     */
    public void reportVirus(int type, String content) {
        execute(Apis.getUserService().setYq(SharedPreferencesUtil.queryUserID(getView()), type, content), new VirusReportSubscriber(this));
    }
}
