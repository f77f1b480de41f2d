// Stand-in for MultiImageSelector's ImageGridAdapter (shrunk name a.c): the picture grid, with an optional camera tile first and picked pictures marked.
package me.nereo.multi_image_selector.a;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import me.nereo.multi_image_selector.b.b;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class c extends BaseAdapter {
    /** Picasso tag of the grid's loads, paused while the grid flings. */
    public static final String TAG = "MyMultiImageSelectorFragment";

    private final Context context;
    private final int itemSize;
    private boolean showCamera;
    private boolean showIndicator = true;
    private List<b> images = new ArrayList<>();
    private final List<String> selected = new ArrayList<>();

    public c(Context context, boolean showCamera, int column) {
        this.context = context;
        this.showCamera = showCamera;
        this.itemSize = me.nereo.multi_image_selector.c.b.a(context).x / column;
    }

    /** Whether picked pictures are marked (multi mode). */
    public void a(boolean showIndicator) {
        this.showIndicator = showIndicator;
    }

    /** Whether the camera tile is shown first. */
    public boolean a() {
        return showCamera;
    }

    public void b(boolean showCamera) {
        if (this.showCamera != showCamera) {
            this.showCamera = showCamera;
            notifyDataSetChanged();
        }
    }

    /** Toggles the mark of one picture. */
    public void a(b image) {
        if (!selected.remove(image.a)) {
            selected.add(image.a);
        }
        notifyDataSetChanged();
    }

    /** Replaces the pictures shown. */
    public void a(List<b> images) {
        this.images = images == null ? new ArrayList<b>() : images;
        notifyDataSetChanged();
    }

    /** Marks the pictures with these paths. */
    public void a(ArrayList<String> paths) {
        selected.clear();
        selected.addAll(paths);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return images.size() + (showCamera ? 1 : 0);
    }

    /** With the camera tile shown, position 0 is the tile and has no picture. */
    @Override
    public b getItem(int position) {
        if (showCamera) {
            return position == 0 ? null : images.get(position - 1);
        }
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Ignores convertView and builds a new cell on every call, and the class gives every
        // position one view type, unlike the library's adapter, which reuses recycled item views
        // through a holder and gives the camera tile its own view type.
        FrameLayout cell = new FrameLayout(context);
        cell.setLayoutParams(new AbsListView.LayoutParams(itemSize, itemSize));
        b image = getItem(position);
        if (image == null) {
            TextView camera = new TextView(context);
            camera.setText("拍照");
            camera.setTextColor(Color.WHITE);
            camera.setGravity(Gravity.CENTER);
            cell.addView(camera, new FrameLayout.LayoutParams(itemSize, itemSize));
            return cell;
        }
        ImageView picture = new ImageView(context);
        cell.addView(picture, new FrameLayout.LayoutParams(itemSize, itemSize));
        Picasso.with(context).load(new File(image.a)).resize(itemSize, itemSize).centerCrop().tag(TAG).into(picture);
        if (showIndicator) {
            boolean picked = selected.contains(image.a);
            if (picked) {
                picture.setColorFilter(Color.argb(0x88, 0, 0, 0));
            }
            TextView mark = new TextView(context);
            mark.setText(picked ? "✓" : "○");
            mark.setTextColor(Color.WHITE);
            cell.addView(mark, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        return cell;
    }
}
