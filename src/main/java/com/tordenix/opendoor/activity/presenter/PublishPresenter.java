/*
 * Runs the publish-house form. initData requests the user's address list for PublishUserSubscriber
 * and fills the picker option lists, and onClick opens a picker for each field or validates on
 * submit. submitCheck walks the required view-model fields in order and calls onCheckPassed only
 * when all of them pass. setExtraInfo then stores the free-text fields, and uploadImages sends
 * each photo as its own base64 form upload handled by ImageCollectSubscriber. submitHouse builds
 * the JSON listing from imageData, the view model and the stored user ID, and posts it through
 * setHouse.
 */
package com.tordenix.opendoor.activity.presenter;

import android.text.TextUtils;
import android.view.View;

import com.tordenix.opendoor.R;
import com.tordenix.opendoor.activity.PublishActivity;
import com.tordenix.opendoor.activity.viewmodel.HouseDetailViewModel;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发布房源
 */
public class PublishPresenter extends BasePresenter<HouseDetailViewModel, PublishActivity> {

    /**
     * Holds the upload responses whose data fields become the img array in submitHouse; it stays
     * null until initData runs.
     */
    List<JuheBean> imageData;
    String region;
    /**
     * Set by setExtraInfo and sent by submitHouse as fwpz, fwld, czyq and xxjs.
     */
    String equipment, building, rentRequirement, description;
    /**
     * Picker choices that initData fills and onClick hands to the pickers.
     */
    List<String> parkingOptions = new ArrayList<>();
    List<String> elevatorOptions = new ArrayList<>();
    List<String> directionOptions = new ArrayList<>();
    List<String> floorOptions = new ArrayList<>();
    List<String> roomOptions = new ArrayList<>();
    List<String> hallOptions = new ArrayList<>();
    List<String> bathOptions = new ArrayList<>();
    List<String> paymentOptions = new ArrayList<>();
    List<String> decorationOptions = new ArrayList<>();

    public PublishPresenter(PublishActivity view, HouseDetailViewModel viewModel) {
        super(view, viewModel);
    }

    /**
     * The checks stop at the first failure and show only its toast. For example, with photos and
     * address set but area empty, only the area toast appears and onCheckPassed is not called.
     */
    private void submitCheck() {
        // A null photo list counts the same as an empty one.
        if (getViewModel().getPhotos() == null || getViewModel().getPhotos().size() == 0) {
            CommonUtils.showToast(getView(), "请至少上传一张图片");
            return;
        }

        if (TextUtils.isEmpty(getViewModel().getAddress())) {
            CommonUtils.showToast(getView(), "请输入小区名称");
            return;
        }

        if (TextUtils.isEmpty(getViewModel().getArea())) {
            CommonUtils.showToast(getView(), "请输入房屋面积");
            return;
        }

        if (TextUtils.isEmpty(getViewModel().getContactInfo())) {
            CommonUtils.showToast(getView(), "请选择房屋户型");
            return;
        }

        if (TextUtils.isEmpty(getViewModel().getFloor())) {
            CommonUtils.showToast(getView(), "请输入房屋租金");
            return;
        }

        if (TextUtils.isEmpty(getViewModel().getRent())) {
            CommonUtils.showToast(getView(), "请输入联系人姓名");
            return;
        }

        if (TextUtils.isEmpty(getViewModel().getDeposit())) {
            CommonUtils.showToast(getView(), "请输入手机号码");
            return;
        }

        // All three parts of the building address are required because submitHouse joins them as
        // district-street-buildingNo.
        if (TextUtils.isEmpty(getViewModel().getDistrict()) || TextUtils.isEmpty(getViewModel().getStreet()) ||
                TextUtils.isEmpty(getViewModel().getBuildingNo())) {
            CommonUtils.showToast(getView(), "请输入完整楼座(单元)");
            return;
        }

        getView().onCheckPassed();
    }

