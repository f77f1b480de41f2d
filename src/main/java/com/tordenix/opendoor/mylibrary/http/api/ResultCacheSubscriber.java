/*
 * Subscriber for cached requests, where each emission is a q wrapping an IResult. Its b() supplies
 * the response and its a() supplies the fromCache flag passed to every callback. Codes 200 and 100
 * go to onOk; any other code, and mapped transport failures, go to onError overloads that show a
 * toast only for non-cached results. onStart shows the dialog, and onCompleted dismisses it and
 * then calls onFinish, which onError also reaches through its finally block.
 */
package com.tordenix.opendoor.mylibrary.http.api;

import com.garbenia.retrofitrxcache.RxCacheHttpException;
import com.garbenia.retrofitrxcache.q;
import com.google.gson.JsonParseException;
import com.tordenix.opendoor.mylibrary.AppContext;
import com.tordenix.opendoor.mylibrary.ui.SimpleLoadDialog;
import com.tordenix.opendoor.mylibrary.utils.CommonUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import rx.Subscriber;

public abstract class ResultCacheSubscriber<D> extends Subscriber<q<IResult<D>>>
        implements HttpCancelListener {

    protected SimpleLoadDialog dialogHandler;

    public ResultCacheSubscriber() {
    }

    public ResultCacheSubscriber(SimpleLoadDialog dialogHandler) {
        this.dialogHandler = dialogHandler;
    }

    public void showDialog() {
        if (dialogHandler != null) {
            dialogHandler.obtainMessage(1).sendToTarget();
            // Besides posting message 1, this also calls show() on the dialog directly, which the
            // other subscribers in this package do not do.
            dialogHandler.show();
        }
    }

    private void dismissDialog() {
        if (dialogHandler != null) {
            dialogHandler.obtainMessage(2).sendToTarget();
            // The direct dismiss() pairs with the direct show() above; the reference is then
            // cleared, so a repeated call does nothing.
            dialogHandler.dismiss();
            dialogHandler = null;
        }
    }

    protected abstract void onOk(boolean fromCache, D data);

    protected void onFinish() { }

    /**
     * Default for a non-success code: it shows data.toString() as a toast unless the result came
     * from cache or data is null. Override it to handle the payload.
     */
    protected void onError(boolean fromCache, D data, int code) {
        if (!fromCache && data != null) {
            CommonUtils.showToast(AppContext.getContext(), data.toString());
        }
    }

    /**
     * onError(Throwable) always passes fromCache false, so by default the toast is shown for
     * transport failures.
     */
    protected void onError(boolean fromCache, String msg, int code) {
        if (!fromCache)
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
                // Exceptions outside these five types produce no callback and no toast, yet the
                // finally block still runs onCompleted.
                return;
            }
            // Every mapped failure uses code 400. Because msg is statically a String, this binds
            // to the String overload.
            onError(false, msg, 400);
        } catch (Exception ex) {
            // 不处理
        } finally {
            onCompleted();
        }
    }

    @Override
    public void onNext(q<IResult<D>> cacheResult) {
        IResult<D> value = cacheResult.b();
        // Example: code 100 with a() true reaches onOk(true, data). Code 500 reaches
        // onError(fromCache, data, 500), which by default stays silent for cached results.
        if (value.getCode() == 200 || value.getCode() == 100) {
            onOk(cacheResult.a(), value.getData());
        } else {
            onError(cacheResult.a(), value.getData(), value.getCode());
        }
    }

}
