/*
 * Binds the login setting screen: server and port inputs, a save button, the title's back button
 * and four strings. Each input gets its own TextWatcher. Edits to the server field go to
 * onServerTextChanged and edits to the port field go to onTextChanged, while both buttons call
 * onClick. The watchers and clicked views are kept in fields, so unbind removes exactly the
 * listener objects added here. unbind must run once; afterwards the activity's view fields are
 * null.
 */
package com.qd.eldanix.activity;

import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qd.eldanix.R;
import com.qd.eldanix.view.QDXEditText;

public class QDLoginSettingActivity_ViewBinding implements Unbinder {
    private QDLoginSettingActivity target;

    private View viewServer;
    /**
     * Kept because removeTextChangedListener matches by instance; a new watcher would not remove
     * this one.
     */
    private TextWatcher viewServerTextWatcher;
    private View viewPort;
    private TextWatcher viewPortTextWatcher;
    private View viewSave;
    private View viewTitleBack;

    public QDLoginSettingActivity_ViewBinding(QDLoginSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public QDLoginSettingActivity_ViewBinding(final QDLoginSettingActivity target, View source) {
        this.target = target;

        View view;
        target.viewTitle = Utils.findRequiredView(source, R.id.view_ls_title, "field 'viewTitle'");
        view = Utils.findRequiredView(source, R.id.et_ls_server, "field 'etServer' and method 'onServerTextChanged'");
        target.etServer = Utils.castView(view, R.id.et_ls_server, "field 'etServer'", QDXEditText.class);
        viewServer = view;

        // Only onTextChanged forwards, after the text has changed; start, before and count give
        // the replaced range. For example, typing "1" at the end of "10.0" gives start 4, before
        // 0, count 1.
        viewServerTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
               target.onServerTextChanged(s, start, before, count);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        ((TextView) view).addTextChangedListener(viewServerTextWatcher);

        // The port field forwards to a different method from the server field, so each handler
        // knows its source without checking the view.
        view = Utils.findRequiredView(source, R.id.et_ls_port, "field 'etPort' and method 'onTextChanged'");
        target.etPort = Utils.castView(view, R.id.et_ls_port, "field 'etPort'", QDXEditText.class);
        viewPort = view;

        viewPortTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onTextChanged(s, start, before, count);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        ((TextView) view).addTextChangedListener(viewPortTextWatcher);

        view = Utils.findRequiredView(source, R.id.btn_ls_save, "field 'btnSave' and method 'onClick'");
        target.btnSave = Utils.castView(view, R.id.btn_ls_save, "field 'btnSave'", Button.class);
        viewSave = view;
        // DebouncingOnClickListener ignores a click that follows another too quickly, so a fast
        // double tap on save calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // The back button is not stored on the activity and shares onClick with save, so onClick
        // can tell them apart only by the view it receives.
        view = Utils.findRequiredView(source, R.id.tv_title_back,  "method 'onClick'");
        viewTitleBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // Strings are read from the root view's context once, at bind time.
        Resources res = source.getContext().getResources();
        target.strTitle = res.getString(R.string.ls_setting);
        target.strSave = res.getString(R.string.ls_save);
        target.strServerIpEmpty = res.getString(R.string.ls_toast_server_ip_empty);
        target.strServerPortEmpty = res.getString(R.string.ls_toast_server_port_empty);
    }

    @Override
    public void unbind() {
        QDLoginSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewTitle = null;
        target.etServer = null;
        target.etPort = null;
        target.btnSave = null;

        ((TextView) viewServer).removeTextChangedListener(viewServerTextWatcher);
        // The fields are nulled only after each watcher is removed, because removal needs both the
        // view and the same watcher instance.
        viewServerTextWatcher = null;
        viewServer = null;
        ((TextView) viewPort).removeTextChangedListener(viewPortTextWatcher);
        viewPortTextWatcher = null;
        viewPort = null;
        // Clearing the click listeners drops the anonymous listeners that capture the activity.
        viewSave.setOnClickListener(null);
        viewSave = null;
        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
    }
}
