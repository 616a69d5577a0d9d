/*
 * Backs the chat message list: it keeps messages unique by msgId, appends new ones at the end and
 * inserts earlier ones at the front. getView draws each row right-aligned for the current user's
 * own messages, colours the time red for failed sends, and wires taps on file and location
 * messages. openFile chooses between the picture viewer, opening a local copy and downloading
 * first. The static getContent turns BTF XML content into plain display text with emoticons, so
 * other code can use it without an adapter.
 */
package com.qd.eldanix.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldanix.base.btf.IMBTFAT;
import com.eldanix.base.btf.IMBTFFile;
import com.eldanix.base.btf.IMBTFItem;
import com.eldanix.base.btf.IMBTFLoc;
import com.eldanix.base.btf.IMBTFManager;
import com.eldanix.base.btf.IMBTFText;
import com.eldanix.base.callback.QDFileDownLoadCallBack;
import com.eldanix.base.config.QDSDKConfig;
import com.eldanix.base.dao.QDMessage;
import com.eldanix.base.databases.QDMessageHelper;
import com.eldanix.base.manager.QDFileManager;
import com.qd.eldanix.R;
import com.qd.eldanix.activity.QDFileDisplayActivity;
import com.qd.eldanix.activity.QDGaodeLocationInfoActivity;
import com.qd.eldanix.activity.QDPicActivity;
import com.qd.eldanix.activity.QDPlayMusicActivity;
import com.qd.eldanix.config.QDStorePath;
import com.qd.eldanix.config.QDLanderInfo;
import com.qd.eldanix.util.QDDateUtil;
import com.qd.eldanix.util.QDUtil;
import com.qd.eldanix.widget.QDChatSmiley;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 聊天消息列表：自己发的靠右，发送失败标红
 */
