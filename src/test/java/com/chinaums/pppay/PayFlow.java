package com.chinaums.pppay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.chinaums.pppay.app.AppController;
import com.chinaums.pppay.server.QuickPayServer;
import com.chinaums.securitykeypad.SecurityEditText;

import java.util.List;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What the quick-pay SDK's tests share: the server's fresh store, waiting, taps and the SDK's entry. */
public final class PayFlow {

    private PayFlow() {
    }

    /** A fresh server store (unpaid) and no SDK screen or session left from an earlier test. */
    public static void reset() {
        QuickPayServer.reset();
        AppController.getInstance().exitApp();
        BasicActivity.serverCardMode = false;
        BasicActivity.bankConfig = null;
        BasicActivity.defaultPayInfo = null;
        BasicActivity.selectedSeed = null;
        com.chinaums.pppay.util.PayUtils.setUserInfo(null);
    }

    /** Runs the main looper (and lets the SDK's requests come back) until value gives non-null, non-false. */
    public static <T> T await(Supplier<T> value) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            T result = value.get();
            if (result != null && !Boolean.FALSE.equals(result)) {
                return result;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Lets the SDK's requests in flight come back (200 ms of main looper work). */
    public static void settle() {
        final long end = System.currentTimeMillis() + 200;
        await(() -> System.currentTimeMillis() > end);
    }

    /** The screen the activity opened next, started as the system would start it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(final Activity from, Class<T> expected) {
        Intent intent = await(() -> shadowOf(from).getNextStartedActivity());
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return (T) Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The intent of the screen the activity opened next. */
    public static Intent nextIntent(final Activity from) {
        return await(() -> shadowOf(from).getNextStartedActivity());
    }

    /** Waits for a toast with this text. */
    public static void awaitToast(final String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The newest dialog on screen that has a view with this id. */
    public static Dialog dialogWith(final int id) {
        return await(() -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0; i--) {
                if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                    return shown.get(i);
                }
            }
            return null;
        });
    }

    /** The SDK's message dialog: its text. */
    public static String dialogMessage() {
        return ((TextView) dialogWith(R.id.dialog_message).findViewById(R.id.dialog_message)).getText().toString();
    }

    /** Presses a button (R.id.dialog_confirm or R.id.dialog_cancel) of the SDK's message dialog. */
    public static void pressDialog(int buttonId) {
        tap(dialogWith(buttonId).findViewById(buttonId));
    }

    /** A finger tap: only a clickable, enabled view reacts. */
    public static void tap(View view) {
        assertNotNull(view);
        if (view.isClickable() && view.isEnabled()) {
            view.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tapRow(ListView list, int position) {
        shadowOf(list).populateItems();
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The callee has finished: its result goes back to the caller that started it for a result. */
    public static void returnResult(Activity caller, Activity callee) {
        assertTrue(callee.isFinishing());
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(),
                shadowOf(callee).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view of the type in the tree. */
    public static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types digits on the security keypad of the field. */
    public static void keypad(SecurityEditText field, String digits) {
        for (char c : digits.toCharArray()) {
            field.press(c - '0');
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The app pay flow's entry for a payer of the server's store. */
    public static WelcomeActivity welcome(String merchantUserId, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class);
        intent.putExtra("merchantId", "M0001");
        intent.putExtra("merchantUserId", merchantUserId);
        intent.putExtra("token", "token-" + merchantUserId);
        intent.putExtra("amount", "3000");
        intent.putExtra("merOrderId", "MO" + System.nanoTime());
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(WelcomeActivity.class, intent).setup().get();
    }

    /** The pay code flow (bizType "3") of user001 with the card of the given row, its code on screen. */
    public static DisplayViewPayActivity payCode(int row) {
        SelectBankCardActivity cards = loginToCardList("bizType", "3");
        tapRow((ListView) cards.findViewById(R.id.ppplugin_card_list), row);
        DisplayViewPayActivity code = next(cards, DisplayViewPayActivity.class);
        await(() -> code.strCode != null);
        return code;
    }

    /** Logs user001 in through the entry (keeping the cards on the device) up to card selection. */
    public static SelectBankCardActivity loginToCardList(String... extras) {
        WelcomeActivity welcome = welcome("user001", extras);
        pressDialog(R.id.dialog_confirm);
        SelectBankCardActivity cards = next(welcome, SelectBankCardActivity.class);
        await(() -> cards.loadStatus == 0);
        return cards;
    }
}
