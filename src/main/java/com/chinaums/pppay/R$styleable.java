/*
 * Describes the attribute set of a percent layout. The array lists the attribute identifiers, and
 * each index constant gives the position of one attribute in that array. So after
 * obtainStyledAttributes with PercentLayout_Layout, the same index reads that attribute's value
 * from the returned TypedArray.
 */
package com.chinaums.pppay;

public final class R$styleable {
    private R$styleable() {
    }

    public static final int PercentLayout_Layout_layout_heightPercent = 0;
    public static final int PercentLayout_Layout_layout_marginBottomPercent = 1;
    public static final int PercentLayout_Layout_layout_marginEndPercent = 2;
    public static final int PercentLayout_Layout_layout_marginLeftPercent = 3;
    public static final int PercentLayout_Layout_layout_marginPercent = 4;
    public static final int PercentLayout_Layout_layout_marginRightPercent = 5;
    public static final int PercentLayout_Layout_layout_marginStartPercent = 6;
    public static final int PercentLayout_Layout_layout_marginTopPercent = 7;
    public static final int PercentLayout_Layout_layout_widthPercent = 8;

    /**
     * Nine entries, matching indices 0 to 8; for example, layout_widthPercent = 8 reads the last
     * one.
     */
    public static final int[] PercentLayout_Layout = new int[] {
            0x7f0301ab, 0x7f0301ae, 0x7f0301af, 0x7f0301b0, 0x7f0301b1,
            0x7f0301b2, 0x7f0301b3, 0x7f0301b4, 0x7f0301bd
    };
}
