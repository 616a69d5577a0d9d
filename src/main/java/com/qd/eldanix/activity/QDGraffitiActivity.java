/*
 * Lets the user draw over an optional image given by the "path" extra. The screen also offers a
 * pen color from a palette row built at runtime, an undo, and a save to PNG. Both save and send go
 * through save(). Save only reports the path or a failure in a toast. Send also returns the saved
 * path to the caller with RESULT_OK and closes, but only when saving succeeded.
 */
package com.qd.eldanix.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import butterknife.ButterKnife;
import com.qd.eldanix.R;
import com.qd.eldanix.config.QDStorePath;
import com.qd.eldanix.util.QDUtil;
import com.qd.eldanix.view.QDGraffitiView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 涂鸦：撤销、换色、保存、发送
 */
public class QDGraffitiActivity extends QDBaseActivity {

    LinearLayout llColor;
    QDGraffitiView graffitiView;
    Button btnUndo;
    Button btnColor;
    Button btnSave;
    Button btnSend;

    /**
     * Swatches are added to llColor in this order, one per entry.
     */
    private static final int[] COLORS = {Color.RED, Color.BLUE, Color.GREEN, Color.BLACK, Color.YELLOW};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_graffiti);
        ButterKnife.bind(this);
        String path = getIntent().getStringExtra("path");
        if (path != null) {
            graffitiView.setBitmap(BitmapFactory.decodeFile(path));
        }
        for (final int color : COLORS) {
            View swatch = new View(context);
            swatch.setBackgroundColor(color);
            // LayoutParams sizes are in pixels, so each swatch is 80 by 80 px whatever the screen
            // density.
            swatch.setLayoutParams(new LinearLayout.LayoutParams(80, 80));
            // Each listener captures its own loop color. Picking one sets the pen, tints the color
            // button to match and hides the palette again.
            swatch.setOnClickListener(v -> {
                graffitiView.setPaintColor(color);
                btnColor.setTextColor(color);
                llColor.setVisibility(View.GONE);
            });
            llColor.addView(swatch);
        }
        // The palette starts hidden, and btnColor toggles it between VISIBLE and GONE.
        llColor.setVisibility(View.GONE);
        btnUndo.setOnClickListener(v -> graffitiView.undo());
        btnColor.setOnClickListener(v -> llColor.setVisibility(llColor.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        btnSave.setOnClickListener(v -> {
            String saved = save();
            QDUtil.showToast(context, saved == null ? getString(R.string.save_failed) : saved);
        });
        btnSend.setOnClickListener(v -> {
            String saved = save();
            if (saved != null) {
                Intent data = new Intent();
                data.putExtra("path", saved);
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    /**
     * 存成 PNG，返回路径
     */
    private String save() {
        // A millisecond timestamp in the name makes each save a new file rather than overwriting
        // an earlier drawing.
        File file = new File(QDStorePath.IMG_PATH, "graffiti_" + System.currentTimeMillis() + ".png");
        // Creates the image directory if it is missing; the boolean result is not checked, so a
        // failure shows up as an IOException below.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, and Bitmap.compress ignores the quality value for it.
            graffitiView.getResultBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getPath();
        } catch (IOException e) {
            // Null is the failure signal: the save button then toasts save_failed, and the send
            // button stays on this screen.
            return null;
        }
    }
}
