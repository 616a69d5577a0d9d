/*
 * Displays the file whose path arrives in the Intent, choosing a view from the lowercase
 * extension: images are decoded into an ImageView, a few text formats are read whole as UTF-8 into
 * a scrolling TextView, and anything else shows a not-supported message.
 */
package com.qd.eldanix.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.qd.eldanix.R;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;

/**
 * 查看文件：图片、文本直接显示，其余提示不支持
 */
public class QDFileDisplayActivity extends QDBaseActivity {

    View viewTitle;
    FrameLayout frameLayout;
    String strNotSupport;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_display);
        ButterKnife.bind(this);
        initTitleView(viewTitle);
        String path = getIntent().getStringExtra("path");
        // A missing path becomes an empty one, so isFile is false and the fallback message shows.
        File file = new File(path == null ? "" : path);
        tvTitleName.setText(file.getName());
        String name = file.getName().toLowerCase(Locale.ROOT);
        // isFile also rejects folders and missing files that carry these names.
        if (file.isFile() && (name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".gif"))) {
            ImageView image = new ImageView(context);
            image.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
            frameLayout.addView(image);
        } else if (file.isFile() && (name.endsWith(".txt") || name.endsWith(".log") || name.endsWith(".json") || name.endsWith(".xml"))) {
            TextView text = new TextView(context);
            try {
                // The whole file is read into memory at once; a read error shows the not-supported
                // text instead.
                text.setText(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            } catch (IOException e) {
                text.setText(strNotSupport);
            }
            ScrollView scroll = new ScrollView(context);
            scroll.addView(text);
            frameLayout.addView(scroll);
        } else {
            TextView text = new TextView(context);
            text.setText(strNotSupport);
            frameLayout.addView(text);
        }
    }
}
