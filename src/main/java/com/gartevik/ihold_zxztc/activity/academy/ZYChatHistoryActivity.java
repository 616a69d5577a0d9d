/*
 * Shows one group's chat history as a list that loads 10 messages per page and can be filtered by
 * keyword, sender name and time. initData reads the group and chat ids from the launching intent
 * and loads page 1. Searches, pull-to-refresh and load-more reset or advance intCurPage, then call
 * getList. getList sends the current filter fields to the server with tag 0, and the success
 * callback hands the result to doLogic, which fills or extends the adapter. The back button and
 * back key first clear the name and time filters, and only close the screen when neither is set.
 * The screen also pins and unpins messages through QDSelfInfoManager and keeps topIdList in step
 * with each success.
 */
package com.gartevik.ihold_zxztc.activity.academy;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gavin.giframe.ui.BindView;
import com.gavin.giframe.utils.GIDateUtils;
import com.gavin.giframe.utils.GIStringUtil;
import com.gavin.giframe.utils.GIUtil;
import com.google.gson.JsonObject;
import com.eldanix.base.callback.QDResultCallBack;
import com.eldanix.base.dao.QDGroupMember;
import com.eldanix.base.dao.QDMessage;
import com.eldanix.base.databases.QDGroupMemberHelper;
import com.eldanix.base.manager.QDSelfInfoManager;
import com.qd.eldanix.activity.QDSearchActivity;
import com.qd.eldanix.util.QDUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.gartevik.ihold_zxztc.ApiManager;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.activity.base.BaseActivity;
import com.gartevik.ihold_zxztc.adapter.ZYChatHistoryListAdapter;
import com.gartevik.ihold_zxztc.bean.chat.ZYHistoryMessageListData;
import com.gartevik.ihold_zxztc.utils.OptionSearch;
import com.gartevik.ihold_zxztc.utils.Utils;
import com.gartevik.ihold_zxztc.view.ClearEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ZYChatHistoryActivity extends BaseActivity {

    @BindView(id = R.id.recyclerView)
    private RecyclerView recyclerView;
    @BindView(id = R.id.refreshLayout)
    private SmartRefreshLayout refreshLayout;

    private ZYChatHistoryListAdapter adapter;

    /**
     * Keyword filter, sent on every request. It is set by the search screen's result, by the IME
     * search action or by the OptionSearch callback, and it is not cleared by back.
     */
    private String strKeyValue = "";

    @BindView(id = R.id.et_search)
    private ClearEditText etSearch;
    @BindView(id = R.id.ll_search)
    private LinearLayout llSearch;
    @BindView(id = R.id.tv_cancel, click = true)
    private TextView tvCancel;

    /**
     * Sender name filter, added to the request only when non-empty; non-blank strName or strTime
     * means a filter that back clears before leaving.
     */
    private String strName = "";
    /**
     * Time filter, always sent, even when empty.
     */
    private String strTime = "";

    /**
     * 1-based page number; page size is fixed at 10 in getList and doLogic.
     */
    private int intCurPage = 1;

    @BindView(id = R.id.iv_go_top, click = true)
    private ImageView ivGoTop;

    /**
     * Ids of pinned messages, taken from the intent extra and updated after each pin or unpin
     * succeeds.
     */
    private ArrayList<String> topIdList;

    /**
     * strGroupId is sent to the server as strQIDAId; strChatId is used for the search screen,
     * member lookup and pin calls.
     */
    private String strGroupId, strQIDAId = "", strChatId = "";


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 matches the search screen started from the search button in onClick.
        if (resultCode == RESULT_OK && requestCode == 0) {
            String contentText = data.getStringExtra("titleName");
            if (GIStringUtil.isNotEmpty(contentText)) {
                strKeyValue = contentText;
            }
            String strSearchUser = data.getStringExtra("groupMember");
            if (GIStringUtil.isNotEmpty(strSearchUser)) {
                strName = strSearchUser;
            }
            // A time of 0 means the extra is absent, so strTime keeps its old value; otherwise the
            // milliseconds are divided by 1000 before formatting, e.g. 1500000 becomes 1500.
            long messageTime = data.getLongExtra("messageTime", 0);
            if (messageTime != 0) {
                strTime = GIDateUtils.formatDate(messageTime / 1000);
            }
            // 新的筛选从第 1 页起，结果替换旧列表
            intCurPage = 1;
            getList(true);

        }
    }


    @Override
    public void setRootView() {
        isShowBackBtn = true;
        setContentView(R.layout.activity_zylist);
    }

    @Override
    public void initData() {
        super.initData();
        // All successful requests from doRequestNormal arrive here and are routed to doLogic by
        // their tag.
        requestCallBack = new requestCallBack() {
            @Override
            public void onSuccess(Object successValue, int tag) {
                doLogic(tag, successValue);
            }
        };

        setHeadTitle("聊天记录");
        //搜索按钮
        goto_Button.setText(getResources().getString(R.string.font_search));
        goto_Button.setVisibility(View.VISIBLE);

        // getExtras() is dereferenced directly, so the launching intent must carry extras.
        strGroupId = getIntent().getExtras().getString("strGroupId", "");
        strChatId = getIntent().getExtras().getString("strChatId", "");
        topIdList = getIntent().getStringArrayListExtra("topIdList");

        adapter = new ZYChatHistoryListAdapter(activity);

        recyclerView.setAdapter(adapter);
        Utils.initEasyRecyclerView(activity, recyclerView, false, false, R.color.main_bg, 0.5f, 0);
        // First load of page 1, with the loading dialog shown.
        getList(true);

        // While a name or time filter is set, back removes both filters and reloads page 1 instead
        // of finishing; the keyword filter stays in place.
        back_Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GIStringUtil.isNotBlank(strName) || GIStringUtil.isNotBlank(strTime)) {
                    strName = "";
                    strTime = "";
                    intCurPage = 1;
                    getList(false);
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_goto:
                Intent intent = new Intent(activity, QDSearchActivity.class);
                intent.putExtra("searchType", QDSearchActivity.TYPE_GROUP_HISTORY);
                intent.putExtra("chatId", strChatId);
                // Result comes back to onActivityResult with request code 0.
                startActivityForResult(intent, 0);
                break;
            case R.id.iv_go_top:
                recyclerView.scrollToPosition(0);
                break;
        }

        super.onClick(view);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Mirrors the back button: clears the filters and reloads, and skips super so the
            // activity is not closed.
            if (GIStringUtil.isNotBlank(strName) || GIStringUtil.isNotBlank(strTime)) {
                strName = "";
                strTime = "";
                intCurPage = 1;
                getList(false);
                return false;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setListener() {
        super.setListener();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Next page; doLogic appends it because intCurPage is above 1.
                intCurPage++;
                getList(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, so doLogic replaces the list.
                intCurPage = 1;
                getList(false);
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    strKeyValue = etSearch.getText().toString();
                    // A blank keyword only closes the soft keyboard; the request still runs, now
                    // with an empty keyword.
                    if (!GIStringUtil.isNotBlank(strKeyValue)) {
                        GIUtil.closeSoftInput(activity);
                    }
                    intCurPage = 1;
                    getList(false);
                    return true;
                }
                return false;
            }
        });
        // Same path as the IME search action, driven by the search box's own keyword callback.
        etSearch.getmOptionSearch(true).setListener(new OptionSearch.IFinishListener() {
            @Override
            public void getKeyword(String param) {
                strKeyValue = param;
                if (!GIStringUtil.isNotBlank(strKeyValue)) {
                    GIUtil.closeSoftInput(activity);
                }
                intCurPage = 1;
                getList(false);
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel clears the text and swaps the search row back for the search button; it
                // does not reload the list itself.
                etSearch.setText("");
                goto_Button.setVisibility(View.VISIBLE);
                llSearch.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
            }
        });
    }

    //获取数据
    private void getList(boolean isShowDialog) {
        if (isShowDialog)
            prgDialog.showLoadDialog();
        // A new map each call, so an old strName is not carried over when the current one is
        // empty.
        textParamMap = new HashMap<>();
        textParamMap.put("strKeyValue", strKeyValue);
        textParamMap.put("strTime", strTime);
        if (GIStringUtil.isNotEmpty(strName)) {
            textParamMap.put("strName", strName);
        }
        // Must stay equal to the 10 used in doLogic's loaded-count calculation.
        textParamMap.put("intPageSize", String.valueOf(10));
        textParamMap.put("intCurPage", intCurPage + "");//当前页码

        textParamMap.put("strQIDAId", strGroupId);
        // Tag 0 routes the response to case 0 in doLogic.
        doRequestNormal(ApiManager.getInstance().bookHistotyChatContentListServlet(textParamMap), 0);
    }

    private void doLogic(int tag, Object successValue) {
        // Closed on every success, whether or not getList showed the dialog.
        prgDialog.closePrgDialog();
        switch (tag) {
            case 0:
                ZYHistoryMessageListData data = (ZYHistoryMessageListData) successValue;
                // Loaded count is intCurPage times 10, passed with the server total; e.g. page 3
                // gives 30 against a total of 25.
                Utils.setLoadMoreViewState(data.getIntAllCount(), intCurPage * 10, strKeyValue, refreshLayout, adapter);
                // Page 1 replaces the list, so a new filter or refresh drops old rows; later pages
                // append.
                if (intCurPage == 1) {
                    adapter.setList(data.getObjList());
                } else {
                    adapter.addData(data.getObjList());
                }
                break;

        }
    }


    /**
     * Pins a message in this group chat. The message fields go into msg_data as a JSON string.
     * Avatar and sender name come from the local group member record, looked up only when both
     * chat id and sender id are non-empty. Avatar becomes an empty string when the member or icon
     * is missing, and sendername is left out when the member is missing.
     */
    public void topMessage(final QDMessage qdMessage) {
        Map<String, Object> params = new HashMap<>();
        params.put("target_type", "group");
        params.put("target_id", strChatId);
        params.put("msg_id", qdMessage.getMsgId());
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("extdata", qdMessage.getExtData());
        jsonObject.addProperty("msgtype", qdMessage.getMsgType());
        jsonObject.addProperty("senddate", qdMessage.getCreateDate());
        jsonObject.addProperty("senderid", qdMessage.getSenderId());
        jsonObject.addProperty("contenttype", qdMessage.getContentType());
        jsonObject.addProperty("content", qdMessage.getContent());
        if (!TextUtils.isEmpty(strChatId) && !TextUtils.isEmpty(qdMessage.getSenderId())) {
            QDGroupMember groupMember = QDGroupMemberHelper.getMemberInfoByGroupIdAndUserId(strChatId, qdMessage.getSenderId());
            if (groupMember != null && !TextUtils.isEmpty(groupMember.getIcon())) {
                jsonObject.addProperty("avatar", groupMember.getIcon());
            } else {
                jsonObject.addProperty("avatar", "");
            }
            if (groupMember != null) {
                jsonObject.addProperty("sendername", groupMember.getNickName());
            }
        }
        params.put("msg_data", jsonObject.toString());
        QDSelfInfoManager.getInstance().topMessage(params, new QDResultCallBack<String>() {
            @Override
            public void onError(String errMsg) {
                QDUtil.showToast(activity, errMsg);
            }

            @Override
            public void onSuccess(String s) {
                QDUtil.showToast(activity, "置顶成功");
                // Records the pin locally and redraws the rows so they reflect the new state.
                topIdList.add(qdMessage.getMsgId());
                adapter.notifyDataSetChanged();
            }
        });
    }


    public void unTopMessage(final String msgId) {
        // Removes a pin for this group chat; on failure only the error text is shown and topIdList
        // is unchanged.
        QDSelfInfoManager.getInstance().topDelete("group", strChatId, msgId, new QDResultCallBack<String>() {
            @Override
            public void onError(String errMsg) {
                QDUtil.showToast(activity, errMsg);
            }

            @Override
            public void onSuccess(String s) {
                QDUtil.showToast(activity, "移除置顶成功");
                // Removes the first entry equal to msgId; nothing happens if it is not present.
                topIdList.remove(msgId);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Returns the field itself, so changes made by callers change this screen's pin state.
     */
    public ArrayList<String> getTopIdList() {
        return topIdList;
    }

    public String getStrGroupId() {
        return strGroupId;
    }

    public String getStrChatId() {
        return strChatId;
    }
}
