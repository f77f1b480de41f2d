/*
 * Robolectric tests of the MainEFragment tab on the home screen, run against a backend that is
 * reset to its seed data before each test. openTab logs in, taps the fifth bottom button, finds
 * the tab among the activity's fragments and waits for the first listing; the tests then tap the
 * tab's views and its popup windows. Rows are read back through column, titles and row, always in
 * on-screen order, so every assertion depends on the seeded houses and on the order the tab shows
 * them in.
 */
package com.tordenix.opendoor.fragment;

import static com.tordenix.opendoor.activity.HouseTesting.backend;
import static com.tordenix.opendoor.activity.HouseTesting.click;
import static com.tordenix.opendoor.activity.HouseTesting.collect;
import static com.tordenix.opendoor.activity.HouseTesting.login;
import static com.tordenix.opendoor.activity.HouseTesting.toast;
import static com.tordenix.opendoor.activity.HouseTesting.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.tordenix.opendoor.HomeMainActivity;
import com.tordenix.opendoor.R;
import com.tordenix.opendoor.activity.HouseDetailActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** The rent/sale tab: the listing from the backend, its filters, refresh, and a tap opening the detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainEFragmentTest {

    /**
     * Set by openTab before every test and shared by the helpers below; tab is also the way into
     * the popup windows and the data-bound views.
     */
    private HomeMainActivity home;
    private MainEFragment tab;

    @Before
    public void openTab() throws Exception {
        // Reset the backend first, so that both the login and the first listing read the seeded
        // data rather than what an earlier test left behind.
        backend();
        home = login("13800000001");
        click(home, "fifth_button");
        // The loop keeps the last MainEFragment it finds; the wait below reads through tab, so the
        // fragment must already be attached by the time the fifth button has been tapped.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MainEFragment) {
                tab = (MainEFragment) fragment;
            }
        }
        // Three rows mean the first load has finished, so every test starts from the full rental
        // listing.
        waitUntil(() -> titles().size() == 3);
    }

    @Test
    public void listsRentalsThenSalesAndTapOpensTheDetail() throws Exception {
        // Two different houses share a title, so titles alone can't tell rows apart; prices are
        // checked as well, in row order.
        assertEquals(Arrays.asList("翠湖苑", "阳光花园", "阳光花园"), titles());
        assertEquals(Arrays.asList("3500元/月", "1500元/月", "2800元/月"), column(R.id.house_price));

        // Wait on the prices rather than the titles, because only the sale suffix proves that the
        // sale list has replaced the rental one.
        click(home, "rb_payment2");
        waitUntil(() -> column(R.id.house_price).equals(Arrays.asList("55万", "150万")));
        assertEquals(Arrays.asList("锦绣家园", "阳光花园"), titles());

        // Tapping the second sale row must start the detail screen with that house's id, 4, under
        // the "bundle" extra.
        row(tab.dataBind.recyclerView, 1).performClick();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(HouseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(4, detail.getBundleExtra("bundle").getInt("id"));
    }

    @Test
    public void areaFilterListsTheChosenCommunity() throws Exception {
        click(home, "area");
        // One popup holds both the district list and the community list, so both are found from
        // its content view.
        View popup = tab.areaWindow.getContentView();
        ListView districts = popup.findViewById(R.id.list);
        // The district adapter is set after a background load, so wait until it exists and holds
        // two entries.
        waitUntil(() -> districts.getAdapter() != null && districts.getAdapter().getCount() == 2);
        // Picking the first district with a null view loads that district's communities into the
        // recycler below it.
        districts.performItemClick(null, 0, 0);
        RecyclerView communities = popup.findViewById(R.id.recyclerView);
        // Wait for the item count and for a bound holder at position 1, because row returns null
        // until that holder has been laid out.
        waitUntil(() -> communities.getAdapter().getItemCount() == 2 && row(communities, 1) != null);
        row(communities, 1).performClick();
        // Commit applies the community filter: only that community's house is left, and its name
        // becomes the label of the first filter.
        popup.findViewById(R.id.bt_commit).performClick();
        waitUntil(() -> titles().equals(Arrays.asList("翠湖苑")));
        assertEquals("翠湖苑", tab.dataBind.textOne.getText().toString());
    }

    @Test
    public void priceRoomSortAndMoreFiltersCombine() throws Exception {
        click(home, "district");
        ListView prices = tab.priceWindow.getContentView().findViewById(R.id.pop_list);
        // Price option 4 is the 2500–3000 range: of the rents 3500, 1500 and 2800 only 2800 falls
        // inside it, which leaves one row.
        prices.performItemClick(null, 4, 4);
        waitUntil(() -> titles().size() == 1);
        assertEquals("2500-3000元", tab.dataBind.textTwo.getText().toString());
        assertEquals(Arrays.asList("2800元/月"), column(R.id.house_price));

        // the more filters (with lift) keep the price filter: house 2 has a lift but costs 1500
        click(home, "no_limit");
        RecyclerView lifts = tab.moreWindow.getContentView().findViewById(R.id.rv_dt);
        waitUntil(() -> row(lifts, 1) != null);
        row(lifts, 1).performClick();
        tab.moreWindow.getContentView().findViewById(R.id.btn_commit).performClick();
        // The expected list is the same as the current one, so there is no change for waitUntil to
        // wait for; settle just lets the reload run out.
        settle();
        assertEquals(1, titles().size());
        assertEquals(Arrays.asList("2800元/月"), column(R.id.house_price));

        // switching rent/sale drops every filter; then cheapest first, then three rooms only
        click(home, "rb_payment2");
        // First wait until every price carries the sale suffix, then switch back and wait for
        // three rental rows, which proves that no earlier filter survived the switch.
        waitUntil(() -> !column(R.id.house_price).isEmpty()
                && column(R.id.house_price).stream().allMatch(price -> price.endsWith("万")));
        click(home, "rb_payment1");
        waitUntil(() -> column(R.id.house_price).size() == 3
                && column(R.id.house_price).stream().allMatch(price -> price.endsWith("元/月")));
        click(home, "type");
        ((ListView) tab.typeWindow.getContentView().findViewById(R.id.list)).performItemClick(null, 2, 2);
        waitUntil(() -> column(R.id.house_price).equals(Arrays.asList("1500元/月", "2800元/月", "3500元/月")));
        assertEquals("价格从低到高", tab.dataBind.textThree.getText().toString());

        click(home, "street");
        ((ListView) tab.typeWindow.getContentView().findViewById(R.id.list)).performItemClick(null, 3, 3);
        waitUntil(() -> column(R.id.house_price).equals(Arrays.asList("1500元/月")));
        assertEquals("三室", tab.dataBind.textFive.getText().toString());
    }

    @Test
    public void customPriceNeedsBothBoundsAndRefreshKeepsIt() throws Exception {
        click(home, "district");
        View popup = tab.priceWindow.getContentView();
        ((TextView) popup.findViewById(R.id.edt_low)).setText("2000");
        popup.findViewById(R.id.btn_commit).performClick();
        assertEquals("请输入最低价和最高价再点击确定！", toast());

        ((TextView) popup.findViewById(R.id.edt_high)).setText("3000");
        popup.findViewById(R.id.btn_commit).performClick();
        waitUntil(() -> titles().size() == 1);
        // With both bounds the list narrows to the 2800 row, and the label shows the bounds as
        // typed, without the unit the preset option carries.
        assertEquals("2000-3000", tab.dataBind.textTwo.getText().toString());

        // SwipeRefreshLayout offers no getter for its listener, so it is read from the private
        // mListener field; setting refreshing first lets the wait below see the reload end.
        SwipeRefreshLayout.OnRefreshListener refresh = ReflectionHelpers.getField(tab.dataBind.swipeRefresh, "mListener");
        tab.dataBind.swipeRefresh.setRefreshing(true);
        refresh.onRefresh();
        waitUntil(() -> !tab.dataBind.swipeRefresh.isRefreshing());
        // The reload after the pull kept the custom price range, so there is still one row.
        assertEquals(1, titles().size());
    }

    private List<String> titles() {
        // Titles come from the same per-row read as any other column.
        return column(R.id.house_title);
    }

    /** One text of every row shown, top to bottom. */
    private List<String> column(int id) {
        // Only rows attached as children are read, so rows scrolled out of view are missing; each
        // row must contain the id as a TextView, or the cast fails.
        List<String> texts = new ArrayList<>();
        RecyclerView list = tab.dataBind.recyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** The row at the position, as laid out; the view that takes its tap. */
    private static View row(RecyclerView list, int position) {
        // A null holder means the position is not laid out yet; callers wait until this returns
        // non-null.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            return null;
        }
        // Rows with their own click listener take the tap; otherwise the first TextView inside the
        // row does, and get(0) throws if the row has none.
        if (holder.itemView.hasOnClickListeners()) {
            return holder.itemView;
        }
        List<TextView> texts = new ArrayList<>();
        collect(holder.itemView, TextView.class, texts);
        return texts.get(0);
    }

    /** Lets a reload that may change nothing finish. */
    private static void settle() throws InterruptedException {
        // Runs the main looper every 20 ms for one full second of wall-clock time and never stops
        // early, since there is no condition to end on.
        long end = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
