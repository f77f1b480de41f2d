/*
 * Drives the sale-listing screen: it loads the user's address list, fills the fixed option lists
 * that the pickers show, checks the form, and then publishes. Publishing is a chain of steps.
 * setDescription starts image compression, ImageCompressListener uploads each compressed file,
 * ImageUploadSubscriber gathers the results in uploadedImages, and the final result triggers
 * submitHouse, which posts a JSON body through SaleUploadSubscriber. The picker listeners in this
 * package read the option lists here by index and write into the shared HouseDetailViewModel.
 * initData must run before publishing, because it creates uploadedImages.
 */
package com.tordenix.opendoor.activity.presenter;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.tordenix.opendoor.R;
import com.tordenix.opendoor.activity.PublishSaleActivity;
import com.tordenix.opendoor.activity.viewmodel.HouseDetailViewModel;
import com.tordenix.opendoor.api.Apis;
import com.tordenix.opendoor.bean.JuheBean;
import com.tordenix.opendoor.mylibrary.base.BasePresenter;
import com.tordenix.opendoor.mylibrary.utils.CommonUtils;
import com.tordenix.opendoor.mylibrary.utils.ImgUtils;
import com.tordenix.opendoor.mylibrary.utils.SharedPreferencesUtil;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PublishSalePresenter extends BasePresenter<HouseDetailViewModel, PublishSaleActivity>{
    /**
     * The picker listeners read these lists by index, so an entry's position is the value they
     * store in the view model.
     */
    List<String> parkingOptions = new ArrayList<>();
    List<String> elevatorOptions = new ArrayList<>();
    List<String> orientationOptions = new ArrayList<>();
    List<String> roomOptions = new ArrayList<>();
    List<String> hallOptions = new ArrayList<>();
    List<String> bathroomOptions = new ArrayList<>();
    List<String> paymentOptions = new ArrayList<>();
    List<String> decorationOptions = new ArrayList<>();
    /**
     * Stays null until initData runs; compressImages and ImageUploadSubscriber both use it and
     * assume it exists.
     */
    List<JuheBean> uploadedImages;
    /**
     * Set only through setDescription, which starts the upload chain at once, so submitHouse
     * always sends the value from the latest call.
     */
    private String description;
    public PublishSalePresenter(PublishSaleActivity activity, HouseDetailViewModel viewModel) {
        super(activity, viewModel);
    }

    @Override
    public void onClick(View view) {
        // A new picker is built each time a button is clicked. Each case pairs one option list
        // with the listener that writes the chosen value back.
        com.bigkoo.pickerview.f.h pvOptions = null;
        switch (view.getId()){
            case R.id.btn_comunity_presell:
                getView().chooseCommunity();
                break;
            case R.id.btn_add_photo_presell:
                getView().choosePhotos();
                break;
            // Publishing does not start here; checkInput only asks the view to confirm, and the
            // upload begins later, when setDescription is called.
            case R.id.btn_publish_presell:
                checkInput();
                break;
            case R.id.btn_elevator_presell:
                //弹出选项
                pvOptions = new com.bigkoo.pickerview.b.a(getView(), new SaleElevatorPickerListener(this)).a();
                pvOptions.a(elevatorOptions);
                pvOptions.d();
                break;
            case R.id.btn_parking_space_presell:
                //弹出选项
                pvOptions = new com.bigkoo.pickerview.b.a(getView(), new SaleParkingPickerListener(this)).a();
                pvOptions.a(parkingOptions);
                pvOptions.d();
                break;
            case R.id.btn_orientation_presell:
                pvOptions = new com.bigkoo.pickerview.b.a(getView(), new SaleOrientationPickerListener(this)).a();
                pvOptions.a(orientationOptions);
                pvOptions.d();
                break;
            case R.id.btn_payment_terms_presell:
                pvOptions = new com.bigkoo.pickerview.b.a(getView(), new SalePaymentPickerListener(this)).a();
                pvOptions.a(paymentOptions);
                pvOptions.d();
                break;
            // This is the only picker fed three lists at once. SaleRoomLayoutPickerListener
            // indexes roomOptions, hallOptions and bathroomOptions with the three selected
            // positions, in that order.
            case R.id.btn_room_layout_presell:
                pvOptions = new com.bigkoo.pickerview.b.a(getView(), new SaleRoomLayoutPickerListener(this)).a();
                pvOptions.b(roomOptions,hallOptions,bathroomOptions);
                pvOptions.d();
                break;
            case R.id.btn_decoration_presell:
                pvOptions = new com.bigkoo.pickerview.b.a(getView(), new SaleDecorationPickerListener(this)).a();
                pvOptions.a(decorationOptions);
                pvOptions.d();
                break;
            default:
                break;
        }
    }

    /**
     * The checks run in a fixed order, and only the first failing one shows a toast, so the user
     * fixes one field at a time. A null photo list counts as empty.
     */
    private void checkInput() {
        if(getViewModel().getPhotos()==null||getViewModel().getPhotos().size()==0){
            CommonUtils.showToast(getView(),"请至少上传一张图片");
        }else if(TextUtils.isEmpty(getViewModel().getAddress())){
            CommonUtils.showToast(getView(),"请输入小区名称");
        }else if(TextUtils.isEmpty(getViewModel().getArea())){
            CommonUtils.showToast(getView(),"请输入房屋面积");
        }else if(TextUtils.isEmpty(getViewModel().getFloor())){
            CommonUtils.showToast(getView(),"请输入房屋售价");
        }else if(TextUtils.isEmpty(getViewModel().getRent())){
            CommonUtils.showToast(getView(),"请输入联系人姓名");
        }else if(TextUtils.isEmpty(getViewModel().getDeposit())){
            CommonUtils.showToast(getView(),"请输入手机号码");
        }else if(TextUtils.isEmpty(getViewModel().getDistrict())||TextUtils.isEmpty(getViewModel().getStreet())||TextUtils.isEmpty(getViewModel().getBuildingNo())){
            CommonUtils.showToast(getView(),"请输入完整楼座(单元)");
        }else{
            getView().confirmPublish();
        }
    }

    @Override
    public void initData() {
        // Starts the address-list request first; PublishSaleUserSubscriber delivers its result to
        // the view's setAddresses. The option lists below are filled in the meantime.
        execute(Apis.getUserService().postAddressList(SharedPreferencesUtil.queryUserID(getView())), new PublishSaleUserSubscriber(this));
        uploadedImages = new ArrayList<>();
        // initData appends to lists created at construction, so calling it twice would duplicate
        // every option.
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
        bathroomOptions.add("一卫");
        bathroomOptions.add("二卫");
        bathroomOptions.add("三卫");
        bathroomOptions.add("四卫");
        bathroomOptions.add("五卫");
        paymentOptions.add("押一付一");
        paymentOptions.add("押一付三");
        paymentOptions.add("半年付");
        paymentOptions.add("年付");
        decorationOptions.add("毛坯装修");
        decorationOptions.add("简单装修");
        decorationOptions.add("精致装修");
        decorationOptions.add("豪华装修");
    }


    /**
     * Sends a single image as the form field img, holding a base64 JPEG data URI. Each call is its
     * own request, and its result reaches ImageUploadSubscriber, which counts toward the submit.
     */
    void uploadImage(String realPath){
        String file = ImgUtils.imageToBase64(realPath);
        okhttp3.MultipartBody requestBody = new okhttp3.MultipartBody.Builder()
                .setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("img","data:image/jpeg;base64,"+file)
                .build();
        execute(Apis.getUserService().loadPicture(requestBody), new ImageUploadSubscriber(this));

    }
    /**
     * Empties uploadedImages first so that the count in ImageUploadSubscriber starts from zero for
     * this round. It then collects one string per selected photo, in photo order, and gives the
     * list to the luban builder chain along with 100 and the external storage path. Each file it
     * produces goes to ImageCompressListener.
     */
    private void compressImages() {
        uploadedImages.clear();
        List<String> realPaths = new ArrayList<>();
        for(LocalMedia temp:getViewModel().getPhotos()){
            realPaths.add(temp.b());
        }
        top.zibin.luban.c.a(getView())
                .a(realPaths)
                .a(100)
                .a(Environment.getExternalStorageDirectory().getAbsolutePath())
                .a(new ImageCompressListener(this)).a();
    }

    /**
     * The description must be stored before compression starts, because submitHouse may read it as
     * soon as the last upload returns.
     */
    public void setDescription(String description) {
        this.description = description;
        compressImages();
    }

    /**
     * Builds the listing body from the uploaded image data and the view model, then posts it as
     * UTF-8 JSON. SaleUploadSubscriber closes the screen on success. If building the JSON throws
     * JSONException, the stack trace is printed and no request is sent.
     */
    final void submitHouse() {
        try {

            JSONObject jsonObject = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            // The images are put in the order in which their upload results arrived and were added
            // to uploadedImages.
            for(int i=0;i<uploadedImages.size();i++){
                jsonArray.put(uploadedImages.get(i).getData());
            }
            jsonObject.put("img",jsonArray);
            jsonObject.put("uid", SharedPreferencesUtil.queryUserID(getView()));
            jsonObject.put("c_id",getViewModel().getCapacity());
            jsonObject.put("xqmc",getViewModel().getAddress());
            jsonObject.put("jzmj",getViewModel().getArea());
            // cx, cw and dt take the raw indices that SaleOrientationPickerListener,
            // SaleParkingPickerListener and SaleElevatorPickerListener store through setRooms,
            // setHalls and setBathrooms.
            jsonObject.put("cx",getViewModel().getRooms());
            jsonObject.put("cw",getViewModel().getHalls());
            jsonObject.put("dt",getViewModel().getBathrooms());
            jsonObject.put("fy",getViewModel().getFloor());
            jsonObject.put("lxrxm",getViewModel().getRent());
            jsonObject.put("sjhm",getViewModel().getDeposit());
            jsonObject.put("tg",getViewModel().getPaymentCount());
            // status and zs are sent as fixed values, whatever the user entered.
            jsonObject.put("status",0);
            jsonObject.put("zs",1);
            // contactInfo holds the one-based layout string set by SaleRoomLayoutPickerListener,
            // such as "3-1-2".
            jsonObject.put("hx",getViewModel().getContactInfo());
            // The parts are joined with dashes: district "A", street "3" and building "12" give
            // "A-3-12". checkInput ensures that none of the parts is empty.
            jsonObject.put("zhdz",getViewModel().getDistrict()+"-"+getViewModel().getStreet()+"-"+getViewModel().getBuildingNo());
            jsonObject.put("room",getViewModel().getRemark());
            jsonObject.put("xxjs",description);
            jsonObject.put("zx",getViewModel().getDecoration());

            String bodyParams = jsonObject.toString();
            Log.e("log",bodyParams);

            okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json;charset=UTF-8"), bodyParams);
            execute(Apis.getUserService().setHouse(requestBody), new SaleUploadSubscriber(this));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
