// Stand-in for the security keypad's input field: a field filled from its own number pad, which reports every key to a listener; the input leaves it only encrypted.
package com.chinaums.securitykeypad;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Builds a three-column pad in a Dialog on the first show and reuses it afterwards; press edits
 * the text and calls the listener with onClick, then the key's own event, then onInputChanged with
 * the new length, while confirm instead calls onConfirm and hides the pad, which fires
 * onKeypadHidden through the dismiss listener.
 */
public class SecurityEditText extends EditText {
    public static final int KEY_DELETE = 10;
    public static final int KEY_CLEAR = 11;
    public static final int KEY_CONFIRM = 12;

    private SecurityKeypadListener listener;
    private Dialog pad;

    public SecurityEditText(Context context) {
        super(context);
    }

    public SecurityEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSecurityKeypadListener(SecurityKeypadListener listener) {
        this.listener = listener;
    }

    /** Shows the number pad for this field at the bottom of the activity. */
    public void show(Activity activity) {
        if (pad == null) {
            pad = new Dialog(activity);
            GridLayout keys = new GridLayout(activity);
            keys.setColumnCount(3);
            int[] order = {1, 2, 3, 4, 5, 6, 7, 8, 9, KEY_CLEAR, 0, KEY_DELETE, KEY_CONFIRM};
            for (final int key : order) {
                Button button = new Button(activity);
                button.setText(key < 10 ? String.valueOf(key) : (key == KEY_CLEAR ? "清空" : (key == KEY_DELETE ? "删除" : "确定")));
                button.setOnClickListener(v -> press(key));
                keys.addView(button);
            }
            pad.setContentView(keys);
            pad.getWindow().setGravity(Gravity.BOTTOM);
            pad.setOnDismissListener(d -> {
                if (listener != null) {
                    listener.onKeypadHidden();
                }
            });
        }
        if (!pad.isShowing()) {
            pad.show();
            if (listener != null) {
                listener.onKeypadShown();
            }
        }
    }

    public void hide() {
        if (pad != null && pad.isShowing()) {
            pad.dismiss();
        }
    }

    /** Acts on one key of the pad as if it were pressed. */
    public void press(int key) {
        if (listener != null) {
            listener.onClick(key);
        }
        if (key < 10) {
            append(String.valueOf(key));
            if (listener != null) {
                listener.onKeyInput(key);
            }
        } else if (key == KEY_DELETE && length() > 0) {
            getText().delete(length() - 1, length());
        } else if (key == KEY_CLEAR) {
            setText("");
            if (listener != null) {
                listener.onClear();
            }
        } else if (key == KEY_CONFIRM) {
            if (listener != null) {
                listener.onConfirm();
            }
            hide();
            return;
        }
        if (listener != null) {
            listener.onInputChanged(length());
        }
    }

    /**
     * The input encrypted for the server: AES of "keyId:input" under the first 16 bytes of
     * SHA-256(randomKey), as Base64.
     */
    public String encrypt(String keyId, String randomKey) {
        try {
            Charset utf8 = Charset.forName("UTF-8");
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(randomKey.getBytes(utf8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(digest, 0, 16, "AES"));
            byte[] sealed = cipher.doFinal((keyId + ":" + getText()).getBytes(utf8));
            return Base64.encodeToString(sealed, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
