/*
 * Drives the sale edit screen. On Submit it either sends the view model's fields at once or first
 * uploads every photo; SalePictureUploadSubscriber then calls submitSale after the last answer,
 * and UpdateSaleSubscriber handles the result. The photo list is read from the view model each
 * time, so it must not change while uploads are pending. uploadedPictures is created in initData,
 * which must run before a Submit with photos.
 */
package com.tordenix.opendoor.activity.presenter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.tordenix.opendoor.R;
import com.tordenix.opendoor.activity.EditSaleActivity;
import com.tordenix.opendoor.activity.viewmodel.HouseSelectViewModel;
import com.tordenix.opendoor.api.Apis;
import com.tordenix.opendoor.bean.JuheBean;
import com.tordenix.opendoor.mylibrary.base.BasePresenter;
import com.tordenix.opendoor.mylibrary.utils.ImgUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class EditSalePresenter extends BasePresenter<HouseSelectViewModel, EditSaleActivity> {

    List<JuheBean> uploadedPictures;

    public EditSalePresenter(EditSaleActivity view, HouseSelectViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        uploadedPictures = new ArrayList<>();
    }

    @Override
    public void onClick(View v) {
        // Only the submit button is handled, and the click is not passed to the base class.
        if (v.getId() == R.id.btnSubmit) {
            if (getViewModel().getPhotos().size() == 0) {
                submitSale();
            } else {
                uploadPictures();
            }
        }
    }

    final void submitSale() {
        try {
            JSONObject param = new JSONObject();
            // Sends {"jc": {...}} built from view model getters under the keys written below; no
            // id is included.
            JSONObject sj = new JSONObject();
            sj.put("lxrxm", getViewModel().getDistrict());
            sj.put("sjhm", getViewModel().getStreet());
            sj.put("xqmc", getViewModel().getCommunity());
            sj.put("ld", getViewModel().getBuilding());
            sj.put("hx", getViewModel().getHint());
            sj.put("jzmj", getViewModel().getUnit());
            sj.put("fy", getViewModel().getRoom());
            sj.put("lc", getViewModel().getFloor());
            param.put("jc", sj);
            String json = param.toString();
            Log.e("log", json);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
            execute(Apis.getUserService().updateHouse(requestBody), new UpdateSaleSubscriber(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void uploadPictures() {
        // Clearing restarts the count that SalePictureUploadSubscriber compares with the photo
        // count.
        uploadedPictures.clear();
        for (int i = 0; i < getViewModel().getPhotos().size(); i++) {
            String path;
            if (TextUtils.isEmpty(getViewModel().getPhotos().get(i).c())) {
                path = getViewModel().getPhotos().get(i).b();
            } else {
                path = getViewModel().getPhotos().get(i).c();
            }
            String base64Str = ImgUtils.imageToBase64(path);
            // Each photo goes in its own form request that holds only the JPEG data URI, with no
            // house id.
            MultipartBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("img", "data:image/jpeg;base64," + base64Str)
                    .build();
            execute(Apis.getUserService().loadPicture(requestBody), new SalePictureUploadSubscriber(this));
        }
    }

}
