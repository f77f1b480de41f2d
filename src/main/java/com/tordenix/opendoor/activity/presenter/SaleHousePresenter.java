/*
 * Drives the sale-house form: it fills the three picker lists, loads the user's address list,
 * opens a picker for the tapped row and validates the form on submit. A valid form starts one
 * image upload per photo; SaleHouseImageUploadSubscriber collects the results into uploadedImages,
 * and when every photo is in, submitHouse builds a JSON body from the view model and those
 * results. The picker listeners read the option lists from this presenter and write the chosen
 * value back into the view model. uploadedImages is the state the presenter shares with the upload
 * subscriber, so it must be created in initData before any upload runs.
 */
package com.tordenix.opendoor.activity.presenter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.tordenix.opendoor.R;
import com.tordenix.opendoor.activity.SaleHouseActivity;
import com.tordenix.opendoor.activity.viewmodel.HouseSelectViewModel;
import com.tordenix.opendoor.api.Apis;
import com.tordenix.opendoor.bean.JuheBean;
import com.tordenix.opendoor.mylibrary.base.BasePresenter;
import com.tordenix.opendoor.mylibrary.utils.CommonUtils;
import com.tordenix.opendoor.mylibrary.utils.ImgUtils;
import com.tordenix.opendoor.mylibrary.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.Observable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SaleHousePresenter extends BasePresenter<HouseSelectViewModel, SaleHouseActivity> {
    /**
     * Filled with "1" to "99" in initData and read by PriceOptionListener by index.
     */
    List<String> priceOptions = new ArrayList<>();
    List<String> decorationOptions = new ArrayList<>();
    List<String> layoutOptions = new ArrayList<>();
    /**
     * Left null until initData runs; uploadImages and submitHouse both rely on it existing.
     */
    List<JuheBean> uploadedImages;

    public SaleHousePresenter(SaleHouseActivity view, HouseSelectViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        // The loop runs i from 1 to 99, adding 99 entries, so picker index n maps to the text of n
        // + 1.
        for (int i = 1; i < 100; i++) {
            priceOptions.add((i) + "");
        }
        decorationOptions.add("毛坯房");
        decorationOptions.add("简单装修");
        decorationOptions.add("精致装修");
        decorationOptions.add("豪华装修");

        layoutOptions.add("一室一厅一卫");
        layoutOptions.add("二室一厅一卫");
        layoutOptions.add("三室一厅一卫");
        layoutOptions.add("四室一厅一卫");
        layoutOptions.add("三室二厅一卫");
        layoutOptions.add("三室二厅二卫");
        layoutOptions.add("四室二厅二卫");

        uploadedImages = new ArrayList<>();
        // The address list reaches the activity through SaleHouseAddressListSubscriber, which
        // calls showCommunities.
        execute(Apis.getUserService().postAddressList(SharedPreferencesUtil.queryUserID(getView())), new SaleHouseAddressListSubscriber(this));
    }

    @Override
    public void onClick(View v) {
        // Only the three picker rows set font; a tap on tv_next or any other view leaves it null,
        // so no picker is shown.
        OptionsPickerView font = null;
        List<String> options = null;
        switch (v.getId()) {
            case R.id.tv_next:
                validateInput();
                break;
            case R.id.llPrice: {
                // Each picker gets a new listener bound to this presenter, and the same list is
                // set on the picker below, so the listener's index lookup matches what was shown.
                font = new OptionsPickerBuilder(getView(), new PriceOptionListener(this)).build();
                options = priceOptions;
            }
            break;
            case R.id.llZhuangXiu:
                font = new OptionsPickerBuilder(getView(), new DecorationOptionListener(this)).build();
                options = decorationOptions;
                break;
            case R.id.llImgTips:
                font = new OptionsPickerBuilder(getView(), new LayoutOptionListener(this)).build();
                options = layoutOptions;
                break;
        }
        if (font != null) {
            font.setPicker(options);
            font.show();
        }
    }

    private void validateInput() {
        // Checks run in a fixed order and only the first empty field produces a toast, so the user
        // fixes one field per tap; the upload starts only when every check passes.
        if (getViewModel().getPhotos() == null || getViewModel().getPhotos().size() == 0) {
            CommonUtils.showToast(getView(), "请至少上传一张图片");
        } else if (TextUtils.isEmpty(getViewModel().getDistrict())) {
            CommonUtils.showToast(getView(), "请输入姓名");
        } else if (TextUtils.isEmpty(getViewModel().getStreet())) {
            CommonUtils.showToast(getView(), "请输入手机号");
        } else if (TextUtils.isEmpty(getViewModel().getCommunity())) {
            CommonUtils.showToast(getView(), "请输入小区名称");
        } else if (TextUtils.isEmpty(getViewModel().getBuilding())) {
            CommonUtils.showToast(getView(), "请输入楼栋号");
        } else if (TextUtils.isEmpty(getViewModel().getHint())) {
            CommonUtils.showToast(getView(), "请输入户型");
        } else if (TextUtils.isEmpty(getViewModel().getUnit())) {
            CommonUtils.showToast(getView(), "请输入面积");
        } else if (TextUtils.isEmpty(getViewModel().getRoom())) {
            CommonUtils.showToast(getView(), "请输入期望售价");
        } else if (TextUtils.isEmpty(getViewModel().getFloor())) {
            CommonUtils.showToast(getView(), "请输入楼层");
        } else if (TextUtils.isEmpty(getViewModel().getDecoration())) {
            CommonUtils.showToast(getView(), "请输入装修");
        } else {
            uploadImages();
        }
    }

    private void uploadImages() {
        // Results from an earlier attempt must not count toward the completion check in
        // SaleHouseImageUploadSubscriber.
        uploadedImages.clear();
        for (int i = 0; i < getViewModel().getPhotos().size(); i++) {
            // For each photo, c() is used when it is non-empty and b() otherwise.
            String imgPath = TextUtils.isEmpty(getViewModel().getPhotos().get(i).c()) ? getViewModel().getPhotos().get(i).b() :
                    getViewModel().getPhotos().get(i).c();
            // Each image is read and Base64-encoded in this loop on the calling thread, once per
            // photo before its request is sent.
            String imgD64 = ImgUtils.imageToBase64(imgPath);
            // The encoded image is sent as a data URI in a form field named "img" with a JPEG
            // prefix, whatever the file's real format.
            MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("img", "data:image/jpeg;base64," + imgD64).build();
            // Each photo gets its own request and subscriber, so with three photos three uploads
            // start, and submitHouse runs when the third success brings uploadedImages to size 3.
            execute(Apis.getUserService().loadPicture(requestBody), new SaleHouseImageUploadSubscriber(this));
        }
    }

    /**
     * SaleHouseImageUploadSubscriber calls this once uploadedImages holds as many entries as there are
     * photos. It is package-private so that subscriber can reach it.
     */
    final void submitHouse() {
        try {
            JSONObject jsonbobj = new JSONObject();
            JSONArray jsonarr = new JSONArray();
            for (int i = 0; i < uploadedImages.size(); i++) {
                // The img array keeps the order in which results were added to uploadedImages.
                jsonarr.put(uploadedImages.get(i).getData());
            }
            jsonbobj.put("img", jsonarr);
            jsonbobj.put("uid", SharedPreferencesUtil.queryUserID(getView()));
            // c_id comes from the view model's selected index, which submitHouse sends without
            // checking.
            jsonbobj.put("c_id", getViewModel().getSelectedIndex());
            jsonbobj.put("xqmc", getViewModel().getCommunity());
            jsonbobj.put("jzmj", getViewModel().getUnit());
            jsonbobj.put("lc", getViewModel().getFloor());
            jsonbobj.put("lxrxm", getViewModel().getDistrict());
            jsonbobj.put("sjhm", getViewModel().getStreet());
            jsonbobj.put("fy", getViewModel().getRoom());
            jsonbobj.put("hx", getViewModel().getHint());
            // zs is always sent as 1, whatever the form holds.
            jsonbobj.put("zs", 1);
            jsonbobj.put("ld", getViewModel().getBuilding());
            jsonbobj.put("zx", getViewModel().getDecoration());
            String data = jsonbobj.toString();
            Log.e("log", data);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), data);
            Observable<JuheBean> observable = Apis.getUserService().setHouse(requestBody);
            // If building the JSON throws, the exception is printed and no request is sent, with
            // no message to the user.
            execute(observable, new HouseUploadSubscriber(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
