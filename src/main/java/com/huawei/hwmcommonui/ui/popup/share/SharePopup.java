/*
 * Dialog that shows the given share models as one horizontal row of entries, each an icon over a
 * label, pinned to the bottom of the screen. A tap runs the optional hook, then the model's own
 * share action with the dialog's context, then closes the dialog. The whole view is built in the
 * constructor, which reads the list only once.
 */
package com.huawei.hwmcommonui.ui.popup.share;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.hwmcommonui.ui.dependency.IShareModel;
import com.huawei.hwmcommonui.utils.DensityUtil;

import java.util.List;

/**
 * 分享弹窗：一排分享方式，点中一项先回调钩子，再执行它的分享动作并关闭
 */
public class SharePopup extends Dialog {
    public interface SharePopupItemClickHook {
        void beforeItemClick(IShareModel model);
    }

    public SharePopup(final Context context, List<IShareModel> items, final SharePopupItemClickHook hook) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);
        int padding = DensityUtil.dp2px(16);
        root.setPadding(padding, padding, padding, padding);
        for (final IShareModel model : items) {
            TextView itemView = new TextView(context);
            // Each model supplies its view id, its label string resource and its top icon
            // resource.
            itemView.setId(model.getPopupWinItemId());
            itemView.setText(model.getPopupWinItemNameRes());
            itemView.setTextColor(Color.BLACK);
            itemView.setGravity(Gravity.CENTER);
            itemView.setCompoundDrawablesWithIntrinsicBounds(0, model.getPopupWinIconRes(), 0, 0);
            // Entries are spaced by 8dp of horizontal padding on each side; vertical space comes
            // from the root's 16dp padding.
            itemView.setPadding(padding / 2, 0, padding / 2, 0);
            itemView.setOnClickListener(v -> {
                if (hook != null) {
                    hook.beforeItemClick(model);
                }
                model.handleShareAction(context);
                dismiss();
            });
            root.addView(itemView);
        }
        setContentView(root);
        getWindow().setGravity(Gravity.BOTTOM);
    }
}
