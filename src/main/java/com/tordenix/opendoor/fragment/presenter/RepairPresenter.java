/*
 * Presenter for the repair screen. initData fetches banners through BannerSubscriber. The submit
 * button sends a repair request built from the RepairState view model and stored user data. Each
 * request creates its own SimpleLoadDialog, which is handed to that request's subscriber.
 */
package com.tordenix.opendoor.fragment.presenter;

import android.text.TextUtils;
import android.view.View;

import com.tordenix.opendoor.R;
import com.tordenix.opendoor.api.Apis;
import com.tordenix.opendoor.fragment.MainBFragment;
import com.tordenix.opendoor.fragment.repair.RepairState;
import com.tordenix.opendoor.mylibrary.base.BasePresenter;
import com.tordenix.opendoor.mylibrary.ui.SimpleLoadDialog;
import com.tordenix.opendoor.mylibrary.utils.CommonUtils;
import com.tordenix.opendoor.mylibrary.utils.SharedPreferencesUtil;

public class RepairPresenter extends BasePresenter<RepairState, MainBFragment> {
    public RepairPresenter(MainBFragment view, RepairState viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        execute(Apis.getUserService().postBaoxiuList(), new BannerSubscriber(this, new SimpleLoadDialog(getView().getContext(), false, SimpleLoadDialog.LOADING)));

    }

    public void commit(String remark) {
        // The view model supplies the index and progress values. The constant 1 and the remark
        // fill the next fields, and the user id and account are read from shared preferences.
        execute(Apis.getUserService().postCommit(SharedPreferencesUtil.queryUserID(getView().getContext()), getViewModel().getIndex(),getViewModel().getProgress(),1,remark, SharedPreferencesUtil.queryAccount(getView().getContext())), new RepairCommitSubscriber(this, new SimpleLoadDialog(getView().getContext(), false, SimpleLoadDialog.LOADING)));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit:
                // A null or empty remark stops the submit and shows a toast, so this path never
                // sends an empty remark.
                if (TextUtils.isEmpty((getViewModel().getRemark()))) {
                    CommonUtils.showToast(getView().getContext(), "请输入访客姓名");
                    return;
                }
                commit(getViewModel().getRemark());
                break;
        }
    }
}
