/*
 * Handles the suggestion-submit response by showing a success toast and closing
 * SuggestionActivity.
 */
package com.tordenix.opendoor.activity.presenter;

import com.tordenix.opendoor.mylibrary.http.api.ResultSubscriber;
import com.tordenix.opendoor.mylibrary.ui.SimpleLoadDialog;
import com.tordenix.opendoor.mylibrary.utils.CommonUtils;

class SuggestionSubmitSubscriber extends ResultSubscriber {
    final SuggestionPresenter presenter;

    SuggestionSubmitSubscriber(SuggestionPresenter presenter, SimpleLoadDialog dialog) {
        // The dialog goes to ResultSubscriber, which receives the SimpleLoadDialog that
        // SuggestionPresenter builds for each request.
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    protected void onOk(Object data, int code, int quchong, Object totalrecord, String msg, int ok) {
        CommonUtils.showToast(presenter.getView(), "提交成功");
        presenter.getView().finish();
    }
}
