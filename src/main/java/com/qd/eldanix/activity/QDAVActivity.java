/*
 * Runs one voice or video call screen for either side. Without an "AvCmd" extra this side is the
 * caller, starts the call through QDClient and keeps the returned command. With that extra it is
 * the callee and offers agree and refuse. A receiver registered from onCreate to onDestroy handles
 * replies matched by the command's guid, remote hang-ups and a finish broadcast, while the static
 * CallReceiver opens this screen for incoming calls. The calls to end record a call message and
 * close the page.
 */
package com.qd.eldanix.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.eldanix.base.QDClient;
import com.eldanix.base.dao.QDUser;
import com.eldanix.base.databases.QDUserHelper;
import com.eldanix.base.model.QDAVCmd;
import com.qd.eldanix.R;

/**
 * 语音/视频通话：发起、接听、拒绝、挂断，收 QDIMService 的通话广播
 */
public class QDAVActivity extends QDBaseActivity {

    ImageView ivIcon;
    TextView tvName;
    FrameLayout flBottomLayout;
    String strCancel;
    String strHadCancel;
    String strHadRefuse;
    String strHadBusy;
    String strInitiateVoiceRequest;
    String strInitiateVideoRequest;
    String strAgree;
    String strRefuse;
    String strSelfRefuse;
    String strSelfCancel;
    String strCancelVoiceRequest;
    String strCancelVideoRequest;

    public static final String ACTION_CALL = "com.qd.eldanix.avcall";
    public static final String ACTION_RESPONSE = "com.qd.eldanix.avresponse";
    public static final String ACTION_FINISH = "com.qd.eldanix.avfinish";
    /** 应答码：拒绝、同意、忙 */
    public static final int RETURN_REFUSE = 0;
    public static final int RETURN_AGREE = 1;
    public static final int RETURN_BUSY = 2;

    /**
     * 来电广播：打开通话页面；对方挂断（AudioEnd/VideoEnd）由正在通话的页面处理
     */
    public static class CallReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (isHangUp((QDAVCmd) intent.getSerializableExtra("AvCmd"))) {
                return;
            }
            Intent call = new Intent(context, QDAVActivity.class);
            call.putExtra("AvCmd", intent.getSerializableExtra("AvCmd"));
            // A receiver's context is not an activity, so starting one from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            call.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(call);
        }
    }

    private QDAVCmd cmd;
    private QDUser user;
    private boolean isVideo;
    private boolean answered;
    private TextView tvState;

    static boolean isHangUp(QDAVCmd cmd) {
        // A missing command or command name counts as not a hang-up, so CallReceiver still opens
        // the screen for it.
        return cmd != null && cmd.getCmdName() != null && cmd.getCmdName().endsWith("End");
    }

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            // ACTION_FINISH needs no guid match and ends whatever call is showing.
            if (ACTION_FINISH.equals(intent.getAction())) {
                end(answered ? strCancel : strHadCancel);
                return;
            }
            QDAVCmd reply = (QDAVCmd) intent.getSerializableExtra("AvCmd");
            // Broadcasts for other calls are dropped by comparing guids with TextUtils.equals; a
            // missing command on either side also drops it.
            if (reply == null || cmd == null || !TextUtils.equals(reply.getGuid(), cmd.getGuid())) {
                return;
            }
            // On ACTION_CALL only a hang-up for this call matters; any other call command carrying
            // the same guid is ignored.
            if (ACTION_CALL.equals(intent.getAction())) {
                if (isHangUp(reply)) {
                    end(answered ? strCancel : strHadCancel);
                }
            } else if (reply.getnReturn() == RETURN_AGREE) {
                answered = true;
                showButtons(new String[]{strCancel});
                tvState.setText(strAgree);
            } else {
                end(reply.getnReturn() == RETURN_BUSY ? strHadBusy : strHadRefuse);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_av);
        ButterKnife.bind(this);
        tvState = findViewById(R.id.tv_av_state);
        cmd = (QDAVCmd) getIntent().getSerializableExtra("AvCmd");
        IntentFilter filter = new IntentFilter(ACTION_RESPONSE);
        filter.addAction(ACTION_FINISH);
        filter.addAction(ACTION_CALL);
        registerReceiver(receiver, filter);
        // The launch extra read above decides the role: its absence marks this side as the caller.
        if (cmd == null) {
            // 主叫
            String userId = getIntent().getStringExtra("userId");
            isVideo = getIntent().getBooleanExtra("isVideo", false);
            user = QDUserHelper.getUserById(userId);
            if (user == null) {
                user = new QDUser();
                user.setId(userId);
                user.setName(userId);
            }
            // The caller's cmd is whatever doAVCall returns, and its guid is what later replies
            // and hang-ups are matched against.
            cmd = QDClient.getInstance().doAVCall(user, isVideo, isVideo ? strInitiateVideoRequest : strInitiateVoiceRequest, "");
            tvState.setText(isVideo ? strInitiateVideoRequest : strInitiateVoiceRequest);
            showButtons(new String[]{strCancel});
        } else {
            // 被叫
            isVideo = cmd.getCmdName() != null && cmd.getCmdName().startsWith("Video");
            user = QDUserHelper.getUserById(cmd.getSendID());
            if (user == null) {
                user = new QDUser();
                user.setId(cmd.getSendID());
                user.setName(cmd.getSendName());
                user.setSsid(cmd.getSendSSID());
            }
            tvState.setText(cmd.getSubject());
            showButtons(new String[]{strAgree, strRefuse});
        }
        tvName.setText(user.getName());
    }

    private void showButtons(String[] names) {
        // Old buttons are removed first so that switching from agree and refuse to a single
        // hang-up button replaces them instead of appending.
        flBottomLayout.removeAllViews();
        LinearLayout row = new LinearLayout(context);
        for (final String name : names) {
            Button button = new Button(context);
            button.setText(name);
            button.setOnClickListener(v -> onButton(name));
            row.addView(button);
        }
        flBottomLayout.addView(row);
    }

    private void onButton(String name) {
        // Buttons are told apart only by label text, so strAgree, strRefuse and strCancel must
        // differ, and any label other than agree or refuse hangs up.
        if (name.equals(strAgree) || name.equals(strRefuse)) {
            boolean agree = name.equals(strAgree);
            QDClient.getInstance().replyAVCall(cmd, user, isVideo, agree ? strAgree : strSelfRefuse, agree ? RETURN_AGREE : RETURN_REFUSE);
            if (agree) {
                answered = true;
                showButtons(new String[]{strCancel});
                tvState.setText(strAgree);
            } else {
                end(strSelfRefuse);
            }
        } else {
            // The hang-up text is strCancel once the call is answered, otherwise the
            // cancel-request text for video or voice.
            QDClient.getInstance().doAVHangUp(cmd.getGuid(), user, isVideo, answered ? strCancel : isVideo ? strCancelVideoRequest : strCancelVoiceRequest);
            end(strSelfCancel);
        }
    }

    /**
     * 通话结束：记一条通话消息并关闭
     */
    private void end(String state) {
        tvState.setText(state);
        // The outgoing flag comes from the launch intent lacking an AvCmd extra, not from the cmd
        // field, which the caller also fills.
        QDClient.getInstance().saveAVMessage(user, isVideo, getIntent().getSerializableExtra("AvCmd") == null, state);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Pairs with registerReceiver in onCreate so no broadcast reaches this page after it is
        // destroyed.
        unregisterReceiver(receiver);
        super.onDestroy();
    }
}
