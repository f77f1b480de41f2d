/*
 * A ViewGroup that shows up to nine image strings in a grid and loads each one into an ImageView
 * with Glide. setImagesData picks the row and column count, rebuilds the children, trims the data
 * to nine entries and calls layoutChildrenView. layoutChildrenView sets the group's height and
 * places each child directly. Because onLayout is empty, children are positioned only through
 * setImagesData.
 */
package com.tordenix.opendoor.mylibrary.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tordenix.opendoor.R;
import com.tordenix.opendoor.mylibrary.utils.ScreenTools;

import java.util.List;

public class NineGridlayout extends ViewGroup {
    /**
     * Screen width minus 20dp. It is set only by the two-argument constructor and stays 0 with the
     * one-argument one.
     */
    private int totalWidth;
    /**
     * Pixel spacing between cells. setGap affects only later calls to setImagesData.
     */
    private int gap = 5;
    private int columns;
    private int rows;
    private List<String> listData;
    private Context context;
    NineGridlayout$OnItemImageClick onItemImageClick;

    public NineGridlayout(Context context) {
        super(context);
        this.context = context;
    }

    public NineGridlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        ScreenTools screenTools = ScreenTools.instance(getContext());
        totalWidth = screenTools.getScreenWidth() - screenTools.dip2px(20);
    }
    /**
     * 找照片位置的方法
     */
    private int[] findPosition(int childNum) {
        int[] position = new int[2];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < columns; j++) {
                if ((i * columns + j) == childNum) {
                    position[0] = i;//行
                    position[1] = j;//列
                    break;
                }
            }
        }
        return position;
    }

    /**
     * 根据图片个数确定行列数量
     */
    private void generateChildrenLayout(int length) {
        // Up to 3 images use a single row with one column per image. Up to 6 use 2x3, and anything
        // larger uses 3x3. For example, 5 images give 2 rows and 3 columns.
        if (length <= 3) {
            rows = 1;
            columns = length;
        } else if (length <= 6) {
            rows = 2;
            columns = 3;
        } else {
            rows = 3;
            columns = 3;
        }
    }

    private ImageView generateImageView(int position) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The listener keeps the index this view was created for.
        imageView.setOnClickListener(new NineGridImageClickListener(this, position));
        return imageView;
    }

    private void layoutChildrenView() {
        int len = listData.size();
        // The width is always a third of the usable width, whatever the column count, so one or
        // two images do not stretch. For example, totalWidth 1060 and gap 5 give (1060-10)/3 =
        // 350.
        int itemWidth = (totalWidth - (gap << 1)) / 3;//每个图片宽高一样，间隔确定
        int itemHeight= itemWidth;
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // The height covers every row plus the gaps between rows; 2 rows of 350 with gap 5 give
        // 705. The view must already have layout params here.
        layoutParams.height = itemHeight * rows + (gap * (rows - 1)); //流布局的高度根据图片数量和间隔确定
        setLayoutParams(layoutParams);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.idea_color)
                .error(R.mipmap.idea_color);
        for (int i = 0; i < len; i++) {
            // Children are index-aligned with listData.
            ImageView childrenView = (ImageView) getChildAt(i);
            Glide.with(context)
                    .load(listData.get(i))
                    .apply(options)
                    .into(childrenView);
            int[] childPosition = findPosition(i);
            // The left edge is column*(itemWidth+gap), so column 2 in the example above starts at
            // 710.
            int columnStartPosition = childPosition[1] * (itemWidth + gap);
            int rowStartPosition = childPosition[0] * (itemHeight + gap);
            // Children are placed here directly because onLayout does nothing.
            childrenView.layout(columnStartPosition, rowStartPosition,
                    columnStartPosition + itemWidth, rowStartPosition + itemHeight);
        }
    }
    public int getGap() {
        return gap;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Left empty, so later layout passes never move the children placed in layoutChildrenView.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

    }

    public void setGap(int gap) {
        this.gap = gap;
    }

    public void setImagesData(List<String> lists) {
        // A null or empty list returns early and keeps the current children and data.
        if (lists == null || lists.isEmpty()) {
            return;
        }

        generateChildrenLayout(lists.size());

        //最多显示9个
        int imageSize = lists.size() <= 9 ? lists.size() : 9;

        listData = null;
        // Old children are removed before a child is added for each entry of the new list.
        removeAllViews();
        for (int i = 0; i < lists.size(); i++) {
            ImageView iv=generateImageView(i);
            ViewGroup.LayoutParams lp=generateDefaultLayoutParams();
            addView(iv,lp);
        }
        if(lists.size()>9){
            // subList gives a view onto the caller's list, limited to its first nine entries.
            listData=lists.subList(0,9);
        }else{
            listData=lists;
        }
        layoutChildrenView();
    }

    public void setItemImageClick(NineGridlayout$OnItemImageClick onItemImageClick) {
        this.onItemImageClick = onItemImageClick;
    }
}
