/*
 * Shows one house's details, driven by a "bundle" extra that carries the house id, a type flag
 * and, unless type is 1, a serializable ZushouBean list shown through HouseAdapter2. With a
 * non-zero id, init asks HouseDetailPresenter to load the detail. It also sets up the image banner
 * and a header that starts at alpha 0, registered with the scroll container as its fading view
 * over the banner. The public bindDetail fills the page from a Zushou1. The owner text leads
 * through a confirm dialog and a CALL_PHONE permission request to the dialer. The rooms text
 * offers a reservation, and the floor text opens EditActivity.
 */
package com.tordenix.opendoor.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.tordenix.opendoor.R;
import com.tordenix.opendoor.activity.presenter.HouseDetailPresenter;
import com.tordenix.opendoor.adapter.HouseAdapter2;
import com.tordenix.opendoor.bean.ImgBean;
import com.tordenix.opendoor.bean.Zushou1;
import com.tordenix.opendoor.bean.ZushouBean;
import com.tordenix.opendoor.bean.ZushouBean1;
import com.tordenix.opendoor.databinding.ActivityHouseDetailBinding;
import com.tordenix.opendoor.mylibrary.base.BaseActivity;
import com.tordenix.opendoor.mylibrary.utils.CommonUtils;
import com.tordenix.opendoor.mylibrary.utils.GlideImageLoader;
import com.luck.picture.lib.permissions.a;
import com.luck.picture.lib.permissions.b;
import com.previewlibrary.enitity.ThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

public class HouseDetailActivity extends BaseActivity<ActivityHouseDetailBinding> {

    HouseDetailPresenter presenter = new HouseDetailPresenter(this, null);
    private FlexboxLayout.LayoutParams itemParams;

    private int houseId;
    private List<ZushouBean> beanList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_house_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // A missing bundle ends init before anything is set up, including the click listeners.
        final Bundle b = this.getIntent().getBundleExtra("bundle");
        if (b == null) return;

        houseId = b.getInt("id", 0);

        // Type 1 hides the info layout and skips the list. Any other value, including the default
        // 0, expects a "list" entry in the bundle.
        int from = b.getInt("type", 0);

        if (from == 1) {
            dataBind.infoLayout.setVisibility(View.GONE);
        } else {
            beanList = (List<ZushouBean>) b.getSerializable("list");
            dataBind.photoList.setLayoutManager(new LinearLayoutManager(this));
            dataBind.photoList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

            HouseAdapter2 adapter = new HouseAdapter2(this, beanList);


            dataBind.photoList.setAdapter(adapter);
        }

        // An id of 0, which is also the value when the key is absent, shows a toast and returns.
        // This happens before the presenter call, the listeners, the banner setup and itemParams.
        if (houseId == 0) {
            CommonUtils.showToast(this, "没有找到数据！");
            return;
        }
        presenter.loadHouseDetail(houseId);

        dataBind.backButton.setOnClickListener(this::onBackClick2);
        dataBind.ownerText.setOnClickListener(this::showCallDialog);

        dataBind.banner.setBannerStyle(2);
        dataBind.banner.setImageLoader(new GlideImageLoader());
        dataBind.banner.isAutoPlay(false);


        initBar(dataBind.headerLayout);

        dataBind.headerLayout.setAlpha(0.0f);

        dataBind.scrollContainer.setFadingView(dataBind.headerLayout);

        dataBind.scrollContainer.setFadingHeightView(dataBind.banner);

