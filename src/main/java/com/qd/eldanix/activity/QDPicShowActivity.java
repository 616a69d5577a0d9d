/*
 * Previews photos before they are sent. The photo list and the already selected subset arrive as
 * extras. The user can page through them, select or unselect the current one, toggle the
 * original-image ("artwork") flag, open QDGraffitiActivity to edit, and confirm. show() redraws
 * the counter, check mark, artwork state and send count after each change. Back and confirm both
 * return the selected paths and the artwork flag, with RESULT_CANCELED and RESULT_OK respectively.
 */
package com.qd.eldanix.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import butterknife.ButterKnife;
import com.qd.eldanix.R;
import java.util.ArrayList;

/**
 * 预览选中的图片：勾选、原图、涂鸦、发送
 */
public class QDPicShowActivity extends QDBaseActivity {

    ViewPager viewPager;
    ImageView ivBack;
    ImageView ivSelect;
    View viewTitle;
    View viewBottom;
    TextView tvArtwork;
    TextView tvEdit;
    TextView tvSend;
    TextView tvTitleName;
    Drawable drawUnselected;
    Drawable drawSelected;
    String strSend;

    /**
     * Request code for the edit screen, matched in onActivityResult.
     */
    static final int REQUEST_EDIT = 1;

    private ArrayList<String> photos;
    private ArrayList<String> selected;
    private boolean artwork;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pic_show);
        ButterKnife.bind(this);
        photos = getIntent().getStringArrayListExtra("photos");
        selected = getIntent().getStringArrayListExtra("selectedPhotos");
        if (photos == null) {
            photos = new ArrayList<>();
        }
        if (selected == null) {
            selected = new ArrayList<>();
        }
        artwork = getIntent().getBooleanExtra("artwork", false);
        viewPager.setAdapter(QDPicActivity.imagePager(context, photos, null));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                show();
            }
        });
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
        // Opening at position 0 fires no page-change event, so show() is called directly to draw
        // the first state.
        show();
    }

    private void show() {
        int position = viewPager.getCurrentItem();
        // The counter is 1-based, so the third of five photos reads "3/5"; with no photos it reads
        // "1/0".
        tvTitleName.setText((position + 1) + "/" + photos.size());
        // The isEmpty check stops get(position) from running on an empty list.
        ivSelect.setImageDrawable(!photos.isEmpty() && selected.contains(photos.get(position)) ? drawSelected : drawUnselected);
        tvArtwork.setSelected(artwork);
        // The count is appended only when something is selected, giving strSend followed by "(2)"
        // for two photos.
        tvSend.setText(strSend + (selected.isEmpty() ? "" : "(" + selected.size() + ")"));
    }

    private Intent result() {
        Intent data = new Intent();
        data.putStringArrayListExtra("selectedPhotos", selected);
        data.putExtra("artwork", artwork);
        return data;
    }

    void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            setResult(RESULT_CANCELED, result());
            finish();
        } else if (id == R.id.iv_select && !photos.isEmpty()) {
            String path = photos.get(viewPager.getCurrentItem());
            // remove returns false when the path was not selected, so one call both unselects and
            // detects when to add.
            if (!selected.remove(path)) {
                selected.add(path);
            }
            show();
        } else if (id == R.id.tv_artwork) {
            artwork = !artwork;
            show();
        } else if (id == R.id.btn_edit && !photos.isEmpty()) {
            Intent intent = new Intent(context, QDGraffitiActivity.class);
            intent.putExtra("path", photos.get(viewPager.getCurrentItem()));
            startActivityForResult(intent, REQUEST_EDIT);
        } else if (id == R.id.btn_sure) {
            // Confirming with nothing selected sends the current photo alone.
            if (selected.isEmpty() && !photos.isEmpty()) {
                selected.add(photos.get(viewPager.getCurrentItem()));
            }
            setResult(RESULT_OK, result());
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_EDIT && resultCode == RESULT_OK && data != null) {
            String edited = data.getStringExtra("path");
            int position = viewPager.getCurrentItem();
            // The edited file replaces the original at the same position, and the original's path
            // leaves the selection. The edited path is then selected, even if the original was
            // not.
            selected.remove(photos.get(position));
            photos.set(position, edited);
            selected.add(edited);
            viewPager.getAdapter().notifyDataSetChanged();
            show();
        }
    }
}
