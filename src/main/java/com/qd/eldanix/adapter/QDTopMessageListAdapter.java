/*
 * Fills a ListView with pinned messages, using one inflated row and holder per recycled view. Each
 * row parses the bean's msgData JSON for its "sendername" and "content" fields. The BTF content is
 * flattened to plain text, made of text items and @mentions, and its smileys are converted. When
 * role is non-zero, the row shows a sort icon and a "more" button. The button's popup either
 * unpins the message, by asking the hosting QDTopMessageListActivity to confirm removing that
 * position, or copies the displayed text to the clipboard. remove, insert and setDataList change
 * the list and redraw every row.
 */
package com.qd.eldanix.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.gavin.giframe.utils.GIToastUtil;
import com.google.gson.JsonObject;
import com.eldanix.base.btf.IMBTFAT;
import com.eldanix.base.btf.IMBTFItem;
import com.eldanix.base.btf.IMBTFManager;
import com.eldanix.base.btf.IMBTFText;
import com.eldanix.base.util.QDGson;
import com.qd.eldanix.R;
import com.qd.eldanix.activity.QDTopMessageListActivity;
import com.qd.eldanix.holder.QDTopMessageListHolder;
import com.qd.eldanix.model.QDTopMessageBean;
import com.qd.eldanix.widget.QDChatSmiley;
import com.gartevik.ihold_zxztc.view.SpinerPopWindowDuty;

import java.util.ArrayList;
import java.util.List;

public class QDTopMessageListAdapter extends BaseAdapter {

    private Context context;
    private List<QDTopMessageBean> dataList;
    /**
     * Role 0 hides the sort icon and the more button; any other value shows them. setRole does not
     * refresh, so visible rows change only when they are next redrawn.
     */
    private int role;

    /**
     * A single popup field is shared by all rows and reassigned on each tap, so the item
     * listener's dismiss acts on the popup opened most recently.
     */
    SpinerPopWindowDuty spinerPopWindowDuty;

    public QDTopMessageListAdapter(Context context, List<QDTopMessageBean> dataList, int role) {
        this.context = context;
        this.dataList = dataList;
        this.role = role;
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public QDTopMessageBean getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        QDTopMessageListHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_top_message_list, null);
            holder = new QDTopMessageListHolder(convertView);
            convertView.setTag(holder);

        } else {
            holder = (QDTopMessageListHolder) convertView.getTag();
        }

        final QDTopMessageBean bean = dataList.get(position);

        // msgData is parsed again on every bind and must hold string fields "sendername" and
        // "content".
        final JsonObject msgDataJson = QDGson.getGson().fromJson(bean.getMsgData(), JsonObject.class);

        holder.tvName.setText(msgDataJson.get("sendername").getAsString());
        holder.tvContent.setText(QDChatSmiley.getInstance(context).strToSmiley(getTopMessageContent(msgDataJson.get("content").getAsString())));

        if (role == 0) {
            holder.ivSort.setVisibility(View.GONE);
            holder.tvMore.setVisibility(View.GONE);

        } else {
            holder.ivSort.setVisibility(View.VISIBLE);
            holder.tvMore.setVisibility(View.VISIBLE);
        }

        // The listener is set again on every bind, so a recycled view always captures the current
        // position and JSON.
        holder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final List<String> list = new ArrayList<>();
                // Popup index 0 unpins and index 1 copies; the handler below depends on this
                // order.
                list.add("取消置顶");
                list.add("复制");

                spinerPopWindowDuty = new SpinerPopWindowDuty<String>(context, list, new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int index, long id) {

                                // The context must be a QDTopMessageListActivity, which handles
                                // confirmation and removal for this position.
                                if (index == 0) {
                                    spinerPopWindowDuty.dismiss();
                                    ((QDTopMessageListActivity) context).confirmDel(position);

                                } else {
                                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                    // Copies the same smiley-converted text that the row displays.
                                    ClipData clip = ClipData.newPlainText("Label", QDChatSmiley.getInstance(context).strToSmiley(getTopMessageContent(msgDataJson.get("content").getAsString())));
                                    clipboard.setPrimaryClip(clip);
                                    GIToastUtil.showMessage("复制成功");
                                    spinerPopWindowDuty.dismiss();
                                }
                            }
                        }
                );
                // The popup width is 350 pixels.
                spinerPopWindowDuty.setWidth(350);
                spinerPopWindowDuty.showAsDropDown(holder.tvMore);
            }
        });

        return convertView;
    }

    private String getTopMessageContent(String content) {
        StringBuilder stringBuilder = new StringBuilder();
        IMBTFManager btfManager = new IMBTFManager(content);
        List<IMBTFItem> items = btfManager.getItemList();
        for (IMBTFItem item : items) {
            if (item instanceof IMBTFText) {
                stringBuilder.append(((IMBTFText) item).getContent());
            } else if (item instanceof IMBTFAT) {
                String[] atUserIdAndName = ((IMBTFAT) item).getContent().split(";");
                stringBuilder.append("@" + atUserIdAndName[1] + " ");
            }
        }

        return stringBuilder.toString();
    }

    /**
     * Changes the list the adapter holds in place, then refreshes every row.
     */
    public void remove(int position) {
        dataList.remove(position);
        notifyDataSetChanged();
    }

    public void insert(int position, QDTopMessageBean item) {
        dataList.add(position, item);
        notifyDataSetChanged();
    }

    public void setDataList(List<QDTopMessageBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller affect the adapter.
     */
    public List<QDTopMessageBean> getDataList() {
        return dataList;
    }

    public void setRole(int role) {
        this.role = role;
    }
}
