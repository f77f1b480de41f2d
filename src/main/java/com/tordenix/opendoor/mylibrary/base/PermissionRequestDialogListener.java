/*
 * Positive-button listener for the permission rationale dialog: it requests the stored permission
 * with the stored request code, so the reply reaches the fragment's onRequestPermissionsResult
 * just like a direct request.
 */
package com.tordenix.opendoor.mylibrary.base;

import android.content.DialogInterface;

/**
 * 申请权限
 */
class PermissionRequestDialogListener implements DialogInterface.OnClickListener {

    final MyMultiImageSelectorFragment fragment;
    final String permission;
    final int requestCode;

    PermissionRequestDialogListener(MyMultiImageSelectorFragment fragment, String permission, int requestCode) {
        this.fragment = fragment;
        this.permission = permission;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        fragment.requestPermissions(new String[]{permission}, requestCode);
    }
}
