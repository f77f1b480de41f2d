/*
 * Caches the amount text, select icon and divider of one amount row so MicroFreeAmountAdapter can
 * refill a recycled row from its tag.
 */
package com.chinaums.pppay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

final class MicroFreeAmountViewHolder
{
    /**
     * 免密金额
     */
    public TextView amountView;

    /**
     * 是否选中
     */
    public ImageView selectIcon;

    /**
     * 分割线
     */
    public View dividerView;

    final MicroFreeAmountAdapter adapter;

    MicroFreeAmountViewHolder(MicroFreeAmountAdapter freeAmountAdapter)
    {
        adapter = freeAmountAdapter;
    }
}
