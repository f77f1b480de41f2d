// Stand-in for TwinklingRefreshLayout's SinaRefreshView: a header row with a spinner and a text telling the pull state.
package com.lcodecore.tkrefreshlayout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class SinaRefreshView extends LinearLayout {

    private final ProgressBar progress;
    private final TextView text;

    public SinaRefreshView(Context context) {
        this(context, null);
    }

    public SinaRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        progress = new ProgressBar(context);
        progress.setVisibility(View.GONE);
        addView(progress, new LayoutParams(size, size));
        text = new TextView(context);
        text.setPadding(size / 2, 0, 0, 0);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        reset();
    }

    /** fraction is the pulled distance over the header height; from 1 on, letting go refreshes. */
    public void onPullingDown(float fraction) {
        progress.setVisibility(View.GONE);
        text.setText(fraction < 1f ? "下拉刷新" : "释放刷新");
    }

    public void startAnim() {
        progress.setVisibility(View.VISIBLE);
        text.setText("正在刷新");
    }

    public void reset() {
        progress.setVisibility(View.GONE);
        text.setText("下拉刷新");
    }
}
