/*
 * Subscriber for requests whose IResult is read directly. Only code 200 counts as success, and
 * onOk then also receives the response's oid and blue alongside the data. Other codes show the
 * payload's toString as a toast, and known network or parsing exceptions show a fixed message. The
 * dialog handler gets message 1 on start and message 2 on completion, and onFinish runs after
 * dismissal on both the normal and the error path.
 */
package com.tordenix.opendoor.mylibrary.http.api;

import com.garbenia.retrofitrxcache.RxCacheHttpException;
import com.google.gson.JsonParseException;
import com.tordenix.opendoor.mylibrary.AppContext;
import com.tordenix.opendoor.mylibrary.ui.SimpleLoadDialog;
import com.tordenix.opendoor.mylibrary.utils.CommonUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import rx.Subscriber;

public abstract class ResultCommitSubscriber<D> extends Subscriber<IResult<D>>
        implements HttpCancelListener {

    protected SimpleLoadDialog dialogHandler;

    public ResultCommitSubscriber() {
    }

    public ResultCommitSubscriber(SimpleLoadDialog dialogHandler) {
        this.dialogHandler = dialogHandler;
    }

    public void showDialog() {
        if (dialogHandler != null) {
            dialogHandler.obtainMessage(1).sendToTarget();
        }
    }

    protected void dismissDialog() {
        if (dialogHandler != null) {
            dialogHandler.obtainMessage(2).sendToTarget();
            dialogHandler = null;
        }
    }

    /**
     * The code argument is always 200 here, because onNext calls this only for that code.
     */
    protected abstract void onOk(int code, int oid, String blue, D data);

    protected void onFinish() {
    }

    /**
     * Default for a non-200 code; a null payload shows nothing unless a subclass overrides this.
     */
    protected void onError(D data, int code) {
        if (data != null) {
            CommonUtils.showToast(AppContext.getContext(), data.toString());
        }
    }

    protected void onError(String msg, int code) {
        CommonUtils.showToast(AppContext.getContext(), msg);
    }

    @Override
    public void onStart() {
        showDialog();
    }

    @Override
    public void onCancel() {
        if (!this.isUnsubscribed()) {
            this.unsubscribe();
        }
    }

    /**
     * Reached after normal completion and from onError's finally block, so subclasses can put
     * cleanup in onFinish for both outcomes.
     */
    @Override
    public void onCompleted() {
        dismissDialog();
        onFinish();
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();

        try {
            String msg;
            if (e instanceof ApiException) {
                msg = e.getMessage();
            } else if (e instanceof JsonParseException) {//其它一些异常信息
                msg = "数据解析异常";
            } else if (e instanceof SocketTimeoutException) {
                msg = "网络异常";
            } else if (e instanceof ConnectException) {
                msg = "网络请求失败";
            } else if (e instanceof RxCacheHttpException) {
                msg = "网络异常";
            } else {
                // Unmapped exceptions return early with no toast, but the finally block still
                // calls onCompleted, so onFinish runs.
                return;
            }
            onError(msg, 400);
        } catch (Exception ex) {
            // 不处理
        } finally {
            onCompleted();
        }
    }

    @Override
    public void onNext(IResult<D> value) {
        // Example: code 100 counts as success in ResultSubscriber and ResultCacheSubscriber but
        // lands in onError(data, 100) here.
        if (value.getCode() == 200) {
            onOk(value.getCode(), value.getOid(), value.getBlue(), value.getData());
        } else {
            onError(value.getData(), value.getCode());
        }
    }
}
