/*
 * Tests the fee page, opened through the FeeTesting helpers, against the backend server that
 * FeeTesting.servers returns. It checks the hint text, the deadline, the orders the backend
 * records and the answer shown for each pay button. BankPayServer's paid flag decides whether a
 * confirmed payment is reported as failed or as succeeded; the flag is set through a static call,
 * so tearDown sets it back to false for the next test. The last test starts with no saved house,
 * follows the dialog to SelectHouseActivity, then reopens the fee page to see the chosen house.
 */
package com.tordenix.opendoor.activity;

import static com.tordenix.opendoor.activity.FeeTesting.confirmAndWaitForResult;
import static com.tordenix.opendoor.activity.FeeTesting.text;
import static com.tordenix.opendoor.activity.HouseTesting.click;
import static com.tordenix.opendoor.activity.HouseTesting.toast;
import static com.tordenix.opendoor.activity.HouseTesting.type;
import static com.tordenix.opendoor.activity.HouseTesting.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tordenix.opendoor.database.DatabaseManager;
import com.tordenix.opendoor.bean.SQLBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.bankpay.BankPayServer;
import stub.backend.BackendServer;

/** The fee page (MoneyActivity showing MainDFragment): price, deadline, order, the pay ways and their answers. */
@RunWith(RobolectricTestRunner.class)
public class MoneyActivityTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = FeeTesting.servers();
    }

    @After
    public void tearDown() {
        BankPayServer.setPaid(false);
    }

    @Test
    public void feeIsPricedOrderedAndPaidThroughTheBankPlatform() throws Exception {
        // Saves house id 1101, room 101 and a deadline in epoch seconds; 1735660800 s becomes
        // 1735660800000 ms in the date check below.
        FeeTesting.saveHouse(1101, "101", "1735660800");
        MoneyActivity page = FeeTesting.openFeePage();
        String amount = text(page, "et_money_value");
        String message = text(page, "hintText");
        assertTrue(message, message.startsWith("阳光花园1栋1单元101 月物业费179.00元"));
        // The total at the end of the hint is the amount field formatted to two decimals, so an
        // amount of 179 is expected as 179.00.
        assertTrue(message, message.endsWith("缴1个月共" + String.format("%.2f", Double.valueOf(amount)) + "元"));
        // The date is formatted in the default time zone with the same pattern as the page, so the
        // expected text is built here rather than written out.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(1735660800000L)), text(page, "unitText"));

        // With paid left false, the bank answers with a failure, yet the order is already recorded
        // on the backend as unpaid.
        assertEquals("支付失败，请重新缴费！", confirmAndWaitForResult(page));
        JsonObject order = backend.orders().get(0);
        assertEquals(Double.valueOf(amount), order.get("price").getAsDouble(), 0.001);
        assertEquals(1101, order.get("hid").getAsInt());
        // pt records the pay button: 5 for the default selection here, 7 for btn_pay_ylpay and 6
        // for btn_pay_wxpay in the next test.
        assertEquals(5, order.get("pt").getAsInt());
        assertEquals("unpaid", order.get("status").getAsString());

        BankPayServer.setPaid(true);
        // After the flag flips, the same page confirms again and gets the success answer.
        assertEquals("支付成功！", confirmAndWaitForResult(page));
    }

    @Test
    public void cloudPayGoesToTheBanksCashierAndWechatIsRefused() throws Exception {
        FeeTesting.saveHouse(1101, "101", "1735660800");
        MoneyActivity page = FeeTesting.openFeePage();
        click(page, "btn_pay_ylpay");
        assertEquals("支付失败，请重新缴费！", confirmAndWaitForResult(page));
        assertEquals(7, backend.orders().get(0).get("pt").getAsInt());

        click(page, "btn_pay_wxpay");
        click(page, "btn_confirm");
        waitUntil(() -> "暂不支持微信支付".equals(toast()));
        // An order is still created for btn_pay_wxpay before the refusal toast, as the second
        // order's pt shows.
        assertEquals(6, backend.orders().get(1).get("pt").getAsInt());
    }

    @Test
    public void aFailedOrderIsReported() throws Exception {
        FeeTesting.saveHouse(1101, "101", "1735660800");
        MoneyActivity page = FeeTesting.openFeePage();
        // takeDown makes the order endpoint fail, so the page reports the failure and the backend
        // records no order.
        backend.takeDown("portal/pay/setPay.html");
        click(page, "btn_confirm");
        waitUntil(() -> "支付失败".equals(toast()));
        assertTrue(backend.orders().isEmpty());
    }

    @Test
    public void amountAndFeeKindAreChecked() throws Exception {
        FeeTesting.saveHouse(1101, "101", "1735660800");
        MoneyActivity page = FeeTesting.openFeePage();
        type(page, "et_money_value", "");
        click(page, "btn_confirm");
        // An empty amount and a non-numeric one get different toasts, and neither reaches the
        // backend.
        assertEquals("请输入缴纳金额", toast());
        type(page, "et_money_value", "12元");
        click(page, "btn_confirm");
        assertEquals("请输入正确的金额", toast());
        click(page, "radio_tingche");
        // Choosing radio_tingche is refused as soon as the radio is clicked.
        assertEquals("停车费暂时无法缴纳", toast());
        assertTrue(backend.orders().isEmpty());
    }

    @Test
    public void withoutAHouseOneIsChosenByBuildingAndRoom() throws Exception {
        // Built directly with no house saved, so the page asks for one in an alert dialog.
        MoneyActivity page = Robolectric.buildActivity(MoneyActivity.class).setup().get();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请添加您的房屋信息", shadowOf(ask).getTitle().toString());
        HouseTesting.confirm();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(SelectHouseActivity.class.getName(), next.getComponent().getClassName());

        SelectHouseActivity select = Robolectric.buildActivity(SelectHouseActivity.class, next).setup().get();
        type(select, "keyword_input", "翠湖");
        click(select, "tvLocation");
        // The search and location lookup finish in the background, so the test waits until a house
        // id has been set.
        waitUntil(() -> select.selectedHouse.getH_id() != 0);
        Spinner rooms = (Spinner) HouseTesting.view(select, "price_spinner");
        // Two rooms are offered for the matched building.
        assertEquals(2, rooms.getCount());
        click(select, "btnCommit");
        assertTrue(select.isFinishing());
        List<SQLBean> saved = DatabaseManager.getInstance().queryAll();
        assertEquals("翠湖苑1栋101", saved.get(0).getAllHouseName());
        assertEquals(2101, saved.get(0).getH_id());

        MoneyActivity again = FeeTesting.openFeePage();
        assertTrue(text(again, "hintText").startsWith("翠湖苑1栋1单元101"));
        // The type spinner's selected row shows the saved house name without the unit, while the
        // hint includes it.
        assertEquals("翠湖苑1栋101", ((TextView) ((Spinner) HouseTesting.view(again, "typeSpinner")).getSelectedView()).getText());
    }
}
