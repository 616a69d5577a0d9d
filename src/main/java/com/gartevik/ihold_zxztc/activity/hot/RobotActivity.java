package com.gartevik.ihold_zxztc.activity.hot;

import android.app.Activity;
import android.os.Bundle;

import com.gartevik.ihold_zxztc.databinding.ActivityRobotBinding;

/**
 * 智能助手页（数据绑定布局 activity_robot，页面自身为 viewModel）
 */
public class RobotActivity extends Activity {
    private ActivityRobotBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRobotBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.setViewModel(this);
    }
}
