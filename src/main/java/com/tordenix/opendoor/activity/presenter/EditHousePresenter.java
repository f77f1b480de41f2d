/*
 * Drives the house edit screen: it offers fixed option lists in pickers, writes each choice into
 * the shared house bean and sends the edited bean to the server. The activity must call setHouse
 * and setPictures before any click, because the listeners, the upload loop and submitHouse all
 * read these fields. On Submit with no pictures the bean is sent at once. Otherwise each picture
 * is uploaded, and PictureUploadSubscriber calls submitHouse once the answer count matches the
 * picture count; UpdateHouseSubscriber then handles the update reply.
 */
package com.tordenix.opendoor.activity.presenter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.tordenix.opendoor.R;
import com.tordenix.opendoor.activity.EditActivity;
import com.tordenix.opendoor.activity.viewmodel.PlaceholderViewModel;
import com.tordenix.opendoor.api.Apis;
import com.tordenix.opendoor.bean.JuheBean;
import com.tordenix.opendoor.bean.ZushouBean1;
import com.tordenix.opendoor.mylibrary.base.BasePresenter;
import com.tordenix.opendoor.mylibrary.utils.ImgUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class EditHousePresenter extends BasePresenter<PlaceholderViewModel, EditActivity> {

    /**
     * Photos chosen in the activity, set through setPictures. Its size decides on Submit whether
     * to upload first, and in PictureUploadSubscriber it decides when all uploads have answered.
     */
    List<LocalMedia> pictures;
    /**
     * Option lists for the pickers. The listeners read them by the picked index, so each list's
     * order fixes the index or label stored in the house bean.
     */
    List<String> parkingOptions = new ArrayList<>();
    List<String> elevatorOptions = new ArrayList<>();
    List<String> orientationOptions = new ArrayList<>();
    List<String> floorOptions = new ArrayList<>();
    List<String> layoutOptions = new ArrayList<>();
    List<String> rentTypeOptions = new ArrayList<>();
    /**
     * Bean being edited; the picker listeners write into it and submitHouse reads it.
     */
    ZushouBean1 house;
    /**
     * Answers from picture uploads. PictureUploadSubscriber fills this list, and it is cleared at
     * the start of each upload round.
     */
    List<JuheBean> uploadedPictures = new ArrayList<>();

    public EditHousePresenter(EditActivity view, PlaceholderViewModel viewModel) {
        super(view, viewModel);
        // The lists are filled here once per presenter; initData appends without clearing.
        initData();
    }

    @Override
    public void initData() {
        parkingOptions.add("无车位");
        parkingOptions.add("有车位");

        elevatorOptions.add("无电梯");
        elevatorOptions.add("有电梯");

        orientationOptions.add("东");
        orientationOptions.add("南");
        orientationOptions.add("西");
        orientationOptions.add("北");
        orientationOptions.add("东南");
        orientationOptions.add("东北");
        orientationOptions.add("西南");
        orientationOptions.add("西北");
        orientationOptions.add("南北");
        orientationOptions.add("东西");

        // Builds 99 floor labels for floors 1 to 99, so picker index 0 maps to the label for floor
        // 1 and index 98 to floor 99.
        for (int i = 1; i < 100; i++) {
            floorOptions.add(i + "层");
        }

        layoutOptions.add("一室一厅一卫");
        layoutOptions.add("二室一厅一卫");
        layoutOptions.add("三室一厅一卫");
        layoutOptions.add("四室一厅一卫");
        layoutOptions.add("三室二厅一卫");
        layoutOptions.add("三室二厅二卫");
        layoutOptions.add("四室二厅二卫");

        rentTypeOptions.add("整租");
        rentTypeOptions.add("合租");
        rentTypeOptions.add("转租");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        com.bigkoo.pickerview.view.OptionsPickerView optionsPickerView;
        List<String> arr;
        switch (v.getId()) {
            case R.id.rlCW:
                optionsPickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(getView(),
                        new ParkingSelectListener(this)).build();
                arr = parkingOptions;
                break;
            case R.id.rlCX:
                optionsPickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(getView(),
                        new OrientationSelectListener(this)).build();
                arr = orientationOptions;
                break;
            case R.id.rlDT:
                optionsPickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(getView(),
                        new ElevatorSelectListener(this)).build();
                arr = elevatorOptions;
                break;
            case R.id.rlLC:
                optionsPickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(getView(),
                        new FloorSelectListener(this)).build();
                arr = floorOptions;
                break;
            case R.id.rlHX:
                optionsPickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(getView(),
                        new HouseLayoutSelectListener(this)).build();
                arr = layoutOptions;
                break;
            case R.id.rlFWLX:
                optionsPickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(getView(),
                        new RentTypeSelectListener(this)).build();
                arr = rentTypeOptions;
                break;
            // Submit returns instead of breaking, so the picker setup below, which needs
            // optionsPickerView and arr assigned, is skipped. Unmatched ids return for the same
            // reason.
            case R.id.btnSubmit:
                if (pictures.size() == 0) {
                    submitHouse();
                } else {
                    uploadPictures();
                }
                return;
            default:
                return;
        }

        // Shows the chosen list in the picker built above; the listener gets an index into that
        // same list.
        optionsPickerView.setPicker(arr);
        optionsPickerView.d();
    }

    private void uploadPictures() {
        // Clearing restarts the count that PictureUploadSubscriber compares with pictures.size(),
        // so answers from an earlier round cannot trigger submitHouse early.
        uploadedPictures.clear();
        for (int i = 0; i < pictures.size(); i++) {
            String path;
            // Uses c() when it is non-empty and falls back to b() otherwise.
            if (TextUtils.isEmpty(pictures.get(i).c())) {
                path = pictures.get(i).b();
            } else {
                path = pictures.get(i).c();
            }
            String base64Str = ImgUtils.imageToBase64(path);
            // One form request per picture, carrying the image as a JPEG data URI and the house id
            // as hid.
            MultipartBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("img", "data:image/jpeg;base64," + base64Str)
                    .addFormDataPart("hid", String.valueOf(house.getId())).build();
            execute(Apis.getUserService().loadPicture(requestBody), new PictureUploadSubscriber(this));
        }
    }

    final void submitHouse() {
        JSONObject param = new JSONObject();
        try {
            // Builds {"id", "jc": {...}, "yy": {"xqjs"}} from the bean; yy is added only when xqjs
            // is non-empty.
            param.put("id", this.house.getId());

            JSONObject jc = new JSONObject();
            jc.put("xqmc", this.house.getXqmc());
            jc.put("jzmj", this.house.getJzmj());
            jc.put("fwlx", this.house.getFwlx());
            jc.put("cx", this.house.getCx());
            jc.put("lc", this.house.getLc());
            jc.put("cw", this.house.getCw());
            jc.put("dt", this.house.getDt());
            jc.put("hx", this.house.getHx());

            param.put("jc", jc);

            // getData() must be non-null here, because it is dereferenced before the emptiness
            // check.
            if (!TextUtils.isEmpty(this.house.getData().getXqjs())) {
                JSONObject yy = new JSONObject();
                yy.put("xqjs", this.house.getData().getXqjs());
                param.put("yy", yy);
            }

        } catch (JSONException e) {
            // A JSON failure is only printed. The request below still goes out with whatever
            // fields were put before the failure.
            e.printStackTrace();
        }
        String json = param.toString();
        Log.e("log", json);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        execute(Apis.getUserService().updateHouse(requestBody), new UpdateHouseSubscriber(this));

    }

    public void setHouse(ZushouBean1 house) {
        this.house = house;
    }

    public void setPictures(List<LocalMedia> photos) {
        this.pictures = photos;
    }
}
