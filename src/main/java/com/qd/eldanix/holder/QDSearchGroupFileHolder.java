/*
 * Collects the text and image views of a group file search result at construction by calling
 * findViewById on the item view directly, without a binding library.
 */
package com.qd.eldanix.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qd.eldanix.R;

public class QDSearchGroupFileHolder {
    public TextView tvName;
    public TextView tvFileName;
    public TextView tvTime;
    public TextView tvSize;
    public ImageView ivIcon;
    public ImageView ivFileIcon;
    public ImageView ivLine;
    public TextView tvItemText;

    public QDSearchGroupFileHolder(View itemView) {

        // findViewById returns null for an id that is not in this layout, so any of these fields
        // can be null. Such a field fails only when it is first used, not here.
        tvName = itemView.findViewById(R.id.tv_name);
        tvFileName = itemView.findViewById(R.id.tv_file_name);
        tvTime = itemView.findViewById(R.id.tv_time);
        tvSize = itemView.findViewById(R.id.tv_size);
        ivIcon = itemView.findViewById(R.id.iv_icon);
        ivFileIcon = itemView.findViewById(R.id.iv_file_icon);
        ivLine = itemView.findViewById(R.id.iv_line);
        tvItemText = itemView.findViewById(R.id.tv_title);
    }
}
