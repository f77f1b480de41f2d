/*
 * Edits an existing house listing that arrives as the serializable "bean" extra. The bean goes to
 * EditHousePresenter and to the binding, which also receives the presenter. Two four-column grids
 * are built. The second lets the user choose up to nine new photos through ImageAdapter2, and the
 * first shows the listing's existing thumbnails through ImageAdapter. The selectedMedia list is
 * shared by that adapter and the presenter. A RESULT_OK result for request code 188 replaces it in
 * both before the grid is redrawn.
 */
package com.tordenix.opendoor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;

import com.tordenix.opendoor.R;
import com.tordenix.opendoor.activity.presenter.EditHousePresenter;
import com.tordenix.opendoor.adapter.ImageAdapter;
import com.tordenix.opendoor.adapter.ImageAdapter2;
import com.tordenix.opendoor.adapter.MediaListener;
import com.tordenix.opendoor.bean.ImgBean;
import com.tordenix.opendoor.bean.ZushouBean1;
import com.tordenix.opendoor.databinding.ActivityEditBinding;
import com.tordenix.opendoor.mylibrary.base.BaseActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.w;

import java.util.ArrayList;
import java.util.List;

public class EditActivity extends BaseActivity<ActivityEditBinding> {

    private EditHousePresenter presenter = new EditHousePresenter(this, null);

    List<LocalMedia> selectedMedia = new ArrayList<>();

    private ImageAdapter thumbAdapter;

    int colorRes;

    private List<ImgBean> thumbs = new ArrayList<>();

    private ImageAdapter2 imageAdapter;
    private MediaListener photoListener = new PictureOptionsListener(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initToolBar();
        setTitle("编辑房屋");



        // The rest of init assumes this extra is present, because getThumb() is later called on it
        // without a check.
        ZushouBean1 zushou = (ZushouBean1) getIntent().getSerializableExtra("bean");
        presenter.setHouse(zushou);

        dataBind.setData(zushou);


        dataBind.setP(presenter);

        colorRes = R.style.picture_default_style;

        GridLayoutManager manager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        dataBind.secondRecyclerView.setLayoutManager(manager);

        imageAdapter = new ImageAdapter2(this,photoListener);

        // Adapter and presenter receive the same list object, so both see one selection until
        // onActivityResult swaps in a new list.
        imageAdapter.setMediaList(selectedMedia);
        presenter.setPictures(selectedMedia);


        imageAdapter.setSelectMax(9);
        dataBind.secondRecyclerView.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new EditItemClickListener(this));

        //缩略图初始化
        GridLayoutManager manager1 = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        dataBind.firstRecyclerView.setLayoutManager(manager1);
        thumbAdapter = new ImageAdapter(this);

        // The thumbs field is replaced by the bean's own thumbnail list, and that list is what the
        // thumbnail adapter shows.
        thumbs = zushou.getThumb();

        thumbAdapter.setImages(thumbs);
        dataBind.firstRecyclerView.setAdapter(thumbAdapter);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == 188) {


            // The result is a new list object, so the presenter and adapter must both be
            // re-pointed at it below; if either were skipped, it would keep the old selection.
            selectedMedia = w.a(data);
            for (LocalMedia media : selectedMedia) {
                Log.i("图片-----》", media.b());
            }
            presenter.setPictures(selectedMedia);
            imageAdapter.setMediaList(selectedMedia);
            imageAdapter.notifyDataSetChanged();
        }

    }
}
