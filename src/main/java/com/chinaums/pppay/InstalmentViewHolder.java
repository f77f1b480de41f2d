/*
 * Holds the period text, fee text and select icon of one instalment row so InstalmentAdapter can
 * refill a recycled row from its tag.
 */
package com.chinaums.pppay;

import android.widget.ImageView;
import android.widget.TextView;

final class InstalmentViewHolder
{
    /**
     * 分期期数
     */
    public TextView periodView;

    /**
     * 手续费
     */
    public TextView feeView;

    /**
     * 是否选中
     */
    public ImageView selectIcon;

    final InstalmentAdapter adapter;

    InstalmentViewHolder(InstalmentAdapter installSelectAdapter)
    {
        adapter = installSelectAdapter;
    }
}
