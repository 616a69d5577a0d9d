/*
 * Maps a data-binding layout id to its binding class. activity_my and activity_robot get their
 * Impl bindings built over the given root view, with the given component.
 */
package com.gartevik.ihold_zxztc;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartevik.ihold_zxztc.databinding.ActivityMyBindingImpl;
import com.gartevik.ihold_zxztc.databinding.ActivityRobotBindingImpl;

/**
 * 数据绑定布局到绑定类的映射（数据绑定编译器本应生成）
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_my) return new ActivityMyBindingImpl(component, view);
        if (layoutId == R.layout.activity_robot) return new ActivityRobotBindingImpl(component, view);
        // Any other layout id gets null, so each new bound layout needs its own branch above.
        return null;
    }
}
