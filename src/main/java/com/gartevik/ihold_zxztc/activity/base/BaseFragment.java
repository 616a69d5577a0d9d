/*
 * Base fragment with the same start-up order as the base activity: onCreateView inflates through
 * inflaterView and binds @BindView fields, then onViewCreated calls initData and setListener. A
 * fragment is registered with the default EventBus in onCreate only when its own class declares a
 * @Subscribe method. onDestroy cancels requests, closes the loading dialog and unregisters it.
 */
package com.gartevik.ihold_zxztc.activity.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.view.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 页面片段基类：inflaterView 给出布局，随后处理 @BindView，再调 initData、setListener；
 * 有 @Subscribe 方法的片段在存活期间注册到 EventBus
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    public interface requestCallBack {
        void onSuccess(Object data, int requestCode);
    }

    protected Activity activity;
    protected Fragment fragment;
    protected View rootView;
    protected Map<String, String> textParamMap = new HashMap<>();
    protected requestCallBack requestCallBack;
    protected LoadingDialog prgDialog;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken in onCreate, when the fragment is already attached, so the dialog and toasts have
        // a context.
        activity = getActivity();
        fragment = this;
        prgDialog = new LoadingDialog(activity);
        // EventBus rejects registering a class with no @Subscribe methods, hence the check. The
        // isRegistered test keeps a second onCreate from registering twice.
        if (hasSubscriber() && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflaterView(inflater, container, savedInstanceState);
        // Stops at BaseFragment, so only subclass fields are bound. It runs before the view is
        // returned, so initData already sees them.
        ViewBinder.bind(this, BaseFragment.class, rootView, this);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here rather than in onCreateView so getView() already returns the inflated view
        // when setup code runs.
        initData();
        setListener();
    }

    protected abstract View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public void initData() {
    }

    public void setListener() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onDestroy() {
        disposables.clear();
        prgDialog.closePrgDialog();
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private boolean hasSubscriber() {
        // getDeclaredMethods covers only the concrete class, so @Subscribe methods inherited from
        // a parent class are not detected.
        for (Method m : getClass().getDeclaredMethods()) {
            if (m.isAnnotationPresent(Subscribe.class)) return true;
        }
        return false;
    }

    protected void doRequestNormal(Observable observable, int requestCode) {
        RequestHelper.request(disposables, observable, requestCode, prgDialog, new RequestHelper.Host() {
            @Override
            public void onResult(Object data, int code) {
                if (requestCallBack != null) requestCallBack.onSuccess(data, code);
            }

            @Override
            public void showToast(String msg) {
                BaseFragment.this.showToast(msg);
            }
        });
    }

    public void setHeadTitle(String title) {
        // Before onCreateView rootView is null, and the call does nothing.
        TextView tv = rootView == null ? null : rootView.findViewById(R.id.tv_head_title);
        if (tv != null) tv.setText(title);
    }

    public void showToast(String msg) {
        // Skipped if the fragment had no activity in onCreate.
        if (activity != null) Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    public void showActivity(Fragment from, Class<?> cls) {
        // The host activity is the intent's context, so from must be attached.
        from.startActivity(new Intent(from.getActivity(), cls));
    }

    public void showActivity(Fragment from, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(from.getActivity(), cls);
        if (bundle != null) intent.putExtras(bundle);
        from.startActivity(intent);
    }
}
