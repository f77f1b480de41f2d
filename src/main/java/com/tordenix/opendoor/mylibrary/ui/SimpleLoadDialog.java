package com.tordenix.opendoor.mylibrary.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Progress dialog driven through a main-thread Handler: message 1 shows it, message 2 dismisses
 * it. show and dismiss may also be called directly, and repeated calls do nothing more.
 */
public class SimpleLoadDialog extends Handler {

    public static final String LOADING = "加载中...";
    public static final String LOADING_LOGIN = "登录中...";
    public static final String LOGIN_SEND = "发送中...";

    private static final int SHOW = 1;
    private static final int DISMISS = 2;

    private final Context context;
    private final boolean cancelable;
    private final String message;
    private ProgressDialog dialog;

    /**
     * @param cancelable whether Back and taps outside close the dialog
     * @param message    text shown next to the spinner, e.g. LOADING
     */
    public SimpleLoadDialog(Context context, boolean cancelable, String message) {
        super(Looper.getMainLooper());
        this.context = context;
        this.cancelable = cancelable;
        this.message = message;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case SHOW:
                show();
                break;
            case DISMISS:
                dismiss();
                break;
        }
    }

    /**
     * A dialog needs a live activity window, so nothing is shown for other contexts or for an
     * activity that is finishing.
     */
    public void show() {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        if (dialog == null) {
            dialog = new ProgressDialog(context);
            dialog.setMessage(message);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
