/*
 * Base screen that fixes the start-up order every page follows. onCreate lets the subclass set its
 * layout, finds the shared title-bar back and goto buttons, binds @BindView fields, then calls
 * initData and setListener. Requests started through doRequestNormal share one CompositeDisposable
 * and the loading dialog, and their results come back through the requestCallBack field.
 * doQdVideoLogin registers a login listener with the global callback manager and keeps it in a
 * field. onDestroy then cancels outstanding requests, drops that listener and closes the dialog.
 */
package com.gartevik.ihold_zxztc.activity.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.eldanix.base.QDClient;
import com.eldanix.base.callback.QDLoginCallBack;
import com.eldanix.base.manager.listener.QDLoginCallBackManager;
import com.eldanix.base.model.QDLoginInfo;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.interfaces.IQDLoginCallBack;
import com.gartevik.ihold_zxztc.view.dialog.LoadingDialog;
import com.gavin.giframe.utils.GISharedPreUtil;
import com.gavin.giframe.widget.GITextView;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 页面基类：setRootView 设布局，随后处理 @BindView，再调 initData、setListener；
 * 标题栏（back、tv_head_title、btn_goto）由布局里的 view_title_bar 提供
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    /** 回复数据的回调：requestCode 为 doRequestNormal 时给的编号 */
    public interface requestCallBack {
        /**
         * Called on the main thread, only for responses with code 200; requestCode lets one
         * callback tell several requests apart.
         */
        void onSuccess(Object data, int requestCode);
    }

    protected Activity activity;
    /**
     * Read in onCreate right after setRootView returns, so a subclass must set it inside
     * setRootView for it to affect the back button.
     */
    protected boolean isShowBackBtn = false;
    protected Map<String, String> textParamMap = new HashMap<>();
    /**
     * Must be assigned before a doRequestNormal response arrives; while it is null, successful
     * results are dropped.
     */
    protected requestCallBack requestCallBack;
    protected LoadingDialog prgDialog;
    protected GITextView goto_Button;
    protected View back_Button;
    /**
     * Holds every request subscription so onDestroy can cancel them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Latest listener from doQdVideoLogin, kept so onDestroy can unregister it if login has not
     * finished.
     */
    private QDLoginCallBack qdLoginCallBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        prgDialog = new LoadingDialog(this);
        // Must call setContentView, because the lookups below search the content view it fills.
        setRootView();
        View root = findViewById(android.R.id.content);
        // Both buttons are optional: a layout without the title bar leaves them null and they are
        // skipped. Clicks on the goto button are routed into onClick.
        goto_Button = root.findViewById(R.id.btn_goto);
        back_Button = root.findViewById(R.id.back);
        if (goto_Button != null) goto_Button.setOnClickListener(this);
        if (back_Button != null) {
            back_Button.setVisibility(isShowBackBtn ? View.VISIBLE : View.GONE);
            back_Button.setOnClickListener(v -> finish());
        }
        // Binding stops at BaseActivity, so only fields declared in subclasses are scanned. It
        // runs before initData so those fields are ready there.
        ViewBinder.bind(this, BaseActivity.class, root, this);
        initData();
        setListener();
    }

    public abstract void setRootView();

    public void initData() {
    }

    public void initView() {
    }

    public void setListener() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes pending requests, so their results never reach a destroyed page.
        disposables.clear();
        if (qdLoginCallBack != null) {
            QDLoginCallBackManager.getInstance().removeCallBack(qdLoginCallBack);
            qdLoginCallBack = null;
        }
        // Closing here keeps a still-showing dialog from outliving its window.
        prgDialog.closePrgDialog();
        super.onDestroy();
    }

    /**
     * Code 200 results go to requestCallBack with this requestCode. Other codes and errors close
     * the loading dialog and show a toast, while after a success closing the dialog is left to the
     * caller.
     */
    protected void doRequestNormal(Observable observable, int requestCode) {
        RequestHelper.request(disposables, observable, requestCode, prgDialog, new RequestHelper.Host() {
            @Override
            public void onResult(Object data, int code) {
                if (requestCallBack != null) requestCallBack.onSuccess(data, code);
            }

            @Override
            public void showToast(String msg) {
                BaseActivity.this.showToast(msg);
            }
        });
    }

    /**
     * Looks the title view up on each call; on a layout without it the call does nothing.
     */
    public void setHeadTitle(String title) {
        TextView tv = findViewById(R.id.tv_head_title);
        if (tv != null) tv.setText(title);
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showLoadDialog() {
        prgDialog.showLoadDialog();
    }

    public void closeLoadDialog() {
        prgDialog.closePrgDialog();
    }

    public void showActivity(Activity from, Class<?> cls) {
        from.startActivity(new Intent(from, cls));
    }

    public void showActivity(Activity from, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(from, cls);
        if (bundle != null) intent.putExtras(bundle);
        from.startActivity(intent);
    }

    /**
     * The result comes back to the onActivityResult of from with requestCode; a null bundle just
     * adds no extras.
     */
    public void showActivity(Activity from, Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(from, cls);
        if (bundle != null) intent.putExtras(bundle);
        from.startActivityForResult(intent, requestCode);
    }

    /** 打开新页面并关闭当前页面 */
    public void skipActivity(Activity from, Class<?> cls, Bundle bundle) {
        // The new screen is started before from finishes, so the intent is sent while from is
        // still alive.
        showActivity(from, cls, bundle);
        from.finish();
    }

    /** 沉浸式状态栏 */
    public void setStatusBar() {
        // Same as setStatusBar(true, true): a transparent bar with content drawn under it and dark
        // icons.
        setStatusBar(true, true);
    }

    /**
     * @param translucent 状态栏透明，内容延伸到状态栏下
     * @param darkIcons   状态栏图标用深色
     */
    public void setStatusBar(boolean translucent, boolean darkIcons) {
        // Needed so the window paints the status bar background; without it setStatusBarColor has
        // no effect.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (translucent) getWindow().setStatusBarColor(Color.TRANSPARENT);
        // Existing flags are read and ORed, so passing false never clears flags set earlier.
        int flags = getWindow().getDecorView().getSystemUiVisibility();
        if (translucent) flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (darkIcons) flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * IM 未登录时登录（偏好中的 IM 用户、服务器地址与端口），登录成功后回调
     */
    public void doQdVideoLogin(IQDLoginCallBack callBack) {
        // The dialog stays up until done runs for a login success or failure; the other events
        // leave it showing.
        showLoadDialog();
        QDLoginCallBack loginCallBack = new QDLoginCallBack() {
            private void done(boolean ok) {
                // A destroyed page gets no UI work; its listener is instead removed by onDestroy
                // through the qdLoginCallBack field.
                if (BaseActivity.this.isDestroyed()) return;
                QDLoginCallBack self = this;
                // Removal is posted so it runs after this callback returns, not while the manager
                // is delivering it.
                getWindow().getDecorView().post(() -> QDLoginCallBackManager.getInstance().removeCallBack(self));
                closeLoadDialog();
                if (ok) {
                    callBack.onLoginSuccess();
                } else {
                    showToast("IM登录失败");
                }
                // Runs after both success and failure, following onLoginSuccess on success.
                callBack.onComplete();
            }

            @Override
            public void onLoginOk(QDLoginInfo loginInfo) {
                done(true);
            }

            @Override
            public void onLoginFailed(int errorCode, String mobile) {
                done(false);
            }

            @Override
            public void onLostConnect() {
            }

            @Override
            public void onLoadingDept() {
            }

            @Override
            public void onLoadingUserInfo() {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onFetchFriend(boolean isSuccess, String msg) {
            }

            @Override
            public void onFetchGroup(boolean isSuccess, String msg) {
            }

            @Override
            public void onFetchUserInfo(boolean isSuccess, String msg) {
            }

            @Override
            public void onGetToken(boolean isSuccess, String token, long expireTime, String msg) {
            }
        };
        // Overwrites any earlier listener reference, so only this one is removed in onDestroy.
        qdLoginCallBack = loginCallBack;
        QDLoginCallBackManager.getInstance().addCallBack(loginCallBack);
        // The strSid, strQDUserId, strImHost and intImPort preference values must have been saved
        // before this call.
        QDClient.getInstance().loginLC(GISharedPreUtil.getString(this, "strSid"),
                GISharedPreUtil.getString(this, "strQDUserId"),
                GISharedPreUtil.getString(this, "strImHost"),
                GISharedPreUtil.getInt(this, "intImPort"), this);
    }
}
