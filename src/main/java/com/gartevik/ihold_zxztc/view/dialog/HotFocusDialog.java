/*
 * A DialogFragment that opens at the bottom of the screen to write a comment with at most one
 * picture. onCreateDialog wires the views. The add button opens the picture picker, the delete
 * button clears the picked list and hides the image row, and the send button passes the view, the
 * EditText and its text to the listener. The picker result goes to the host page, which hands it
 * back through setSelectList and updates the row through getLlImg, getImageView and getTvAddImg.
 */
package com.gartevik.ihold_zxztc.view.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartevik.ihold_zxztc.R;
import com.gartevik.library_basic.util.PictureSelectorUtil;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 热点评论输入框（底部弹出）：文字加一张可选图片，点发送交给 onItemClickListener；
 * 选图结果（请求码 188）由宿主页面交回 setSelectList
 */
public class HotFocusDialog extends DialogFragment {
    /**
     * Read only in onCreateDialog, so setMyHint must run before the dialog is shown.
     */
    private String hint = "";
    private onItemClickListener listener;
    /**
     * Passed to the picker as the current selection and cleared in place by the delete button, so
     * the host and the dialog see the same list object.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private LinearLayout llImg;
    private ImageView imageView;
    private TextView tvAddImg;

    public interface onItemClickListener {
        void onItemClick(View view, EditText etEditText, String content);
    }

    public void setMyHint(String hint) {
        this.hint = hint;
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the live list, not a copy; changes made by the host affect the next picker call.
     */
    public List getSelectList() {
        return selectList;
    }

    public void setSelectList(List selectList) {
        // Null becomes an empty list, so isEmpty and clear never hit null.
        this.selectList = selectList == null ? new ArrayList<>() : selectList;
    }

    /**
     * These three getters return null until onCreateDialog has run.
     */
    public LinearLayout getLlImg() {
        return llImg;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public TextView getTvAddImg() {
        return tvAddImg;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.MyDialogStyleBottom);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_hot_focus);
        EditText etContent = dialog.findViewById(R.id.et_content);
        etContent.setHint(hint);
        llImg = dialog.findViewById(R.id.ll_img);
        imageView = dialog.findViewById(R.id.iv_img);
        tvAddImg = dialog.findViewById(R.id.tv_add_img);
        // The image row's visibility is decided only here from the current list; later changes
        // need the host to update it through getLlImg.
        llImg.setVisibility(selectList.isEmpty() ? View.GONE : View.VISIBLE);
        // The limit of 1 allows one picture; the current list is passed so the picker opens with
        // it already selected.
        tvAddImg.setOnClickListener(v -> PictureSelectorUtil.commonActionPhoto(getActivity(), PictureMimeType.ofImage(),
                selectList, 1, R.style.picture_Sina_style, false));
        dialog.findViewById(R.id.iv_delete).setOnClickListener(v -> {
            // Clearing the same list keeps the host's view of it in sync, with nothing picked.
            selectList.clear();
            llImg.setVisibility(View.GONE);
        });
        dialog.findViewById(R.id.tv_send).setOnClickListener(v -> {
            // The EditText is passed so the listener can clear it after sending; the text is sent
            // as typed, without trimming.
            if (listener != null) listener.onItemClick(v, etContent, etContent.getText().toString());
        });
        Window window = dialog.getWindow();
        if (window != null) {
            // Pinned to the bottom and stretched to full width, with the height following the
            // content.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }
}
