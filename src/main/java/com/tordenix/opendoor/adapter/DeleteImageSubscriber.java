package com.tordenix.opendoor.adapter;

import android.util.Log;

import com.tordenix.opendoor.bean.BaseBean;
import com.tordenix.opendoor.mylibrary.utils.CommonUtils;

import rx.Subscriber;

/**
 * Handles the reply to deleting one server picture. On code 200 the picture leaves the thumbnail
 * list at the position the delete was asked for; any other reply shows its message and keeps the
 * list. Errors are only logged.
 */
class DeleteImageSubscriber extends Subscriber {
    final ImageAdapter adapter;
    final int position;

    DeleteImageSubscriber(ImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCompleted() {
        Log.e("tag", "delethumb onCompleted");
    }

    @Override
    public void onError(Throwable e) {
        Log.e("tag", "delethumb onError " + e.toString());
    }

    @Override
    public void onNext(Object result) {
        onImageDeleted((BaseBean) result);
    }

    public void onImageDeleted(BaseBean bean) {
        if (bean != null && bean.getCode() == 200) {
            if (position >= 0 && position < adapter.images.size()) {
                adapter.images.remove(position);
                adapter.notifyItemRemoved(position);
                adapter.notifyItemRangeChanged(position, adapter.images.size() - position);
            }
            CommonUtils.showToast(adapter.context, "删除成功");
        } else {
            CommonUtils.showToast(adapter.context, bean != null && bean.getMsg() != null ? bean.getMsg() : "删除失败");
        }
    }
}
