/*
 * Looks up the group notice screen's views by id and stores them in the activity's fields, then
 * resolves three strings onto it. Clicks on the notice edit view and on the title's right button
 * both go to the activity's one onClick. Those two clicked views are also kept here, so unbind can
 * detach their listeners. unbind must run at most once; afterwards the activity's view fields are
 * null.
 */
package com.qd.eldanix.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDGroupNoticeActivity_ViewBinding implements Unbinder {
    private QDGroupNoticeActivity target;

    /**
     * These two references exist only so unbind can remove the listeners added below.
     */
    private View viewNoticeEdit;
    private View viewTitleRight;

    public QDGroupNoticeActivity_ViewBinding(QDGroupNoticeActivity target) {
        // The decor view is the root, so any id in the activity's window can be found;
        // setContentView must already have run, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public QDGroupNoticeActivity_ViewBinding(final QDGroupNoticeActivity target, View source) {
        this.target = target;

        View view;
        target.viewTitle = Utils.findRequiredView(source, R.id.view_notice_title, "field 'viewTitle'");
        target.etNotice = Utils.findRequiredViewAsType(source, R.id.et_notice_edit, "field 'etNotice'", EditText.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_notify_content, "field 'tvContent'", TextView.class);
        // One view is both a field and a click source, so it is found once and then cast
        // separately; findRequiredView throws if the id is absent, naming the field and method in
        // its message.
        view = Utils.findRequiredView(source, R.id.tv_notify_edit, "field 'tvNotice' and method 'onClick'");
        target.tvNotice = Utils.castView(view, R.id.tv_notify_edit, "field 'tvNotice'", TextView.class);
        viewNoticeEdit = view;
        // DebouncingOnClickListener drops a click that comes right after another, so a rapid
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_notice_line, "field 'ivLine'", ImageView.class);
        target.viewPlace = Utils.findRequiredView(source, R.id.view_place, "field 'viewPlace'");
        // tv_title_right is never stored on the activity; only its click is wired, so this binding
        // holds the only reference used to detach it.
        view = Utils.findRequiredView(source, R.id.tv_title_right, "method 'onClick'");
        viewTitleRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // Strings come from the root view's context at bind time and are not refreshed later.
        Resources res = source.getContext().getResources();
        target.strEmpty = res.getString(R.string.group_notice_empty);
        target.strIssue = res.getString(R.string.group_notice_issue);
        target.strTitle = res.getString(R.string.group_info_notice);
    }

    @Override
    public void unbind() {
        QDGroupNoticeActivity target = this.target;
        // A null target marks bindings as already cleared, so a second unbind throws instead of
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewTitle = null;
        target.etNotice = null;
        target.tvContent = null;
        target.tvNotice = null;
        target.ivLine = null;
        target.viewPlace = null;

        // Removing the listeners drops the anonymous listeners that capture target, so these views
        // no longer refer to the activity.
        viewNoticeEdit.setOnClickListener(null);
        viewNoticeEdit = null;

        viewTitleRight.setOnClickListener(null);
        viewTitleRight = null;
    }
}
