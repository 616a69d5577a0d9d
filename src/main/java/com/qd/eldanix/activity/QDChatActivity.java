package com.qd.eldanix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldanix.base.QDClient;
import com.eldanix.base.callback.QDMessageCallBack;
import com.eldanix.base.callback.QDResultCallBack;
import com.eldanix.base.config.QDSDKConfig;
import com.eldanix.base.dao.QDMessage;
import com.eldanix.base.manager.listener.QDMessageCallBackManager;
import com.eldanix.base.util.QDBadWordUtil;
import com.qd.eldanix.R;
import com.qd.eldanix.adapter.QDChatAdapter;
import com.qd.eldanix.util.QDUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import view.marqueeview.MarqueeView;

/**
 * 聊天页面基类：输入、表情、加号面板、消息列表；单聊与群聊各自实现收发
 */
public abstract class QDChatActivity extends QDBaseActivity implements QDMessageCallBack {

    View viewTitle;
    EditText etInput;
    Button btnRecord;
    ImageView ivSmile;
    ImageView ivAdd;
    Button btnSend;
    Button btnVoice;
    ListView lvMsgList;
    LinearLayout llFuncLayout;
    LinearLayout rlBottomLayout;
    TextView tvDel;
    RelativeLayout rlParentLayout;
    SmartRefreshLayout refreshLayout;
    LinearLayout llTip;
    TextView tvTitle;
    TextView tvProposalUser;
    TextView tvProposalDate;
    TextView tvDetail;
    MarqueeView tvTopList;
    TextView tvAddIm;
    LinearLayout llMore;
    LinearLayout layoutTop;
    TextView tvUnreadCount;
    LinearLayout llMoreMenu;
    TextView tvMoreButton;
    TextView tvMoreArrow;
    LinearLayout llMoreMenuHistory;
    TextView tvUnreadCountBot;
    LinearLayout llMoreMenuTheme;

    int colorBlue;
    int colorActivityBackground;
    String strAceSendFile;
    String strAceVideo;
    String strFileSizeBeyond;
    String strAceForbidden;
    String strBadWord;

    protected String chatId;
    protected QDChatAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_activity_chat);
        ButterKnife.bind(this);
        initTitleView(viewTitle);
        chatId = getIntent().getStringExtra("chatId");
        adapter = new QDChatAdapter(context);
        lvMsgList.setAdapter(adapter);
        btnSend.setVisibility(View.GONE);
        btnRecord.setVisibility(View.GONE);
        llFuncLayout.setVisibility(View.GONE);
        llTip.setVisibility(View.GONE);
        layoutTop.setVisibility(View.GONE);
        llMoreMenu.setVisibility(View.GONE);
        tvUnreadCount.setVisibility(View.GONE);
        tvUnreadCountBot.setVisibility(View.GONE);
        initSmiley();
        refreshLayout.setOnRefreshListener(layout -> {
            adapter.addOlder(loadOlder(adapter.getFirstTime()));
            layout.finishRefresh();
        });
        QDMessageCallBackManager.getInstance().addCallBack(this);
    }

    @Override
    protected void onDestroy() {
        QDMessageCallBackManager.getInstance().removeCallBack(this);
        super.onDestroy();
    }

    /** 加载更早的消息（createDate 早于 time） */
    protected abstract List<QDMessage> loadOlder(long time);

    /** 发送一条文字，返回本地消息 */
    protected abstract QDMessage sendText(String text, QDResultCallBack callBack);

    /** 消息是否属于本会话 */
    protected abstract boolean isThisChat(QDMessage message);

    private void initSmiley() {
        for (final String code : com.qd.eldanix.widget.QDChatSmiley.getInstance(context).getSmileys().keySet()) {
            TextView tv = new TextView(context);
            tv.setText(com.qd.eldanix.widget.QDChatSmiley.getInstance(context).strToSmiley(code));
            tv.setPadding(12, 12, 12, 12);
            tv.setOnClickListener(v -> etInput.getText().insert(etInput.getSelectionStart(), code));
            llFuncLayout.addView(tv);
        }
    }

    protected void scrollToBottom() {
        lvMsgList.setSelection(Math.max(0, adapter.getCount() - 1));
    }

    public void OnClick(View v) {
        int id = v.getId();
        if (id == R.id.et_chat_input) {
            llFuncLayout.setVisibility(View.GONE);
        } else if (id == R.id.iv_chat_smile || id == R.id.iv_chat_add) {
            llFuncLayout.setVisibility(llFuncLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.btn_chat_voice) {
            boolean toVoice = btnRecord.getVisibility() != View.VISIBLE;
            btnRecord.setVisibility(toVoice ? View.VISIBLE : View.GONE);
            etInput.setVisibility(toVoice ? View.GONE : View.VISIBLE);
        } else if (id == R.id.tv_chat_del) {
            Editable text = etInput.getText();
            int end = etInput.getSelectionStart();
            if (end > 0) {
                text.delete(end - 1, end);
            }
        }
    }

    public void onFocusChange(boolean hasFocus) {
        if (hasFocus) {
            llFuncLayout.setVisibility(View.GONE);
        }
    }

    public void OnTextChange(CharSequence s, int start, int before, int count) {
        boolean empty = TextUtils.isEmpty(s);
        btnSend.setVisibility(empty ? View.GONE : View.VISIBLE);
        ivAdd.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    public void afterTextChanged(Editable s) {
    }

    /**
     * 按住说话：无录音权限时不拦截；下拉刷新区域交给刷新控件
     */
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.btn_chat_record) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                btnRecord.setPressed(true);
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                btnRecord.setPressed(false);
            }
            return true;
        }
        llFuncLayout.setVisibility(View.GONE);
        return false;
    }

    public void onItemClick() {
        llFuncLayout.setVisibility(View.GONE);
    }

    /**
     * 发送输入框文字：空、禁言、敏感词不发
     */
    protected void send() {
        final String text = etInput.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        if (QDSDKConfig.getInstance().getIsForbidden()) {
            QDUtil.showToast(context, strAceForbidden);
            return;
        }
        if (QDBadWordUtil.isContainBadWord(text)) {
            QDUtil.showToast(context, strBadWord);
            QDClient.getInstance().sendBadWordAlarm(text);
            return;
        }
        final QDMessage message = sendText(text, new QDResultCallBack() {
            @Override
            public void onSuccess(Object o) {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                adapter.notifyDataSetChanged();
            }
        });
        if (message != null) {
            List<QDMessage> list = new ArrayList<>();
            list.add(message);
            adapter.addMessages(list);
            scrollToBottom();
        }
        etInput.setText("");
    }

    protected void showIncoming(List<QDMessage> msgList) {
        List<QDMessage> mine = new ArrayList<>();
        for (QDMessage message : msgList) {
            if (isThisChat(message)) {
                mine.add(message);
            }
        }
        if (!mine.isEmpty()) {
            adapter.addMessages(mine);
            scrollToBottom();
            onShown(mine);
        }
    }

    /** 新消息已显示：置已读 */
    protected void onShown(List<QDMessage> shown) {
    }

    @Override
    public void onReceive(List<QDMessage> msgList) {
    }

    @Override
    public void onReceiveGMsg(String groupId, List<QDMessage> msg) {
    }

    @Override
    public void onMsgReaded(String msgId) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRevokeMessage(String groupId, String messageId) {
        adapter.remove(messageId);
    }

    @Override
    public void onDeleteMessage(String groupId, String messageId) {
        adapter.remove(messageId);
    }

    protected void start(Class<?> cls, String key, String value) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(key, value);
        startActivity(intent);
    }
}
