/*
 * Checks the epidemic report screen against the stub backend. Setup clears the AppState singleton
 * and stores a logged-in user before building the activity. One test flips the area switch, enters
 * a temperature, and expects the report to be sent and the screen to close with a success toast.
 * The other expects a blank temperature to be refused while the screen stays open.
 */
package com.tordenix.opendoor.activity;

import static com.tordenix.opendoor.activity.HouseTesting.click;
import static com.tordenix.opendoor.activity.HouseTesting.toast;
import static com.tordenix.opendoor.activity.HouseTesting.type;
import static com.tordenix.opendoor.activity.HouseTesting.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.tordenix.opendoor.AppState;
import com.tordenix.opendoor.Start;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Epidemic report: area switch and temperature sent with setYq. */
@RunWith(RobolectricTestRunner.class)
public class VirusActivityTest {

    private VirusActivity page;

    @Before
    public void setUp() {
        HouseTesting.backend();
        ReflectionHelpers.setStaticField(AppState.class, "instance", null);
        Start.storeUser(RuntimeEnvironment.getApplication(), "13800000001");
        page = Robolectric.buildActivity(VirusActivity.class).setup().get();
    }

    @Test
    public void reportIsSentAndTheScreenCloses() throws Exception {
        // The switch is flipped before the temperature is typed and the report is sent.
        click(page, "switch_virus");
        type(page, "et_virus_remark", "36.5");
        click(page, "btn_report");
        waitUntil(page::isFinishing);
        assertEquals("上传成功！", toast());
    }

    @Test
    public void blankTemperatureIsRefused() {
        // Whitespace alone counts as a blank temperature.
        type(page, "et_virus_remark", "   ");
        click(page, "btn_report");
        assertEquals("请填写体温！", toast());
        assertFalse(page.isFinishing());
    }
}
