// Stand-in for PictureSelector's screens: picks media listed by the device media store, previews pictures, plays video and audio.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.luck.picture.lib.config.a;
import com.luck.picture.lib.entity.LocalMedia;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectorActivity extends Activity {
    static final String EXTRA_MODE = "mode";
    static final String EXTRA_THEME = "theme";
    static final String EXTRA_MIME = "mime";
    static final String EXTRA_MAX = "max";
    static final String EXTRA_MIN = "min";
    static final String EXTRA_SINGLE = "single";
    static final String EXTRA_MEDIA = "media";
    static final String EXTRA_POSITION = "position";
    static final String EXTRA_PATH = "path";
    static final String MODE_PICK = "pick";
    static final String MODE_PREVIEW = "preview";
    static final String MODE_VIDEO = "video";
    static final String MODE_AUDIO = "audio";

    private final List<LocalMedia> found = new ArrayList<>();
    private ListView list;
    private MediaPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        int theme = intent.getIntExtra(EXTRA_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        String mode = intent.getStringExtra(EXTRA_MODE);
        if (MODE_PREVIEW.equals(mode)) {
            showPreview(intent.<LocalMedia>getParcelableArrayListExtra(EXTRA_MEDIA), intent.getIntExtra(EXTRA_POSITION, 0));
        } else if (MODE_VIDEO.equals(mode)) {
            VideoView video = new VideoView(this);
            setContentView(video);
            video.setVideoPath(intent.getStringExtra(EXTRA_PATH));
            video.start();
        } else if (MODE_AUDIO.equals(mode)) {
            playAudio(intent.getStringExtra(EXTRA_PATH));
        } else {
            showPicker(intent);
        }
    }

    private void showPicker(Intent intent) {
        final int max = intent.getIntExtra(EXTRA_MAX, 9);
        final int min = intent.getIntExtra(EXTRA_MIN, 0);
        final boolean single = intent.getBooleanExtra(EXTRA_SINGLE, false);
        load(intent.getIntExtra(EXTRA_MIME, a.IMAGE));

        List<String> names = new ArrayList<>();
        for (LocalMedia media : found) {
            names.add(new File(media.b()).getName());
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button done = new Button(this);
        done.setId(android.R.id.button1);
        done.setText("完成");
        root.addView(done);
        TextView empty = new TextView(this);
        empty.setText("没有找到媒体文件");
        root.addView(empty);
        list = new ListView(this);
        list.setId(android.R.id.list);
        list.setEmptyView(empty);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        list.setChoiceMode(single ? ListView.CHOICE_MODE_SINGLE : ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, single ? android.R.layout.simple_list_item_single_choice
                : android.R.layout.simple_list_item_multiple_choice, names));
        List<LocalMedia> selected = intent.getParcelableArrayListExtra(EXTRA_MEDIA);
        if (selected != null && !single) {
            for (LocalMedia media : selected) {
                for (int i = 0; i < found.size(); i++) {
                    if (found.get(i).b().equals(media.b())) {
                        list.setItemChecked(i, true);
                    }
                }
            }
        }
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (single) {
                finishWith(position);
            } else if (list.getCheckedItemCount() > max) {
                list.setItemChecked(position, false);
                Toast.makeText(this, "你最多可以选择" + max + "个", Toast.LENGTH_SHORT).show();
            }
        });
        done.setOnClickListener(v -> {
            if (list.getCheckedItemCount() < min) {
                Toast.makeText(this, "请至少选择" + min + "个", Toast.LENGTH_SHORT).show();
            } else {
                finishWith(-1);
            }
        });
    }

    /** Lists the device's media of one kind from the media store, newest first. */
    private void load(int mime) {
        Uri uri;
        String selection = null;
        String[] args = null;
        switch (mime) {
            case a.IMAGE:
                uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                break;
            case a.VIDEO:
                uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                break;
            case a.AUDIO:
                uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                break;
            default:
                uri = MediaStore.Files.getContentUri("external");
                selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR "
                        + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?";
                args = new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
                        String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};
                break;
        }
        Cursor cursor = getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE},
                selection, args, MediaStore.MediaColumns.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null) {
                    found.add(new LocalMedia(path, cursor.getString(1)));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /** Returns the checked items, or only the one at position when it is not -1. */
    private void finishWith(int position) {
        ArrayList<LocalMedia> result = new ArrayList<>();
        if (position >= 0) {
            result.add(found.get(position));
        } else {
            SparseBooleanArray checked = list.getCheckedItemPositions();
            for (int i = 0; i < found.size(); i++) {
                if (checked.get(i)) {
                    result.add(found.get(i));
                }
            }
        }
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(w.EXTRA_RESULT, result));
        finish();
    }

    private void showPreview(final List<LocalMedia> medias, int position) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        final TextView title = new TextView(this);
        root.addView(title);
        ViewPager pager = new ViewPager(this);
        root.addView(pager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return medias.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int index) {
                ImageView image = new ImageView(container.getContext());
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                Picasso.with(container.getContext()).load(new File(medias.get(index).b())).fit().centerInside().into(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int index, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                title.setText((index + 1) + "/" + medias.size());
            }
        });
        pager.setCurrentItem(position);
        title.setText((position + 1) + "/" + medias.size());
    }

    private void playAudio(String path) {
        TextView name = new TextView(this);
        name.setText(new File(path).getName());
        setContentView(name);
        player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.prepare();
            player.start();
        } catch (IOException e) {
            Toast.makeText(this, "无法播放", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }
}
