/*
 * Shows one hot-focus topic with its web content, paged comments and read users. initData takes
 * the topic id from the intent, then requests the read-user list and the topic detail. Every
 * response returns through requestCallBack into doLogic, which switches on the command id: 0 is
 * the detail, 1 a comment page, 2 an added reply, 3 a praise, and 4 the read users. The two pager
 * pages, a WebView and an expandable comment list, are built only after the detail arrives,
 * because both read hotFocusDetailBean. Replies and praises start in setOnClick or onClick, post
 * to the server, and then reload comments from page 1.
 */
package com.gartevik.ihold_zxztc.activity.application.hotfocus;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gavin.giframe.ui.BindView;
import com.gavin.giframe.utils.GIDensityUtil;
import com.gavin.giframe.utils.GILogUtil;
import com.gavin.giframe.utils.GIStringUtil;
import com.gavin.giframe.widget.GITextView;
import com.google.android.material.tabs.TabLayout;
import com.eldanix.base.QDClient;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.qd.eldanix.activity.QDGroupChatActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.gartevik.ihold_zxztc.ApiManager;
import com.gartevik.ihold_zxztc.BaseInterface;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.activity.H5WebViewActivity;
import com.gartevik.ihold_zxztc.activity.base.BaseActivity;
import com.gartevik.ihold_zxztc.activity.netmeet.NetMeetDetailActivity;
import com.gartevik.ihold_zxztc.adapter.HotReadUserListAdapter;
import com.gartevik.ihold_zxztc.adapter.Hot_Comment_ExLVAdapter;
import com.gartevik.ihold_zxztc.adapter.ViewPagerAdapter;
import com.gartevik.ihold_zxztc.bean.CommentDetailBean;
import com.gartevik.ihold_zxztc.bean.HotFocusDetailBean;
import com.gartevik.ihold_zxztc.bean.HotReadUserBean;
import com.gartevik.ihold_zxztc.bean.ReplyBean;
import com.gartevik.ihold_zxztc.utils.DefineUtil;
import com.gartevik.ihold_zxztc.utils.Utils;
import com.gartevik.ihold_zxztc.view.MyTabLayout;
import com.gartevik.ihold_zxztc.view.dialog.HotFocusDialog;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import skin.support.content.res.SkinCompatResources;

/**
 * 热点关注详情
 */
