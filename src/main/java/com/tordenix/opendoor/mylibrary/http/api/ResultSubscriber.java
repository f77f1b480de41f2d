/*
 * Subscriber for plain IResult responses that treats codes 200, 100 and 300 as success and hands
 * onOk the data with code, uid, msg, name and status. Any other code sends the response's msg, not
 * its data, to onError, while mapped exceptions send a fixed string with code 400. As in the
 * sibling subscribers, the dialog handler gets message 1 in onStart and message 2 in onCompleted,
 * followed by onFinish.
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

public abstract class ResultSubscriber<D> extends Subscriber<IResult<D>>
        implements HttpCancelListener {

    protected SimpleLoadDialog dialogHandler;

    public ResultSubscriber() {
    }

    public ResultSubscriber(SimpleLoadDialog dialogHandler) {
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
     * The code is 200, 100 or 300 on every call, so implementations that treat these differently
     * must check it.
     */
    protected abstract void onOk(D data, int code, int uid, Object msg, String name, int status);

    protected void onFinish() {
    }

    /**
     * Takes Object so it can receive getMsg(), which is declared as Object; non-null values are
     * shown as a toast through toString().
     */
    protected void onError(Object data, int code) {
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
                // Unrecognised exceptions exit without any toast; the finally clause still calls
                // onCompleted.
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
        if (value.getCode() == 200 || value.getCode() == 100 || value.getCode() == 300) {
            onOk(value.getData(),value.getCode(),value.getUid(),value.getMsg(),value.getName(),value.getStatus());
        } else {
            // getMsg() is statically Object, so this binds to onError(Object, int) even when the
            // message is a String at runtime. The String overload is reached only from
            // onError(Throwable).
            onError(value.getMsg(), value.getCode());
        }
    }
}
