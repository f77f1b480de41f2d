/*
 * Binds the user to a residential community. HouseInfoViewModel is shared by IdentifyPresenter and
 * the layout binding. showSearchResults stores the found AddressBean list, copies their names into
 * addressNames and rebuilds the spinner adapter over them. The spinner's selection listener
 * receives this activity, which exposes selectedAddress publicly. A launch type of 301 calls
 * setLeftGone. setPushAlias registers the given id as the JPush alias, with a callback that also
 * receives this activity.
 */
package com.tordenix.opendoor.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import cn.jpush.android.api.JPushInterface;

import com.codbking.widget.bean.DateType;
import com.codbking.widget.a_2;
import com.tordenix.opendoor.R;
import com.tordenix.opendoor.activity.presenter.IdentifyPresenter;
import com.tordenix.opendoor.activity.viewmodel.HouseInfoViewModel;
import com.tordenix.opendoor.bean.AddressBean;
import com.tordenix.opendoor.databinding.ActivityIdentifyLayoutBinding;
import com.tordenix.opendoor.mylibrary.base.BaseActivity;
import com.tordenix.opendoor.mylibrary.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Date;

/*
* 认证小区
* */
public class IdentifyActivity extends BaseActivity<ActivityIdentifyLayoutBinding> {

    private Spinner spinner;
    final HouseInfoViewModel model = new HouseInfoViewModel();
    final IdentifyPresenter presenter = new IdentifyPresenter(this, model);
    a_2 datePicker;

    /*搜索的结果*/
    ArrayList<AddressBean> addresses = new ArrayList<>();

    private ArrayList<String> addressNames = new ArrayList<>();

    public AddressBean selectedAddress;

    public int type = 0;

    /**
     * Needs init to have run first, because spinner is only assigned there.
     */
    public void setupSpinner() {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                R.layout.item_spinner_layout, addressNames);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new IdentifyAddressSpinnerListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_identify_layout;
    }


    /*
     * 设置极光推送的alias
     * */
    public void setPushAlias(final String id, final String houseCode) {
        JPushInterface.setAlias(this, id, new IdentifyAliasCallback(this));
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 0);



        initToolBar();
        setTitle("绑定小区");
        if(type == 301){
            setLeftGone();
        }


        dataBind.setModel(model);
        dataBind.setP(presenter);

        // The three check boxes cannot be toggled by taps, so their state has to be set from code
        // or the binding.
        dataBind.agreeCheck.setClickable(false);
        dataBind.ownerCheck.setClickable(false);
        dataBind.tenantCheck.setClickable(false);


        spinner = dataBind.idTypeSpinner;

        dataBind.formScroll.setOnClickListener(new IdentifyHideKeyboardListener(this));


    }


    public void showSearchResults(ArrayList<AddressBean> results) {
        // Null or empty results show a toast and hide the spinner. Null is then swapped for an
        // empty list so the name loop and the spinner rebuild still run.
        if (results == null || results.size() == 0) {
            CommonUtils.showToast(this, "未搜索到小区");
            dataBind.idTypeSpinner.setVisibility(View.GONE);
        } else {
            dataBind.idTypeSpinner.setVisibility(View.VISIBLE);
        }
        if (results == null) {
            results = new ArrayList<>();
        }
        addresses = results;
        addressNames.clear();
        for (int i = 0; i < results.size(); i++) {
            addressNames.add(results.get(i).getName());
        }
        //设置小区选择
        setupSpinner();
    }

    public void showDatePicker() {
        // The picker is built once and then reused, so later calls show it with its first
        // settings, including the start date captured at creation.
        if(datePicker == null){

            datePicker = new a_2(this);
            datePicker.a(10);
            datePicker.a("请选择时间");
            datePicker.a(new Date(System.currentTimeMillis()));
            datePicker.a(DateType.TYPE_YMDHM);
            datePicker.a(new IdentifyDatePickListener(this));
        }
        datePicker.show();
    }


}
