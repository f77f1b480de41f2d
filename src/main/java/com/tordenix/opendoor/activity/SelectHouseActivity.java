/*
 * Lets the user pick a room from three spinners: addresses, floors and houses. Each spinner is
 * backed by a list the activity owns, clears and refills whenever a show method receives data.
 * queryHouses resets selectedHouse and asks the presenter for addresses that match the trimmed
 * keyword. Each show method attaches the item-selected listener for its spinner only after data
 * arrives. saveHouse stores the chosen house in the database and shared preferences, then closes
 * the screen.
 */
package com.tordenix.opendoor.activity;

import android.os.Bundle;

import com.tordenix.opendoor.R;
import com.tordenix.opendoor.activity.presenter.SelectHousePresenter;
import com.tordenix.opendoor.activity.viewmodel.PriceRangeViewModel;
import com.tordenix.opendoor.adapter.AddressAdapter;
import com.tordenix.opendoor.adapter.FloorAdapter;
import com.tordenix.opendoor.adapter.HouseAdapter;
import com.tordenix.opendoor.bean.AddressBean;
import com.tordenix.opendoor.bean.FloorData;
import com.tordenix.opendoor.bean.HouseData;
import com.tordenix.opendoor.bean.SQLBean;
import com.tordenix.opendoor.database.DatabaseManager;
import com.tordenix.opendoor.databinding.ActivitySelectHouseBinding;
import com.tordenix.opendoor.mylibrary.base.BaseActivity;
import com.tordenix.opendoor.mylibrary.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择房间
 */
public class SelectHouseActivity extends BaseActivity<ActivitySelectHouseBinding> {
    final PriceRangeViewModel viewModel = new PriceRangeViewModel();
    final SelectHousePresenter presenter = new SelectHousePresenter(this, viewModel);
    int selectedPosition = 0;
    List<AddressBean> addresses;
    List<FloorData> floors;
    private List<HouseData> houses;
    private AddressAdapter addressAdapter;
    private FloorAdapter floorAdapter;
    private HouseAdapter houseAdapter;
    /**
     * This field is null until queryHouses creates it. It is package-private, so the listener
     * classes in this package can reach it.
     */
    SQLBean selectedHouse;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_house;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initToolBar();
        setTitle("选择房间");
        dataBind.setModel(viewModel);
        dataBind.setP(presenter);
        initAdapters();
    }

    /**
     * Each adapter is built over a list the activity keeps. The show methods later clear and
     * refill those same lists in place rather than replacing them, so each adapter sees the new
     * items after notifyDataSetChanged.
     */
    private void initAdapters() {
        addresses = new ArrayList<>();
        addressAdapter = new AddressAdapter(this, addresses);
        dataBind.districtSpinner.setAdapter(addressAdapter);
        floors = new ArrayList<>();
        floorAdapter = new FloorAdapter(this, floors);
        dataBind.areaSpinner.setAdapter(floorAdapter);
        houses = new ArrayList<>();
        houseAdapter = new HouseAdapter(this, houses);
        dataBind.priceSpinner.setAdapter(houseAdapter);
    }

    public void queryHouses() {
        // Each search starts from a fresh SQLBean and drops any earlier pick. saveHouse will not
        // store anything until that bean has a non-zero h_id.
        selectedHouse = new SQLBean();
        String text = dataBind.keywordInput.getText().toString().trim();
        presenter.loadAddress(text);
    }

    public void showAddresses(ArrayList<AddressBean> addressBeans) {
        addresses.clear();
        // A null result still empties the spinner, because the list was cleared first, and no
        // listener is attached.
        if (addressBeans == null) {
            addressAdapter.notifyDataSetChanged();
            return;
        }
        addresses.addAll(addressBeans);
        addressAdapter.notifyDataSetChanged();
        // The listener is attached only once data exists. Each call installs a new listener that
        // replaces the previous one.
        dataBind.districtSpinner.setOnItemSelectedListener(new AddressSelectListener(this));

    }

    public void showFloors(List<FloorData> list) {
        floors.clear();
        if (list == null) {
            floorAdapter.notifyDataSetChanged();
            return;
        }
        floors.addAll(list);
        floorAdapter.notifyDataSetChanged();
        // Same pattern as for addresses: the floor listener is set only after a non-null list
        // arrives.
        dataBind.areaSpinner.setOnItemSelectedListener(new FloorSelectListener(this));
    }

    public void showHouses(List<HouseData> list) {
        houses.clear();
        if (list == null) {
            houseAdapter.notifyDataSetChanged();
            return;
        }
        houses.addAll(list);
        houseAdapter.notifyDataSetChanged();
        // Unlike the other two listeners, the house listener also receives the list passed in
        // here, not the houses field that the adapter uses.
        dataBind.priceSpinner.setOnItemSelectedListener(new HouseSelectListener(this, list));
    }

    /**
     * selectedHouse is only created by queryHouses; before a search, or with an h_id of 0, no
     * house was picked, and nothing is saved.
     */
    public void saveHouse() {
        if (selectedHouse == null || selectedHouse.getH_id() == 0) {
            return;
        }
        DatabaseManager.getInstance().insert(selectedHouse);
        // The saved name joins the door name, floor name and house number with no separator. For
        // example, "A", "3" and "301" give "A3301".
        SharedPreferencesUtil.addHouseName(this, selectedHouse.getDoor_name()
                + selectedHouse.getFloor_name() + selectedHouse.getH_num());
        SharedPreferencesUtil.addHouseFee(this, selectedHouse.getTrem_msg());
        // The screen closes only after the database insert and both preference writes have run.
        finish();
    }

}
