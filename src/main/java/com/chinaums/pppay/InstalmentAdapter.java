/*
 * Backs the instalment list on the selection screen with the list given at construction, showing
 * each plan's period count, per-period amount and fee. Rows are reused through an
 * InstalmentViewHolder kept in the view tag. The row at the activity's selectedPosition shows the
 * select icon.
 */
package com.chinaums.pppay;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.chinaums.pppay.model.InstalmentInfo;
import com.chinaums.pppay.util.PayUtils;

import java.util.List;

final class InstalmentAdapter extends BaseAdapter
{
    private List<InstalmentInfo> instalments;

    final ActivitySelectInstall activity;

    public InstalmentAdapter(ActivitySelectInstall installSelectActivity, List list)
    {
        activity = installSelectActivity;
        // The list is held by reference, so items the caller later adds to it appear once the
        // adapter is notified.
        instalments = list;
    }

    private InstalmentInfo getInstalmentAt(int instalmentIndex)
    {
        return (InstalmentInfo) instalments.get(instalmentIndex);
    }

    public final int getCount()
    {
        return instalments.size();
    }

    public final Object getItem(int installIndex)
    {
        return getInstalmentAt(installIndex);
    }

    public final long getItemId(int installIndex)
    {
        return installIndex;
    }

    public final View getView(int i, View view, ViewGroup viewgroup)
    {
        InstalmentViewHolder installItemViewHolder = null;
        if (view == null)
        {
            installItemViewHolder = new InstalmentViewHolder(this);
            view = View.inflate(activity, R.layout.layout_item_install_list, null);
            installItemViewHolder.periodView = (TextView) view.findViewById(R.id.tv_install_period);
            installItemViewHolder.feeView = (TextView) view.findViewById(R.id.tv_install_fee);
            installItemViewHolder.selectIcon = (ImageView) view.findViewById(R.id.cb_install_select);
            view.setTag(installItemViewHolder);
        }
        else
        {
            installItemViewHolder = (InstalmentViewHolder) view.getTag();
        }
        InstalmentInfo instalment = getInstalmentAt(i);
        // installPeriod is parsed as an integer, so a non-numeric value throws
        // NumberFormatException. A period count of one or fewer shows the no_period text and hides
        // the fee line (8 is View.GONE).
        if (Integer.valueOf(instalment.installPeriod).intValue() <= 1)
        {
            installItemViewHolder.periodView.setText(R.string.no_period);
            installItemViewHolder.feeView.setVisibility(8);
        }
        else
        {
            // For more periods, the text joins the count, 期, ×, ￥ and the formatted per-period
            // amount; for example, period 6 gives "6期×￥" followed by PayUtils.formatAmount of
            // instalmentAmt.
            installItemViewHolder.periodView.setText((new StringBuilder()).append(instalment.installPeriod).append("期").append("×").append("￥").append(PayUtils.formatAmount(instalment.instalmentAmt, 1))
                    .toString());
            installItemViewHolder.feeView.setText((new StringBuilder("手续费￥")).append(PayUtils.formatAmount(instalment.instalmentFee, 1)).append("/期").toString());
            // The fee line is made visible again here because a recycled row may have hidden it.
            installItemViewHolder.feeView.setVisibility(0);

        }
        // Both branches set the icon, so a recycled row does not keep the selection mark of the
        // row it showed before.
        if (i == activity.selectedPosition)
        {
            installItemViewHolder.selectIcon.setVisibility(0);
        }
        else
        {
            installItemViewHolder.selectIcon.setVisibility(8);
        }
        return view;
    }
}
