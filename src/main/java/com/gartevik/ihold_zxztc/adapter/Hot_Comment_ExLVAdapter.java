/*
 * Feeds an ExpandableListView with a two-level comment thread: each group row is a top-level
 * ReplyBean and its children are that bean's child list. The adapter keeps its own copy of the
 * comments, changed through clearData and addCommentBean, and neither method notifies the list, so
 * the caller must do that. Every reply or like click is forwarded to the hosting Context, cast to
 * BaseInterface, with the bean, the clicked view and the group position.
 */
package com.gartevik.ihold_zxztc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gartevik.ihold_zxztc.BaseInterface;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.bean.ReplyBean;
import com.gartevik.ihold_zxztc.utils.Utils;
import com.gavin.giframe.utils.GIImageUtil;
import com.gavin.giframe.utils.GIStringUtil;

import java.util.ArrayList;

/**
 * 热点评论：组为评论，子项为它的回复；点赞、回复交给宿主页面（BaseInterface）；
 * intIsCanComment 不为 "1" 时不显示回复入口
 */
public class Hot_Comment_ExLVAdapter extends BaseExpandableListAdapter {
    private final Context context;
    /**
     * The constructor copies the given list into this one, so later changes to the caller's list
     * do not show here.
     */
    private final ArrayList<ReplyBean> comments = new ArrayList<>();
    private final String intIsCanComment;

    public Hot_Comment_ExLVAdapter(Context context, ArrayList<ReplyBean> comments, String intIsCanComment) {
        this.context = context;
        if (comments != null) this.comments.addAll(comments);
        this.intIsCanComment = intIsCanComment;
    }

    public void clearData() {
        comments.clear();
    }

    /**
     * Appends after the existing groups so that a further page extends the thread; call clearData
     * first to replace the thread instead.
     */
    public void addCommentBean(ArrayList<ReplyBean> list) {
        comments.addAll(list);
    }

    @Override
    public int getGroupCount() {
        return comments.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return comments.get(groupPosition).getChildList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return comments.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return comments.get(groupPosition).getChildList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, which is why hasStableIds reports false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled row may be passed in, so every text, image and visibility below is set on
        // each call to avoid showing an earlier comment's data.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_hot_comment, parent, false);
        ReplyBean bean = comments.get(groupPosition);
        GIImageUtil.loadImg(context, (ImageView) view.findViewById(R.id.iv_head), Utils.formatFileUrl(context, bean.getStrReplyUserPhoto()), 1);
        ((TextView) view.findViewById(R.id.tv_name)).setText(bean.getStrReplyUserName());
        ((TextView) view.findViewById(R.id.tv_date)).setText(bean.getStrReplyDate());
        ((TextView) view.findViewById(R.id.tv_content)).setText(bean.getStrReplyContent());
        ((TextView) view.findViewById(R.id.tv_zan_num)).setText(String.valueOf(bean.getIntPraiseNum()));
        ImageView ivImg = view.findViewById(R.id.iv_img);
        // The attachment image is shown only for a non-blank URL; otherwise it is set GONE so that
        // a recycled row does not keep an old picture.
        if (GIStringUtil.isNotBlank(bean.getStrReplyImgUrl())) {
            ivImg.setVisibility(View.VISIBLE);
            GIImageUtil.loadImg(context, ivImg, Utils.formatFileUrl(context, bean.getStrReplyImgUrl()), 0);
        } else {
            ivImg.setVisibility(View.GONE);
        }
        View llReply = view.findViewById(R.id.ll_reply);
        llReply.setVisibility("1".equals(intIsCanComment) ? View.VISIBLE : View.GONE);
        // Reply and like both pass the same bean and group position, so the host has to tell them
        // apart by the clicked view.
        llReply.setOnClickListener(v -> ((BaseInterface) context).setOnClick(bean, v, groupPosition));
        view.findViewById(R.id.ll_zan).setOnClickListener(v -> ((BaseInterface) context).setOnClick(bean, v, groupPosition));
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_hot_comment_child, parent, false);
        ReplyBean bean = comments.get(groupPosition).getChildList().get(childPosition);
        // The reply-to part is added only when a replied-to name is present, e.g. A answering B
        // reads as "A 回复 B：text", otherwise as "A：text".
        String to = GIStringUtil.isNotBlank(bean.getStrRepliedUserName()) ? " 回复 " + bean.getStrRepliedUserName() : "";
        ((TextView) view.findViewById(R.id.tv_content)).setText(bean.getStrReplyUserName() + to + "：" + bean.getStrReplyContent());
        View llReplyChild = view.findViewById(R.id.ll_reply_child);
        llReplyChild.setOnClickListener(v -> {
            // Unlike the group row, the child's reply area is never hidden; the permission is
            // checked at click time, and the group position is passed, not the child's.
            if ("1".equals(intIsCanComment)) ((BaseInterface) context).setOnClick(bean, v, groupPosition);
        });
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
