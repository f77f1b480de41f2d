/*
 * Image picker fragment: a grid of images fed by a loader, a popup list of folders that narrows
 * the grid, and an optional camera cell that captures a new photo. Arguments set single or multi
 * mode, the selection limit, the camera cell and an initial selection; each pick, unpick or shot
 * is reported to the host activity, which onAttach requires to implement the callback. Setup runs
 * in order: onAttach takes the callback, onViewCreated builds adapters and listeners,
 * onActivityCreated starts loader 0, and the popup is built on the first category tap. Listener
 * classes in this package use its package-private fields directly.
 */
package com.tordenix.opendoor.mylibrary.base;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.ListPopupWindow;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.tordenix.opendoor.mylibrary.AppContext;
import com.tordenix.opendoor.mylibrary.R;
import com.tordenix.opendoor.mylibrary.utils.CommonUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class MyMultiImageSelectorFragment extends Fragment {

    public static final String TAG = "MultiImageSelectorFragment";

    /**
     * Argument keys read by selectImageCount, selectMode, showCamera and onViewCreated.
     */
    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_DEFAULT_SELECTED_LIST = "default_list";

    /**
     * Permission request code; onRequestPermissionsResult acts only on this value and passes
     * others to super.
     */
    private static final int REQUEST_STORAGE_WRITE_ACCESS_PERMISSION = 110;
    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;

    private static final String KEY_TEMP_FILE = "key_temp_file";
    /**
     * Camera activity request code; onActivityResult ignores every other code.
     */
    private static final int REQUEST_CAMERA = 100;

    /**
     * Loader id given to initLoader here and, as the literal 0, to restartLoader in
     * FolderSelectRunnable.
     */
    private static final int LOADER_ALL = 0;
    private static final int LOADER_CATEGORY = 1;

    /**
     * Paths of selected images in selection order; onViewCreated may replace it with the default
     * list from the arguments.
     */
    ArrayList<String> resultList = new ArrayList<>();

    GridView mGridView;

    private MyMultiImageSelectorFragment$Callback mCallback;

    me.nereo.multi_image_selector.a.c mImageAdapter;
    me.nereo.multi_image_selector.a.a mFolderAdapter;

    ListPopupWindow mFolderPopupWindow;

    TextView mCategoryText;
    /**
     * Folders searched by getFolderByPath.
     */
    ArrayList<me.nereo.multi_image_selector.b.a> mResultFolder = new ArrayList<>();

    boolean hasFolderGened = false;

    /**
     * Output file for the camera shot; kept across instance state so onActivityResult can still
     * report it after recreation.
     */
    private File mTmpFile;

    /**
     * Created once in the constructor and reused for initLoader and every restartLoader.
     */
    LoaderManager.LoaderCallbacks mLoaderCallback;

    /**
     * Anchor for the folder popup, the semi_transparency view found in onViewCreated.
     */
    private View mPopupAnchorView;

    public MyMultiImageSelectorFragment() {
        mLoaderCallback = new ImageLoaderCallbacks(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_multi_image, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Mode is read once here; the grid listener keeps this value.
        final int mode = selectMode();

        if (mode == MODE_MULTI) {
            // A default list replaces resultList only in multi mode and only when non-empty, so an
            // empty list keeps the fresh ArrayList.
            ArrayList<String> tmp = getArguments().getStringArrayList(EXTRA_DEFAULT_SELECTED_LIST);
            if (tmp != null && tmp.size() > 0) {
                resultList = tmp;
            }
        }

        // The image adapter is given the showCamera flag, then told whether multi mode is on.
        mImageAdapter = new me.nereo.multi_image_selector.a.c(getActivity(), showCamera(), 3);
        mImageAdapter.a(mode == MODE_MULTI);

        mPopupAnchorView = view.findViewById(R.id.semi_transparency);

        mCategoryText = view.findViewById(R.id.category_btn);
        mCategoryText.setText(R.string.folder_all);
        mCategoryText.setOnClickListener(new FolderPopupToggleListener(this));

        mGridView = view.findViewById(R.id.grid);
        mGridView.setAdapter(mImageAdapter);
        mGridView.setOnItemClickListener(new GridItemClickListener(this, mode));
        mGridView.setOnScrollListener(new GridScrollListener(this));

        // Created here but attached to a popup only in createPopupFolderList.
        mFolderAdapter = new me.nereo.multi_image_selector.a.a(getActivity());
    }

    /**
     * Create popup list to show all image folders.
     */
    final void createPopupFolderList() {
        // Popup spans the full width of the Point returned here and 0.5625 of its height: for 1080
        // by 1920 that gives 1080 wide and 1080 tall.
        final Point size = me.nereo.multi_image_selector.c.b.a(getActivity());
        int width = size.x;
        int height = (int) (size.y * 0.5625f);
        mFolderPopupWindow = new ListPopupWindow(getActivity());
        mFolderPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        mFolderPopupWindow.setAdapter(mFolderAdapter);
        mFolderPopupWindow.setContentWidth(width);
        mFolderPopupWindow.setWidth(width);
        mFolderPopupWindow.setHeight(height);
        mFolderPopupWindow.setAnchorView(mPopupAnchorView);
        // Modal, so the popup takes focus while it is shown.
        mFolderPopupWindow.setModal(true);
        mFolderPopupWindow.setOnItemClickListener(new FolderItemClickListener(this));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The popup keeps the size computed at creation, so a showing popup is closed before the
        // new configuration applies.
        if (mFolderPopupWindow != null) {
            if (mFolderPopupWindow.isShowing()) {
                mFolderPopupWindow.dismiss();
            }
        }
        super.onConfigurationChanged(newConfig);
    }

    /**
     * 显示相机
     *
     * @return true 显示，false 不显示
     */
    final boolean showCamera() {
        // Camera cell defaults to on, both with no arguments and with arguments lacking the key.
        if (getArguments() == null) {
            return true;
        }
        return getArguments().getBoolean(EXTRA_SHOW_CAMERA, true);
    }

    /**
     * 要查询的文件夹
     *
     * @param path folder path
     */
    final me.nereo.multi_image_selector.b.a getFolderByPath(String path) {
        // Linear search by each folder's b with TextUtils.equals, which also matches two nulls;
        // returns the first match or null.
        if (mResultFolder != null) {
            for (me.nereo.multi_image_selector.b.a folder : mResultFolder) {
                if (TextUtils.equals(folder.b, path)) {
                    return folder;
                }
            }
        }
        return null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initLoader reuses an existing loader with id 0 if one exists, so recreation does not
        // start a second query.
        getActivity().getSupportLoaderManager().initLoader(LOADER_ALL, (Bundle) null, mLoaderCallback);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CAMERA) {
            if (resultCode == Activity.RESULT_OK) {
                // On success the temp file goes to the callback and stays in the field.
                if (mTmpFile != null) {
                    if (mCallback != null) {
                        mCallback.onCameraShot(mTmpFile);
                    }
                }
            } else {
                // Any other result deletes the unused temp file. The field is cleared only when
                // the delete succeeds.
                if (mTmpFile != null && mTmpFile.exists()) {
                    boolean success = mTmpFile.delete();
                    if (success) {
                        mTmpFile = null;
                    }
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saved because the camera activity may outlive this instance; onViewStateRestored reads
        // it back.
        outState.putSerializable(KEY_TEMP_FILE, mTmpFile);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        if (savedInstanceState != null) {
            // Only restored when saved state exists, so a fresh start leaves the field as it is.
            mTmpFile = (File) savedInstanceState.getSerializable(KEY_TEMP_FILE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A host that does not implement the callback fails here with a clearer message; a null
        // activity casts to null and leaves mCallback null, which every caller checks.
        try {
            mCallback = (MyMultiImageSelectorFragment$Callback) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException("The Activity must implement MyMultiImageSelectorFragment.Callback interface...");
        }
    }

    private void requestPermission(final String permission, String rationale, final int requestCode) {
        // When a rationale is due, a dialog explains it first and only its positive button
        // requests the permission, while cancel does nothing; otherwise the system request goes
        // out at once.
        if (shouldShowRequestPermissionRationale(permission)) {
            new android.support.v7.app.AlertDialog.Builder(getContext())
                    .setTitle(R.string.mis_permission_dialog_title)
                    .setMessage(rationale)
                    .setPositiveButton(R.string.mis_permission_dialog_ok, new PermissionRequestDialogListener(this, permission, requestCode))
                    .setNegativeButton(R.string.mis_permission_dialog_cancel, (DialogInterface.OnClickListener) null)
                    .create()
                    .show();
        } else {
            requestPermissions(new String[]{permission}, requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_STORAGE_WRITE_ACCESS_PERMISSION) {
            // 0 is PackageManager.PERMISSION_GRANTED; on a grant the camera action is retried, on
            // denial or an empty result nothing happens.
            if (grantResults.length > 0 && grantResults[0] == 0) {
                showCameraAction();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    final void showCameraAction() {
        // 没有存储写权限时先动态申请
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {//读写权限作为一组权限，一次性申请
            requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    getString(R.string.mis_permission_rationale_write_storage),
                    REQUEST_STORAGE_WRITE_ACCESS_PERMISSION);
        } else {
            // Launch camera to take photo for selected catalog 为所选目录拍摄照片并启动相机
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Capture needs an app that handles the intent; without one a toast is shown instead.
            if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                try {
                    // A failed file creation leaves mTmpFile null and falls through to the toast
                    // below.
                    mTmpFile = me.nereo.multi_image_selector.c.a.a(getActivity());
                } catch (IOException e) {
                    mTmpFile = null;
                    e.printStackTrace();
                }
                if (mTmpFile != null && mTmpFile.exists()) {
                    Uri uri;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        uri = FileProvider.getUriForFile(getContext(), AppContext.getContext().getPackageName() + ".fileprovider", mTmpFile);
                    } else {
                        uri = Uri.fromFile(mTmpFile);
                    }
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    // The result arrives in onActivityResult with REQUEST_CAMERA.
                    startActivityForResult(intent, REQUEST_CAMERA);
                } else {
                    CommonUtils.showToast(getActivity(), getResources().getString(R.string.poto_folder_exception));
                }
            } else {
                CommonUtils.showToast(getActivity(), getResources().getString(R.string.poto_folder_no_available));
            }
        }
    }

    final void selectImageFromGrid(me.nereo.multi_image_selector.b.b image, int mode) {
        // A null image is ignored in every mode.
        if (image != null) {
            // Multi mode toggles: a selected path is removed, an unselected one is added unless
            // the limit is reached. With limit 9 and 9 selected, a tenth tap only shows a toast,
            // while tapping a selected image still removes it.
            if (mode == MODE_MULTI) {
                if (resultList.contains(image.a)) {
                    resultList.remove(image.a);
                    if (mCallback != null) {
                        mCallback.onImageUnselected(image.a);
                    }
                } else {
                    // 判断选择数量问题
                    if (resultList.size() >= selectImageCount()) {
                        CommonUtils.showToast(getActivity(), getResources().getString(R.string.select_image_limit));
                        return;
                    }
                    resultList.add(image.a);
                    if (mCallback != null) {
                        mCallback.onImageSelected(image.a);
                    }
                }
                // The adapter is updated only after a toggle; the limit return skips it.
                mImageAdapter.a(image);
            } else if (mode == MODE_SINGLE) {//单选
                // Single mode only reports the path and leaves resultList untouched; any other
                // mode value does nothing.
                if (mCallback != null) {
                    // 单选回调具体方法
                    mCallback.onSingleImageSelected(image.a);
                }
            }
        }
    }

    private int selectMode() {
        if (getArguments() == null) {
            return MODE_MULTI;
        }
        // getInt defaults to 0, so arguments without the key give MODE_SINGLE, while no arguments
        // at all give MODE_MULTI.
        return getArguments().getInt(EXTRA_SELECT_MODE);
    }

    private int selectImageCount() {
        if (getArguments() == null) {
            return 9;
        }
        // Limit is 9 with no arguments; arguments lacking the key give 0, so the size check in
        // selectImageFromGrid refuses every add.
        return getArguments().getInt(EXTRA_SELECT_COUNT);
    }
}
