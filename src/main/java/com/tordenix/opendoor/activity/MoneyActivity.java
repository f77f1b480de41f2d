/*
 * Builds the online payment screen. init binds a ValueViewModel and a PaymentPresenter to the
 * layout, checks that a house is stored, and fills the house and rental-period spinners. It then
 * swaps the activity's content for the presenter's fragment. The spinner and dialog listeners each
 * receive this activity, and the package-private fields can be reached from classes in the same
 * package. refreshFeeDate shows the stored fee time, then builds payHelper before queryPayStatus
 * uses it, so those two steps must stay in that order.
 */
package com.tordenix.opendoor.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.tordenix.opendoor.R;
import com.tordenix.opendoor.activity.presenter.PaymentPresenter;
import com.tordenix.opendoor.activity.viewmodel.ValueViewModel;
import com.tordenix.opendoor.adapter.HouseSpinnerAdapter;
import com.tordenix.opendoor.database.DatabaseManager;
import com.tordenix.opendoor.databinding.ActivityMoneyBinding;
import com.tordenix.opendoor.fragment.MainDFragment;
import com.tordenix.opendoor.mylibrary.base.BaseActivity;
import com.tordenix.opendoor.mylibrary.utils.SharedPreferencesUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MoneyActivity extends BaseActivity<ActivityMoneyBinding> {

    final ValueViewModel model = new ValueViewModel();

    /**
     * The presenter gets a new MainDFragment and the same model instance that init binds to the
     * layout, so both sides share one ValueViewModel.
     */
    final PaymentPresenter presenter = new PaymentPresenter(new MainDFragment(), model);

//    用于订单支付的银联支付接口
    com.chinaums.pppay.e.d payHelper;

//    租期（月份）
    private List<String> periods = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_money;
    }

    int selectedPosition = 0;


    int defaultPosition = 1;

    @Override
    protected void init(Bundle savedInstanceState) {

        initToolBar();
        setTitle("在线缴费");
        dataBind.setModel(model);
        dataBind.setP(presenter);
        // The returned flag is ignored: when no house name is stored, the dialog is shown but
        // setup carries on.
        checkHouseInfo();

        //spinner租期参数
        periods.add("1个月");
        periods.add("2个月");
        periods.add("3个月");
        periods.add("6个月");
        periods.add("1年");
        periods.add("2年");
        periods.add("3年");
        // The seven labels sit at spinner positions 0 to 6, so position 3 is "6个月".
        // MoneyPeriodSpinnerListener is given this activity rather than the list.
        ArrayAdapter arrayAdapter = new ArrayAdapter(this,R.layout.spinner_item,periods);
        dataBind.periodSpinner.setAdapter(arrayAdapter);
        dataBind.periodSpinner.setOnItemSelectedListener(new MoneyPeriodSpinnerListener(this));
        // the presenter works through its MainDFragment: that fragment is this screen's page
        ((ViewGroup) findViewById(android.R.id.content)).removeAllViews();
        // commit() schedules the transaction, so the fragment's view appears after init returns,
        // in the content frame that removeAllViews has just emptied.
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, presenter.getView()).commit();
    }

//    验证房屋信息,如果未设置，那么会提示设置
    private boolean checkHouseInfo() {
        // A null house name makes the dialog appear. Its listener is given this activity, and the
        // method returns false at once.
        if (SharedPreferencesUtil.searchHouseName(this)==null) {
            new AlertDialog.Builder(this).setTitle("请添加您的房屋信息")
                    .setPositiveButton("确认", new MoneySelectHouseDialogListener(this)).show();
            return false;
        }else {
            // The same list instance goes to both the adapter and the listener. A null or empty
            // result leaves typeSpinner untouched and still returns true.
            List house_list = DatabaseManager.getInstance().queryAll();
            if (house_list!=null && house_list.size()>0){
                HouseSpinnerAdapter adapter = new HouseSpinnerAdapter(this,house_list);
                dataBind.typeSpinner.setAdapter(adapter);
                dataBind.typeSpinner.setOnItemSelectedListener(new MoneyHouseSpinnerListener(this,house_list));
            }
            return true;
        }
    }

    com.chinaums.pppay.e.e payState = new com.chinaums.pppay.e.e();

    /**
     * payHelper must already be set. refreshFeeDate assigns it just before calling this, and a
     * call while it is null would throw NullPointerException.
     */
    private void queryPayStatus() {

            payHelper.a(new MoneyPayResultListener(this));

    }

    public void refreshFeeDate() {
        String date0 = SharedPreferencesUtil.searchHouseFee(this);
        // The stored value is read as epoch seconds. For example, 1500000000 passes the 1000000000
        // check and becomes 1500000000000 ms for Date. Null or smaller values leave unitText as it
        // was, and a non-numeric string makes Long.valueOf throw NumberFormatException.
        if (date0 != null && Long.valueOf(date0)>1000000000L) {
            // SimpleDateFormat formats in the device's default time zone.
            String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.valueOf(date0)*1000L));
            dataBind.unitText.setText(date);
        }
//        初始化银联支付核心接口,查询订单状态
        payHelper = com.chinaums.pppay.e.d.a(this);

        // A new payHelper is built on every call, ahead of the status query that depends on it.
        queryPayStatus();
    }
}
