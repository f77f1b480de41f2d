/*
 * Builds the online-payment screen. initView binds the presenter and the shared value model, fills
 * the house spinner from the local database and fills the period spinner with seven durations. The
 * public methods are the hooks the presenter and listeners use, since each is given this fragment:
 * showPrice writes a fetched price into the model the layout observes, and initPayDate formats a
 * stored timestamp and then registers the result callback.
 */
package com.tordenix.opendoor.fragment;

import android.os.Bundle;
import android.util.Log;
import android.widget.ArrayAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chinaums.pppay.e.d;
import com.chinaums.pppay.e.e;
import com.tordenix.opendoor.R;
import com.tordenix.opendoor.activity.SelectHouseActivity;
import com.tordenix.opendoor.activity.presenter.PaymentPresenter;
import com.tordenix.opendoor.activity.viewmodel.ValueViewModel;
import com.tordenix.opendoor.adapter.HouseSpinnerAdapter;
import com.tordenix.opendoor.bean.PriceWYbean;
import com.tordenix.opendoor.database.DatabaseManager;
import com.tordenix.opendoor.databinding.ActivityMoneyBinding;
import com.tordenix.opendoor.mylibrary.base.BaseFragment;
import com.tordenix.opendoor.mylibrary.utils.SharedPreferencesUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MainDFragment extends BaseFragment<ActivityMoneyBinding, BaseQuickAdapter> {

    /**
     * One model instance is shared by the binding and the presenter, so a value written here
     * reaches the view through the binding.
     */
    final ValueViewModel model = new ValueViewModel();
    final PaymentPresenter presenter = new PaymentPresenter(this, model);
    int selectedIndex = 0;
    int defaultIndex = 1;

    private List<String> periodNames = new ArrayList<>();
    d payClient;
    e payCallback = new e();

    private static void logPayResult(String resultCode, String resultMessage) {
        Log.e("tag", "设置支付结果监听code=" + resultCode + ",result=" + resultMessage);
    }

    private void registerPayListener() {
        // The callback only logs the returned code and message; payClient must already be
        // assigned, which initPayDate does just before calling this.
        payClient.a((resultCode, resultMessage) -> logPayResult(resultCode, resultMessage));
    }

    public void showPrice(PriceWYbean bean) {
        ((ActivityMoneyBinding) dataBind).hintText.setText(bean.getMsg());
        model.setValue(String.valueOf(bean.getPirce()));
    }

    /**
     * Returns false without touching the spinner when no house name is stored; otherwise it
     * returns true even when the database holds no houses, and the spinner then keeps whatever
     * adapter it had.
     */
    public boolean setupHouseSpinner() {
        if (SharedPreferencesUtil.searchHouseName(getActivity()) == null) {
            return false;
        }
        List houses = DatabaseManager.getInstance().queryAll();
        if (houses != null && houses.size() > 0) {
            HouseSpinnerAdapter adapter = new HouseSpinnerAdapter(getActivity(), houses);
            ((ActivityMoneyBinding) dataBind).typeSpinner.setAdapter(adapter);
            ((ActivityMoneyBinding) dataBind).typeSpinner.setOnItemSelectedListener(new HouseSelectListener(this, houses));
        }
        return true;
    }

    public void initPayDate() {
        // Uses getView(), so this must only run once the fragment's view exists.
        String fee = SharedPreferencesUtil.searchHouseFee(getView().getContext());
        // A stored value above the threshold is read as seconds since the epoch and scaled to
        // milliseconds for Date, e.g. 1500000000 becomes 1500000000000 ms; a smaller or missing
        // value leaves the unit label unchanged.
        if (fee != null && Long.valueOf(fee) > 1000000000) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = new Date(Long.valueOf(fee) * 1000L);
            String dateStr = format.format(date);
            ((ActivityMoneyBinding) dataBind).unitText.setText(dateStr);
        }
        payClient = d.a(getActivity());
        registerPayListener();
    }

    public void openSelectHouse() {
        toNewActivity(SelectHouseActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_money;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        dataBind.setP(presenter);
        dataBind.setModel(model);
        initToolBar();
        setTitle("在线缴费");
        setLeftBackGone();
        this.setupHouseSpinner();
        periodNames.add("1个月");
        periodNames.add("2个月");
        periodNames.add("3个月");
        periodNames.add("6个月");
        periodNames.add("1年");
        periodNames.add("2年");
        periodNames.add("3年");
        ArrayAdapter arrayAdapter = new ArrayAdapter(this.getActivity(), R.layout.simple_spinner_item, periodNames);
        dataBind.periodSpinner.setAdapter(arrayAdapter);
        dataBind.periodSpinner.setOnItemSelectedListener(
                new DurationSelectListener(this)
        );
    }
}
