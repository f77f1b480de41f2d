/*
 * Click handler that ends a MyMultiImageSelectorActivity and hands the activity's current
 * selection back to its caller as the activity result.
 */
package com.tordenix.opendoor.mylibrary.base;

import android.content.Intent;
import android.view.View;

class ImageSelectConfirmListener implements View.OnClickListener {

    final MyMultiImageSelectorActivity activity;

    ImageSelectConfirmListener(MyMultiImageSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A null or empty resultList gives RESULT_CANCELED with no data. Otherwise the list goes
        // under the "select_result" extra with RESULT_OK, and finish() runs in both cases.
        if (activity.resultList != null && activity.resultList.size() > 0) {
            // 返回已选择的图片数据
            Intent data = new Intent();
            data.putStringArrayListExtra("select_result", activity.resultList);
            activity.setResult(android.app.Activity.RESULT_OK, data);
        } else {
            activity.setResult(android.app.Activity.RESULT_CANCELED);
        }
        activity.finish();
    }
}
