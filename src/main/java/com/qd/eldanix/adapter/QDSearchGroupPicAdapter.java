/*
 * Shows search results for a group's images and videos as a list of title rows and media cells,
 * where a message with an empty msgId becomes a title row. A media cell whose local file exists
 * shows a thumbnail straight away: the image itself, or a video's first frame plus its duration.
 * Otherwise the file is downloaded into the image or video store directory, and the new path is
 * saved on the message and in the database. The cell is then redrawn only if its tvTime tag still
 * holds that message's id. Tapping a cell opens the picture viewer or the video player on the
 * message's file path. Until setDataList is called the list reports zero items.
 */
package com.qd.eldanix.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.eldanix.base.btf.IMBTFFile;
import com.eldanix.base.callback.QDFileDownLoadCallBack;
import com.eldanix.base.dao.QDMessage;
import com.eldanix.base.databases.QDMessageHelper;
import com.eldanix.base.manager.QDFileManager;
import com.qd.eldanix.R;
import com.qd.eldanix.activity.QDPicActivity;
import com.qd.eldanix.activity.QDPlayerVideoActivity;
import com.qd.eldanix.config.QDStorePath;
import com.qd.eldanix.util.QDUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class QDSearchGroupPicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<QDMessage> dataList;
    /**
     * Height of every media cell, a quarter of the screen width; for example, a 1080 px screen
     * gives 270 px cells.
     */
    private int width;

    public QDSearchGroupPicAdapter(Context context, int screenWidth) {
        super();
        this.context = context;
        width = screenWidth / 4;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns 0 for messages with an empty msgId, so those rows get a text
        // view built in code with no layout file.
        if (viewType == 0) {
            // 标题
            TextView textView = new TextView(context);
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setPadding(QDUtil.dp2px(context, 15), QDUtil.dp2px(context, 10), QDUtil.dp2px(context, 15), QDUtil.dp2px(context, 10));
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(14);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            return new TitleHolder(textView);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_search_group_pic, parent, false);
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // Only the height is forced; the width comes from the inflated layout and the parent's
            // layout manager.
            lp.height = width;
            view.setLayoutParams(lp);
            return new Holder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Title rows and media cells share one list, so position indexes both kinds of message.
        QDMessage bean = dataList.get(position);
        if (viewHolder instanceof TitleHolder) {
            ((TitleHolder) viewHolder).tvTitle.setText(bean.getSubject());
        } else {
            Holder holder = (Holder) viewHolder;
            // Records which message this cell now shows, so a late download can tell it was rebound.
            holder.tvTime.setTag(bean.getMsgId());
            String path = bean.getFilePath();
            // An empty path means the file was never fetched; a recorded path whose file has since
            // gone is sent to download too, further down.
            if (TextUtils.isEmpty(path)) {
                downloadFile(bean, holder.ivPhoto, holder.tvTime);
            } else {
                File file = new File(path);
                if (file.exists()) {
                    // Any type other than "image" (case ignored) is handled as a video, with a
                    // duration label and a first-frame thumbnail.
                    if (bean.getMsgType().equalsIgnoreCase("image")) {
                        holder.tvTime.setText("");
                        Glide.with(context).load(new File(path)).centerCrop().into(holder.ivPhoto);
                    } else {
                        holder.tvTime.setText(QDUtil.secondToMinutes(QDUtil.getRecordFileDuration(path)));
                        Glide.with(context).load(QDUtil.getVideoFirstPic(path)).centerCrop().into(holder.ivPhoto);
                    }
                } else {
                    downloadFile(bean, holder.ivPhoto, holder.tvTime);
                }
            }

            // The path is read when the cell is tapped, not when it is bound, so a download that
            // finishes after binding is picked up.
            holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent;
                    if (bean.getMsgType().equalsIgnoreCase("image")) {
                        intent = new Intent(context, QDPicActivity.class);
                        // The viewer is given a one-element list holding just this message's path.
                        List<String> selectedList = new ArrayList<String>(1);
                        selectedList.add(bean.getFilePath());
                        intent.putStringArrayListExtra("selectedPhotos", (ArrayList<String>) selectedList);
                        intent.putExtra("isHaveLongClick", true);
                    } else {
                        intent = new Intent(context, QDPlayerVideoActivity.class);
                        intent.putExtra("SHOOT_PATH", bean.getFilePath());
                    }
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An empty msgId marks a title row (type 0); every other message is a media cell (type 1).
        if (TextUtils.isEmpty(dataList.get(position).getMsgId())) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Builds the download from the BTF XML kept in the message content, which supplies the file
     * name, the file server host and the original path.
     */
    private void downloadFile(QDMessage bean, ImageView ivImg, TextView tvTime) {
        IMBTFFile btfFile = IMBTFFile.fromBTFXml(bean.getContent());
        String fileName = localFileName(btfFile.getName());
        // A name that reduces to nothing usable stops the download, and the cell is left as it is.
        if (fileName == null) {
            return;
        }
        String localPath;
        if (bean.getMsgType().equalsIgnoreCase("image")) {
            localPath = QDStorePath.IMG_PATH + fileName;
        } else {
            localPath = QDStorePath.MSG_VIDEO_PATH + fileName;
        }
        // The host stored in the message is used first; if it is empty, the app-wide web file
        // server is used.
        String webFileServer = btfFile.getFsHost();
        if (TextUtils.isEmpty(webFileServer)) {
            webFileServer = QDUtil.getWebFileServer();
        }
        String fileUrl = webFileServer + btfFile.getOriginal();

        // The message id is passed to the file manager together with the target path and the URL.
        QDFileManager.getInstance().downloadFile(bean.getMsgId(), localPath, fileUrl, new QDFileDownLoadCallBack() {
            @Override
            public void onDownLoadSuccess() {
                // The path is saved and persisted before the recycling check, so the message is
                // updated even when its cell now shows something else.
                bean.setFilePath(localPath);
                QDMessageHelper.updateMessage(bean);

                // The cell may have been recycled for another message while downloading.
                if (!TextUtils.equals(bean.getMsgId(), (CharSequence) tvTime.getTag())) {
                    return;
                }

                if (bean.getMsgType().equalsIgnoreCase("image")) {
                    tvTime.setText("");
                    Glide.with(context).load(new File(localPath)).centerCrop().into(ivImg);
                } else {
                    tvTime.setText(QDUtil.secondToMinutes(QDUtil.getRecordFileDuration(localPath)));
                    Glide.with(context).load(QDUtil.getVideoFirstPic(localPath)).centerCrop().into(ivImg);
                }
            }

            // Progress is not shown, and a failed download leaves the cell unchanged with no
            // message.
            @Override
            public void onDownLoading(int progress) {

            }

            @Override
            public void onDownLoadFailed(String s) {

            }
        });
    }

    /**
     * String.valueOf turns a null name into "null", and File.getName keeps only the last path
     * segment, so "a/b/c.jpg" becomes "c.jpg". Empty, "." and ".." are rejected, which stops the
     * local path from naming the store directory itself or its parent.
     */
    private static String localFileName(String name) {
        String fileName = new File(String.valueOf(name)).getName();
        if (fileName.isEmpty() || fileName.equals(".") || fileName.equals("..")) {
            return null;
        }
        return fileName;
    }

    /**
     * Replaces the list reference and redraws every row; the adapter keeps no copy of the list.
     */
    public void setDataList(List<QDMessage> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * The whole item view is the title TextView built in onCreateViewHolder.
     */
    public class TitleHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;

        public TitleHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView;
        }
    }

    /**
     * tvTime shows the video duration and also carries the msgId tag used to detect recycled
     * cells.
     */
    public class Holder extends RecyclerView.ViewHolder {
        public ImageView ivPhoto;
        public TextView tvTime;

        public Holder(View itemView) {
            super(itemView);
            ivPhoto = (ImageView) itemView.findViewById(R.id.iv_photo);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }
}
