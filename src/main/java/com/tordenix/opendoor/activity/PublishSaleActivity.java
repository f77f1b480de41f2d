package com.tordenix.opendoor.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;

import com.luck.picture.lib.config.a;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.w;
import com.tordenix.opendoor.R;
import com.tordenix.opendoor.activity.presenter.PublishSalePresenter;
import com.tordenix.opendoor.activity.viewmodel.HouseDetailViewModel;
import com.tordenix.opendoor.adapter.CommunityAdapter;
import com.tordenix.opendoor.adapter.ImageAdapter2;
import com.tordenix.opendoor.adapter.MediaListener;
import com.tordenix.opendoor.bean.UserBean;
import com.tordenix.opendoor.databinding.ActivityPublishSaleBinding;
import com.tordenix.opendoor.mylibrary.base.BaseActivity;
import com.tordenix.opendoor.mylibrary.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 售房发布: the sale form. The fields are bound to a HouseDetailViewModel and the buttons and
 * pickers go to PublishSalePresenter. After the presenter's checks and the user's confirmation the
 * description is handed over, and the presenter compresses and uploads the photos and then the
 * house.
 */
public class PublishSaleActivity extends BaseActivity<ActivityPublishSaleBinding> {

    final HouseDetailViewModel saleViewModel = new HouseDetailViewModel();
    final PublishSalePresenter presenter = new PublishSalePresenter(this, saleViewModel);

    int pickerTheme;
    /**
     * The picked media. The adapter and the view model hold this same list; a picker result
     * replaces it in all three places.
     */
    List<LocalMedia> selectedMedia = new ArrayList<>();

    private ImageAdapter2 mediaAdapter;
    private final MediaListener photoPicker = new PublishSalePhotoPicker(this);
    private List<UserBean> addresses;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_sale;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initToolBar();
        setTitle("售房发布");
        dataBind.setVm(saleViewModel);
        dataBind.setP(presenter);
        presenter.initData();

        pickerTheme = R.style.picture_default_style;
        saleViewModel.setPhotos(selectedMedia);
        dataBind.recyclerView.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        mediaAdapter = new ImageAdapter2(this, photoPicker);
        mediaAdapter.setMediaList(selectedMedia);
        mediaAdapter.setSelectMax(9);
        mediaAdapter.setOnItemClickListener((position, v) -> onMediaClick(position, v));
        dataBind.recyclerView.setAdapter(mediaAdapter);

        // The free-text description (详细介绍), limited to 200 characters.
        dataBind.priceField.addTextChangedListener(new DescriptionLengthWatcher(this));
    }

    /**
     * Previews a picked item by its media type: image, video or audio.
     */
    private void onMediaClick(int position, View v) {
        if (selectedMedia.size() > 0) {
            LocalMedia media = selectedMedia.get(position);
            switch (a.f(media.a())) {
                case 1:
                    w.a(this).c(pickerTheme).a(position, selectedMedia);
                    break;
                case 2:
                    w.a(this).a(media.b());
                    break;
                case 3:
                    w.a(this).b(media.b());
                    break;
            }
        }
    }

    /**
     * The communities the user is bound to; picking one sets the house's community name and id.
     */
    public void setAddresses(ArrayList<UserBean> users) {
        addresses = users;
        if (users == null || users.size() == 0) {
            return;
        }
        dataBind.spinner.setVisibility(View.VISIBLE);
        dataBind.spinner.setAdapter(new CommunityAdapter(this, users));
        dataBind.spinner.setOnItemSelectedListener(new PublishSaleSpinnerListener(this, users));
    }

    /**
     * Runs when the community request ends, with or without a result.
     */
    public void onLoadFinished() {
        if (addresses == null || addresses.size() == 0) {
            CommonUtils.showToast(this, "您目前没有绑定小区");
            dataBind.spinner.setVisibility(View.GONE);
        }
    }

    /**
     * 选择小区: opens the community list.
     */
    public void chooseCommunity() {
        if (addresses == null || addresses.size() == 0) {
            CommonUtils.showToast(this, "您目前没有绑定小区");
            return;
        }
        dataBind.spinner.performClick();
    }

    /**
     * 添加图片: opens the media picker, as the grid's add cell does.
     */
    public void choosePhotos() {
        photoPicker.onAddMedia();
    }

    /**
     * The form passed the presenter's checks; publishing starts once the user confirms.
     */
    public void confirmPublish() {
        new AlertDialog.Builder(this)
                .setTitle("确认发布该房源？")
                .setPositiveButton("确定", (dialog, which) -> publish())
                .setNegativeButton("取消", null)
                .create().show();
    }

    private void publish() {
        String description = dataBind.priceField.getText().toString().trim();
        Log.e("tag", "详情介绍：" + description);
        presenter.setDescription(description);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 is the request code PublishSalePhotoPicker opens the picker with.
        if (resultCode == RESULT_OK && requestCode == 188) {
            selectedMedia = w.a(data);
            saleViewModel.setPhotos(selectedMedia);
            mediaAdapter.setMediaList(selectedMedia);
            mediaAdapter.notifyDataSetChanged();
        }
    }
}
