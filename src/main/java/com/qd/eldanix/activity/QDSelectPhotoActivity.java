/*
 * Picks images from the device gallery for sending. MediaStore paths are grouped into albums, plus
 * an all-pictures album listing every image, and the grid shows the current album with check marks
 * for the selection. Tapping the title toggles the album list, and tapping a thumbnail toggles its
 * selection. The selection and the original-size flag go back through setResult, either directly
 * or after the preview screen, which can change both and confirm on its own.
 */
package com.qd.eldanix.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.bumptech.glide.Glide;
import com.qd.eldanix.R;
import com.qd.eldanix.holder.QDBucketHolder;
import com.qd.eldanix.holder.QDPhotoSelectHolder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 选图片：相册分组、多选、原图、预览后发送
 */
public class QDSelectPhotoActivity extends QDBaseActivity {

    View viewTitle;
    GridView gridView;
    ListView listView;
    ImageView img;
    Button btnSure;
    Button btnEdit;
    TextView tvArtwork;
    RelativeLayout rlBottomLayout;
    Drawable drawUnselected;
    Drawable drawSelected;
    String strAllPic;
    String strSure;

    static final int REQUEST_PREVIEW = 1;

    /**
     * Maps album names to image paths, newest first; insertion order keeps the all-pictures album
     * first in the album list.
     */
    private final Map<String, List<String>> buckets = new LinkedHashMap<>();
    /**
     * Paths of the album on screen; the grid reads it by position.
     */
    private final List<String> shown = new ArrayList<>();
    /**
     * Selected paths in tap order; each tap removes or adds, so tapping a path twice leaves it
     * out.
     */
    private final ArrayList<String> selected = new ArrayList<>();
    private BaseAdapter gridAdapter;
    /**
     * Send-original flag, shown as the selected state of tvArtwork.
     */
    private boolean artwork;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_select);
        ButterKnife.bind(this);
        initTitleView(viewTitle);
        tvTitleName.setText(strAllPic);
        loadImages();
        shown.addAll(buckets.containsKey(strAllPic) ? buckets.get(strAllPic) : new ArrayList<>());
        gridAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return shown.size();
            }

            @Override
            public Object getItem(int position) {
                return shown.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                QDPhotoSelectHolder holder;
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_photo_select, parent, false);
                    holder = new QDPhotoSelectHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (QDPhotoSelectHolder) convertView.getTag();
                }
                String path = shown.get(position);
                Glide.with(context).load(path).centerCrop().into(holder.photo);
                // The check mark is recomputed on every bind, so a selection change shows only
                // after notifyDataSetChanged.
                holder.photoSelect.setImageDrawable(selected.contains(path) ? drawSelected : drawUnselected);
                holder.tvTime.setVisibility(View.GONE);
                return convertView;
            }
        };
        gridView.setAdapter(gridAdapter);
        // Album names are captured once after loading; albums are not reloaded while the screen is
        // open.
        final List<String> names = new ArrayList<>(buckets.keySet());
        listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return names.size();
            }

            @Override
            public Object getItem(int position) {
                return names.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                QDBucketHolder holder;
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_bucket, parent, false);
                    holder = new QDBucketHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (QDBucketHolder) convertView.getTag();
                }
                String name = names.get(position);
                // The label shows the image count, for example Camera(12), and the cover is the
                // album's first, newest image.
                holder.name.setText(name + "(" + buckets.get(name).size() + ")");
                if (!buckets.get(name).isEmpty()) {
                    Glide.with(context).load(buckets.get(name).get(0)).centerCrop().into(holder.icon);
                }
                return convertView;
            }
        });
        listView.setVisibility(View.GONE);
        tvTitleName.setOnClickListener(v -> listView.setVisibility(listView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        showCount();
    }

    /**
     * 读相册：按目录分组，另有“全部图片”
     */
    private void loadImages() {
        // The all-pictures album goes in first so it heads the album list even when no image is
        // found.
        buckets.put(strAllPic, new ArrayList<>());
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        // Sorting by DATE_ADDED descending puts the newest image first in every album;
        // try-with-resources closes the cursor.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            // A null cursor ends the loop at once and leaves only the empty all-pictures album.
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                String bucket = cursor.getString(1);
                buckets.get(strAllPic).add(path);
                // Each image lands in two lists, the all-pictures album and its own folder's
                // album; for example, 3 images in 2 folders give all(3) plus two folder albums.
                if (!buckets.containsKey(bucket)) {
                    buckets.put(bucket, new ArrayList<>());
                }
                buckets.get(bucket).add(path);
            }
        } catch (RuntimeException ignored) {
            // 无读取权限时只显示空相册
        }
    }

    /**
     * Keeps the bottom bar in step with the selection. The send label gets the count, so 3 picks
     * give strSure(3); send needs at least one pick and edit needs exactly one.
     */
    private void showCount() {
        btnSure.setText(strSure + (selected.isEmpty() ? "" : "(" + selected.size() + ")"));
        btnSure.setEnabled(!selected.isEmpty());
        btnEdit.setEnabled(selected.size() == 1);
        tvArtwork.setSelected(artwork);
    }

    /**
     * 网格：勾选图片；目录列表：切换目录
     */
    void onItemClick(AdapterView<?> parent, int position) {
        // The album list and the grid share this handler and are told apart by the parent's view
        // id.
        if (parent.getId() == R.id.list_view) {
            String name = (String) parent.getItemAtPosition(position);
            shown.clear();
            shown.addAll(buckets.get(name));
            tvTitleName.setText(name);
            listView.setVisibility(View.GONE);
        } else {
            String path = shown.get(position);
            // remove returns false when the path wasn't selected, so one call both deselects and
            // detects a new pick.
            if (!selected.remove(path)) {
                selected.add(path);
            }
        }
        gridAdapter.notifyDataSetChanged();
        showCount();
    }

    void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_artwork) {
            // Toggles send-original and only restyles tvArtwork; the grid needs no refresh.
            artwork = !artwork;
            showCount();
        } else if (id == R.id.btn_edit) {
            Intent intent = new Intent(context, QDPicShowActivity.class);
            // Preview receives a copy of the selection as photos and the live list as
            // selectedPhotos.
            intent.putStringArrayListExtra("photos", new ArrayList<>(selected));
            intent.putStringArrayListExtra("selectedPhotos", selected);
            intent.putExtra("artwork", artwork);
            startActivityForResult(intent, REQUEST_PREVIEW);
        } else if (id == R.id.btn_sure) {
            Intent data = new Intent();
            data.putStringArrayListExtra("selectedPhotos", selected);
            data.putExtra("artwork", artwork);
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from preview that carries data, confirmed or not, replaces the selection and
        // the flag with the preview's values.
        if (requestCode == REQUEST_PREVIEW && data != null) {
            selected.clear();
            selected.addAll(data.getStringArrayListExtra("selectedPhotos"));
            artwork = data.getBooleanExtra("artwork", false);
            // A confirmed preview's own data goes straight back, so the caller gets the preview's
            // selectedPhotos and artwork.
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK, data);
                finish();
                return;
            }
            // Otherwise the screen stays open and redraws check marks and counts for the changed
            // selection.
            gridAdapter.notifyDataSetChanged();
            showCount();
        }
    }
}
