/*
 * Presenter for the identity form: it validates the chosen community and the typed fields, then
 * posts the identity record. It also runs community searches and sets the role from three radio
 * buttons. Submitting is done by initData, which the confirm branch calls only after every check
 * passes, so initData needs getView().selectedAddress to be set.
 */
package com.tordenix.opendoor.activity.presenter;

import android.text.TextUtils;
import android.view.View;

import com.tordenix.opendoor.R;
import com.tordenix.opendoor.activity.IdentifyActivity;
import com.tordenix.opendoor.activity.viewmodel.HouseInfoViewModel;
import com.tordenix.opendoor.api.Apis;
import com.tordenix.opendoor.mylibrary.base.BasePresenter;
import com.tordenix.opendoor.mylibrary.ui.SimpleLoadDialog;
import com.tordenix.opendoor.mylibrary.utils.CommonUtils;
import com.tordenix.opendoor.mylibrary.utils.SharedPreferencesUtil;

public class IdentifyPresenter extends BasePresenter<HouseInfoViewModel, IdentifyActivity> {
    public IdentifyPresenter(IdentifyActivity view, HouseInfoViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        // Sends role + 1, so radio roles 0, 1 and 2 go out as 1, 2 and 3. Building and unit are
        // joined into one string; for example, building 5 and unit 2 become 5栋2单元.
        execute(Apis.getUserService().postCommit(getView().selectedAddress.getC_id(),
                SharedPreferencesUtil.queryUserID(getView()), getViewModel().getUserName(),
                SharedPreferencesUtil.queryAccount(getView()), getViewModel().getRole() + 1,
                getViewModel().getBuilding() + "栋" + getViewModel().getUnit() + "单元",
                getViewModel().getRoom(), getViewModel().getExpireTime()),
                new IdentifyCommitSubscriber(this, new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnConfirm:
                // The checks run in order and stop at the first failure with a toast: community,
                // building and unit, room, name, then expire time.
                CommonUtils.hideSofe(getView());
                if (getView().selectedAddress == null) {
                    CommonUtils.showToast(getView(), "请选择小区");
                    return;
                }

                if (TextUtils.isEmpty(getViewModel().getBuilding()) || TextUtils.isEmpty(getViewModel().getUnit())) {
                    CommonUtils.showToast(getView(), "请输入小区楼栋和单元号");
                    return;
                }

                if (TextUtils.isEmpty(getViewModel().getRoom())) {
                    CommonUtils.showToast(getView(), "请输入房号");
                    return;
                }

                if (TextUtils.isEmpty(getViewModel().getUserName())) {
                    CommonUtils.showToast(getView(), "请输入姓名");
                    return;
                }

                // Only role 2, which rbRenter sets, requires an expire time, and a value of 0
                // counts as not chosen.
                if (getViewModel().getRole() == 2 && getViewModel().getExpireTime() == 0) {
                    CommonUtils.showToast(getView(), "请选择到期时间");
                } else {
                    initData();
                }
                break;
            case R.id.tvSearch:
                if (!TextUtils.isEmpty(getViewModel().getLocation())) {    // 搜索
                    CommonUtils.hideSofe(getView());
                    searchAddress(getViewModel().getLocation());
                } else {
                    // An empty search field sends no request.
                    CommonUtils.showToast(getView(), "请输入小区名字进行搜索");
                }
                break;
            case R.id.tvBack:
                // Back only closes the screen; nothing is sent.
                getView().finish();
                break;
            case R.id.ll_rent_time:
                getView().showDatePicker();
                break;
            case R.id.rbOwner:
                // Each role button only sets the role and hides the keyboard; nothing is sent
                // until confirm.
                getViewModel().setRole(0);
                CommonUtils.hideSofe(getView());
                break;
            case R.id.rbFamily:
                getViewModel().setRole(1);
                CommonUtils.hideSofe(getView());
                break;
            case R.id.rbRenter:
                getViewModel().setRole(2);
                CommonUtils.hideSofe(getView());
                break;
        }
    }

    /**
     * Searches communities by name with a loading dialog. AddressSearchSubscriber handles the reply.
     */
    private void searchAddress(String address) {
        execute(Apis.getUserService().postAddress(address), new AddressSearchSubscriber(this,
                new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)));
    }
}
