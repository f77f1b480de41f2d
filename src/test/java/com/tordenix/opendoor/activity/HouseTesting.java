package com.tordenix.opendoor.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.tordenix.opendoor.HomeMainActivity;
import com.tordenix.opendoor.Start;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import rx.Scheduler;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import stub.backend.BackendServer;

/** What the house job tests share: the backend, login through the app, waiting, pickers, dialogs and pictures. */
public final class HouseTesting {

    private HouseTesting() {
    }

    /** The backend stand-in with its seed, the app pointed at it. */
    public static BackendServer backend() {
        BackendServer backend = BackendServer.start();
        backend.reset();
        Start.pointAppAt(backend.url());
        return backend;
    }

    /** A house of the backend's state by id, with its pictures' paths as "thumb". */
    public static JsonObject house(BackendServer backend, int id) {
        for (JsonObject house : backend.houses()) {
            if (house.get("id").getAsInt() == id) {
                return house;
            }
        }
        throw new AssertionError("no house " + id);
    }

    /** The app's io work (its requests), counted so that a wait can tell when every answer has come. */
    private static final AtomicInteger IO_WORK = new AtomicInteger();

    static {
        ExecutorService threads = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "test-io");
            thread.setDaemon(true);
            return thread;
        });
        Scheduler io = Schedulers.from(command -> {
            IO_WORK.incrementAndGet();
            threads.execute(() -> {
                try {
                    command.run();
                } finally {
                    IO_WORK.decrementAndGet();
                }
            });
        });
        RxJavaHooks.setOnIOScheduler(scheduler -> io);
    }

    /**
     * Lets the main looper and the app's background work run until the condition holds while no request is
     * on the way and no answer waits for the main looper (10 s at most), so that no late answer of one step
     * lands in the next.
     */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (IO_WORK.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle() && condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting (latest toast: " + toast() + ")", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** Logs in through the login screen with the SMS code the backend sent, and opens the home screen it starts. */
    public static HomeMainActivity login(String phone) throws InterruptedException {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, "et_phone", phone);
        click(login, "tv_get_code");
        waitUntil(() -> BackendServer.start().lastCode(phone) != null && "发送成功".equals(toast()));
        type(login, "et_code", BackendServer.start().lastCode(phone));
        click(login, "btn_submit");
        waitUntil(() -> login.isFinishing());
        Intent home = shadowOf(login).getNextStartedActivity();
        assertNotNull(home);
        HomeMainActivity main = Robolectric.buildActivity(HomeMainActivity.class, home).setup().get();
        // the test's own toasts come after
        ShadowToast.reset();
        return main;
    }

    public static View view(Activity activity, String id) {
        View view = activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
        assertNotNull("no view " + id, view);
        return view;
    }

    public static void type(Activity activity, String id, String text) {
        ((EditText) view(activity, id)).setText(text);
    }

    public static void click(Activity activity, String id) {
        view(activity, id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Turns the wheels of the picker dialog showing to the given rows and presses its OK. */
    public static void pick(int... rows) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), NumberPicker.class, wheels);
        for (int i = 0; i < rows.length; i++) {
            wheels.get(i).setValue(rows[i]);
        }
        confirm();
    }

    /** Presses the positive button of the dialog showing. */
    public static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Answers the picture selector the host started: picks the listed rows of the device's pictures on
     * the selector's screen, presses done and hands its result back to the host.
     */
    public static void pickPictures(Activity host, int... rows) {
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertNotNull("no picture selector started", started);
        Activity selector = Robolectric.buildActivity(PictureSelectorActivity.class, started.intent).setup().get();
        List<ListView> lists = new ArrayList<>();
        collect(selector.getWindow().getDecorView(), ListView.class, lists);
        ListView list = lists.get(0);
        for (int row : rows) {
            list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        }
        List<Button> buttons = new ArrayList<>();
        collect(selector.getWindow().getDecorView(), Button.class, buttons);
        buttons.get(0).performClick();
        assertTrue(selector.isFinishing());
        shadowOf(host).receiveResult(started.intent, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the TextViews under the view, in order. */
    public static List<String> texts(View root) {
        List<TextView> views = new ArrayList<>();
        collect(root, TextView.class, views);
        List<String> texts = new ArrayList<>();
        for (TextView view : views) {
            texts.add(view.getText().toString());
        }
        return texts;
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> void collect(View view, Class<T> type, List<T> into) {
        if (type.isInstance(view)) {
            into.add((T) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, into);
            }
        }
    }
}
