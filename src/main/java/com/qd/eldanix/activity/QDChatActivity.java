/*
 * Base chat screen shared by one-to-one and group chats. It owns the input bar, the smiley and
 * action panels, voice recording and the message list, while subclasses supply loading, sending,
 * revoking and the test for which messages belong here. Text, files, voice and locations each go
 * through a subclass hook that returns or builds a local message. That message is added to the
 * adapter at once and later refreshed by the shared callback. Files are uploaded first, and the
 * uploaded location is written into the message before it is sent. The screen registers as a
 * message listener in onCreate and unregisters in onDestroy.
 */
package com.qd.eldanix.activity;

import android.content.Intent;
import android.media.MediaRecorder;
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
import com.eldanix.base.btf.IMBTFFile;
import com.eldanix.base.btf.IMBTFManager;
import com.eldanix.base.callback.QDFileCallBack;
import com.eldanix.base.callback.QDMessageCallBack;
import com.eldanix.base.callback.QDResultCallBack;
import com.eldanix.base.config.QDSDKConfig;
import com.eldanix.base.dao.QDMessage;
import com.eldanix.base.manager.listener.QDMessageCallBackManager;
import com.eldanix.base.model.QDCollectMessage;
import com.eldanix.base.model.QDRevokeMsg;
import com.eldanix.base.model.gd.QDFileModel;
import com.eldanix.base.util.QDBadWordUtil;
import com.qd.eldanix.R;
import com.qd.eldanix.adapter.QDChatAdapter;
import com.qd.eldanix.config.QDStorePath;
import com.qd.eldanix.util.QDUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.io.IOException;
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

    /**
     * Read from the "chatId" extra; subclasses use it to address sends and to filter incoming
     * messages.
     */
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
        // Send stays hidden until the input has text; the record button, panels, tips and unread
        // badges also start hidden.
        btnSend.setVisibility(View.GONE);
        btnRecord.setVisibility(View.GONE);
        llFuncLayout.setVisibility(View.GONE);
        llTip.setVisibility(View.GONE);
        layoutTop.setVisibility(View.GONE);
        llMoreMenu.setVisibility(View.GONE);
        tvUnreadCount.setVisibility(View.GONE);
        tvUnreadCountBot.setVisibility(View.GONE);
        initSmiley();
        // Pull-to-refresh loads history older than the earliest message shown. It closes the
        // spinner straight away, since loadOlder returns its list directly.
        refreshLayout.setOnRefreshListener(layout -> {
            adapter.addOlder(loadOlder(adapter.getFirstTime()));
            layout.finishRefresh();
        });
        // Returning true consumes the long press, so it does not also count as a click.
        lvMsgList.setOnItemLongClickListener((parent, view, position, id) -> {
            showMessageMenu(adapter.getItem(position));
            return true;
        });
        // Paired with removeCallBack in onDestroy, so a closed screen stops getting message
        // events.
        QDMessageCallBackManager.getInstance().addCallBack(this);
    }

    /**
     * 长按消息：转发、收藏，自己的消息可撤回
     */
    private void showMessageMenu(final QDMessage message) {
        // Only the signed-in user's own messages get the third entry, revoke.
        final boolean mine = TextUtils.equals(message.getSenderId(), com.qd.eldanix.config.QDLanderInfo.getInstance().getId());
        String[] items = mine ? new String[]{getString(R.string.cloud_forward), getString(R.string.chat_collect), getString(R.string.chat_revoke)}
                : new String[]{getString(R.string.cloud_forward), getString(R.string.chat_collect)};
        new android.app.AlertDialog.Builder(context).setItems(items, (d, which) -> {
            // which is an index into items: 0 is forward, 1 is collect and 2 is revoke; index 2
            // exists only when mine is true.
            if (which == 0) {
                startActivity(new Intent(context, QDSelectContactActivity.class).putExtra("message", message));
            } else if (which == 1) {
                QDCollectMessage collect = new QDCollectMessage();
                collect.setMsgId(message.getMsgId());
                collect.setContent(message.getContent());
                collect.setContentType(message.getContentType());
                collect.setMsgType(message.getMsgType());
                collect.setSenderId(message.getSenderId());
                collect.setSenderName(message.getSenderName());
                collect.setSource(message.getSenderName());
                QDClient.getInstance().collectMsg(collect, new QDResultCallBack() {
                    @Override
                    public void onSuccess(Object result) {
                        // Toasts from the collect callback are posted to the main thread.
                        runOnUiThread(() -> QDUtil.showToast(context, getString(R.string.chat_collect)));
                    }

                    @Override
                    public void onError(String msg) {
                        runOnUiThread(() -> QDUtil.showToast(context, msg));
                    }
                });
            } else {
                QDRevokeMsg revoke = new QDRevokeMsg();
                // The revoke notice gets its own fresh id, and the id of the message being revoked
                // goes into its content.
                revoke.setMsgId(java.util.UUID.randomUUID().toString());
                revoke.setMsgType("cancel");
                revoke.setSubject(getString(R.string.chat_revoke));
                revoke.setContentType("Text/Json");
                QDRevokeMsg.ContentBean target = new QDRevokeMsg.ContentBean();
                target.setMsgId(message.getMsgId());
                revoke.setContent(target);
                // The subclass fills in the receiver or group and sends the notice.
                revoke(revoke, message);
            }
        }).show();
    }

    /** 撤回：单聊填接收人，群聊填群 */
    protected abstract void revoke(QDRevokeMsg revoke, QDMessage message);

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

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult.
     */
    static final int REQUEST_PHOTO = 11;
    static final int REQUEST_FILE = 12;
    static final int REQUEST_LOCATION = 13;

    private LinearLayout smileyRow;
    private LinearLayout funcRow;

    /**
     * 表情面板与加号面板（图片、文件、位置，单聊另有通话）
     */
    private void initSmiley() {
        // Both rows live in llFuncLayout; OnClick shows one and hides the other.
        smileyRow = new LinearLayout(context);
        funcRow = new LinearLayout(context);
        llFuncLayout.addView(smileyRow);
        llFuncLayout.addView(funcRow);
        for (final String code : com.qd.eldanix.widget.QDChatSmiley.getInstance(context).getSmileys().keySet()) {
            TextView tv = new TextView(context);
            tv.setText(com.qd.eldanix.widget.QDChatSmiley.getInstance(context).strToSmiley(code));
            tv.setPadding(12, 12, 12, 12);
            // Inserts the smiley's code text at the cursor, not its image.
            tv.setOnClickListener(v -> etInput.getText().insert(etInput.getSelectionStart(), code));
            smileyRow.addView(tv);
        }
        addFunc(R.string.file_pic, () -> startActivityForResult(new Intent(context, QDSelectPhotoActivity.class), REQUEST_PHOTO));
        addFunc(R.string.str_msg_file, () -> startActivityForResult(new Intent(context, QDFileActivity.class).putExtra("mode", QDFileActivity.MODE_PHONE), REQUEST_FILE));
        addFunc(R.string.location, () -> startActivityForResult(new Intent(context, QDGaoDeLocationActivity.class), REQUEST_LOCATION));
    }

    /**
     * Adds an entry to the action row, and tapping it closes the panel before running the action.
     * funcRow must already exist, so this works only after initSmiley has run in onCreate.
     */
    protected void addFunc(int name, final Runnable action) {
        TextView tv = new TextView(context);
        tv.setText(name);
        tv.setPadding(24, 24, 24, 24);
        tv.setOnClickListener(v -> {
            llFuncLayout.setVisibility(View.GONE);
            action.run();
        });
        funcRow.addView(tv);
    }

    /** 本地建一条文件消息（type 为 file 或 image），上传后发送 */
    protected abstract QDMessage createFileMessage(File file, String type);

    protected abstract void sendBuilt(QDMessage message, QDResultCallBack callBack);

    protected abstract QDMessage sendLocation(String address, QDResultCallBack callBack);

    /** 发送结果可能在 SDK 的线程回调，界面在主线程刷新 */
    private final QDResultCallBack refresh = new QDResultCallBack() {
        @Override
        public void onSuccess(Object o) {
            runOnUiThread(adapter::reloadStatus);
        }

        @Override
        public void onError(String msg) {
            runOnUiThread(adapter::reloadStatus);
        }
    };

    /**
     * Wraps one message in a list for the adapter and jumps to the bottom, which also resets the
     * new-message count.
     */
    private void showSent(QDMessage message) {
        List<QDMessage> list = new ArrayList<>();
        list.add(message);
        adapter.addMessages(list);
        scrollToBottom();
    }

    /**
     * 先传文件，再把文件地址写进消息内容发出
     */
    protected void sendFile(final File file, String type) {
        // A path that does not name a regular file is ignored silently, and nothing is added to
        // the list.
        if (!file.isFile()) {
            return;
        }
        final QDMessage message = createFileMessage(file, type);
        // The message appears before the upload starts. Its status is updated by refresh after the
        // send, or set to failed below if the upload fails.
        showSent(message);
        QDClient.getInstance().uploadFile(file, "chat", new QDFileCallBack<QDFileModel>() {
            @Override
            public void onUploadSuccess(QDFileModel model) {
                String host = QDUtil.getWebFileServer();
                String path = model.getPath() == null ? "" : model.getPath();
                // When the returned path starts with the web file server address, it is split. For
                // a server "srv/" and a path "srv/files/a.png", the host field gets "srv/" and the
                // path field gets "files/a.png". Otherwise the host is empty and the whole path is
                // kept.
                boolean onHost = !host.isEmpty() && path.startsWith(host);
                IMBTFFile btf = new IMBTFFile(model.getName(), model.getSize(), message.getMsgType(), "", onHost ? host : "",
                        "", onHost ? path.substring(host.length()) : path, "", "");
                IMBTFManager manager = new IMBTFManager();
                manager.addItem(btf);
                // The content becomes the BTF XML built from this one file item, replacing
                // whatever createFileMessage put there.
                message.setContent(manager.toBTFXml());
                sendBuilt(message, refresh);
            }

            @Override
            public void onUploadFailed(String errorMsg) {
                runOnUiThread(() -> {
                    // Status 2 is set on the local message and the list is redrawn before the
                    // error text is shown.
                    message.setStatus(2);
                    adapter.notifyDataSetChanged();
                    QDUtil.showToast(context, errorMsg);
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result without data sends nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_PHOTO) {
            List<String> photos = data.getStringArrayListExtra("selectedPhotos");
            // Each chosen photo is uploaded and sent as its own image message; a missing list
            // sends none.
            for (String path : photos == null ? new ArrayList<String>() : photos) {
                sendFile(new File(path), "image");
            }
        } else if (requestCode == REQUEST_FILE) {
            sendFile(new File(data.getStringExtra("path")), "file");
        } else if (requestCode == REQUEST_LOCATION) {
            // Unlike files, a location is sent straight away with no upload, and the local message
            // is shown only if the subclass returns one.
            QDMessage message = sendLocation(data.getStringExtra("address"), refresh);
            if (message != null) {
                showSent(message);
            }
        }
    }

    /**
     * Number of new messages that arrived while the list was scrolled up; it is reset whenever the
     * list jumps to the bottom.
     */
    private int newCount;

    protected void scrollToBottom() {
        newCount = 0;
        // Math.max keeps the selection at 0 when the list is empty, where count - 1 would be -1.
        lvMsgList.setSelection(Math.max(0, adapter.getCount() - 1));
    }

    public void OnClick(View v) {
        int id = v.getId();
        if (id == R.id.et_chat_input) {
            llFuncLayout.setVisibility(View.GONE);
        } else if (id == R.id.iv_chat_smile || id == R.id.iv_chat_add) {
            // The smiley and plus buttons share one panel. Tapping the button whose row is already
            // showing, while the panel is open, closes the panel. Otherwise the panel opens on
            // that button's row. For example, with smileys showing, tapping plus keeps the panel
            // open and swaps to the action row.
            boolean smile = id == R.id.iv_chat_smile;
            boolean same = (smile ? smileyRow : funcRow).getVisibility() == View.VISIBLE;
            smileyRow.setVisibility(smile ? View.VISIBLE : View.GONE);
            funcRow.setVisibility(smile ? View.GONE : View.VISIBLE);
            llFuncLayout.setVisibility(llFuncLayout.getVisibility() == View.VISIBLE && same ? View.GONE : View.VISIBLE);
        } else if (id == R.id.btn_chat_voice) {
            // Switches between the hold-to-talk button and the text box.
            boolean toVoice = btnRecord.getVisibility() != View.VISIBLE;
            btnRecord.setVisibility(toVoice ? View.VISIBLE : View.GONE);
            etInput.setVisibility(toVoice ? View.GONE : View.VISIBLE);
        } else if (id == R.id.tv_chat_del) {
            Editable text = etInput.getText();
            int end = etInput.getSelectionStart();
            // Removes the single char before the cursor; with the cursor at the start of the box,
            // nothing happens.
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
        // While the box has text, the send button takes the place of the plus button.
        btnSend.setVisibility(empty ? View.GONE : View.VISIBLE);
        ivAdd.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    public void afterTextChanged(Editable s) {
    }

    /**
     * 按住说话；下拉刷新区域的触摸交给刷新控件
     */
    public boolean onTouch(View v, MotionEvent event) {
        // The record button consumes every touch, so press, release and cancel all reach this
        // branch.
        if (v.getId() == R.id.btn_chat_record) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                btnRecord.setPressed(true);
                startRecord();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                btnRecord.setPressed(false);
                // Only lifting the finger sends; ACTION_CANCEL stops the recording and discards
                // it.
                stopRecord(event.getAction() == MotionEvent.ACTION_UP);
            }
            return true;
        }
        // Any other touched view closes the panel and returns false, so that view still handles
        // the touch.
        llFuncLayout.setVisibility(View.GONE);
        return false;
    }

    /**
     * Non-null only while recording; stopRecord checks it so a release with no active recording
     * does nothing.
     */
    private MediaRecorder recorder;
    private File recordFile;
    private long recordStart;

    /**
     * 按下开始录音，松开发送（不足 1 秒或取消则丢弃）
     */
    private void startRecord() {
        // Each file is named by its start time in milliseconds under the voice folder, which is
        // created if it is absent.
        recordFile = new File(QDStorePath.VOICE_PATH, System.currentTimeMillis() + ".amr");
        recordFile.getParentFile().mkdirs();
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(recordFile.getPath());
            recorder.prepare();
            recorder.start();
            recordStart = System.currentTimeMillis();
        } catch (IOException | RuntimeException e) {
            if (recorder != null) {
                recorder.release();
            }
            recorder = null;
        }
    }

    private void stopRecord(boolean send) {
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // When stop throws, that recording is discarded instead of sent.
            send = false;
        }
        recorder.release();
        recorder = null;
        // A recording held under one second is dropped. If recording starts at 0 and the finger
        // lifts at 800 ms, the file is deleted; lifting at 1200 ms uploads it as voice.
        if (send && System.currentTimeMillis() - recordStart >= 1000) {
            sendFile(recordFile, "voice");
        } else {
            recordFile.delete();
        }
    }

    public void onItemClick() {
        llFuncLayout.setVisibility(View.GONE);
    }

    /**
     * 发送输入框文字：空、禁言、敏感词不发
     */
    protected void send() {
        final String text = etInput.getText().toString();
        // Input that is only whitespace is ignored, but any other text is sent untrimmed.
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        if (QDSDKConfig.getInstance().getIsForbidden()) {
            QDUtil.showToast(context, strAceForbidden);
            return;
        }
        // Text with a blocked word is reported through sendBadWordAlarm and left in the box, not
        // sent.
        if (QDBadWordUtil.isContainBadWord(text)) {
            QDUtil.showToast(context, strBadWord);
            QDClient.getInstance().sendBadWordAlarm(text);
            return;
        }
        final QDMessage message = sendText(text, refresh);
        if (message != null) {
            showSent(message);
        }
        // The box is cleared even when sendText returns null.
        etInput.setText("");
    }

    /**
     * Filters a batch through isThisChat, so a caller can pass every received message.
     */
    protected void showIncoming(List<QDMessage> msgList) {
        List<QDMessage> mine = new ArrayList<>();
        for (QDMessage message : msgList) {
            if (isThisChat(message)) {
                mine.add(message);
            }
        }
        if (!mine.isEmpty()) {
            // 翻看历史时不跳到底部，只提示新消息条数
            boolean atBottom = lvMsgList.getLastVisiblePosition() >= adapter.getCount() - 2;
            adapter.addMessages(mine);
            if (atBottom) {
                scrollToBottom();
            } else {
                newCount += mine.size();
                tvUnreadCountBot.setText(getString(R.string.chat_unread_count, newCount));
                tvUnreadCountBot.setVisibility(View.VISIBLE);
            }
            // Called only when at least one message in the batch belonged to this chat.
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
        // Revoked and deleted messages are both removed from the list by id; groupId is not
        // checked here.
        adapter.remove(messageId);
    }

    @Override
    public void onDeleteMessage(String groupId, String messageId) {
        adapter.remove(messageId);
    }

    /**
     * Starts the given screen with a single string extra.
     */
    protected void start(Class<?> cls, String key, String value) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(key, value);
        startActivity(intent);
    }
}
