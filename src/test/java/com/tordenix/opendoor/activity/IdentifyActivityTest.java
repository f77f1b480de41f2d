/*
 * Walks the identity form against the backend, as a user with an account and user id stored but no
 * rows yet. Each test searches for a community, fills building, unit, room and name, picks a role
 * and submits. After an owner submits, the test checks the local UserBean row and the stored door
 * string, then builds the home, which asks for the status and stores the backend's copy of the
 * row. A renter must also pick a lease end. The last test checks each form refusal in order, then
 * the backend's refusal.
 */
package com.tordenix.opendoor.activity;

import static com.tordenix.opendoor.activity.HouseTesting.click;
import static com.tordenix.opendoor.activity.HouseTesting.collect;
import static com.tordenix.opendoor.activity.HouseTesting.toast;
import static com.tordenix.opendoor.activity.HouseTesting.type;
import static com.tordenix.opendoor.activity.HouseTesting.view;
import static com.tordenix.opendoor.activity.HouseTesting.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import com.tordenix.opendoor.AppState;
import com.tordenix.opendoor.HomeMainActivity;
import com.tordenix.opendoor.bean.UserBean;
import com.tordenix.opendoor.mylibrary.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Identity: search the community, building/unit/room, role, name, submit (postOwner); the home then asks the status. */
@RunWith(RobolectricTestRunner.class)
public class IdentifyActivityTest {

    @Before
    public void setUp() {
        HouseTesting.backend();
        // Clearing AppState's static instance means no test sees the instance a previous test left
        // behind.
        ReflectionHelpers.setStaticField(AppState.class, "instance", null);
        // what login stores for 13800000005, who has no rows yet
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferencesUtil.addAccount(app, "13800000005");
        SharedPreferencesUtil.addUserID(app, 5);
    }

    /**
     * The type extra picks where a finished page goes: the tests with 301 expect it to start the
     * home, and the one with 0 expects RESULT_OK handed back to the caller.
     */
    private static IdentifyActivity open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IdentifyActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(IdentifyActivity.class, intent).setup().get();
    }

    private static void findCommunity(IdentifyActivity page, String name) throws InterruptedException {
        type(page, "et_search_key", name);
        click(page, "tvSearch");
        // selectedAddress is set only once the search answers with a community, so later steps
        // have a community to submit under.
        waitUntil(() -> page.selectedAddress != null);
    }

    private static void fill(IdentifyActivity page, String building, String unit, String room, String name) {
        type(page, "et_building", building);
        type(page, "et_unit", unit);
        type(page, "et_room", room);
        type(page, "et_name", name);
    }

    @Test
    public void ownerAfterLoginIsSentForApprovalAndTheHomeLearnsTheStatus() throws Exception {
        IdentifyActivity page = open(301);
        findCommunity(page, "阳光");
        fill(page, "1", "1", "102", "孙七");
        click(page, "rbOwner");
        // rbOwner is a group whose first child is the CheckBox that shows the choice.
        assertTrue(((CheckBox) ((ViewGroup) view(page, "rbOwner")).getChildAt(0)).isChecked());
        click(page, "btnConfirm");
        waitUntil(page::isFinishing);

        Intent home = shadowOf(page).getNextStartedActivity();
        assertEquals(HomeMainActivity.class.getName(), home.getComponent().getClassName());
        // Submitting writes a LitePal row: its first UserBean holds the community name, its door's
        // bluetooth id and status 2, and the preferences get community, building, unit and room
        // joined into one string.
        UserBean row = DataSupport.findAll(UserBean.class).get(0);
        assertEquals("阳光花园", row.getName());
        assertEquals("ODR-1-1-1", row.getBluetooth());
        assertEquals(2, row.getStatus());
        assertEquals("阳光花园1栋1单元102", SharedPreferencesUtil.queryUserDoor(page));

        // the home asks postIfIdentify and stores the row as the backend has it: awaiting approval, 5 trial opens
        Robolectric.buildActivity(HomeMainActivity.class, home).setup();
        // A sums value of 5 is the sign that the home's answer has been stored over the row.
        waitUntil(() -> DataSupport.findAll(UserBean.class).get(0).getSums() == 5);
        assertEquals(2, DataSupport.findAll(UserBean.class).get(0).getStatus());
    }

    @Test
    public void renterMustPickTheLeaseEnd() throws Exception {
        IdentifyActivity page = open(0);
        findCommunity(page, "阳光");
        fill(page, "2", "1", "101", "周八");
        click(page, "rbRenter");
        assertEquals(View.VISIBLE, view(page, "ll_renter_detail").getVisibility());
        click(page, "btnConfirm");
        // The lease end is checked before any request, so the toast is there without a wait.
        assertEquals("请选择到期时间", toast());

        click(page, "ll_rent_time");
        Dialog picker = ShadowDialog.getLatestDialog();
        List<Button> buttons = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), Button.class, buttons);
        // The second Button found in the picker's view tree is the one that sets a positive expire
        // time on the model, as the assertion checks.
        buttons.get(1).performClick();
        assertTrue(page.model.getExpireTime() > 0);
        click(page, "btnConfirm");
        waitUntil(page::isFinishing);
        assertEquals("提交成功，等待物业审核", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }

    @Test
    public void formChecksAndTheBackendsRefusal() throws Exception {
        IdentifyActivity page = open(301);
        // Each check names the first missing piece in form order and sends nothing, so every toast
        // up to the room 999 refusal is read straight after the click.
        click(page, "btnConfirm");
        assertEquals("请选择小区", toast());
        click(page, "tvSearch");
        assertEquals("请输入小区名字进行搜索", toast());
        type(page, "et_search_key", "没有这个小区");
        click(page, "tvSearch");
        waitUntil(() -> "未搜索到小区".equals(toast()));
        // A search that finds no community leaves the type spinner hidden.
        assertEquals(View.GONE, view(page, "id_type_spinner").getVisibility());

        findCommunity(page, "翠湖");
        click(page, "btnConfirm");
        assertEquals("请输入小区楼栋和单元号", toast());
        fill(page, "1", "1", "", "");
        click(page, "btnConfirm");
        assertEquals("请输入房号", toast());
        fill(page, "1", "1", "999", "");
        click(page, "btnConfirm");
        assertEquals("请输入姓名", toast());
        fill(page, "1", "1", "999", "孙七");
        click(page, "btnConfirm");
        // The backend refuses room 999 in this community; the refusal must leave the page open.
        waitUntil(() -> "没有找到房间999".equals(toast()));
        assertFalse(page.isFinishing());
    }
}
