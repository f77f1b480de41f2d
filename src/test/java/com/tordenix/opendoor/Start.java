package com.tordenix.opendoor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.symetor.ccbnetpay.platform.Platform;
import com.tordenix.opendoor.api.Apis;
import com.tordenix.opendoor.api.Result;
import com.tordenix.opendoor.bean.UserBean;
import com.tordenix.opendoor.mylibrary.utils.PermessionUtils;
import com.tordenix.opendoor.mylibrary.utils.SharedPreferencesUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.bankpay.BankPayServer;
import standin.patch.PatchServer;
import stub.backend.BackendServer;

/**
 * The start command: Robolectric is the host. Starts the patch and backend stand-ins, the app's Application and
 * an activity (the manifest's launcher unless -Dstart.activity names another, with -Dstart.extras
 * "key=value,key=int:5"), performs -Dstart.actions ("type:id=text;sms:id=phone;click:id;wait:ms;open:.activity.X;item:listid=n;paysms:id=phone;later:ms;..."), follows the
 * activities the app starts, then prints the screen's view tree, dialog and toasts and saves a PNG
 * under target/screens/. -Dstart.user=phone first stores that phone's user as a login does; the actions
 * door:NAME / nodoor turn the phone's Bluetooth on and play a door of that name in range (DoorDevice) / none;
 * grant:CAMERA,WRITE_EXTERNAL_STORAGE grants permissions, picture:NAME.jpg adds a picture to the media store;
 * click:button1 / button2 (android ids) press a dialog's buttons; tap:id=0.1 taps a view inside a view group;
 * pick:1,0,0 turns a picker dialog's wheels and presses OK. Views are looked up in the dialog, the popup windows
 * showing, then the screen; a screen that finishes hands its result back to the one it was started from.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    private static PatchServer patchServer;
    private Activity current;
    /** The screens behind the current one; a screen that finishes gives its result to the one below. */
    private final List<Activity> behind = new ArrayList<>();

    /** Runs before Robolectric builds the Application, whose patch query then goes to the patch stand-in. */
    @BeforeClass
    public static void startPatchServer() throws Exception {
        patchServer = PatchServer.start(0);
        com.taobao.sophix.config.Config.serverUrl = patchServer.getUrl();
    }

    @Test
    public void start() throws Exception {
        BackendServer backend = BackendServer.start();
        pointAppAt(backend.url());
        Platform.serverUrl = BankPayServer.start(0).getUrl();
        Intent intent = new Intent();
        String name = System.getProperty("start.activity", "");
        if (name.isEmpty()) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager()
                    .queryIntentActivities(main, 0);
            name = launchers.get(0).activityInfo.name;
        } else if (name.startsWith(".")) {
            name = "com.tordenix.opendoor" + name;
        }
        for (String extra : System.getProperty("start.extras", "").split(",")) {
            if (extra.contains("=")) {
                String key = extra.substring(0, extra.indexOf('='));
                String value = extra.substring(extra.indexOf('=') + 1);
                if (value.startsWith("int:")) {
                    intent.putExtra(key, Integer.parseInt(value.substring(4)));
                } else {
                    intent.putExtra(key, value);
                }
            }
        }
        intent.setClassName(RuntimeEnvironment.getApplication(), name);
        if (!System.getProperty("start.user", "").isEmpty()) {
            storeUser(RuntimeEnvironment.getApplication(), System.getProperty("start.user"));
        }
        open(intent);
        for (String action : System.getProperty("start.actions", "").split(";")) {
            perform(action.trim());
        }
        waitFor(300);
        print();
    }

    /** Stores the phone's user as the app's login does (LoginSubscriber), with the rows the backend's login answers. */
    @SuppressWarnings("unchecked")
    public static void storeUser(Context context, String phone) {
        Apis.getUserService().postSendMsg(phone).toBlocking().first();
        Result<ArrayList<UserBean>> answer = Apis.getUserService().postLoginRegister(phone, null).toBlocking().first();
        ArrayList<UserBean> users = (ArrayList<UserBean>) answer.getData();
        SharedPreferencesUtil.addAccount(context, phone);
        SharedPreferencesUtil.addUserID(context, answer.getUid());
        DataSupport.saveAll(users);
        SharedPreferencesUtil.addUserName(context, users.get(0).getRole() + ":" + answer.getName());
        SharedPreferencesUtil.addUserDoor(context, users.get(0).getName());
    }

    /** Points the app's REST client at the given server. */
    public static void pointAppAt(String url) {
        Apis.URL = url;
        Apis.HTML_URL = url + "portal/article/index/id/";
        Apis.IMAGE_URL = url + "upload/";
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("== start " + type.getName());
        if (current != null) {
            behind.add(current);
        }
        current = Robolectric.buildActivity(type, intent).setup().get();
    }

    private void perform(String action) throws Exception {
        if (action.isEmpty()) {
            return;
        }
        String verb = action.contains(":") ? action.substring(0, action.indexOf(':')) : action;
        String arg = action.substring(action.indexOf(':') + 1);
        System.out.println("== " + action);
        if (verb.equals("type")) {
            EditText edit = (EditText) find(arg.substring(0, arg.indexOf('=')));
            String text = arg.substring(arg.indexOf('=') + 1);
            if (edit instanceof com.chinaums.securitykeypad.SecurityEditText && text.matches("[0-9]+")) {
                // digits go in through the security keypad's own keys
                for (char c : text.toCharArray()) {
                    ((com.chinaums.securitykeypad.SecurityEditText) edit).press(c - '0');
                }
            } else {
                edit.setText(text);
            }
        } else if (verb.equals("click")) {
            find(arg).performClick();
        } else if (verb.equals("sms")) {
            // the user reads the code the SMS gateway sent to the phone and types it
            EditText edit = current.findViewById(id(arg.substring(0, arg.indexOf('='))));
            edit.setText(BackendServer.start().lastCode(arg.substring(arg.indexOf('=') + 1)));
        } else if (verb.equals("open")) {
            open(new Intent().setClassName(current, arg.startsWith(".") ? "com.tordenix.opendoor" + arg : arg));
            return;
        } else if (verb.equals("wait")) {
            waitFor(Long.parseLong(arg));
        } else if (verb.equals("item")) {
            // taps the n-th row of a list (or the n-th child of any view group)
            ViewGroup list = (ViewGroup) find(arg.substring(0, arg.indexOf('=')));
            int n = Integer.parseInt(arg.substring(arg.indexOf('=') + 1));
            if (!list.getChildAt(n).performClick() && list instanceof android.widget.AdapterView) {
                ((android.widget.AdapterView<?>) list).performItemClick(list.getChildAt(n), n, n);
            }
        } else if (verb.equals("paysms")) {
            // the code the quick-pay SDK's server sent to the phone, typed by the user
            EditText edit = current.findViewById(id(arg.substring(0, arg.indexOf('='))));
            edit.setText(com.chinaums.pppay.server.QuickPayServer.smsCodeFor(arg.substring(arg.indexOf('=') + 1)));
        } else if (verb.equals("later")) {
            // the clock moves on by ms (timers and delayed work fall due)
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(Long.parseLong(arg)));
        } else if (verb.equals("tap")) {
            // taps a view inside a view group by its child positions, e.g. tap:banner=0.1 (the banner's second page)
            View view = current.findViewById(id(arg.substring(0, arg.indexOf('='))));
            for (String n : arg.substring(arg.indexOf('=') + 1).split("\\.")) {
                view = ((ViewGroup) view).getChildAt(Integer.parseInt(n));
            }
            view.performClick();
        } else if (verb.equals("grant")) {
            for (String permission : arg.split(",")) {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission." + permission);
            }
        } else if (verb.equals("pick")) {
            // turns the wheels of the picker dialog showing to the rows given (pick:1,0,0) and presses its OK
            Dialog dialog = ShadowDialog.getLatestDialog();
            List<NumberPicker> wheels = new ArrayList<>();
            wheels(dialog.getWindow().getDecorView(), wheels);
            String[] rows = arg.isEmpty() ? new String[0] : arg.split(",");
            for (int i = 0; i < rows.length; i++) {
                wheels.get(i).setValue(Integer.parseInt(rows[i]));
            }
            ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        } else if (verb.equals("picture")) {
            DeviceMediaStore.addPicture(arg, 0xff3f7fbf);
        } else if (verb.equals("door") || verb.equals("nodoor")) {
            // the phone's Bluetooth is on and location allowed; the door named arg is in range (nodoor: none is)
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermessionUtils.LocationPermissions);
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
            DoorDevice.play(verb.equals("door") ? arg : null, DoorDevice.Fault.NONE);
        }
        waitFor(50);
        Intent next = shadowOf(current).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            open(next);
        } else if (current.isFinishing()) {
            back();
        }
    }

    /** Back to the screen below a finished one, handing it the result (e.g. the pictures picked). */
    private void back() {
        while (!behind.isEmpty()) {
            Activity below = behind.remove(behind.size() - 1);
            if (!below.isFinishing()) {
                if (shadowOf(current).getResultCode() == Activity.RESULT_OK && shadowOf(current).getResultIntent() != null) {
                    shadowOf(below).receiveResult(current.getIntent(), Activity.RESULT_OK, shadowOf(current).getResultIntent());
                }
                System.out.println("== back to " + below.getClass().getName());
                current = below;
                return;
            }
        }
    }

    /** The view of that id in the dialog showing, a popup window showing, or the screen. */
    private View find(String name) throws Exception {
        View view = null;
        for (int id : new int[]{id(name), current.getResources().getIdentifier(name, "id", "android")}) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (view == null && id != 0 && dialog != null && dialog.isShowing()) {
                view = dialog.findViewById(id);
            }
            for (View popup : popups()) {
                if (view == null && id != 0) {
                    view = popup.findViewById(id);
                }
            }
            if (view == null && id != 0) {
                view = current.findViewById(id);
            }
        }
        if (view == null) {
            throw new IllegalArgumentException("no view " + name + " on the screen");
        }
        return view;
    }

    /** The popup windows showing, e.g. the rent list's filter menus. */
    private static List<View> popups() throws Exception {
        Object windows = ReflectionHelpers.callStaticMethod(Class.forName("android.view.WindowManagerGlobal"), "getInstance");
        List<View> popups = new ArrayList<>();
        for (View view : ReflectionHelpers.<List<View>>getField(windows, "mViews")) {
            if (view.getClass().getName().endsWith("PopupDecorView") && view.isAttachedToWindow()) {
                popups.add(view);
            }
        }
        return popups;
    }

    private static void wheels(View view, List<NumberPicker> into) {
        if (view instanceof NumberPicker) {
            into.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    private int id(String name) {
        int id = current.getResources().getIdentifier(name, "id", current.getPackageName());
        if (id == 0) {
            id = current.getResources().getIdentifier(name, "id", "android");
        }
        if (id == 0) {
            throw new IllegalArgumentException("no view id " + name);
        }
        return id;
    }

    /** Lets the app's background work and the main looper run for ms milliseconds. */
    private static void waitFor(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void print() throws Exception {
        System.out.println("== screen " + current.getClass().getName());
        View root = current.getWindow().getDecorView();
        dump(root, "");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            dump(dialog.getWindow().getDecorView(), "");
        }
        for (View popup : popups()) {
            System.out.println("== popup");
            dump(popup, "");
        }
        for (String request : patchServer.getReceived()) {
            System.out.println("== patch server got " + request);
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("== toast " + ShadowToast.getTextOfLatestToast());
        }
        if (!BackendServer.start().opens().isEmpty()) {
            System.out.println("== door opens logged at the backend " + BackendServer.start().opens());
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, current.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== saved " + png.getPath());
    }

    private static void dump(View view, String indent) {
        if (view.getVisibility() == View.GONE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                String name = view.getResources().getResourceEntryName(view.getId());
                line.append(" #").append(name);
            } catch (RuntimeException ignored) {
                // an id made at run time has no name
            }
        }
        if (view instanceof android.webkit.WebView && shadowOf((android.webkit.WebView) view).getLastLoadedUrl() != null) {
            // the page the WebView was told to load (Robolectric draws no page)
            line.append(" url=").append(shadowOf((android.webkit.WebView) view).getLastLoadedUrl());
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.getVisibility() == View.INVISIBLE) {
            line.append(" (invisible)");
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
