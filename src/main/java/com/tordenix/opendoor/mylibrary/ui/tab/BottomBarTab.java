/*
 * Builds one bottom-bar tab in code: a vertical LinearLayout holding a 24dp icon above a 12sp
 * title, centred in this FrameLayout. setSelected recolours both icon and title, and the tab keeps
 * an index that its owner sets with setTabPosition.
 */
package com.tordenix.opendoor.mylibrary.ui.tab;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordenix.opendoor.mylibrary.R;

/**
 * One tab of the BottomBar: an icon over a title, tinted colorPrimary when selected and gray
 * otherwise.
 */
public class BottomBarTab extends FrameLayout {

    /**
     * Gray used for the icon tint and the title text whenever the tab is not selected.
     */
    private static final int UNSELECTED_COLOR = Color.parseColor("#8A8A8A");

    private final ImageView mIcon;
    private final TextView mTitle;
    /**
     * Stays -1 until the owner calls setTabPosition.
     */
    private int mTabPosition = -1;

    public BottomBarTab(Context context, int icon, CharSequence title) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);

        mIcon = new ImageView(context);
        mIcon.setImageResource(icon);
        // 24dp rounded to the nearest pixel, for example 72px at density 3 or 36px at density 1.5.
        int iconSize = (int) (24 * density + 0.5f);
        content.addView(mIcon, new LinearLayout.LayoutParams(iconSize, iconSize));

        mTitle = new TextView(context);
        mTitle.setText(title);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A 2dp gap between icon and title, rounded the same way.
        titleParams.topMargin = (int) (2 * density + 0.5f);
        content.addView(mTitle, titleParams);

        addView(content, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setClickable(true);
        // Starts gray, matching the unselected state a new view has.
        applyColor(false);
    }

    @Override
    public void setSelected(boolean selected) {
        // The view's own selected state is updated first, so isSelected matches the colour applied
        // next.
        super.setSelected(selected);
        applyColor(selected);
    }

    private void applyColor(boolean selected) {
        // colorPrimary is resolved from resources on every call, so it follows the current theme
        // resources.
        int color = selected ? ContextCompat.getColor(getContext(), R.color.colorPrimary) : UNSELECTED_COLOR;
        mIcon.setColorFilter(color);
        mTitle.setTextColor(color);
    }

    public void setTabPosition(int position) {
        mTabPosition = position;
    }

    public int getTabPosition() {
        return mTabPosition;
    }
}
