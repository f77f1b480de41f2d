/*
 * Presenter for the rent and sale listing fragment. It sends the house, area and district
 * requests, and each result is written back to MainEFragment by its own subscriber. zsType is the
 * only field that the requests read. Clicking a filter header opens dropdown 0 to 4, and only the
 * area header also reloads its data.
 */
package com.tordenix.opendoor.fragment.presenter;

import android.view.View;

import com.tordenix.opendoor.R;
import com.tordenix.opendoor.api.Apis;
import com.tordenix.opendoor.fragment.MainEFragment;
import com.tordenix.opendoor.mylibrary.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kale.dbinding.a;

public class RentHousePresenter extends BasePresenter<a, MainEFragment> {

    public RentHousePresenter(MainEFragment view, a viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {

    }

    private List<String> areaNames = new ArrayList<>();
    private List<String> districtNames = new ArrayList<>();
    private List<String> streetNames = new ArrayList<>();
    private List<String> typeNames = new ArrayList<>();

    public int getZsType() {
        return zsType;
    }

    public void setZsType(int zsType) {
        this.zsType = zsType;
    }

    /**
     * Stays at 0 until setZsType changes it, and each later loadZsHouses call sends the current
     * value.
     */
    private int zsType = 0;

    public void loadZsHouses(Map<String, Object> params) {
        // This changes the caller's map, so any existing zs entry is overwritten and a map that is
        // reused keeps the entry.
        params.put("zs", zsType);
        execute(Apis.getUserService().getZSHouse(params), new RentHouseSubscriber(this));
    }

    public void loadAreas() {
        execute(Apis.getUserService().getArea(), new AreaSubscriber(this));
    }

    /**
     * fartherId is passed to getQXQ unchanged, and the result reaches the view's setHouses through
     * DistrictSubscriber.
     */
    public void loadDistricts(int fartherId) {
        execute(Apis.getUserService().getQXQ(fartherId), new DistrictSubscriber(this));
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.area:
                // The area list is requested before the dropdown opens. The new areas arrive later
                // through AreaSubscriber.
                loadAreas();
                getView().showDropdown(0);
                break;
            case R.id.district:
                getView().showDropdown(1);
                break;
            case R.id.street:
                getView().showDropdown(2);
                break;
            case R.id.no_limit:
                getView().showDropdown(3);
                break;
            case R.id.type:
                getView().showDropdown(4);
                break;
        }
    }
}
