/*
 * Drives the payment screen in MainDFragment: onClick stores the chosen method as the view model's
 * count, and confirm checks the entered amount before initData calls requestOrder. requestOrder
 * sends the amount with the stored user, door-name and house IDs to getyinlian. PaymentSubscriber
 * then passes the returned order string to launchPlatform, which picks a platform by count and
 * uses PaymentCallback as its listener. queryPrice refreshes the IDs from SharedPreferences and
 * sets priceType, and later orders reuse these values.
 */
package com.tordenix.opendoor.activity.presenter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.symetor.ccbnetpay.platform.Platform;
import com.tordenix.opendoor.R;
import com.tordenix.opendoor.activity.viewmodel.ValueViewModel;
import com.tordenix.opendoor.api.Apis;
import com.tordenix.opendoor.fragment.MainDFragment;
import com.tordenix.opendoor.mylibrary.base.BasePresenter;
import com.tordenix.opendoor.mylibrary.utils.CommonUtils;
import com.tordenix.opendoor.mylibrary.utils.SharedPreferencesUtil;

/**
 * 缴费
 */
public class PaymentPresenter extends BasePresenter<ValueViewModel, MainDFragment> {

    /**
     * One callback instance is shared by every platform this presenter launches.
     */
    com.symetor.ccbnetpay.listener.PayListener payCallback = new PaymentCallback(this);

    /**
     * These fields default to 1 and keep that value until queryPrice replaces them, so an order
     * requested before queryPrice sends 1 for each.
     */
    int priceType = 1;
    int doorNameId = 1;
    int userId = 1;
    int houseId = 1;

    public PaymentPresenter(MainDFragment view, ValueViewModel viewModel) {
        super(view, viewModel);
    }

    final void launchPlatform(String data) {
        Platform platform;
        // Any count other than 0, 1 or 2 matches no case, and nothing happens.
        switch (getViewModel().getCount()) {
            case 0:
                platform = new com.symetor.ccbnetpay.platform.PlatformBuilder().setActivity(getView().getActivity()).
                        setListener(payCallback).setTag(data).build();
                platform.a();
                break;
            case 1:
                CommonUtils.showToast(getView().getActivity(), "暂不支持微信支付");
                break;
            case 2:
                platform = new com.symetor.ccbnetpay.platform.StyledPlatformBuilder().setActivity(getView().getActivity()).
                        setListener(payCallback).
                        setTag(data).
                        setPayStyle(Platform.PayStyle.H5_PAY).
                        build();
                platform.a();
                break;
        }
    }

    public void queryPrice(int type) {
        userId = SharedPreferencesUtil.queryUserID(getView().getContext());
        doorNameId = SharedPreferencesUtil.searchDoorNameid(getView().getContext());
        houseId = SharedPreferencesUtil.searchHouseid(getView().getContext());
        priceType = type;
        execute(Apis.getUserService().getPirce(userId, doorNameId, houseId, priceType), new PriceSubscriber(this));
    }

    public void requestOrder(String money) {
        // The count is offset by 5, so the three payment buttons send 5, 6 and 7; the arguments 1
        // and 0 are fixed.
        execute(Apis.getUserService().getyinlian(money, doorNameId, userId, houseId, getViewModel().getCount()+5, 1,
                priceType, 0), new PaymentSubscriber(this));
    }

    @Override
    public void initData() {
        requestOrder(getViewModel().getValue());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_pay_alipay:
                Log.e("tag", "onClick 支付宝支付");
                getViewModel().setCount(0);
                break;
            case R.id.btn_pay_wxpay:
                getViewModel().setCount(1);
                Log.e("tag", "onClick 微信支付");
                break;
            case R.id.btn_pay_ylpay:
                getViewModel().setCount(2);
                Log.e("tag", "onClick 云闪付");
                break;
            case R.id.btn_confirm:
                // A non-empty value must parse with Double.valueOf: "12.5" passes and goes on to
                // initData, while "abc" throws and shows a toast. The original string is sent, not
                // the parsed number.
                if (!TextUtils.isEmpty(getViewModel().getValue())) {
                    try {
                        Double.valueOf(getViewModel().getValue());
                    } catch (Exception e) {
                        CommonUtils.showToast(getView().getActivity(), "请输入正确的金额");
                        return;
                    }
                    initData();
                } else {
                    CommonUtils.showToast(getView().getActivity(), "请输入缴纳金额");
                }
                break;
            case R.id.fb_add:
                Log.e("tag", "onClick 添加房屋");
                getView().openSelectHouse();
                break;
            // The property radio sets type 0 and asks the view to set up its pay date; the parking
            // radio only shows a toast and changes nothing.
            case R.id.radio_wuye:
                getViewModel().setType(0);
                getView().initPayDate();
                Log.e("tag", "onClick wuye");
                break;
            case R.id.radio_tingche:
                CommonUtils.showToast(getView().getActivity(),"停车费暂时无法缴纳");
                break;
        }
    }
}
