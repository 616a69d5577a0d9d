/*
 * Shows other people's shared content in the meeting screen and turns presenter calls into view
 * changes. onCreateView inflates the layout and finds the share area, labels, loading overlay,
 * annotation button and toolbar. It then builds a DataPresenter with this fragment as its view,
 * wires the buttons, and only then calls the presenter's onCreateView. Toolbar clicks become
 * AnnotTypeModel objects passed to handleAnnotSwitch. Lifecycle, configuration and base-class page
 * hooks are forwarded to the presenter, which drives the views back through the DataView methods.
 */
package com.huawei.hwmconf.presentation.view.fragment;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.huawei.hwmconf.presentation.model.AnnotTypeModel;
import com.huawei.hwmconf.presentation.presenter.DataPresenter;
import com.huawei.hwmconf.presentation.view.DataView;
import com.huawei.hwmconf.presentation.view.activity.InMeetingActivity;
import com.huawei.hwmmobileconfui.R;

/**
 * 共享数据页，放在会中页的第一页：他人共享的内容、共享者名称，以及标注按钮和标注工具栏
 */
public class DataFragment extends BaseFragment implements DataView {
    /**
     * Created in onCreateView, so it is null for a fragment whose view was never created.
     */
    private DataPresenter mDataPresenter;

    private FrameLayout mDataLayout;

    private TextView mShareName;

    private TextView mShareRemind;

    private View mLoading;

    private View mAnnotBtn;

