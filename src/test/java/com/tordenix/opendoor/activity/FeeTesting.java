package com.tordenix.opendoor.activity;

import static com.tordenix.opendoor.activity.HouseTesting.view;
import static com.tordenix.opendoor.activity.HouseTesting.waitUntil;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.TextView;

import com.symetor.ccbnetpay.platform.Platform;
import com.tordenix.opendoor.bean.SQLBean;
import com.tordenix.opendoor.database.DatabaseHelper;
import com.tordenix.opendoor.database.DatabaseManager;
import com.tordenix.opendoor.mylibrary.utils.SharedPreferencesUtil;

import java.io.IOException;
import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.bankpay.BankPayServer;
import stub.backend.BackendServer;

/** What the fee job tests share: the backend and the bank's pay server, a house saved on the phone, the fee page. */
public final class FeeTesting {

    private static BankPayServer bank;

    private FeeTesting() {
    }

    /**
     * The backend with its seed and the bank's pay server answering unpaid, the app pointed at both; the
     * phone's house table is this test's own (DatabaseManager is a singleton that outlives a test's Application).
     */
    public static BackendServer servers() throws IOException, ReflectiveOperationException {
        BackendServer backend = HouseTesting.backend();
        if (bank == null) {
            bank = BankPayServer.start(0);
        }
        Platform.serverUrl = bank.getUrl();
        BankPayServer.setPaid(false);
        Field helper = DatabaseManager.class.getDeclaredField("dbHelper");
        helper.setAccessible(true);
        helper.set(DatabaseManager.getInstance(), new DatabaseHelper(RuntimeEnvironment.getApplication()));
        return backend;
    }

    /** Saves a room of 阳光花园 1栋 for user 1 as login and SelectHouseActivity.saveHouse store them. */
    public static void saveHouse(int roomId, String number, String paidUntil) {
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferencesUtil.addUserID(app, 1);
        SQLBean house = new SQLBean();
        house.setDoor_id(1);
        house.setDoor_name("阳光花园");
        house.setFloor_id(11);
        house.setFloor_name("1栋");
        house.setH_id(roomId);
        house.setH_num(number);
        house.setTrem_msg(paidUntil);
        DatabaseManager.getInstance().insert(house);
        SharedPreferencesUtil.addHouseName(app, house.getAllHouseName());
        SharedPreferencesUtil.addHouseFee(app, paidUntil);
    }

    /** Opens the fee page and waits until it shows the price of its first house. */
    public static MoneyActivity openFeePage() throws InterruptedException {
        MoneyActivity page = Robolectric.buildActivity(MoneyActivity.class).setup().get();
        waitUntil(() -> !"0".equals(text(page, "et_money_value")) && text(page, "hintText").length() > 0);
        return page;
    }

    public static String text(MoneyActivity page, String id) {
        return ((TextView) view(page, id)).getText().toString();
    }

    /** Presses confirm and waits for the payment result dialog; answers its message. */
    public static String confirmAndWaitForResult(MoneyActivity page) throws InterruptedException {
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        HouseTesting.click(page, "btn_confirm");
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        AlertDialog result = ShadowAlertDialog.getLatestAlertDialog();
        return ((TextView) result.findViewById(android.R.id.message)).getText().toString();
    }
}
