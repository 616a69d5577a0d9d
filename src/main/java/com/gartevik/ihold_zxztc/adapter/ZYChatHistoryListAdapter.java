/*
 * Binds chat-history messages into list rows: each row shows avatar, time and sender name, then
 * either an image that opens a full-screen viewer or rich text parsed from the message content.
 * For text rows, the adapter reads the host activity's chat id and pinned-id list. When the
 * logged-in user owns that group or has member role 1, it shows a pin/unpin button whose click
 * calls back into the activity. The constructor's Context is cast to ZYChatHistoryActivity for
 * every text row, so the adapter must be built with that activity.
 */
package com.gartevik.ihold_zxztc.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gavin.giframe.utils.GIImageUtil;
import com.gavin.giframe.widget.RoundImageView;
import com.eldanix.base.btf.IMBTFAT;
import com.eldanix.base.btf.IMBTFItem;
import com.eldanix.base.btf.IMBTFManager;
import com.eldanix.base.btf.IMBTFText;
import com.eldanix.base.dao.QDGroup;
import com.eldanix.base.dao.QDGroupMember;
import com.eldanix.base.dao.QDMessage;
import com.eldanix.base.databases.QDGroupHelper;
import com.eldanix.base.databases.QDGroupMemberHelper;
import com.qd.eldanix.config.QDLanderInfo;
import com.qd.eldanix.util.QDAtClickSpan;
import com.qd.eldanix.widget.QDChatSmiley;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.activity.academy.ZYChatHistoryActivity;
import com.gartevik.ihold_zxztc.activity.global.ShowBigImgActivity;
import com.gartevik.ihold_zxztc.bean.chat.ZYHistoryMessageListData;
import com.gartevik.ihold_zxztc.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ZYChatHistoryListAdapter extends BaseQuickAdapter<ZYHistoryMessageListData.ZYHistoryMessageData, ZYChatHistoryListAdapter.ViewHolder> {

    /**
     * Used for image loading, resources and starting activities, and cast to ZYChatHistoryActivity
     * to reach the chat id, the pinned list and the pin callbacks.
     */
    private Context context;

    public ZYChatHistoryListAdapter(Context context) {
        // The row layout must contain the six view ids that ViewHolder looks up.
        super(R.layout.item_rv_zychat_history);
        this.context = context;

    }

    @Override
    protected void convert(ViewHolder holder, final ZYHistoryMessageListData.ZYHistoryMessageData objInfo) {
        GIImageUtil.loadImg(context, holder.ivHead, Utils.formatFileUrl(context, objInfo.getStrPhoto()), 1);// 加载头像
        holder.tvTime.setText(objInfo.getDtCreateTime());
        holder.tvName.setText(objInfo.getStrUserName());

        // Only the exact lowercase "image" selects the picture branch; any other content type,
        // including null, is rendered as rich text.
        if ("image".equals(objInfo.getStrContentType())) {
            holder.tvContent.setVisibility(View.GONE);
            holder.tvTop.setVisibility(View.GONE);
            holder.image.setVisibility(View.VISIBLE);
            GIImageUtil.loadImgNoTrans(context, holder.image, Utils.formatFileUrl(context, objInfo.getStrContent()), 5);

            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The viewer gets a one-element list at position 0, so it shows just this
                    // message's image.
                    ArrayList<String> urls = new ArrayList<>();
                    urls.add(Utils.formatFileUrl(context, objInfo.getStrContent()));
                    Intent intent = new Intent();
                    intent.setClass(context, ShowBigImgActivity.class);
                    intent.putExtra("paths", urls);
                    intent.putExtra("position", 0);
                    context.startActivity(intent);
                }
            });
        } else {
            QDGroup group = QDGroupHelper.getGroupById(((ZYChatHistoryActivity) context).getStrChatId());
            if (null != group) {
                QDGroupMember member = QDGroupMemberHelper.getMemberInfoByGroupIdAndUserId(group.getId(), QDLanderInfo.getInstance().getId());
                // The owner check ignores case; otherwise the user's own membership record must
                // exist and carry role 1.
                if (group.getOwnerId().equalsIgnoreCase(QDLanderInfo.getInstance().getId()) || (null != member && member.getRole() == 1)) {
                    List<String> topIdList = ((ZYChatHistoryActivity) context).getTopIdList();
                    // The label and style are chosen at bind time: a message already in the pinned
                    // list shows "取消" in grey, any other shows "置顶" in the submit style.
                    if (null != topIdList && topIdList.contains(objInfo.getStrMsgId())) {
                        holder.tvTop.setText("取消");
                        holder.tvTop.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_border_grey));
                        holder.tvTop.setTextColor(context.getResources().getColor(R.color.font_content));
                    } else {
                        holder.tvTop.setText("置顶");
                        holder.tvTop.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_border_submit));
                        holder.tvTop.setTextColor(context.getResources().getColor(R.color.view_head_bg));
                    }
                    holder.tvTop.setVisibility(View.VISIBLE);
                    holder.tvTop.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Rebuilds a QDMessage from the row data with fixed content type
                            // "Text/Btf" and message type "text", since the activity's pin call
                            // takes a full message.
                            QDMessage topMessage = new QDMessage();
                            topMessage.setMsgId(objInfo.getStrMsgId());
                            topMessage.setContent(objInfo.getStrContent());
                            topMessage.setContentType("Text/Btf");
                            topMessage.setSenderId(objInfo.getStrUserId());
                            topMessage.setMsgType("text");
                            topMessage.setSenderName(objInfo.getStrUserName());
                            // The list is checked again at click time, so the branch follows what
                            // the list holds then, not the label drawn at bind time. Unpinning
                            // needs only the id.
                            if (null != topIdList && topIdList.contains(topMessage.getMsgId())) {
                                ((ZYChatHistoryActivity) context).unTopMessage(topMessage.getMsgId());
                            } else {
                                ((ZYChatHistoryActivity) context).topMessage(topMessage);
                            }

                        }
                    });
                } else {
                    holder.tvTop.setVisibility(View.GONE);
                }
            } else {
                holder.tvTop.setVisibility(View.GONE);
            }

            holder.tvContent.setVisibility(View.VISIBLE);
            holder.image.setVisibility(View.GONE);
            // append accumulates onto existing text, so clearing first keeps a recycled row from
            // showing the previous message's content.
            holder.tvContent.setText("");
            // Only IMBTFText and IMBTFAT items are rendered; any other item type from the parser
            // is skipped.
            IMBTFManager manager = new IMBTFManager(objInfo.getStrContent());
            List<IMBTFItem> imbtfItems = manager.getItemList();
            for (IMBTFItem item : imbtfItems) {
                if (item instanceof IMBTFText) {
                    holder.tvContent.append(QDChatSmiley.getInstance(context).strToSmiley(((IMBTFText) item).getContent()));
                } else if (item instanceof IMBTFAT) {
                    String content = ((IMBTFAT) item).getContent();
                    // Mention content is split on ';' into user id then display name. For example
                    // "u42;Ann" yields the span text "@Ann " over all five characters, carrying
                    // u42 and Ann to the click span.
                    String[] contents = content.split(";");
                    String uid = contents[0];
                    String uName = contents[1];
                    SpannableString spannableString = new SpannableString("@" + uName + " ");
                    spannableString.setSpan(new QDAtClickSpan(context,
                                    context.getResources().getColor(R.color.colorBtnBlue), uid, uName),
                            0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.tvContent.append(spannableString);
                }
            }
        }
    }

    /**
     * Looks up the row's views once when the holder is created, so convert only reads these
     * fields.
     */
    public class ViewHolder extends BaseViewHolder {
        private TextView tvContent;
        private TextView tvTime;
        private TextView tvName;
        private RoundImageView ivHead;
        private ImageView image;
        private TextView tvTop;

        public ViewHolder(View itemView) {
            super(itemView);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            ivHead = (RoundImageView) itemView.findViewById(R.id.iv_head);
            image = (ImageView) itemView.findViewById(R.id.image);
            tvTop = (TextView) itemView.findViewById(R.id.tv_top);
        }
    }
}
