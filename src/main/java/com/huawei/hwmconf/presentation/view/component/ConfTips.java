/*
 * Shows status tips at the top of the meeting screen: a recording indicator and an interpreting
 * indicator. init inflates the layout and caches its views. Callers then drive what shows through
 * setRecordingViewShowStatus and the two interpreting setters. On a configuration change, the top
 * margin is recomputed so the tips clear the status bar in portrait.
 */
package com.huawei.hwmconf.presentation.view.component;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.hwmconf.sdk.model.conf.entity.RecordStatus;
import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmfoundation.utils.LayoutUtil;
import com.huawei.hwmmobileconfui.R;

public class ConfTips extends LinearLayout {

    private View recordingView;
    private ImageView recordStatusImage;
    private TextView recordStatusText;
    private View interpretingView;
    private ImageView interpretingImage;

    public ConfTips(Context context) {
        super(context);
        init(context);
    }

    public ConfTips(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ConfTips(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The layout is attached to this view directly, so the later findViewById calls search its
        // children.
        LayoutInflater.from(context).inflate(R.layout.hwmconf_top_tips_layout, this, true);
        recordingView = findViewById(R.id.recording_tips_wrapper);
        recordStatusImage = findViewById(R.id.recording_tips_image);
        recordStatusText = findViewById(R.id.recording_tips);
        interpretingView = findViewById(R.id.interpreting_tips_wrapper);
        interpretingImage = findViewById(R.id.interpreting_image);
    }

    /**
     * The cast requires a parent whose layout params carry margins. In landscape the top margin is
     * the 16dp dimension. In portrait it is the status bar height plus that same 16dp. The start
     * margin is kept, and the other two sides are set to 0.
     */
    private void updateMargin() {
        ViewGroup.MarginLayoutParams layoutParams = (MarginLayoutParams) getLayoutParams();
        int marginTop = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                ? getResources().getDimensionPixelSize(R.dimen.hwmconf_dp_16)
                : LayoutUtil.getStatusBarHeight(Utils.getApp())
                + getResources().getDimensionPixelSize(R.dimen.hwmconf_dp_16);
        layoutParams.setMargins(layoutParams.getMarginStart(), marginTop, 0, 0);
        setLayoutParams(layoutParams);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        updateMargin();
    }

    /**
     * 设置录制布局显示状态
     */
    public void setRecordingViewShowStatus(RecordStatus recordStatus, boolean showRecordPause) {
        switch (recordStatus) {
            case RECORDING: //录制中
                recordingView.setVisibility(VISIBLE);
                recordStatusText.setText(getContext().getString(R.string.hwmconf_record_tip));
                recordStatusImage.setImageResource(R.drawable.hwmconf_recording);
                break;
            case RECORD_PAUSE: //录制暂停
                if (showRecordPause) {
                    recordingView.setVisibility(VISIBLE);
                    recordStatusText.setText(getContext().getString(R.string.hwmconf_record_pause_tip));
                    recordStatusImage.setImageResource(R.drawable.hwmconf_record_pause);
                } else {
                    recordingView.setVisibility(GONE);
                }
                break;
            case RECORD_NO_START: //录制未开始
                recordingView.setVisibility(GONE);
                break;
            default:
                recordingView.setVisibility(GONE);
                break;
        }
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE and applies it to the whole
     * interpreting tip.
     */
    public void setInterpretingViewVisibility(int visibility) {
        interpretingView.setVisibility(visibility);
    }

    /**
     * Takes a drawable resource id and sets it as the interpreting icon; the tip's visibility is
     * left unchanged.
     */
    public void setInterpretingImage(int resId) {
        interpretingImage.setImageResource(resId);
    }
}