    private ViewGroup mAnnotToolbar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parent = inflater.inflate(R.layout.hwmconf_fragment_data_layout, container, false);
        mDataLayout = parent.findViewById(R.id.hwmconf_data_layout);
        mShareName = parent.findViewById(R.id.hwmconf_data_share_name);
        mShareRemind = parent.findViewById(R.id.hwmconf_data_share_remind);
        mLoading = parent.findViewById(R.id.hwmconf_data_loading);
        mAnnotBtn = parent.findViewById(R.id.hwmconf_data_annot_btn);
        mAnnotToolbar = parent.findViewById(R.id.hwmconf_data_annot_toolbar);
        // Built before the click lambdas are bound and before its onCreateView runs, so every view
        // field it can reach through DataView is already set.
        mDataPresenter = new DataPresenter(this);
        mAnnotBtn.setOnClickListener(v -> mDataPresenter.startAnnotation());
        // 标注工具栏：0 退出 1 画笔 2 颜色 3 橡皮擦 4 清空
        bindAnnotButton(R.id.hwmconf_data_annot_exit, 0, 0);
        bindAnnotButton(R.id.hwmconf_data_annot_pen, 1, 0);
        // Only the colour button carries a value, Color.RED; the other tools send 0.
        bindAnnotButton(R.id.hwmconf_data_annot_red, 2, Color.RED);
        bindAnnotButton(R.id.hwmconf_data_annot_eraser, 3, 0);
        bindAnnotButton(R.id.hwmconf_data_annot_clear, 4, 0);
        mDataPresenter.onCreateView();
        return parent;
    }

    /**
     * Each click builds a fresh model whose type and value were fixed when the button was bound.
     */
    private void bindAnnotButton(int id, int type, int value) {
        mAnnotToolbar.findViewById(id).setOnClickListener(v -> {
            // Only pen, colour and eraser (types 1 to 3) move the highlight; exit and clear leave
            // the current selection as it is.
            if (type >= 1 && type <= 3) {
                selectAnnotTool(v);
            }
            AnnotTypeModel model = new AnnotTypeModel();
            model.setType(type);
            model.setValue(value);
            mDataPresenter.handleAnnotSwitch(model);
        });
    }

    /**
     * 画笔、颜色、橡皮擦中只有选中的一个高亮
     */
    private void selectAnnotTool(View tool) {
        // Every direct child is reset, exit and clear included, so only the passed view ends up
        // grey and selected; if the passed view is not a direct child, nothing is highlighted.
        for (int i = 0; i < mAnnotToolbar.getChildCount(); i++) {
            View child = mAnnotToolbar.getChildAt(i);
            child.setSelected(child == tool);
            child.setBackgroundColor(child == tool ? Color.GRAY : Color.TRANSPARENT);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards the case where onCreateView never ran, so no presenter exists.
        if (mDataPresenter != null) {
            mDataPresenter.onDestroy();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mDataPresenter.onConfigurationChanged(newConfig);
    }

    @Override
    public void restoreView() {
        mDataPresenter.restoreView();
    }

    @Override
    public void startMultiStreamScanRequest() {
        mDataPresenter.startMultiStreamScanRequest();
    }

    @Override
    public void dataLayoutRemoveView() {
        // Null until onCreateView has found the share area.
        if (mDataLayout != null) {
            mDataLayout.removeAllViews();
        }
    }

    @Override
    public Fragment getCurrentFragment() {
        // Gives the meeting screen's current page; returns null when the host is another activity
        // or when the fragment is detached, because a null activity fails instanceof.
        return getActivity() instanceof InMeetingActivity ? ((InMeetingActivity) getActivity()).getCurrentFragment() : null;
    }

    @Override
    public FrameLayout getDataLayout() {
        return mDataLayout;
    }

    @Override
    public ViewGroup.LayoutParams getDataLayoutParams() {
        return mDataLayout.getLayoutParams();
    }

    @Override
    public void setDataLayoutParams(ViewGroup.LayoutParams layoutParams) {
        mDataLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void showLoadingOverlay() {
        mLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingOverlay() {
        mLoading.setVisibility(View.GONE);
    }

    @Override
    public void hideToolBar() {
        if (getActivity() instanceof InMeetingActivity) {
            ((InMeetingActivity) getActivity()).setToolbarVisible(false);
        }
    }

    /**
     * 轻点共享内容显示或隐藏工具栏
     */
    @Override
    public GestureDetector initGestureDetector() {
        // The caller has to feed touch events into the returned detector; onSingleTapConfirmed
        // fires only once a double tap is ruled out, so a double tap does not toggle the toolbar.
        return new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                mDataPresenter.showOrHideToolbar();
                return true;
            }
        });
    }

    @Override
    public void resetAnnoToolBar(boolean isNeedReset) {
        if (isNeedReset) {
            // Resetting makes the pen the only highlighted tool; false leaves the toolbar as it
            // is.
            selectAnnotTool(mAnnotToolbar.findViewById(R.id.hwmconf_data_annot_pen));
        }
    }

    /**
     * 标注按钮和工具栏靠布局的 gravity 定位，转屏后重新布局即可
     */
    @Override
    public void resetAnnotBtnPosition() {
        mAnnotBtn.requestLayout();
    }

    @Override
    public void resetToolbarPosition() {
        mAnnotToolbar.requestLayout();
    }

    @Override
    public void setAnnoToolBarVisibility(int visibility) {
        mAnnotToolbar.setVisibility(visibility);
    }

    @Override
    public void setAnnotbtnVisibility(int visibility) {
        mAnnotBtn.setVisibility(visibility);
    }

    @Override
    public void setShareName(String name) {
        mShareName.setText(name);
        // The data-share icon is put on the label's left each time a name is set.
        mShareName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.hwmconf_vector_drawable_datashare, 0, 0, 0);
    }

    @Override
    public void setShareRemindName(String name) {
        mShareRemind.setText(name);
    }

    @Override
    public void setShareRemindVisibility(int visibility) {
        mShareRemind.setVisibility(visibility);
    }

    /**
     * 工具栏显示时名称抬高到工具栏之上
     */
    @Override
    public void updateNamePosition(boolean isShow) {
        // Returns early if called before onCreateView has found the label.
        if (mShareName == null) {
            return;
        }
        // The cast holds only while the label's parent in the layout is a FrameLayout.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mShareName.getLayoutParams();
        // Switches the bottom margin between the hwmconf_dp_54 and hwmconf_dp_4 dimensions in
        // pixels; setLayoutParams makes the label relayout with the new margin.
        params.bottomMargin = getResources().getDimensionPixelSize(isShow ? R.dimen.hwmconf_dp_54 : R.dimen.hwmconf_dp_4);
        mShareName.setLayoutParams(params);
    }
}
