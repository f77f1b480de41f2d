/*
 * Reserves space after each child with getItemOffsets, then paints the divider drawable into that
 * space in onDraw. The orientation, the drawable and the thickness are fixed in the constructors
 * and shared by both steps.
 */
package com.tordenix.opendoor.mylibrary.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Divider for a RecyclerView. HORIZONTAL draws a horizontal line under each item (for a vertical
 * list); VERTICAL draws a vertical line right of each item. The line is the theme's listDivider,
 * or light gray when the theme has none.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    /**
     * The theme attribute read in the constructor to get the divider drawable.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private final int mOrientation;
    private Drawable mDivider;
    /**
     * Thickness in pixels: 2 unless the theme drawable reports its own height or the
     * three-argument constructor sets one.
     */
    private int mDividerHeight = 2;

    public RecycleViewDivider(Context context) {
        this(context, LinearLayoutManager.HORIZONTAL);
    }

    public RecycleViewDivider(Context context, int orientation) {
        // Any other value throws, so both later branches can treat "not HORIZONTAL" as VERTICAL.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("orientation must be LinearLayoutManager.VERTICAL or HORIZONTAL");
        }
        mOrientation = orientation;
        // The attribute is resolved from the context's theme, and the TypedArray is recycled right
        // after the read.
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
        if (mDivider == null) {
            mDivider = new ColorDrawable(Color.parseColor("#E5E5E5"));
        } else if (mDivider.getIntrinsicHeight() > 0) {
            mDividerHeight = mDivider.getIntrinsicHeight();
        }
    }

    /**
     * @param dividerHeight thickness of the line in pixels
     */
    public RecycleViewDivider(Context context, int orientation, int dividerHeight) {
        this(context, orientation);
        // This runs after the delegated constructor, so the given thickness overrides even a
        // height taken from the theme drawable.
        mDividerHeight = dividerHeight;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            // The space goes below each item. Its height must equal what drawHorizontal paints, or
            // the line overlaps the item or leaves a gap.
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            // The space goes right of each item, to match drawVertical.
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            drawHorizontal(c, parent);
        } else {
            drawVertical(c, parent);
        }
    }

    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        // The line spans the list's width inside its left and right padding.
        int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line starts below the child's bottom margin. For example, a bottom of 100, a
            // margin of 8 and a thickness of 2 give a line from 108 to 110.
            int top = child.getBottom() + params.bottomMargin;
            mDivider.setBounds(left, top, right, top + mDividerHeight);
            mDivider.draw(canvas);
        }
    }

    private void drawVertical(Canvas canvas, RecyclerView parent) {
        int top = parent.getPaddingTop();
        int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        int childCount = parent.getChildCount();
        // Only children currently attached to the RecyclerView are drawn, which is the visible
        // items.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line starts right of the child's right margin and runs the list's height inside
            // its padding.
            int left = child.getRight() + params.rightMargin;
            mDivider.setBounds(left, top, left + mDividerHeight, bottom);
            mDivider.draw(canvas);
        }
    }
}
