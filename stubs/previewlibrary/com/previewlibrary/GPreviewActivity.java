// Stand-in for ZoomPreviewPicture's GPreviewActivity: shows the pictures full screen in a pager, through the app's loader, with a position indicator.
package com.previewlibrary;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.previewlibrary.enitity.ThumbViewInfo;
import com.previewlibrary.loader.IZoomMediaLoader;

import java.util.ArrayList;
import java.util.List;

public class GPreviewActivity extends Activity {
    private List<ThumbViewInfo> pictures;
    private TextView indicator;
    private boolean dots;

    /** Layout of the screen; 0 builds a plain one. A ViewPager in the layout is used, else one is added. */
    public int setContentLayout() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pictures = getIntent().getParcelableArrayListExtra(GPreviewBuilder.EXTRA_DATA);
        if (pictures == null) {
            pictures = new ArrayList<>();
        }
        final boolean singleFling = getIntent().getBooleanExtra(GPreviewBuilder.EXTRA_SINGLE_FLING, false);
        dots = GPreviewBuilder.IndicatorType.Dot.name().equals(getIntent().getStringExtra(GPreviewBuilder.EXTRA_TYPE));

        int layout = setContentLayout();
        if (layout != 0) {
            setContentView(layout);
        }
        FrameLayout content = findViewById(android.R.id.content);
        ViewPager pager = findPager(content);
        if (pager == null) {
            pager = new ViewPager(this);
            pager.setBackgroundColor(Color.BLACK);
            content.addView(pager, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
        }
        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        content.addView(indicator, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));

        // The pager opens straight on the chosen page, with no enlarge animation from the tapped
        // thumbnail, which the library plays on opening and closing.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pictures.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page is a plain ImageView with no pinch zoom or drag-to-close, unlike the
                // library, whose pages are zoomable picture views.
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                String url = pictures.get(position).getUrl();
                IZoomMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
                if (loader != null) {
                    loader.displayImage(GPreviewActivity.this, url, image);
                } else {
                    image.setImageBitmap(BitmapFactory.decodeFile(url));
                }
                if (singleFling) {
                    image.setOnClickListener(v -> finish());
                }
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition(position);
            }
        });
        int index = getIntent().getIntExtra(GPreviewBuilder.EXTRA_INDEX, 0);
        pager.setCurrentItem(index);
        showPosition(index);
    }

    private void showPosition(int position) {
        if (!dots) {
            indicator.setText((position + 1) + "/" + pictures.size());
            return;
        }
        StringBuilder row = new StringBuilder();
        for (int i = 0; i < pictures.size(); i++) {
            row.append(i == position ? '●' : '○');
        }
        indicator.setText(row);
    }

    private static ViewPager findPager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewPager found = findPager(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
