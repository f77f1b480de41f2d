/*
 * Collects a house-for-sale listing. HouseSelectViewModel is shared by EditSalePresenter and the
 * layout binding, and the presenter's initData runs before the toolbar and photo grid are set up.
 * Photos are chosen in a four-column grid through ImageAdapter2, with up to nine selectable. The
 * current selection list is held both by the adapter and by the view model. A RESULT_OK result for
 * request code 188 replaces that list in both places and redraws the grid.
 */
package com.tordenix.opendoor.activity;

import com.tordenix.opendoor.R;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;

import com.tordenix.opendoor.activity.presenter.EditSalePresenter;
import com.tordenix.opendoor.activity.viewmodel.HouseSelectViewModel;
import com.tordenix.opendoor.adapter.ImageAdapter2;
import com.tordenix.opendoor.adapter.MediaListener;
import com.tordenix.opendoor.databinding.ActivityEditSaleBinding;
import com.tordenix.opendoor.mylibrary.base.BaseActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.w;

import java.util.ArrayList;
import java.util.List;

public class EditSaleActivity extends BaseActivity<ActivityEditSaleBinding> {
    final HouseSelectViewModel model = new HouseSelectViewModel();
    /**
     * Built with the same model instance the binding receives through setVm, so the presenter and
     * the layout work on one shared state.
     */
    final EditSalePresenter presenter = new EditSalePresenter(this, model);

    List<LocalMedia> selectedMedia = new ArrayList<>();


    int colorRes;

    private ImageAdapter2 imageAdapter;
    private final MediaListener photoListener = new EditSaleOptionsListener(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_sale;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        dataBind.setP(presenter);
        dataBind.setVm(model);
        presenter.initData();

        initToolBar();
        setTitle("售房发布");

        colorRes = R.style.picture_default_style;

        GridLayoutManager manager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        dataBind.recyclerView.setLayoutManager(manager);

        imageAdapter = new ImageAdapter2(this,photoListener);

        imageAdapter.setMediaList(selectedMedia);
        model.setPhotos(selectedMedia);


        imageAdapter.setSelectMax(9);
        dataBind.recyclerView.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new EditSaleItemClickListener(this));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == 188) {


            // The result is a new list object, so the model and the adapter both have to be given
            // it below; otherwise one of them would keep the old selection.
            selectedMedia = w.a(data);
            for (LocalMedia media : selectedMedia) {
                Log.i("图片-----》", media.b());
            }
            model.setPhotos(selectedMedia);
            imageAdapter.setMediaList(selectedMedia);
            imageAdapter.notifyDataSetChanged();
        }

    }
}
