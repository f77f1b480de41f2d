package com.tordenix.opendoor.activity.presenter;

import android.util.Log;

import com.tordenix.opendoor.bean.BaseBean;
import com.tordenix.opendoor.mylibrary.utils.CommonUtils;

import rx.Subscriber;

/**
 * Handles the reply to adding a visitor. The screen has already told the user the pass is on its
 * way, so only a refusal (a code other than 200) is shown, with the server's message.
 */
class VisitorAddSubscriber extends Subscriber {
    final VisitorPresenter presenter;

    VisitorAddSubscriber(VisitorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
        Log.e("tag", "addVisitor onCompleted");
    }

    @Override
    public void onError(Throwable e) {
        Log.e("tag", "addVisitor onError " + e.toString());
        CommonUtils.showToast(presenter.getView(), "网络异常");
    }

    @Override
    public void onNext(Object o) {
        onVisitorAdded((BaseBean) o);
    }

    public void onVisitorAdded(BaseBean bean) {
        if (bean != null && bean.getCode() == 200) {
            Log.e("tag", "addVisitor ok");
        } else {
            CommonUtils.showToast(presenter.getView(),
                    bean != null && bean.getMsg() != null ? bean.getMsg() : "添加访客失败");
        }
    }
}