    /**
     * initData must have run first, since imageData is created there. Each entry's data string
     * becomes one img element, in the order the entries sit in imageData.
     */
    final void submitHouse() {
        try {
            JSONObject obj = new JSONObject();
            JSONArray array = new JSONArray();
            for (int i = 0; i < imageData.size(); i++) {
                String picName = imageData.get(i).getData();
                array.put(picName);
            }
            obj.put("img", array);
            obj.put("uid", SharedPreferencesUtil.queryUserID(getView()));
            obj.put("c_id", getViewModel().getCapacity());
            obj.put("xqmc", getViewModel().getAddress());
            obj.put("jzmj", getViewModel().getArea());
            obj.put("cx", getViewModel().getRooms());
            obj.put("cw", getViewModel().getHalls());
            obj.put("dt", getViewModel().getBathrooms());
            obj.put("fy", getViewModel().getFloor());
            obj.put("fkfs", getViewModel().getSize());
            obj.put("lxrxm", getViewModel().getRent());
            obj.put("sjhm", getViewModel().getDeposit());
            obj.put("tg", getViewModel().getPaymentCount());
            // status and zs are always sent as 0.
            obj.put("status", 0);
            obj.put("zs", 0);
            obj.put("hx", getViewModel().getContactInfo());
            // For example, district A, street 3 and building 12 give A-3-12.
            obj.put("zhdz", getViewModel().getDistrict() + "-" + getViewModel()
                    .getStreet() + "-" + getViewModel().getBuildingNo());
            obj.put("room", getViewModel().getRemark());
            obj.put("fwpz", equipment);
            obj.put("fwld", building);
            obj.put("czyq", rentRequirement);
            obj.put("xxjs", description);
            obj.put("zx", getViewModel().getDecoration());
            String jSon = obj.toString();//得到JSon数据
            // The body is sent as raw JSON, not as a form. A JSONException only prints its stack
            // trace, so nothing is submitted and the user sees no message.
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                    jSon);
            execute(Apis.getUserService().setHouse(body), new PublishUploadSubscriber(this));
        } catch (JSONException e1) {
            e1.printStackTrace();
        }


    }

    private void uploadImages() {
        // Clearing first drops any entries already in imageData before the new uploads start.
        imageData.clear();
        for (int i = 0; i < getViewModel().getPhotos().size(); i++) {
            String filepath;
            // The path comes from c() unless that is empty, in which case b() is used.
            if (TextUtils.isEmpty(getViewModel().getPhotos().get(i).c())) {
                filepath = getViewModel().getPhotos().get(i).b();
            } else {
                filepath = getViewModel().getPhotos().get(i).c();
            }
            String picture = ImgUtils.imageToBase64(filepath);
            // Each photo is sent in its own request, with a single img field holding a data URI
            // prefix followed by the base64 text.
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            builder.addFormDataPart("img", "data:image/jpeg;base64," + picture);
            MultipartBody multipartBody = builder.build();
            execute(Apis.getUserService().loadPicture(multipartBody), new ImageCollectSubscriber(this));
        }
    }

    /**
     * Stores the four free-text fields that submitHouse reads later, then starts the photo uploads
     * right away.
     */
    public void setExtraInfo(String equipment, String building, String rentRequirement, String description) {
        this.region = region;
        this.equipment = equipment;
        this.building = building;
        this.rentRequirement = rentRequirement;
        this.description = description;
        uploadImages();
    }

    @Override
    public void initData() {
        // The address request is sent before the option lists are filled. The lists are appended
        // to, not rebuilt, so they assume initData runs once per presenter.
        execute(Apis.getUserService().postAddressList(SharedPreferencesUtil.queryUserID(getView())),
                new PublishUserSubscriber(this));

        imageData = new ArrayList<>();
        parkingOptions.add("无车位");
        parkingOptions.add("有车位");
        elevatorOptions.add("无电梯");
        elevatorOptions.add("有电梯");
        directionOptions.add("东");
        directionOptions.add("南");
        directionOptions.add("西");
        directionOptions.add("北");
        directionOptions.add("东南");
        directionOptions.add("东北");
        directionOptions.add("西南");
        directionOptions.add("西北");
        directionOptions.add("南北");
        directionOptions.add("东西");
        // Floors run from 1 to 99, giving 99 entries, "1" through "99".
        for (int i = 1; i < 100; i++) {
            floorOptions.add("" + i);
        }
        roomOptions.add("一室");
        roomOptions.add("二室");
        roomOptions.add("三室");
        roomOptions.add("四室");
        roomOptions.add("五室");
        roomOptions.add("六室");
        hallOptions.add("一厅");
        hallOptions.add("二厅");
        hallOptions.add("三厅");
        hallOptions.add("四厅");
        hallOptions.add("五厅");
        bathOptions.add("一卫");
        bathOptions.add("二卫");
        bathOptions.add("三卫");
        bathOptions.add("四卫");
        bathOptions.add("五卫");
        paymentOptions.add("押一付一");
        paymentOptions.add("押一付三");
        paymentOptions.add("半年付");
        paymentOptions.add("年付");
        decorationOptions.add("毛坯装修");
        decorationOptions.add("简单装修");
        decorationOptions.add("精致装修");
        decorationOptions.add("豪华装修");
    }

    @Override
    public void onClick(View v) {
        com.bigkoo.pickerview.f.h pvOptions;
        // Each picker case builds a picker on the view with its own listener, passes one option
        // list to it, or three for the layout case (rooms, halls and baths), and then calls d() on
        // it.
        switch (v.getId()) {
            case R.id.tv_parking:
                pvOptions = new com.bigkoo.pickerview.b.a(getView(), new ParkingPickerListener(this)).a();
                pvOptions.a(parkingOptions);
                pvOptions.d();
                break;
            case R.id.tv_elevator:
                pvOptions = new com.bigkoo.pickerview.b.a(getView(), new ElevatorPickerListener(this)).a();
                pvOptions.a(elevatorOptions);
                pvOptions.d();
                break;
            case R.id.tv_decoration:
                pvOptions = new com.bigkoo.pickerview.b.a(getView(), new SingleOptionPickerListener(this)).a();
                pvOptions.a(decorationOptions);
                pvOptions.d();
                break;
            case R.id.tv_orientation:
                pvOptions = new com.bigkoo.pickerview.b.a(getView(), new OrientationPickerListener(this)).a();
                pvOptions.a(directionOptions);
                pvOptions.d();
                break;
            case R.id.tv_pattern:
                pvOptions = new com.bigkoo.pickerview.b.a(getView(), new RoomLayoutPickerListener(this)).a();
                pvOptions.b(roomOptions, hallOptions, bathOptions);
                pvOptions.d();
                break;
            case R.id.tv_payment:
                pvOptions = new com.bigkoo.pickerview.b.a(getView(), new DecorationPickerListener(this)).a();
                pvOptions.a(paymentOptions);
                pvOptions.d();
                break;
            // Submit only runs the checks here; onCheckPassed on the view decides what happens
            // next.
            case R.id.btn_submit:
                submitCheck();
                break;
            case R.id.tv_finish:
                getView().onFinishClick();
                break;
            case R.id.iv_back:
                getView().onBackClick();
                break;
        }
    }

}
