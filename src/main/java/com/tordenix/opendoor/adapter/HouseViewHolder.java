package com.tordenix.opendoor.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tordenix.opendoor.R;
import com.tordenix.opendoor.api.Apis;

import java.util.List;

/**
 * One row of a house list (item_house_layout): first photo, community name, layout and area, and
 * the price. Used by the rent/sale list, the other-houses list of the detail screen and my houses.
 */
class HouseViewHolder extends RecyclerView.ViewHolder {
    final ImageView image;
    final TextView title;
    final TextView info;
    final TextView price;

    HouseViewHolder(View itemView) {
        super(itemView);
        image = (ImageView) itemView.findViewById(R.id.house_image);
        title = (TextView) itemView.findViewById(R.id.house_title);
        info = (TextView) itemView.findViewById(R.id.house_info);
        price = (TextView) itemView.findViewById(R.id.house_price);
    }

    /**
     * zs 0 is a rental priced per month, any other value a sale priced in units of ten thousand, as
     * on the detail screen. Photos are server paths below Apis.URL, like the edit screen's thumbs.
     */
    void bind(List<String> thumbs, String xqmc, String hx, String jzmj, String fy, int zs, String extra) {
        title.setText(xqmc);
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(hx)) {
            text.append(hx);
        }
        if (!TextUtils.isEmpty(jzmj)) {
            text.append(text.length() > 0 ? " | " : "").append(jzmj).append("㎡");
        }
        if (!TextUtils.isEmpty(extra)) {
            text.append(text.length() > 0 ? " | " : "").append(extra);
        }
        info.setText(text);
        price.setText(TextUtils.isEmpty(fy) ? "" : fy + (zs == 0 ? "元/月" : "万"));
        if (thumbs != null && thumbs.size() > 0 && !TextUtils.isEmpty(thumbs.get(0))) {
            Glide.with(itemView.getContext()).load(Apis.URL + thumbs.get(0)).into(image);
        } else {
            image.setImageDrawable(null);
        }
    }
}
