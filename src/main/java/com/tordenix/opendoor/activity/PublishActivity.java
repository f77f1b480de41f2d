package com.tordenix.opendoor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.w;
import com.tordenix.opendoor.R;
import com.tordenix.opendoor.activity.presenter.PublishPresenter;
import com.tordenix.opendoor.activity.viewmodel.HouseDetailViewModel;
import com.tordenix.opendoor.adapter.CommunityAdapter;
import com.tordenix.opendoor.adapter.ImageAdapter2;
import com.tordenix.opendoor.bean.UserBean;
import com.tordenix.opendoor.databinding.ActivityPublishBinding;
import com.tordenix.opendoor.mylibrary.base.BaseActivity;
import com.tordenix.opendoor.mylibrary.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 租房发布: the rental form. The fields are bound to a HouseDetailViewModel and the pickers and
 * buttons go to PublishPresenter. Once the presenter's checks pass, the chosen facilities,
 * highlights and requirements and the description are handed over, and the presenter uploads the
 * photos and then the house.
 */
public class PublishActivity extends BaseActivity<ActivityPublishBinding> {

    final HouseDetailViewModel model = new HouseDetailViewModel();
    final PublishPresenter presenter = new PublishPresenter(this, model);

    /**
     * The picked media. The adapter and the view model hold this same list; a picker result
     * replaces it in all three places.
     */
    List<LocalMedia> selectList = new ArrayList<>();
    int themeId;
    /**
     * Crop aspect ratio passed to the picker.
     */
    int cropWidth = 1;
    int cropHeight = 1;

    private ImageAdapter2 imageAdapter;
    private List<UserBean> addresses;
    private FlexboxLayout.LayoutParams tagParams;

    private static final String[] FACILITIES = {"冰箱", "电视", "洗衣机", "热水器", "空调", "宽带", "沙发", "床(独)", "暖气",
            "衣柜", "独立卫生间", "独立阳台", "智能门锁", "微波炉", "电磁炉", "油烟机", "燃气灶", "桌椅"};
    private static final String[] HIGHLIGHTS = {"南北通透", "首次出租"};
    private static final String[] REQUIREMENTS = {"禁烟", "作息正常", "租户稳定", "一年起租", "半年起租", "一家人", "只限女生",
            "禁止养宠物"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initToolBar();
        setTitle("租房发布");
        dataBind.setVm(model);
        dataBind.setP(presenter);
        presenter.initData();

        themeId = R.style.picture_default_style;
        model.setPhotos(selectList);
        dataBind.recyclerPhotos.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        imageAdapter = new ImageAdapter2(this, new PublishPictureSelectAction(this));
        imageAdapter.setMediaList(selectList);
        imageAdapter.setSelectMax(9);
        imageAdapter.setOnItemClickListener(new PublishPictureItemClickListener(this));
        dataBind.recyclerPhotos.setAdapter(imageAdapter);

        // The free-text description (详细介绍), limited to 200 characters.
        dataBind.editArea.addTextChangedListener(new PublishTextLengthWatcher(this));

        tagParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        tagParams.setMargins(35, 10, 10, 20);
        addTags(dataBind.flexFacilities, FACILITIES);
        addTags(dataBind.flexImages, HIGHLIGHTS);
        addTags(dataBind.flexTags, REQUIREMENTS);
    }

    /**
     * One selectable tag per text; a tap toggles it.
     */
    private void addTags(FlexboxLayout layout, String[] texts) {
        for (String text : texts) {
            TextView tag = new TextView(this);
            tag.setText(text);
            tag.setPadding(20, 10, 20, 10);
            tag.setBackgroundResource(R.drawable.selector_house_facility);
            tag.setLayoutParams(tagParams);
            tag.setOnClickListener(v -> v.setSelected(!v.isSelected()));
            layout.addView(tag);
        }
    }

    /**
     * The selected tags of a layout, comma-separated, in the order they are shown.
     */
    private String selectedTags(FlexboxLayout layout) {
        StringBuilder tags = new StringBuilder();
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child.isSelected() && child instanceof TextView) {
                if (tags.length() > 0) {
                    tags.append(",");
                }
                tags.append(((TextView) child).getText().toString().trim());
            }
        }
        return tags.toString();
    }

    /**
     * The communities the user is bound to; picking one sets the house's community name and id.
     */
    public void setAddresses(ArrayList<UserBean> users) {
        addresses = users;
        if (users == null || users.size() == 0) {
            return;
        }
        dataBind.spinnerType.setVisibility(View.VISIBLE);
        dataBind.spinnerType.setAdapter(new CommunityAdapter(this, users));
        dataBind.spinnerType.setOnItemSelectedListener(new PublishUserSelectListener(this, users));
    }

    /**
     * Runs when the community request ends, with or without a result.
     */
    public void onLoadFinished() {
        if (addresses == null || addresses.size() == 0) {
            CommonUtils.showToast(this, "您目前没有绑定小区");
            dataBind.spinnerType.setVisibility(View.GONE);
        }
    }

    /**
     * The form passed the presenter's checks: hand over the extras, and the presenter publishes.
     */
    public void onCheckPassed() {
        String equipment = selectedTags(dataBind.flexFacilities);
        String building = selectedTags(dataBind.flexImages);
        String rentRequirement = selectedTags(dataBind.flexTags);
        String description = dataBind.editArea.getText().toString().trim();
        Log.e("tag", "房屋配置：" + equipment + " 房屋亮点：" + building + " 出租要求：" + rentRequirement
                + " 详情介绍：" + description);
        presenter.setExtraInfo(equipment, building, rentRequirement, description);
    }

    /**
     * Leaves the form without publishing.
     */
    public void onFinishClick() {
        finish();
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 is the request code PublishPictureSelectAction opens the picker with.
        if (resultCode == RESULT_OK && requestCode == 188) {
            selectList = w.a(data);
            model.setPhotos(selectList);
            imageAdapter.setMediaList(selectList);
            imageAdapter.notifyDataSetChanged();
        }
    }
}
