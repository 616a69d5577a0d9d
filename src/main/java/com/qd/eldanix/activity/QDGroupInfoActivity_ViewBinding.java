/*
 * Binds the group-info screen: each required view is found by id under a source view and assigned
 * to an activity field. Clicks from most rows, the action text, the header image and the title
 * back view all go to the activity's single OnClick(View), which receives the clicked view so it
 * can tell them apart. Item clicks on the member grid go to OnItemClick with only the position.
 * Twenty-seven string resources are copied into the activity at the end. unbind clears the view
 * fields, detaches every listener through the bound* fields, and may be called only once.
 */
package com.qd.eldanix.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDGroupInfoActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which also makes it the already-unbound flag.
     */
    private QDGroupInfoActivity target;

    /**
     * One bound field exists per view that gets a listener, holding it independently of the
     * activity's fields so unbind can detach listeners after nulling those fields. Views bound
     * with no listener, such as viewTop or ivSpace, have no entry here.
     */
    private View boundViewInfo;
    private View boundViewName;
    private View boundViewDesc;
    private View boundViewNickName;
    private View boundViewNotice;
    private View boundViewHistory;
    private View boundViewFile;
    private View boundViewBanned;
    private View boundViewClear;
    private View boundTvGroupBtn;
    private View boundViewSetManager;
    private View boundViewChangeOwner;
    private View boundGvList;
    private View boundIvType;
    private View boundIvUser;
    private View boundIvBook;
    private View boundIvHead;
    /**
     * Has no matching activity field, because the back view is looked up only to attach its
     * listener.
     */
    private View boundTitleBack;


    public QDGroupInfoActivity_ViewBinding(QDGroupInfoActivity target) {
        // Uses the window's decor view as the search root, so setContentView must already have run
        // or the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public QDGroupInfoActivity_ViewBinding(final QDGroupInfoActivity target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a listener, holding it while the field
        // is assigned and the listener attached.
        View view;
        target.viewTitle = Utils.findRequiredView(source, R.id.td_title, "field 'viewTitle'");
        // findRequiredView throws, with this description in its message, when the id is missing. A
        // layout edit that drops any of these ids therefore fails at bind time rather than later
        // with a null field.
        view = Utils.findRequiredView(source, R.id.view_gi_info, "field 'viewInfo' and method 'OnClick'");
        target.viewInfo = view;
        boundViewInfo = view;
        // Each debouncing listener ignores extra clicks arriving in quick succession, so a double
        // tap reaches OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is passed on so the single handler can branch on which row was
                // tapped, for example by its id.
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_gi_name, "field 'viewName' and method 'OnClick'");
        target.viewName = view;
        boundViewName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_gi_desc, "field 'viewDesc' and method 'OnClick'");
        target.viewDesc = view;
        boundViewDesc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_gi_nickname, "field 'viewNickName' and method 'OnClick'");
        target.viewNickName = view;
        boundViewNickName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_gi_notice, "field 'viewNotice' and method 'OnClick'");
        target.viewNotice = view;
        boundViewNotice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_gi_history, "field 'viewHistory' and method 'OnClick'");
        target.viewHistory = view;
        boundViewHistory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_gi_file, "field 'viewFile' and method 'OnClick'");
        target.viewFile = view;
        boundViewFile = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        // viewTop and viewShield get fields but no listener here, so any interaction with them
        // must be wired elsewhere.
        target.viewTop = Utils.findRequiredView(source, R.id.view_gi_top, "field 'viewTop'");
        target.viewShield = Utils.findRequiredView(source, R.id.view_gi_shield, "field 'viewShield'");
        view = Utils.findRequiredView(source, R.id.view_gi_banned, "field 'viewBanned' and method 'OnClick'");
        target.viewBanned = view;
        boundViewBanned = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_gi_clear, "field 'viewClear' and method 'OnClick'");
        target.viewClear = view;
        boundViewClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_gi_btn, "field 'tvGroupBtn' and method 'OnClick'");
        // castView checks the type, so if tv_gi_btn stops being a TextView, binding fails with an
        // exception naming the field.
        target.tvGroupBtn = Utils.castView(view, R.id.tv_gi_btn, "field 'tvGroupBtn'", TextView.class);
        boundTvGroupBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_gi_set_manager, "field 'viewSetManager' and method 'OnClick'");
        target.viewSetManager = view;
        boundViewSetManager = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_gi_change_owner, "field 'viewChangeOwner' and method 'OnClick'");
        target.viewChangeOwner = view;
        boundViewChangeOwner = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        // Typed lookup in one step, since this image gets no listener and needs no separate View
        // reference.
        target.ivSpace = Utils.findRequiredViewAsType(source, R.id.iv_gi_space, "field 'ivSpace'", ImageView.class);
        // Looked up as a plain View first so the same reference can be cast for the field and also
        // kept in boundGvList.
        view = Utils.findRequiredView(source, R.id.gv_gi_grid, "field 'gvList' and method 'OnItemClick'");
        target.gvList = Utils.castView(view, R.id.gv_gi_grid, "field 'gvList'", GridView.class);
        boundGvList = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // Only the position is forwarded, and parent, item view and id are dropped, unlike
                // the icon screen's binding, which passes all four.
                target.OnItemClick(position);
            }
        });
        target.viewPlace = Utils.findRequiredView(source, R.id.view_place, "field 'viewPlace'");
        // Assigned with no type check, unlike ivSpace and ivHead, which are cast to ImageView.
        target.ivHeader = Utils.findRequiredView(source, R.id.view_gi_header, "field 'ivHeader'");
        // ivType, ivUser and ivBook are stored without a type check and, like the rows above, send
        // their clicks to OnClick.
        view = Utils.findRequiredView(source, R.id.view_gi_type, "field 'ivType' and method 'OnClick'");
        target.ivType = view;
        boundIvType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_gi_user, "field 'ivUser' and method 'OnClick'");
        target.ivUser = view;
        boundIvUser = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_gi_book, "field 'ivBook' and method 'OnClick'");
        target.ivBook = view;
        boundIvBook = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'OnClick'");
        target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
        boundIvHead = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        target.ivHeadArrow = Utils.findRequiredViewAsType(source, R.id.iv_item_arrow_head, "field 'ivHeadArrow'", ImageView.class);
        // The description names only the method, since this view is never stored on the activity.
        view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'OnClick'");
        boundTitleBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });

        // Resources come from the source view's context, and these strings stay on the activity
        // after unbind, which clears only views.
        Resources res = source.getContext().getResources();
        target.strTitle = res.getString(R.string.group_info_title);
        target.strAllMember = res.getString(R.string.group_info_all_members);
        target.strName = res.getString(R.string.group_info_name);
        target.strDesc = res.getString(R.string.group_info_desc);
        target.strNickName = res.getString(R.string.group_info_nickname);
        target.strNotice = res.getString(R.string.group_info_notice);
        target.strHistory = res.getString(R.string.person_info_history);
        target.strFile = res.getString(R.string.group_info_file);
        target.strTop = res.getString(R.string.group_info_top);
        target.strShield = res.getString(R.string.group_info_shield);
        target.strClear = res.getString(R.string.group_info_clear);
        target.strExitGroup = res.getString(R.string.group_info_exit_group);
        target.strDelGroup = res.getString(R.string.group_info_del_group);
        target.strSetManager = res.getString(R.string.group_info_set_manager);
        target.strChangeOwner = res.getString(R.string.group_info_change_owner);
        target.strSure = res.getString(R.string.group_info_sure);
        target.strDelGroupTitle = res.getString(R.string.group_info_del_group_title);
        target.strExitGroupTitle = res.getString(R.string.group_info_exit_group_title);
        target.strClearTitle = res.getString(R.string.group_info_clear_title);
        target.strClearSure = res.getString(R.string.group_info_clear_sure);
        target.strBanGroupFile = res.getString(R.string.ace_client_ban_group_file);
        target.strBanned = res.getString(R.string.group_inf_banned);
        target.strBannedHint = res.getString(R.string.group_info_banned_hint);
        target.strIssueSuccess = res.getString(R.string.group_notice_issue_success);
        target.strIssueFailed = res.getString(R.string.group_notice_issue_failed);
        target.strEmptyMember = res.getString(R.string.group_notice_member_empty);
        target.strOperationError = res.getString(R.string.operation_error);
    }

    @Override
    public void unbind() {
        QDGroupInfoActivity target = this.target;
        // Fails fast on a second unbind rather than calling setOnClickListener on bound fields
        // that were already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view fields are nulled here, so the activity keeps its string fields.
        target.viewTitle = null;
        target.viewInfo = null;
        target.viewName = null;
        target.viewDesc = null;
        target.viewNickName = null;
        target.viewNotice = null;
        target.viewHistory = null;
        target.viewFile = null;
        target.viewTop = null;
        target.viewShield = null;
        target.viewBanned = null;
        target.viewClear = null;
        target.tvGroupBtn = null;
        target.viewSetManager = null;
        target.viewChangeOwner = null;
        target.ivSpace = null;
        target.gvList = null;
        target.viewPlace = null;
        target.ivHeader = null;
        target.ivType = null;
        target.ivUser = null;
        target.ivBook = null;
        target.ivHead = null;
        target.ivHeadArrow = null;

        // Listeners are removed through the bound* copies because the activity fields were just
        // nulled. viewTop, viewShield, viewPlace, ivHeader, ivSpace and ivHeadArrow have no
        // listener and are skipped.
        boundViewInfo.setOnClickListener(null);
        boundViewInfo = null;
        boundViewName.setOnClickListener(null);
        boundViewName = null;
        boundViewDesc.setOnClickListener(null);
        boundViewDesc = null;
        boundViewNickName.setOnClickListener(null);
        boundViewNickName = null;
        boundViewNotice.setOnClickListener(null);
        boundViewNotice = null;
        boundViewHistory.setOnClickListener(null);
        boundViewHistory = null;
        boundViewFile.setOnClickListener(null);
        boundViewFile = null;
        boundViewBanned.setOnClickListener(null);
        boundViewBanned = null;
        boundViewClear.setOnClickListener(null);
        boundViewClear = null;
        boundTvGroupBtn.setOnClickListener(null);
        boundTvGroupBtn = null;
        boundViewSetManager.setOnClickListener(null);
        boundViewSetManager = null;
        boundViewChangeOwner.setOnClickListener(null);
        boundViewChangeOwner = null;
        ((AdapterView<?>) boundGvList).setOnItemClickListener(null);
        // The grid needs the AdapterView cast again, since boundGvList is stored as a plain View.
        boundGvList = null;
        boundIvType.setOnClickListener(null);
        boundIvType = null;
        boundIvUser.setOnClickListener(null);
        boundIvUser = null;
        boundIvBook.setOnClickListener(null);
        boundIvBook = null;
        boundIvHead.setOnClickListener(null);
        boundIvHead = null;
        // The back view is reachable only through boundTitleBack, as it has no activity field.
        boundTitleBack.setOnClickListener(null);
        boundTitleBack = null;
    }
}
