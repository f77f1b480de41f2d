/*
 * Presenter for SuggestionActivity that sends the text the user typed as a suggestion. onClick
 * checks the content on btn_commit and then calls initData, which builds the postCommit request
 * from the saved user ID and account, the door status and code held in AppState, the fixed value 2
 * and the view model's content. SuggestionSubmitSubscriber shows a toast and closes the screen on
 * success.
 */
package com.tordenix.opendoor.activity.presenter;

import android.text.TextUtils;
import android.view.View;

import com.tordenix.opendoor.AppState;
import com.tordenix.opendoor.R;
import com.tordenix.opendoor.activity.SuggestionActivity;
import com.tordenix.opendoor.activity.viewmodel.TextViewModel;
import com.tordenix.opendoor.api.Apis;
import com.tordenix.opendoor.mylibrary.base.BasePresenter;
import com.tordenix.opendoor.mylibrary.ui.SimpleLoadDialog;
import com.tordenix.opendoor.mylibrary.utils.CommonUtils;
import com.tordenix.opendoor.mylibrary.utils.SharedPreferencesUtil;

public class SuggestionPresenter extends BasePresenter<TextViewModel, SuggestionActivity> {
    public SuggestionPresenter(SuggestionActivity view, TextViewModel kalePullKiteViewModel) {
        super(view, kalePullKiteViewModel);
    }

    @Override
    public void initData() {
        // Every call starts a new request with a newly built loading dialog; nothing here checks
        // the content, so a call that skips onClick sends whatever the view model holds, even
        // empty text.
        execute(Apis.getUserService().postCommit(SharedPreferencesUtil.queryUserID(getView()), AppState.getInstance().getDoorStatus(), AppState.getInstance().getDoorCode(), 2,
                getViewModel().getContent(), SharedPreferencesUtil.queryAccount(getView())), new SuggestionSubmitSubscriber(this, new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_commit:
                // Text that is empty or starts with a space is rejected, so " hi" is refused while
                // "hi " is accepted.
                if (TextUtils.isEmpty(getViewModel().getContent()) || getViewModel().getContent().startsWith(" ")) {
                    CommonUtils.showToast(getView(), "请输入意见");
                    return;
                }

                // Submission goes through initData, so it reads the content as it stands at the
                // time of the tap.
                initData();
                break;
        }
    }
}
