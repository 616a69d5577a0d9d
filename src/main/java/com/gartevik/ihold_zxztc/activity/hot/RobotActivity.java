/*
 * Assistant screen built on a data-binding layout with itself as the viewModel; the two switch
 * labels toggle the bottom bar between the text input row and the voice area.
 */
package com.gartevik.ihold_zxztc.activity.hot;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.gartevik.ihold_zxztc.databinding.ActivityRobotBinding;

/**
 * 智能助手页（数据绑定布局 activity_robot，页面自身为 viewModel）：底部在文字输入与语音之间切换
 */
public class RobotActivity extends Activity {
    private ActivityRobotBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRobotBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.setViewModel(this);
        binding.tvSwitchMike.setOnClickListener(v -> showInput(false));
        binding.tvSwitchInput.setOnClickListener(v -> showInput(true));
    }

    /**
     * Always shows exactly one of the two: true shows the input row and hides the voice area,
     * false does the reverse.
     */
    private void showInput(boolean input) {
        binding.llInput.setVisibility(input ? View.VISIBLE : View.GONE);
        binding.rlMike.setVisibility(input ? View.GONE : View.VISIBLE);
    }
}