public class QDChatAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Ordered earliest first: addOlder inserts at index 0 and getFirstTime reads index 0.
     * getMessages hands this same list out, so outside changes skip notifyDataSetChanged.
     */
    private final List<QDMessage> messages = new ArrayList<>();

    public QDChatAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clearing first and reusing addMessages means duplicate ids inside the new list are also
     * dropped, because each added message is seen by the next indexOf check.
     */
    public void setMessages(List<QDMessage> list) {
        messages.clear();
        addMessages(list);
    }

    /**
     * 按 msgId 去重
     */
    public void addMessages(List<QDMessage> list) {
        // Each message is checked against the growing list, so a repeated msgId is skipped; the
        // check is a linear scan per message.
        for (QDMessage message : list) {
            if (indexOf(message.getMsgId()) < 0) {
                messages.add(message);
            }
        }
        notifyDataSetChanged();
    }

    public void addOlder(List<QDMessage> list) {
        List<QDMessage> older = new ArrayList<>();
        for (QDMessage message : list) {
            if (indexOf(message.getMsgId()) < 0) {
                older.add(message);
            }
        }
        // Inserting the batch at index 0 keeps its own order in front of the existing messages.
        messages.addAll(0, older);
        notifyDataSetChanged();
    }

    public void remove(String msgId) {
        int index = indexOf(msgId);
        if (index >= 0) {
            messages.remove(index);
            notifyDataSetChanged();
        }
    }

    /**
     * 发送结果写在库里：未确认的消息重读状态
     */
    public void reloadStatus() {
        for (QDMessage message : messages) {
            // Status 1 is treated as settled and skipped; any other status is re-read from the
            // database, and a message missing there keeps its current status.
            if (message.getStatus() != 1) {
                QDMessage stored = QDMessageHelper.getMessageById(message.getMsgId());
                if (stored != null) {
                    message.setStatus(stored.getStatus());
                }
            }
        }
        notifyDataSetChanged();
    }

    public int indexOf(String msgId) {
        for (int i = 0; i < messages.size(); i++) {
            // TextUtils.equals also matches two null ids, so a message without an id matches a
            // search for null.
            if (TextUtils.equals(messages.get(i).getMsgId(), msgId)) {
                return i;
            }
        }
        return -1;
    }

    public List<QDMessage> getMessages() {
        return messages;
    }

    /**
     * 最早一条的时间，用于加载更早消息
     */
    public long getFirstTime() {
        // An empty list returns Long.MAX_VALUE, so every real creation time compares as earlier
        // than it.
        return messages.isEmpty() ? Long.MAX_VALUE : messages.get(0).getCreateDate();
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public QDMessage getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // No holder is used; views are looked up on every bind. The root is cast to LinearLayout
        // below, so the row layout's root must be one.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.im_item_chat_msg, parent, false);
        }
        QDMessage message = messages.get(position);
        boolean mine = TextUtils.equals(message.getSenderId(), QDLanderInfo.getInstance().getId());
        ((LinearLayout) convertView).setGravity(mine ? Gravity.END : Gravity.START);
        TextView tvName = convertView.findViewById(R.id.tv_msg_name);
        TextView tvContent = convertView.findViewById(R.id.tv_msg_content);
        TextView tvTime = convertView.findViewById(R.id.tv_msg_time);
        tvName.setText(message.getSenderName());
        tvContent.setText(getContent(context, message));
        // The size is read from QDSDKConfig on each bind, so a change from the text size screen
        // shows once rows are redrawn.
        tvContent.setTextSize(QDSDKConfig.getInstance().getMsgTextSize());
        tvContent.setBackgroundResource(mine ? R.color.colorBubbleSelf : R.color.colorBubbleOther);
        tvTime.setText(QDDateUtil.getMsgTime(message.getCreateDate() / 1000));
        final IMBTFFile file = message.getContent() != null && message.getContent().contains("<file") ? IMBTFFile.fromBTFXml(message.getContent()) : null;
        final IMBTFLoc loc = "location".equals(message.getMsgType()) ? IMBTFLoc.fromBTFXml(message.getContent()) : null;
        // A file tap wins over a location tap; for plain messages the listener is set to null,
        // which clears a listener left on a recycled row.
        tvContent.setOnClickListener(file != null ? v -> openFile(message, file) : loc == null ? null
                : v -> context.startActivity(new Intent(context, QDGaodeLocationInfoActivity.class).putExtra("address", loc.getContent())));
        // 发送失败
        tvTime.setTextColor(context.getResources().getColor(message.getStatus() == 2 ? R.color.colorRed : R.color.colorTextUnFocused));
        return convertView;
    }

    /**
     * 点文件消息：图片看大图，其余本地有就打开，没有先下载
     */
    private void openFile(final QDMessage message, IMBTFFile file) {
        String local = message.getFilePath();
        boolean exists = local != null && new File(local).exists();
        // The file's own server host is used when present, else the default web file server.
        String host = TextUtils.isEmpty(file.getFsHost()) ? QDUtil.getWebFileServer() : file.getFsHost();
        // Images are never downloaded here: the viewer gets the local copy if it exists, otherwise
        // the remote address.
        if ("image".equals(message.getMsgType())) {
            ArrayList<String> photos = new ArrayList<>();
            photos.add(exists ? local : host + file.getOriginal());
            context.startActivity(new Intent(context, QDPicActivity.class).putStringArrayListExtra("selectedPhotos", photos)
                    .putExtra("isHaveLongClick", true));
        } else if (exists) {
            open(message, local);
        } else {
            // new File(...).getName() keeps only the last path segment, so a file named
            // "a/b/c.pdf" is saved as "c.pdf" in the message file folder.
            final String path = QDStorePath.MSG_FILE_PATH + new File(file.getName()).getName();
            QDFileManager.getInstance().downloadFile(message.getMsgId(), path, host + file.getOriginal(), new QDFileDownLoadCallBack() {
                @Override
                public void onDownLoadSuccess() {
                    // Opens the downloaded path directly; the message's stored file path is not
                    // changed here.
                    open(message, path);
                }

                @Override
                public void onDownLoading(int progress) {
                }

                @Override
                public void onDownLoadFailed(String error) {
                    QDUtil.showToast(context, error);
                }
            });
        }
    }

    /** 语音在应用内播放，其余在查看文件页打开 */
    private void open(QDMessage message, String path) {
        // Only the message type decides: "voice" plays in the app, and every other type, images
        // included when called from here, goes to the file display screen.
        if ("voice".equals(message.getMsgType())) {
            context.startActivity(new Intent(context, QDPlayMusicActivity.class).putExtra("path", path));
        } else {
            context.startActivity(new Intent(context, QDFileDisplayActivity.class).putExtra("path", path));
        }
    }

    /**
     * 消息显示文字：BTF 文本与@，文件显示文件名
     */
    public static CharSequence getContent(Context context, QDMessage message) {
        String content = message.getContent();
        // Empty content falls back to the file name, and a missing file name to an empty string.
        if (TextUtils.isEmpty(content)) {
            return message.getFileName() == null ? "" : message.getFileName();
        }
        // Content not starting with "<" is treated as plain text and only gets emoticon
        // conversion.
        if (!content.trim().startsWith("<")) {
            return QDChatSmiley.getInstance(context).strToSmiley(content);
        }
        StringBuilder builder = new StringBuilder();
        try {
            for (IMBTFItem item : new IMBTFManager(content).getItemList()) {
                if (item instanceof IMBTFText) {
                    builder.append(((IMBTFText) item).getContent());
                } else if (item instanceof IMBTFAT) {
                    // The mention content is split on ";" and the second part is shown when
                    // present: "u42;Alice" gives "@Alice ", while "u42" gives "@u42 ".
                    String[] at = ((IMBTFAT) item).getContent().split(";");
                    builder.append("@").append(at.length > 1 ? at[1] : at[0]).append(" ");
                } else if (item instanceof IMBTFFile) {
                    builder.append("[").append(((IMBTFFile) item).getName()).append("]");
                } else if (item instanceof IMBTFLoc) {
                    builder.append(((IMBTFLoc) item).getContent());
                }
            }
        } catch (RuntimeException e) {
            builder.append(content);
        }
        // Emoticon conversion runs on the joined text, so emoticon codes inside BTF text items are
        // converted too.
        return QDChatSmiley.getInstance(context).strToSmiley(builder.toString());
    }
}
