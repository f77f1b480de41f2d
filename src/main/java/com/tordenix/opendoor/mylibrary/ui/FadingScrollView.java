package com.tordenix.opendoor.mylibrary.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * ScrollView that fades a view (e.g. a title bar) in while scrolling: transparent at the top, fully
 * opaque once the content has scrolled by the height view's height less the fading view's own
 * height.
 */
public class FadingScrollView extends ScrollView {

    private View fadingView;
    private View fadingHeightView;

    public FadingScrollView(Context context) {
        super(context);
    }

    public FadingScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FadingScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFadingView(View view) {
        this.fadingView = view;
    }

    public void setFadingHeightView(View view) {
        this.fadingHeightView = view;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (fadingView == null || fadingHeightView == null) {
            return;
        }
        int fadingHeight = fadingHeightView.getMeasuredHeight() - fadingView.getMeasuredHeight();
        if (fadingHeight <= 0) {
            fadingHeight = fadingHeightView.getMeasuredHeight();
        }
        float alpha;
        if (fadingHeight <= 0) {
            alpha = t > 0 ? 1f : 0f;
        } else {
            alpha = Math.max(0f, Math.min(1f, (float) t / fadingHeight));
        }
        fadingView.setAlpha(alpha);
    }
}