public class HotFocusDetailActivity extends BaseActivity implements BaseInterface {
    @BindView(id = R.id.tv_title)
    private TextView tvTitle;
    @BindView(id = R.id.tv_date)
    private TextView tvDate;
    @BindView(id = R.id.tv_pub)
    private TextView tvPub;
    /**
     * Holds the replies of the latest comment-page response and is reassigned in doLogic case 1.
     * Only its contents at initItemView time go straight into the adapter; later pages reach the
     * adapter through clearData and addCommentBean.
     */
    private ArrayList<ReplyBean> commentList = new ArrayList<>();
    /**
     * Pager pages in order: index 0 is the content WebView and index 1 is the comment list. It is
     * cleared before initTab rebuilds the pages.
     */
    private ArrayList<View> mViews = new ArrayList<>();
    /**
     * Tab titles, one per page, in the same order as mViews and used by the pager adapter.
     */
    private ArrayList<String> tabList = new ArrayList<>();
    @BindView(id = R.id.tab_layout)
    private MyTabLayout tabLayout;
    @BindView(id = R.id.view_pager)
    private ViewPager viewPager;
    /**
     * These three are created by initItemView for the comment page, so they stay null until the
     * topic detail has arrived; doLogic case 1 depends on them.
     */
    private ExpandableListView expandableListView;
    private SmartRefreshLayout refreshLayout;
    private Hot_Comment_ExLVAdapter adapter;
    @BindView(id = R.id.detail_page_do_comment, click = true)
    private TextView etEdit;
    /**
     * Topic id from the intent extras, sent with every request; it stays "" when no extras are
     * present.
     */
    private String strId = "";//传过来的id
    /**
     * "-1" marks a top-level comment. It is set to a group reply's id while replying and reset to
     * "-1" after a reply succeeds; commitReply sends it as strParentId.
     */
    private String strReplyParentId = "-1";//评论父Id
    private String comment = "";//评论内容
    /**
     * Group position of the comment being answered, or -1 when none is selected.
     */
    private int curReplyPosition = -1;//当前选中的回复位置
    private String isZan = "0";
    /**
     * One-based comment page number. It is incremented on load-more and reset to 1 on refresh and
     * after a reply or praise.
     */
    private int intCurPage = 1;
    @BindView(id = R.id.tv_zan_count)
    private TextView tvZanCount;
    @BindView(id = R.id.tv_comment_count)
    private TextView tvCommentCount;
    /**
     * Null until the cmdId 0 response; initTab, setBtnData and the button handlers read it.
     */
    private HotFocusDetailBean hotFocusDetailBean;
    @BindView(id = R.id.tv_count)
    private TextView tvCount;
    @BindView(id = R.id.rv_user)
    private RecyclerView rvUser;
    private HotReadUserListAdapter hotReadUserListAdapter;
    @BindView(click = true, id = R.id.tv_more_user)
    private TextView tvMoreUser;
    @BindView(id = R.id.tv_empty)
    private TextView tvEmpty;
    @BindView(id = R.id.ll_edit)
    private LinearLayout llEdit;
    @BindView(id = R.id.ll_read)
    private LinearLayout llRead;
    @BindView(click = true, id = R.id.tv_group)
    private GITextView tvGroup;
    @BindView(click = true, id = R.id.tv_meet)
    private GITextView tvMeet;
    @BindView(click = true, id = R.id.tv_live)
    private GITextView tvLive;
    @BindView(click = true, id = R.id.tv_back)
    private GITextView tvBack;
    @BindView(click = true, id = R.id.tv_more)
    private GITextView tvMore;
    private PopupWindow optionWindow;
    /**
     * A new dialog is created on each comment or reply tap. onActivityResult and commitReply read
     * its selected images, so they expect a dialog to exist.
     */
    private HotFocusDialog myDialog;
    /**
     * Group chat id copied from the topic detail and used by the group button.
     */
    private String strGroupId = "";
    @BindView(click = true, id = R.id.tv_add_img)
    private TextView tvAddImg;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 图片选择结果回调（188 为图片选择请求码）
        if (resultCode == RESULT_OK && requestCode == 188) {
            myDialog.getLlImg().setVisibility(View.VISIBLE);
            myDialog.setSelectList(PictureSelector.obtainMultipleResult(data));// 图片选择结果回调
            // Only the first selection is previewed, from its compressed path, which is the same
            // file commitReply uploads.
            LocalMedia media = (LocalMedia) myDialog.getSelectList().get(0);
            Glide.with(activity).load(media.getCompressPath()).centerCrop()
                    .placeholder(R.color.image_color).diskCacheStrategy(DiskCacheStrategy.ALL).into(myDialog.getImageView());
        }
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_focus_detail);
    }

    @Override
    public void initData() {
        super.initData();
        // cmdId is the second argument given to doRequestNormal, so doLogic can tell apart the
        // five request kinds sharing this callback.
        requestCallBack = new requestCallBack() {
            @Override
            public void onSuccess(Object result, int cmdId) {
                doLogic(cmdId, result);
            }
        };
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            strId = bundle.getString("strId");
        }
        // The read-user adapter is installed before its request is sent, so case 4 in doLogic can
        // call setList on it.
        initReadUser();
        getReadUserList();
        // Opens the loading dialog; doLogic closes it on whichever response arrives.
        getData();
    }

    /**
     * Selecting a tab moves the pager and highlights that tab's text. Unselecting restores the
     * font_title colour and removes the underline. Both rely on the custom view with tv_tab that
     * initTab attaches; without it, getCustomView returns null.
     */
    TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            viewPager.setCurrentItem(tab.getPosition());
            View tabView = tab.getCustomView();
            TextView textView = tabView.findViewById(R.id.tv_tab);
            setSelectedTabTextView(textView);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            //设置未被选中的TabNormal
            View tabView = tab.getCustomView();
            TextView textView = tabView.findViewById(R.id.tv_tab);
            textView.setTextColor(getResources().getColor(R.color.font_title));
            Drawable drawableDown = SkinCompatResources.getDrawable(activity, R.drawable.shape_tab_bline_select);
            drawableDown.setBounds(0, GIDensityUtil.dip2px(activity, 5), drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
            textView.setCompoundDrawables(null, null, null, null);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    /**
     * Builds one page per title, installs the pager adapter and links the tab layout to the pager.
     * setupWithViewPager recreates the tabs from the adapter titles, so the custom tab views are
     * attached in the loop after it.
     */
    private void initTab() {
        tabLayout.removeAllTabs();
        mViews.clear();
        //设置TabItem的数据
        tabList.add("内容");
        tabList.add("评论");
        for (int i = 0; i < tabList.size(); i++) {
            initItemView(i);
        }
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter((List) mViews, (List) tabList);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // With a single page, the tab strip is hidden and its title becomes the header title.
        if (tabList.size() == 1) {
            tabLayout.setVisibility(View.GONE);
            setHeadTitle(tabList.get(0));

        }
        for (int i = 0; i < tabList.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            View tabView = View.inflate(this, R.layout.view_tab_meet, null);
            GITextView tvTab = tabView.findViewById(R.id.tv_tab);
            tvTab.setText(tabList.get(i));
            tvTab.setTextColor(getResources().getColor(R.color.font_title));
            // Tab 0 starts selected, so it is styled here directly. The selection listener is
            // added afterwards and would not run for this initial state.
            if (i == 0) {
                setSelectedTabTextView(tvTab);
            }
            tab.setCustomView(tabView);
        }
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
        viewPager.setCurrentItem(0);
        // Only onPageSelected acts: page 1 (comments) hides the read-user block and any other page
        // shows it. The scroll callbacks do nothing.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //评论页隐藏已读用户
                if (position == 1) {
                    llRead.setVisibility(View.GONE);
                } else {
                    llRead.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 选中UI
     *
     * @param textView
     */
    private void setSelectedTabTextView(TextView textView) {
        //Select
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        // Colour and drawable come through SkinCompatResources, so the highlight follows the
        // active skin.
        textView.setTextColor(SkinCompatResources.getColor(activity, R.color.view_head_bg));
        Drawable drawableDown = SkinCompatResources.getDrawable(activity, R.drawable.shape_tab_bline_select);
        // setCompoundDrawables draws nothing unless bounds are set, so the underline gets explicit
        // bounds starting 5dp down and sized to the drawable's minimum width and height.
        drawableDown.setBounds(0, GIDensityUtil.dip2px(activity, 5), drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
        textView.setCompoundDrawables(null, null, null, drawableDown);
    }

    private void initReadUser() {
        hotReadUserListAdapter = new HotReadUserListAdapter(activity);
        // Read-user avatars are laid out four per row.
        rvUser.setLayoutManager(new GridLayoutManager(activity, 4));
        rvUser.setAdapter(hotReadUserListAdapter);
    }

    //初始化Item的View
    private void initItemView(int position) {
        View pageView;
        // Page 0 loads the topic's content URL as formatted by Utils.formatFileUrl. This needs
        // hotFocusDetailBean, which is why initTab is called only from doLogic case 0.
        if (position == 0) {
            pageView = LayoutInflater.from(activity).inflate(R.layout.view_webview, null);
            WebView webView = pageView.findViewById(R.id.webview);
            initWebView(webView);
            webView.loadUrl(Utils.formatFileUrl(activity, hotFocusDetailBean.getStrContentUrl()));
        } else {
            pageView = LayoutInflater.from(activity).inflate(R.layout.view_expanlistview, null);
            // tvEmpty was bound from the activity layout and is re-pointed here at this page's
            // empty view, so later visibility changes in doLogic act on the comment page.
            tvEmpty = pageView.findViewById(R.id.tv_empty);
            refreshLayout = pageView.findViewById(R.id.refreshLayout);
            expandableListView = pageView.findViewById(R.id.detail_page_lv_comment);
            // The adapter is given the topic's intIsCanComment flag together with the current
            // list.
            adapter = new Hot_Comment_ExLVAdapter(activity, commentList, hotFocusDetailBean.getIntIsCanComment());
            expandableListView.setAdapter(adapter);
            for (int i = 0; i < commentList.size(); i++) {
                expandableListView.expandGroup(i);
            }
            // Returning true consumes group taps, so groups cannot be collapsed by the user;
            // doLogic keeps them expanded.
            expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    return true;
                }
            });
            // Load-more advances the page before requesting it. Refresh goes back to page 1, so
            // doLogic case 1 clears the adapter before adding.
            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    intCurPage++;
                    getCommentList();
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    intCurPage = 1;
                    getCommentList();
                }
            });
        }
        mViews.add(pageView);
    }

    private void initWebView(WebView webView) {
        // Enables JavaScript, DOM storage, zoom and a wide viewport so pages fit the screen; the
        // initial scale is 75 percent.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);//设置支持JavaScript
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过js打开新的页面
        settings.setBuiltInZoomControls(true);//支持缩放
        settings.setUseWideViewPort(true);//设置webview推荐使用的窗口，使html界面自适应屏幕
        settings.setDomStorageEnabled(true);   //设置DOM存储已启用*****
        webView.requestDisallowInterceptTouchEvent(true);//禁止父控件拦截触摸事件
        // Lets scripts in file URLs read content from any origin.
        settings.setAllowUniversalAccessFromFileURLs(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setLongClickable(true);
        webView.setInitialScale(75);
        settings.setSupportZoom(true);//设置可以支持缩放
        // Consuming long presses stops the WebView's default long-press handling, such as text
        // selection.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
    }

    private void getData() {
        // Detail request, answered as cmdId 0.
        prgDialog.showLoadDialog();
        textParamMap = new HashMap<>();
        textParamMap.put("strId", strId);
        doRequestNormal(ApiManager.getInstance().HotAttentionViewInfoServlet(textParamMap), 0);
    }

    private void getCommentList() {
        textParamMap = new HashMap<>();
        textParamMap.put("strId", strId);
        // Page size is 10, the same value doLogic case 1 uses to decide whether more pages exist.
        textParamMap.put("intPageSize", String.valueOf(10));
        textParamMap.put("intCurPage", intCurPage + "");
        doRequestNormal(ApiManager.getInstance().HotAttentionReplyListServlet(textParamMap), 1);
    }

    /**
     * 回复评论
     */
    private void commitReply(String strId, String comment, String strRepliedUserId, String strRepliedUserName, String strReplyParentId) {
        // strParentId carries the field, "-1" or the group reply's id, while the strReplyParentId
        // key carries the parameter. For example, answering child C under group G sends
        // strParentId = G's id and strReplyParentId = C's id, plus C's author id and name.
        textParamMap = new HashMap<>();
        textParamMap.put("strParentId", this.strReplyParentId);
        textParamMap.put("strReplyParentId", strReplyParentId);
        textParamMap.put("strHotAttentionId", strId);
        textParamMap.put("strRepliedUserId", strRepliedUserId);
        textParamMap.put("strRepliedUserName", strRepliedUserName);
        try {
            // If encoding throws, strReplyContent is left out of the map and the request still
            // goes out.
            textParamMap.put("strReplyContent", URLEncoder.encode(comment, "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // When an image was picked, only the first selection is sent as a multipart part;
        // otherwise the text-only overload is used. Both report as cmdId 2.
        if (myDialog.getSelectList().size() > 0) {
            List<File> fileList = new ArrayList<>();
            LocalMedia media = (LocalMedia) myDialog.getSelectList().get(0);
            File file = new File(media.getCompressPath());
            fileList.add(file);
            List<MultipartBody.Part> partList = Utils.filesToMultipartBodyParts(fileList);
            doRequestNormal(ApiManager.getInstance().AddHotAttentionReply(partList, textParamMap), 2);
        } else {
            doRequestNormal(ApiManager.getInstance().AddHotAttentionReply(textParamMap), 2);
        }
    }

    /**
     * 回复点赞
     */
    private void commitZan(String strReplyType, String commentId) {
        // Sends the topic id and the tapped comment's id; the response is handled as cmdId 3.
        textParamMap = new HashMap<>();
        textParamMap.put("strHotAttentionId", strId);
        textParamMap.put("strHotAttentionCommentId", commentId);
        doRequestNormal(ApiManager.getInstance().AddOrDelRecordServlet(textParamMap), 3);
    }

    /**
     * 获取已读用户列表
     */
    private void getReadUserList() {
        textParamMap = new HashMap<>();
        textParamMap.put("strHotAttentionId", strId);
        // Requests the readers of this topic with strReplyType "0"; the response is handled as
        // cmdId 4.
        textParamMap.put("strReplyType", "0");
        doRequestNormal(ApiManager.getInstance().ViewHotAttentionReplyServlet(textParamMap), 4);
    }

    private void doLogic(int cmdId, Object result) {
        // The progress dialog is closed for every command, including those that did not open it.
        prgDialog.closePrgDialog();
        switch (cmdId) {
            case 0:
                hotFocusDetailBean = (HotFocusDetailBean) result;
                tvTitle.setText(hotFocusDetailBean.getStrTitle());
                tvDate.setText("截止时间：" + hotFocusDetailBean.getStrEndDate());
                tvPub.setText("发布时间：" + hotFocusDetailBean.getStrPubDate());
                tvZanCount.setText(hotFocusDetailBean.getIntPraiseNum() + "");
                tvCommentCount.setText(hotFocusDetailBean.getIntCommentsNum() + "");
                strGroupId = hotFocusDetailBean.getStrGroupId();
                // Flags are strings compared with "1". Any other value, including null, hides the
                // feature.
                if ("1".equals(hotFocusDetailBean.getIntIsCanComment())) {
                    llEdit.setVisibility(View.VISIBLE);
                } else {
                    llEdit.setVisibility(View.GONE);
                }
                // When none of live, meeting or group is open, the more button becomes INVISIBLE
                // and still keeps its space.
                if ("1".equals(hotFocusDetailBean.getIntIsOpenLive())
                        || "1".equals(hotFocusDetailBean.getIntIsOpenVideoConference())
                        || "1".equals(hotFocusDetailBean.getIntIsOpenGroup())) {
                } else {
                    tvMore.setVisibility(View.INVISIBLE);
                }
                // initTab must run first, since it creates the refresh layout and adapter that the
                // comment response uses.
                initTab();
                getCommentList();
                setBtnData();
                break;
            case 1://获取评论列表
                // Both indicators are stopped, whichever gesture started the request.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                CommentDetailBean bean = (CommentDetailBean) result;
                commentList = bean.getReplyList();
                if (commentList == null || commentList.size() == 0) {
                    // An empty later page leaves a filled list visible. For example, page 3
                    // returning nothing while the adapter holds 20 groups changes nothing.
                    if (intCurPage == 1 || adapter.getGroupCount() == 0) {
                        tvEmpty.setVisibility(View.VISIBLE);
                        expandableListView.setVisibility(View.GONE);
                    }
                } else {
                    if (intCurPage == 1) {
                        // Page 1 replaces the adapter's data, and later pages are appended.
                        adapter.clearData();
                    }
                    adapter.addCommentBean(commentList);
                    adapter.notifyDataSetChanged();
                    tvEmpty.setVisibility(View.GONE);
                    expandableListView.setVisibility(View.VISIBLE);
                }
                // Pages hold 10 items, the same size sent in getCommentList. For example, page 3
                // with intAllCount 25 gives 30 >= 25, so load-more is switched off. A total of
                // exactly 20 on page 2 gives 20 >= 20, so no further request is made.
                if (intCurPage * 10 >= bean.getIntAllCount()) {
                    refreshLayout.setNoMoreData(true);
                }
                // Every group is expanded again, including newly added ones, because taps cannot
                // expand them.
                for (int i = 0; i < adapter.getGroupCount(); i++) {
                    expandableListView.expandGroup(i);
                }
                break;
            case 2://添加回复
                ReplyBean replyBean = (ReplyBean) result;
                // A server message, when present, is shown as a toast.
                if (GIStringUtil.isNotBlank(replyBean.getStrMsg())) {
                    showToast(replyBean.getStrMsg());
                }
                SpannableString hint = new SpannableString("请输入您的观点");
                etEdit.setHint(hint);
                etEdit.setText("");
                strReplyParentId = "-1";//清空
                curReplyPosition = -1;
                // Sets the shared DefineUtil.isNeedRefresh flag after a successful reply.
                DefineUtil.isNeedRefresh = true;
                if (myDialog.isVisible()) {
                    myDialog.dismiss();
                }
                // The comment list is reloaded from page 1; until it returns, the empty state
                // follows the items already in the adapter.
                intCurPage = 1;
                getCommentList();
                if (adapter.getGroupCount() == 0) {
                    tvEmpty.setVisibility(View.VISIBLE);
                    expandableListView.setVisibility(View.GONE);
                } else {
                    tvEmpty.setVisibility(View.GONE);
                    expandableListView.setVisibility(View.VISIBLE);
                }
                break;
            case 3://点赞
                // The praise was on a comment, so the comment list is reloaded to show its new
                // count and state; the topic's own count is left as it is.
                intCurPage = 1;
                getCommentList();
                DefineUtil.isNeedRefresh = true;
                break;
            case 4://用户列表
                HotReadUserBean userBean = (HotReadUserBean) result;
                // A read count of zero or less hides the read-user block.
                if (userBean.getReadNum() <= 0) {
                    llRead.setVisibility(View.GONE);
                } else {
                    llRead.setVisibility(View.VISIBLE);
                    tvCount.setText("已读:" + userBean.getReadNum());
                    hotReadUserListAdapter.setList(userBean.getHotAttentionReplies());
                }
                break;
        }
    }

    /**
     * Each of the group, meeting and live buttons is shown with its click handler only when its
     * flag is "1"; otherwise it is GONE.
     */
    private void setBtnData() {
        if ("1".equals(hotFocusDetailBean.getIntIsOpenGroup())) {
            tvGroup.setVisibility(View.VISIBLE);
            tvGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Group chat opens only while QDClient reports online. It passes the group id
                    // with isUser false; otherwise a toast is shown.
                    if (QDClient.getInstance().isOnline()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("chatId", strGroupId);
                        bundle.putBoolean("isUser", false);
                        showActivity(activity, QDGroupChatActivity.class, bundle);
                    } else {
                        showToast("IM未初始化成功，请联系管理员");
                    }
                }
            });
        } else {
            tvGroup.setVisibility(View.GONE);
        }
        if ("1".equals(hotFocusDetailBean.getIntIsOpenVideoConference())) {
            tvMeet.setVisibility(View.VISIBLE);
            tvMeet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With one or more meetings in the list, the meeting list screen opens;
                    // otherwise the single meeting detail opens by strMeetId.
                    if (hotFocusDetailBean.getVideoMeetingList() != null && hotFocusDetailBean.getVideoMeetingList().size() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("objList", hotFocusDetailBean.getVideoMeetingList());
                        showActivity(activity, HotFocusMeetListActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("strId", hotFocusDetailBean.getStrMeetId());
                        showActivity(activity, NetMeetDetailActivity.class, bundle);
                    }
                }
            });
        } else {
            tvMeet.setVisibility(View.GONE);

        }
        if ("1".equals(hotFocusDetailBean.getIntIsOpenLive())) {
            tvLive.setVisibility(View.VISIBLE);
            tvLive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // Live opens the live URL in the web view screen with the header title "直播".
                    bundle.putString("strUrl", hotFocusDetailBean.getStrLiveUrl());
                    bundle.putString("headTitle", "直播");
                    showActivity(activity, H5WebViewActivity.class, bundle);
                }
            });
        } else {
            tvLive.setVisibility(View.GONE);
        }
    }

    @Override
    public void backgroundAlpha(float v) {
        // Dims or restores the whole window by setting its alpha, where 1 is fully opaque.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = v;
        getWindow().setAttributes(lp);
    }

    @Override
    public void setOnClick(Object object, View v, int position) {

        switch (v.getId()) {
            case R.id.ll_reply:// 回复评论
                ReplyBean bean = (ReplyBean) object;
                String comment = getString(R.string.string_reply) + "@" + bean.getStrReplyUserName();
                SpannableString hint = new SpannableString(comment);
                // Answering a group reply makes that reply the parent. commitReply gets blank
                // replied-user fields and this reply's id as strReplyParentId.
                curReplyPosition = position;
                strReplyParentId = bean.getStrReplyId();
                myDialog = new HotFocusDialog();
                myDialog.setMyHint(hint.toString());
                myDialog.setOnItemClickListener(new HotFocusDialog.onItemClickListener() {
                    @Override
                    public void onItemClick(View view, EditText etEditText, String content) {
                        // Submitting is allowed when the text is not blank or an image is
                        // selected; otherwise a toast asks for content.
                        if (GIStringUtil.isNotBlank(content) || myDialog.getSelectList().size() > 0) {
                            etEditText.setEnabled(true);
                            etEditText.setFocusable(true);
                            etEditText.setFocusableInTouchMode(true);
                            etEditText.requestFocus();
                            HotFocusDetailActivity.this.comment = content;
                            commitReply(strId, HotFocusDetailActivity.this.comment, "", "", bean.getStrReplyId());
                        } else {
                            showToast(getString(R.string.string_please_enter_comments));
                            return;
                        }
                    }
                });
                myDialog.show(getFragmentManager(), "dialog");
                break;
            case R.id.ll_reply_child:// 回复评论跟评
                ReplyBean replyBean = (ReplyBean) object;
                String replyContent = getString(R.string.string_reply) + "@" + replyBean.getStrReplyUserName();
                SpannableString spannableString = new SpannableString(replyContent);
                curReplyPosition = position;
                // 获得父辈item的bean对象，取出ID
                strReplyParentId = ((ReplyBean) adapter.getGroup(position)).getStrReplyId();
                myDialog = new HotFocusDialog();
                myDialog.setMyHint(spannableString.toString());
                myDialog.setOnItemClickListener(new HotFocusDialog.onItemClickListener() {
                    @Override
                    public void onItemClick(View view, EditText etEditText, String content) {
                        if (GIStringUtil.isNotBlank(content) || myDialog.getSelectList().size() > 0) {
                            etEditText.setEnabled(true);
                            etEditText.setFocusable(true);
                            etEditText.setFocusableInTouchMode(true);
                            etEditText.requestFocus();
                            HotFocusDetailActivity.this.comment = content;
                            commitReply(strId, HotFocusDetailActivity.this.comment, replyBean.getStrReplyUserId(),
                                    replyBean.getStrReplyUserName(), replyBean.getStrReplyId());
                        } else {
                            showToast(getString(R.string.string_please_enter_comments));
                            return;
                        }
                    }
                });
                myDialog.show(getFragmentManager(), "dialog");
                break;
            case R.id.ll_zan:
                ReplyBean rb = (ReplyBean) object;
                // Stores the comment's current praise state before the request is sent.
                isZan = rb.getLoginUserPraiseState();//点赞
                commitZan("", rb.getStrReplyId());
                break;
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.detail_page_do_comment:
            // Both views open a new top-level comment dialog. The add-image view also presses the
            // dialog's own add-image button after 1000 ms, once the dialog has shown.
            case R.id.tv_add_img:
                myDialog = new HotFocusDialog();
                // Resets any parent id left from an unsent reply, so this comment is posted as
                // top-level.
                strReplyParentId = "-1";
                comment = "";
                myDialog.setMyHint("请输入您的观点");
                myDialog.setOnItemClickListener(new HotFocusDialog.onItemClickListener() {
                    @Override
                    public void onItemClick(View view, EditText etEditText, String content) {
                        GILogUtil.e("s====", content);
                        if (GIStringUtil.isNotBlank(content) || myDialog.getSelectList().size() > 0) {
                            etEditText.setEnabled(true);
                            etEditText.setFocusable(true);
                            etEditText.setFocusableInTouchMode(true);
                            etEditText.requestFocus();
                            HotFocusDetailActivity.this.comment = content;
                            // Empty replied-user and reply-parent values mark a top-level comment.
                            commitReply(strId, HotFocusDetailActivity.this.comment, "", "", "");
                        } else {
                            showToast(getResources().getString(R.string.string_please_enter_comments));
                        }
                    }
                });
                myDialog.show(getFragmentManager(), "dialog");
                if (view.getId() == R.id.tv_add_img) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            myDialog.getTvAddImg().performClick();
                        }
                    }, 1000);
                }
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_more_user:
                Bundle bundle = new Bundle();
                bundle.putString("strId", strId);
                // The title is passed only once the detail has loaded; otherwise an empty name is
                // sent.
                bundle.putString("strName", hotFocusDetailBean != null ? hotFocusDetailBean.getStrTitle() : "");
                showActivity(activity, HotReadUserListActivity.class, bundle);
                break;
        }
    }

}
