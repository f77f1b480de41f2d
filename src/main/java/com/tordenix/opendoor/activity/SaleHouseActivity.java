/*
 * Publishes a house sale. It binds a HouseSelectViewModel and a SaleHousePresenter to the layout,
 * shows picked media in a four-column grid, and previews an item when it is tapped. When a pick
 * result arrives, onActivityResult replaces selectedMedia and passes the new list to the view
 * model and then to the adapter, which keeps the list, the view model and the grid in step.
 * showCommunities fills the community spinner, or hides it and shows a toast when the list is
 * empty.
 */
package com.tordenix.opendoor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;

import com.tordenix.opendoor.R;
import com.tordenix.opendoor.activity.presenter.SaleHousePresenter;
import com.tordenix.opendoor.activity.viewmodel.HouseSelectViewModel;
import com.tordenix.opendoor.adapter.CommunityAdapter;
import com.tordenix.opendoor.adapter.ImageAdapter2;
import com.tordenix.opendoor.adapter.MediaListener;
import com.tordenix.opendoor.bean.UserBean;
import com.tordenix.opendoor.databinding.ActivitySaleHouseBinding;
import com.tordenix.opendoor.mylibrary.base.BaseActivity;
import com.tordenix.opendoor.mylibrary.utils.CommonUtils;
import com.luck.picture.lib.config.a;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 售房发布
 */
public class SaleHouseActivity extends BaseActivity<ActivitySaleHouseBinding> {
    final HouseSelectViewModel saleViewModel = new HouseSelectViewModel();
    /**
     * The presenter receives the view model when it is built, so saleViewModel must be declared
     * above this field, because field initializers run in order.
     */
    final SaleHousePresenter salePresenter = new SaleHousePresenter(this, saleViewModel);
    private AppCompatSpinner communitySpinner;
    int pickerTheme;
    /**
     * The list starts empty. A pick result replaces the list rather than adding to it, and the new
     * list is then handed to the view model and the adapter.
     */
    List<LocalMedia> selectedMedia = new ArrayList<>();
    private ImageAdapter2 mediaAdapter;
    private final MediaListener mediaListener = new SaleMediaListener(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_house;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        dataBind.setVm(saleViewModel);
        dataBind.setP(salePresenter);
        salePresenter.initData();
        initToolBar();
        setTitle("售房发布");
        communitySpinner = dataBind.spinner;
        pickerTheme = R.style.picture_default_style;
        GridLayoutManager manger = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        dataBind.recyclerView.setLayoutManager(manger);
        mediaAdapter = new ImageAdapter2(this, mediaListener);
        mediaAdapter.setMediaList(selectedMedia);
        // The adapter is told to allow at most nine media items.
        mediaAdapter.setSelectMax(9);
        dataBind.recyclerView.setAdapter(mediaAdapter);
        mediaAdapter.setOnItemClickListener((position, v) -> onMediaClick(position, v));
    }

    private void onMediaClick(int position, View v) {
        // When nothing is picked, no preview happens. Otherwise position indexes straight into
        // selectedMedia, so it relies on the adapter listing this same list in the same order.
        if (selectedMedia.size() > 0) {
            LocalMedia media = selectedMedia.get(position);
            int mimeType = a.f(media.a());
            // Only the values 1, 2 and 3 start a preview. Any other value leaves the switch and
            // nothing happens.
            switch (mimeType) {
                case 1:
                    // 预览图片
                    com.luck.picture.lib.w.a(this)
                            .c(pickerTheme)
                            .a(position, selectedMedia);
                    break;
                case 2:
                    // 预览视频
                    com.luck.picture.lib.w.a(this).a(media.b());
                    break;
                case 3:
                    // 预览音频
                    com.luck.picture.lib.w.a(this).b(media.b());
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick, meaning any result other than RESULT_OK, leaves the current
        // media untouched. Only request code 188 is handled.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片、视频、音频选择结果回调
                    selectedMedia = com.luck.picture.lib.w.a(data);
                    for (LocalMedia media : selectedMedia) {
                        Log.i("图片-----》", media.b());
                    }
                    saleViewModel.setPhotos(selectedMedia);
                    // The adapter's list is swapped for the new one, so notifyDataSetChanged is
                    // needed to redraw the whole grid.
                    mediaAdapter.setMediaList(selectedMedia);
                    mediaAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    public void showCommunities(List<UserBean> users) {
        // A null or empty list hides the spinner and shows a toast. The adapter and listener are
        // still set afterwards in both cases, even when users is null.
        if (users == null || users.size() == 0) {
            CommonUtils.showToast(this, "您目前没有绑定小区");
            dataBind.spinner.setVisibility(View.GONE);
        } else {
            dataBind.spinner.setVisibility(View.VISIBLE);
        }
        CommunityAdapter adapter = new CommunityAdapter(this, users);
        communitySpinner.setAdapter(adapter);
        // The listener gets the same users list that the adapter shows.
        communitySpinner.setOnItemSelectedListener(new CommunitySelectListener(this, users));
    }

}
