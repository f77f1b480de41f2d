package com.chinaums.pppay.util;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.chinaums.pppay.R;

/**
 * The SDK's messages: toasts, one- and two-button dialogs, and the single loading dialog shared by
 * all screens. Dialogs need an activity; given another context they fall back to a toast.
 */
public final class DialogUtils {

    private static ProgressDialog loading;

    private DialogUtils() {
    }

    /** A long toast; nothing for an empty message. */
    public static void showMessage(Context context, String message) {
        if (context != null && !TextUtils.isEmpty(message)) {
            Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG).show();
        }
    }

    /** A short toast; nothing for an empty message. */
    public static void showToast(Context context, String message) {
        if (context != null && !TextUtils.isEmpty(message)) {
            Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /** A dialog with the message and one confirm button that closes it. */
    public static Dialog showDialog(Context context, String message) {
        return showDialog(context, null, message, android.view.Gravity.CENTER, null,
                context == null ? null : context.getString(R.string.confirm), null, null);
    }

    /**
     * A dialog with an optional title, the message laid out with gravity, and up to two buttons:
     * a button whose text is null is hidden. Each button closes the dialog, then runs its listener.
     */
    public static Dialog showDialog(Context context, String title, String message, int gravity, String cancelText,
            String confirmText, final View.OnClickListener cancelListener, final View.OnClickListener confirmListener) {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            showMessage(context, message);
            return null;
        }
        final Dialog dialog = new Dialog(context, R.style.umsDialogStyle);
        dialog.setContentView(R.layout.ppplugin_dialog_common);
        TextView titleView = (TextView) dialog.findViewById(R.id.dialog_title);
        TextView messageView = (TextView) dialog.findViewById(R.id.dialog_message);
        TextView cancelView = (TextView) dialog.findViewById(R.id.dialog_cancel);
        TextView confirmView = (TextView) dialog.findViewById(R.id.dialog_confirm);
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
        }
        messageView.setText(message);
        messageView.setGravity(gravity);
        bindButton(dialog, cancelView, cancelText, cancelListener);
        bindButton(dialog, confirmView, confirmText, confirmListener);
        dialog.show();
        return dialog;
    }

    private static void bindButton(final Dialog dialog, TextView button, String text, final View.OnClickListener listener) {
        if (text == null) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(view);
                }
            }
        });
    }

    /**
     * A message dialog with a confirm button and, when cancelText is not null, a cancel button.
     * padding (dp) surrounds the message, lineSpacing (dp) is added between its lines, and text
     * colours 0 keep the layout's own.
     */
    public static Dialog showConfirm(Context context, String message, String confirmText, String cancelText,
            int confirmColor, int cancelColor, int gravity, int padding, float lineSpacing, boolean cancelable,
            final Runnable onConfirm, final Runnable onCancel) {
        Dialog dialog = showDialog(context, null, message, gravity, cancelText, confirmText,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onCancel != null) {
                            onCancel.run();
                        }
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onConfirm != null) {
                            onConfirm.run();
                        }
                    }
                });
        if (dialog == null) {
            return null;
        }
        float density = context.getResources().getDisplayMetrics().density;
        TextView messageView = (TextView) dialog.findViewById(R.id.dialog_message);
        int pad = (int) (padding * density);
        messageView.setPadding(pad, pad, pad, pad);
        messageView.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, lineSpacing,
                context.getResources().getDisplayMetrics()), 1.0f);
        if (confirmColor != 0) {
            ((TextView) dialog.findViewById(R.id.dialog_confirm)).setTextColor(confirmColor);
        }
        if (cancelColor != 0) {
            ((TextView) dialog.findViewById(R.id.dialog_cancel)).setTextColor(cancelColor);
        }
        dialog.setCancelable(cancelable);
        return dialog;
    }

    /** Shows the loading dialog with message, replacing one already shown. */
    public static void showLoading(Context context, String message, boolean cancelable) {
        showLoading(context, message, cancelable, null);
    }

    /** As showLoading; cancelListener runs when the user cancels it. */
    public static void showLoading(Context context, String message, boolean cancelable,
            DialogInterface.OnCancelListener cancelListener) {
        dismissLoading();
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        loading = new ProgressDialog(context);
        loading.setMessage(message);
        loading.setCancelable(cancelable);
        loading.setCanceledOnTouchOutside(false);
        loading.setOnCancelListener(cancelListener);
        loading.show();
    }

    public static boolean isLoading() {
        return loading != null && loading.isShowing();
    }

    public static void dismissLoading() {
        if (loading != null) {
            if (loading.isShowing()) {
                try {
                    loading.dismiss();
                } catch (IllegalArgumentException e) {
                    // the window's activity is already gone
                }
            }
            loading = null;
        }
    }
}