        // Shared by every tag view that bindDetail creates, so bindDetail relies on init having
        // reached this point.
        itemParams = new FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
        //为这些控件添加间距
        itemParams.setMargins(35, 10, 10, 20);
    }

    /**
     * The only permission requested before the dialer is opened.
     */
    private String[] permissions = new String[]{
            Manifest.permission.CALL_PHONE
    };

    private void onBackClick2(View v) {
        finish();
    }

    /**
     * Confirming passes the id of the bean's inner ZushouBean1 to the presenter; cancelling does
     * nothing.
     */
    private void showReserveDialog(Zushou1 bean, View view) {
        new AlertDialog.Builder(this)
                .setTitle("预约看房")
                .setPositiveButton("确定", (dialogInterface, i) -> reserveHouse(bean, dialogInterface, i))
                .setNegativeButton("取消", HouseDetailActivity::onReserveCancel).create().show();
    }

    private static void onReserveCancel(DialogInterface dialogInterface, int i) {

    }

    private void reserveHouse(Zushou1 bean, DialogInterface dialogInterface, int i) {
        presenter.reserveHouse(bean.getList().getId());
    }

    private void showCallDialog(View v) {
        new android.app.AlertDialog.Builder(this)
                .setTitle("打电话")
                .setMessage("将给000-12345678打电话\n请确认拨号")
                .setPositiveButton("拨号", (dialog, which) -> onCallConfirmed(dialog, which))
                .setNegativeButton("取消", HouseDetailActivity::onCallCancel).create().show();
    }

    private static void onCallCancel(DialogInterface dialogInterface, int i) {
    }

    private void onCallConfirmed(DialogInterface dialog, int which) {
        requestCallPermission();
    }

    private void requestCallPermission() {
        new b(this).d(permissions).a(this::onPermissionResult);
    }

    /**
     * The dialer opens with the fixed number only when permission.b is true. ACTION_DIAL only
     * pre-fills the number and does not place the call; the permission.c branch does nothing.
     */
    private void onPermissionResult(a permission) throws Exception {
        if (permission.b) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + "000-12345678"));
            startActivity(intent);
        } else if (permission.c) {

        }
    }

    /**
     * Tag views are appended to tagsLayout and facilitiesLayout, which are not cleared first.
     */
    public void bindDetail(Zushou1 bean) {
        dataBind.roomsText.setOnClickListener(view -> showReserveDialog(bean, view));

        ZushouBean1 item = bean.getList();

        /*编辑房屋*/
        dataBind.floorText.setOnClickListener(v -> openEditPage(item, v));

        // A zs value of 0 is treated as a rental, so the price gets the 元/月 suffix. Any other
        // value uses 万, e.g. fy 3000 with zs 0 shows 3000元/月.
        boolean isRent = (item.getZs() == 0);
        List<ImgBean> images = item.getThumb();
        ArrayList<ThumbViewInfo> imgInfoList = new ArrayList<>();
        // Each ImgBean's thumb becomes one ThumbViewInfo, so the preview list lines up index for
        // index with the banner images.
        for (ImgBean url : images) {

            imgInfoList.add(new ThumbViewInfo(url.getThumb()));
        }
        dataBind.banner.setImages(images);
        dataBind.banner.setOnBannerListener(new HouseImageBannerListener(this,imgInfoList));
        dataBind.banner.start();
        dataBind.titleText.setText(item.getXqmc());
        dataBind.priceText.setText(item.getFy() + (isRent ? "元/月" : "万"));

        dataBind.typeText.setText(item.getHx());
        dataBind.areaText.setText(item.getJzmj());
        // The orientation code cx maps values 0 to 9 to direction names. Any other value keeps the
        // initial 东, the same text as 0.
        String cxText = "东";
        switch (item.getCx()) {
            case 0:
                cxText = "东";
                break;
            case 1:
                cxText = "南";
                break;
            case 2:
                cxText = "西";
                break;
            case 3:
                cxText = "北";
                break;
            case 4:
                cxText = "东南";
                break;
            case 5:
                cxText = "东北";
                break;
            case 6:
                cxText = "西南";
                break;
            case 7:
                cxText = "西北";
                break;
            case 8:
                cxText = "南北";
                break;
            case 9:
                cxText = "东西";
                break;
        }
        dataBind.addressText.setText(cxText);
        dataBind.descriptionText.setText(item.getXxjs());

        // The elevator and parking tags appear only when their flags equal exactly 1. The fwld
        // text becomes a third tag when it is not empty.
        List<String> tags1 = new ArrayList<>();
        if (item.getDt() == 1) tags1.add("有电梯");
        if (item.getCw() == 1) tags1.add("有车位");
        if (!TextUtils.isEmpty(item.getFwld())) {
            tags1.add(item.getFwld());
        }

        for (String tag : tags1) {
            TextView textView = new TextView(this);
            textView.setText(tag);
            textView.setPadding(20, 10, 20, 10);
            textView.setBackgroundResource(R.drawable.bg_edit);
            textView.setLayoutParams(itemParams);
            dataBind.tagsLayout.addView(textView);
        }

        if (!TextUtils.isEmpty(item.getFwpz())) {
            String fwpzText = item.getFwpz();
            // fwpz is split on commas, so "a,b" gives two tag views. String.split drops trailing
            // empty strings, so "a,b," also gives two, but ",a" gives an empty first tag.
            String[] tags2 = fwpzText.split(",");

            for (String tag : tags2) {
                Log.e("tag",tag);
                TextView textView = new TextView(this);
                textView.setText(tag);
                textView.setPadding(20, 10, 20, 10);
                textView.setBackgroundResource(R.drawable.bg_edit);
                textView.setLayoutParams(itemParams);
                dataBind.facilitiesLayout.addView(textView);
            }

        }
    }

    /**
     * EditActivity reads the listing from a serializable "bean" extra, so the item has to reach it
     * under that key.
     */
    private void openEditPage(ZushouBean1 item, View view) {
        toNewActivity(EditActivity.class, item);
    }
}
