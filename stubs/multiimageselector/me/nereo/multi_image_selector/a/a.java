// Stand-in for MultiImageSelector's FolderAdapter (shrunk name a.a): the folder list, "all pictures" first, with the chosen one marked.
package me.nereo.multi_image_selector.a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class a extends BaseAdapter {
    private final Context context;
    private List<me.nereo.multi_image_selector.b.a> folders = new ArrayList<>();
    private int selected;

    public a(Context context) {
        this.context = context;
    }

    /** Replaces the folders shown. */
    public void a(List<me.nereo.multi_image_selector.b.a> folders) {
        this.folders = folders == null ? new ArrayList<me.nereo.multi_image_selector.b.a>() : folders;
        notifyDataSetChanged();
    }

    /** Index of the chosen row. */
    public int a() {
        return selected;
    }

    /** Marks a row as chosen. */
    public void b(int index) {
        if (selected != index) {
            selected = index;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return folders.size() + 1;
    }

    /** Row 0 ("all pictures") has no folder. */
    @Override
    public me.nereo.multi_image_selector.b.a getItem(int position) {
        return position == 0 ? null : folders.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored and a new row is built on every call, while the library's
        // FolderAdapter reuses it through a view holder.
        LinearLayout row = new LinearLayout(context);
        int side = (int) (72 * context.getResources().getDisplayMetrics().density);
        ImageView cover = new ImageView(context);
        row.addView(cover, new LinearLayout.LayoutParams(side, side));
        TextView name = new TextView(context);
        row.addView(name, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        TextView mark = new TextView(context);
        mark.setText(position == selected ? "✓" : "");
        row.addView(mark);

        me.nereo.multi_image_selector.b.b picture;
        if (position == 0) {
            int total = 0;
            for (me.nereo.multi_image_selector.b.a folder : folders) {
                total += folder.d.size();
            }
            name.setText("所有图片 (" + total + ")");
            picture = folders.isEmpty() ? null : folders.get(0).c;
        } else {
            me.nereo.multi_image_selector.b.a folder = getItem(position);
            name.setText(folder.a + " (" + folder.d.size() + ")");
            picture = folder.c;
        }
        if (picture != null) {
            Picasso.with(context).load(new File(picture.a)).resize(side, side).centerCrop().into(cover);
        }
        return row;
    }
}
