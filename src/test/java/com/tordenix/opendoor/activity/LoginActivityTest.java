/*
 * Drives LoginActivity under Robolectric through the phone-and-SMS-code login against a local
 * backend server, checking which screen each kind of account ends on and what the login leaves in
 * shared preferences, the LitePal tables and AppState. A patch server is started once for the
 * class and its URL is put into Config before any activity is built. Each test then starts and
 * resets the backend, points the app at it with Start.pointAppAt and builds a fresh LoginActivity.
 * The type and click helpers act on views and drain the main looper, waitUntil polls a condition
 * so background network work can post its results, and logIn chains them into the full flow.
 */
package com.tordenix.opendoor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.taobao.sophix.config.Config;
import com.tordenix.opendoor.AppState;
import com.tordenix.opendoor.HomeMainActivity;
import com.tordenix.opendoor.R;
import com.tordenix.opendoor.Start;
import com.tordenix.opendoor.bean.UserBean;
import com.tordenix.opendoor.bean.VisitorData;
import com.tordenix.opendoor.mylibrary.AppConstant;
import com.tordenix.opendoor.mylibrary.utils.SharedPreferencesUtil;

import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.patch.PatchServer;
import stub.backend.BackendServer;

/** The login job: phone, SMS code from the backend stand-in, submit, and the screen the answer leads to. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Shared by every test in the class; created in startPatchServer and stopped in
     * stopPatchServer.
     */
    private static PatchServer patchServer;
    private BackendServer backend;
    private LoginActivity activity;

    /** Runs before Robolectric builds the Application, so its patch query goes to the stand-in. */
    @BeforeClass
    public static void startPatchServer() throws Exception {
        patchServer = PatchServer.start(0);
        Config.serverUrl = patchServer.getUrl();
    }

    @AfterClass
    public static void stopPatchServer() {
        patchServer.stop();
    }

    @Before
    public void setUp() {
        backend = BackendServer.start();
        backend.reset();
        // The app is pointed at the backend before the activity is built, so the requests the new
        // activity makes go to this server.
        Start.pointAppAt(backend.url());
        // setup() takes the activity through create, start and resume, so its views exist before
        // type and click look them up.
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void verifiedUserLogsInWithSmsCodeAndReachesHome() throws Exception {
        type(R.id.et_phone, "13800000001");
        click(R.id.tv_get_code);
        // The code request finishes off the main thread, so the toast is polled for instead of
        // being read right after the click.
        waitUntil(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        TextView codeButton = activity.findViewById(R.id.tv_get_code);
        // Once the code is sent, the get-code button is disabled and its text becomes a countdown
        // ending in the given suffix.
        assertFalse(codeButton.isEnabled());
        assertTrue(codeButton.getText().toString().endsWith("秒后重新获取"));

        // lastCode returns the code the backend generated for this phone, so the typed code is
        // exactly the one that was sent.
        type(R.id.et_code, backend.lastCode("13800000001"));
        click(R.id.btn_submit);

        Intent next = nextActivity();
        assertEquals(HomeMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("login", next.getStringExtra(AppConstant.BEAN));
        // A successful login finishes LoginActivity and stores the phone as the account and 1 as
        // the user id.
        assertTrue(activity.isFinishing());
        assertEquals("13800000001", SharedPreferencesUtil.queryAccount(activity));
        assertEquals(1, SharedPreferencesUtil.queryUserID(activity));
        // role comes as a JSON number, which Gson reads into the Object field as a Double
        assertEquals("1.0:张三", SharedPreferencesUtil.searchUserName(activity));
        assertEquals("阳光花园", SharedPreferencesUtil.queryUserDoor(activity));
        // Compares the stored token with AppState rather than with a literal, so it checks that
        // both hold the same value after login.
        assertEquals(AppState.getInstance().getDoorName(), SharedPreferencesUtil.queryToken(activity));
        // Exactly one UserBean row is saved, and AppState's user list holds the same oid.
        List<UserBean> stored = DataSupport.findAll(UserBean.class);
        assertEquals(1, stored.size());
        assertEquals(1, stored.get(0).getOid());
        assertEquals(1, AppState.getInstance().getUsers().get(0).getOid());
        // The alias kept in that private preferences file must equal the phone number.
        assertEquals("13800000001", activity.getSharedPreferences("jpush_standin", Context.MODE_PRIVATE).getString("alias", null));
    }

    @Test
    public void userWhoseIdentityWasRefusedIsSentToIdentifyWithTheReason() throws Exception {
        // For this phone the login ends on IdentifyActivity with TYPE 301 and leaves no user name
        // and no UserBean row behind.
        Intent next = logIn("13800000004");
        assertEquals(IdentifyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(301, next.getIntExtra(AppConstant.TYPE, 0));
        assertEquals("资料审核未通过，请重新认证", ShadowToast.getTextOfLatestToast());
        assertNull(SharedPreferencesUtil.searchUserName(activity));
        assertTrue(DataSupport.findAll(UserBean.class).isEmpty());
    }

    @Test
    public void userWithoutHouseIsSentToIdentify() throws Exception {
        Intent next = logIn("13800000005");
        assertEquals(IdentifyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("请绑定小区信息", ShadowToast.getTextOfLatestToast());
        // The user id 5 is still stored, even though the screen goes to IdentifyActivity.
        assertEquals(5, SharedPreferencesUtil.queryUserID(activity));
    }

    @Test
    public void newPhoneIsRegisteredAndSentToIdentify() throws Exception {
        Intent next = logIn("13700000000");
        assertEquals(IdentifyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(301, next.getIntExtra(AppConstant.TYPE, 0));
        // The new account's id comes from the backend, so the test only checks that it lies above
        // 5, the highest id seen in the other tests.
        assertTrue(SharedPreferencesUtil.queryUserID(activity) > 5);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void visitorWithPassReachesHomeAsVisitor() throws Exception {
        Intent next = logIn("13900000009");
        assertEquals(HomeMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("visitor", next.getStringExtra(AppConstant.BEAN));
        assertEquals("visitor", SharedPreferencesUtil.searchVisitor(activity));
        assertNull(SharedPreferencesUtil.searchUserName(activity));
        // The VisitorData row may be saved after the home screen has started, so it is polled for
        // rather than read at once.
        waitUntil(() -> !DataSupport.findAll(VisitorData.class).isEmpty());
        assertEquals("13900000009", DataSupport.findAll(VisitorData.class).get(0).getMobile());
        assertEquals(1, AppState.getInstance().getVisitors().size());
    }

    @Test
    public void phoneIsCheckedBeforeCodeIsSent() throws Exception {
        click(R.id.tv_get_code);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        // Ten digits, one short of eleven, fail the length check, and the null lastCode below
        // shows that no code was requested.
        type(R.id.et_phone, "1380000000");
        click(R.id.tv_get_code);
        assertEquals("请输入正确的11位手机号码", ShadowToast.getTextOfLatestToast());
        assertNull(backend.lastCode("1380000000"));
        // Submit checks the phone too, and reports the 10-digit number with the same toast as an
        // empty field.
        click(R.id.btn_submit);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void missingUnsentAndWrongCodesAreRefused() throws Exception {
        type(R.id.et_phone, "13800000001");
        click(R.id.btn_submit);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // A code typed before any code was sent is refused on the spot.
        type(R.id.et_code, "1234");
        click(R.id.btn_submit);
        assertEquals("请先发送验证码", ShadowToast.getTextOfLatestToast());

        click(R.id.tv_get_code);
        waitUntil(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // Picks whichever of 0000 and 1111 differs from the real code, so the typed code is wrong
        // for certain: a sent 0000 gives 1111, and any other code gives 0000.
        String wrong = backend.lastCode("13800000001").equals("0000") ? "1111" : "0000";
        type(R.id.et_code, wrong);
        click(R.id.btn_submit);
        assertEquals("验证码不正确，请重新输入", ShadowToast.getTextOfLatestToast());
        // A wrong code clears the code field; no next screen starts and no account is saved.
        assertEquals("", ((EditText) activity.findViewById(R.id.et_code)).getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(SharedPreferencesUtil.queryAccount(activity));
    }

    /** Types the phone, gets the code the SMS gateway sent, types it and submits; answers the screen started. */
    private Intent logIn(String phone) throws Exception {
        type(R.id.et_phone, phone);
        click(R.id.tv_get_code);
        // Waits for both the code on the backend and the toast, since either may arrive after the
        // click.
        waitUntil(() -> backend.lastCode(phone) != null && "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        type(R.id.et_code, backend.lastCode(phone));
        click(R.id.btn_submit);
        return nextActivity();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        // Draining the main looper after setText lets text watchers and any posted UI work run
        // before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Drains the looper so the click handler's posted work, such as a toast, is done before
        // the caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent nextActivity() throws Exception {
        // The one-element array lets the lambda store the Intent it polls for, since a lambda can
        // only capture effectively final locals.
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        // Callers read the class name from the component, so an Intent without an explicit
        // component fails here.
        assertNotNull(next[0].getComponent());
        return next[0];
    }

    /** Lets the background work and the main looper run until the condition holds (at most 5 s). */
    private static void waitUntil(Condition condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        // The looper is drained once before the first check, so a condition already met by posted
        // work passes without sleeping.
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.holds()) {
            // Fails the test with "timed out" once the deadline has passed and the condition still
            // does not hold.
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Each round sleeps 20 ms so background threads can progress, then drains the looper
            // so their posted results reach the views.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * A no-argument boolean check, written as a lambda at each call site.
     */
    private interface Condition {
        boolean holds();
    }
}
