/*
 * Checks the suggestion screen against the stub backend. Setup clears the AppState singleton and
 * stores a logged-in user before building the activity, so the screen starts from that user. One
 * test types text, checks that the view model received it, sends it, and expects the screen to
 * close with a success toast. The other checks that empty text and text starting with a space are
 * both refused and the screen stays open.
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

/** Suggestions: the typed text reaches the model through the field's watcher and is sent with setProposal. */
@RunWith(RobolectricTestRunner.class)
public class SuggestionActivityTest {

    private SuggestionActivity page;

    @Before
    public void setUp() {
        HouseTesting.backend();
        // Clearing the static singleton stops state left by an earlier test from carrying into
        // this one.
        ReflectionHelpers.setStaticField(AppState.class, "instance", null);
        Start.storeUser(RuntimeEnvironment.getApplication(), "13800000001");
        page = Robolectric.buildActivity(SuggestionActivity.class).setup().get();
    }

    @Test
    public void suggestionIsSentAndTheScreenCloses() throws Exception {
        type(page, "et_suggestion", "电梯按钮不灵敏");
        // The model holds the text right after typing, before any button is pressed, so the
        // field's watcher is what updates it.
        assertEquals("电梯按钮不灵敏", page.viewModel.getContent());
        click(page, "btn_commit");
        waitUntil(page::isFinishing);
        assertEquals("提交成功", toast());
    }

    @Test
    public void emptyOrSpaceLedTextIsRefused() {
        click(page, "btn_commit");
        assertEquals("请输入意见", toast());
        // The text is not empty but starts with a space, and it still gets the same refusal.
        type(page, "et_suggestion", " 电梯");
        click(page, "btn_commit");
        assertEquals("请输入意见", toast());
        assertFalse(page.isFinishing());
    }
}
