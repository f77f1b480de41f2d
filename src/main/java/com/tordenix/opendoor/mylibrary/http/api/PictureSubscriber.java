/*
 * RxJava subscriber base that passes each emitted item to onOk and turns any failure into a
 * message for onError(String), optionally messaging a SimpleLoadDialog handler. It does not
 * override onStart, so message 1 is posted only if showDialog is called explicitly. Completion and
 * every error path end in dismissDialog.
 */
package com.tordenix.opendoor.mylibrary.http.api;

import com.tordenix.opendoor.mylibrary.ui.SimpleLoadDialog;

import rx.Subscriber;

public abstract class PictureSubscriber<T> extends Subscriber<T>
        implements HttpCancelListener {

    protected SimpleLoadDialog dialogHandler;

    public PictureSubscriber() {
    }

    public PictureSubscriber(SimpleLoadDialog dialogHandler) {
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
            // Clearing the reference makes later calls no-ops, so message 2 is posted at most once
            // even though onError also calls onCompleted.
            dialogHandler = null;
        }
    }

    protected abstract void onOk(T data);
    protected abstract void onError(String msg);

    @Override
    public void onCancel() {
        if (!this.isUnsubscribed()) {
            this.unsubscribe();
        }
    }

    @Override
    public void onCompleted() {
        dismissDialog();
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();

        try {
            // Every throwable is passed on to onError(String).
            if (e instanceof ApiException) {
                onError(e.getMessage());
            } else {//其它一些异常信息
                // Non-API errors fall back to toString() when getMessage() is null, so this branch
                // never passes a null message.
                onError(e.getMessage() != null ? e.getMessage() : e.toString());
            }
        } catch (Exception ex) {
            // 不处理
        } finally {
            // Runs even if the subclass's onError throws, so the dialog is dismissed on every
            // failure path.
            onCompleted();
        }
    }

    @Override
    public void onNext(T t) {
        onOk(t);
    }
}
