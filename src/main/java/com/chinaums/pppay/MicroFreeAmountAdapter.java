/*
 * Lists the amount options that need no password, taken from the activity's amountOptions array
 * with one row per entry. It marks the entry equal to the activity's selectedAmount and hides the
 * divider under the last row. Row views are reused through a MicroFreeAmountViewHolder stored as
 * the view's tag.
 */
package com.chinaums.pppay;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

final class MicroFreeAmountAdapter extends BaseAdapter
{
    final ActivitySelectMicroFreeAmount activity;

    MicroFreeAmountAdapter(ActivitySelectMicroFreeAmount freeAmountActivity)
    {
        activity = freeAmountActivity;
    }

    public final int getCount()
    {
        // Row count follows the array length, so amountOptions must be set before the list asks
        // for it.
        return activity.amountOptions.length;
    }

    public final Object getItem(int index)
    {
        return activity.amountOptions[index];
    }

    public final long getItemId(int index)
    {
        return index;
    }

    public final View getView(int i, View view, ViewGroup viewgroup)
    {
        MicroFreeAmountViewHolder freeAmountItemViewHolder = null;
        if (view == null)
        {
            view = View.inflate(activity.getApplicationContext(), R.layout.item_lv_select_micro_free_amount, null);
            freeAmountItemViewHolder = new MicroFreeAmountViewHolder(this);

            freeAmountItemViewHolder.amountView = (TextView) view.findViewById(R.id.tv_amount);
            freeAmountItemViewHolder.selectIcon = (ImageView) view.findViewById(R.id.cb_select);
            freeAmountItemViewHolder.dividerView = (View) view.findViewById(R.id.v_divider_line);
            view.setTag(freeAmountItemViewHolder);
        }
        else
        {
            freeAmountItemViewHolder = (MicroFreeAmountViewHolder) view.getTag();
        }
        // Each row reads the amount followed by "元/笔"; for example, an option of 200 gives
        // "200元/笔".
        freeAmountItemViewHolder.amountView.setText((new StringBuilder()).append(activity.amountOptions[i]).append("元/笔").toString());
        //被选中的免密金额
        if (activity.amountOptions[i] == activity.selectedAmount)
        {
            // Selected row: the icon is visible (0 is View.VISIBLE) and the text is red. The else
            // branch resets both, which matters because rows are recycled.
            freeAmountItemViewHolder.selectIcon.setVisibility(0);
            freeAmountItemViewHolder.amountView.setTextColor(activity.getResources().getColor(R.color.red_ed2d32));
        }
        else
        {
            freeAmountItemViewHolder.selectIcon.setVisibility(8);
            freeAmountItemViewHolder.amountView.setTextColor(Color.BLACK);
        }

        // With 4 options, only position 3 hides its divider; every other row shows it again in
        // case it was recycled from the last position.
        if (i == getCount() - 1)
        {
            //最后一项隐藏分割线
            freeAmountItemViewHolder.dividerView.setVisibility(8);
        }
        else
        {
            freeAmountItemViewHolder.dividerView.setVisibility(0);
        }
        return view;
    }
}
