/*
 * Binds organization-unit beans into a RecyclerView using three layouts chosen by the bean's item
 * type: 0 is a ranked row with an icon and a follow button, 1 is a top-level unit row, and 2 is a
 * child unit row. On each bind, convert fills the views from the bean and attaches fresh click
 * listeners. A subscription tap flips the bean's count between "0" and "1", restyles the button in
 * place and passes the unit id to the hosting UnitListActivity through doSubscribeNews. A body or
 * name tap opens UnitDetailActivty with the unit's id, state, icon, name and background URL in a
 * Bundle.
 */
package com.gartevik.ihold_zxztc.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gavin.giframe.utils.GIImageUtil;
import com.gavin.giframe.utils.GISharedPreUtil;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.activity.hot.UnitDetailActivty;
import com.gartevik.ihold_zxztc.activity.hot.UnitListActivity;
import com.gartevik.ihold_zxztc.bean.ObjUnitBean;
import com.gartevik.ihold_zxztc.utils.Utils;

/**
 * description: 机构列表Adapter
 */

public class UnitList_RVAdapter extends BaseMultiItemQuickAdapter<ObjUnitBean, BaseViewHolder> {

    /**
     * Used for resources, image loading and starting the detail screen, and cast to
     * UnitListActivity in every subscribe listener, so it must be an instance of that activity or
     * a tap throws ClassCastException.
     */
    private Context context;
    /**
     * Id of the default root unit, read once in the constructor. A type 1 row whose id equals it
     * hides its subscribe button, and later changes to the stored value are not seen by this
     * adapter.
     */
    private String curUnitId = "";

    public UnitList_RVAdapter(Context context) {
        // Starts with no data list; rows come from data given to the adapter afterwards.
        super(null);
        this.context = context;
        // Each addItemType maps a bean's item type to the layout inflated for it. convert branches
        // on the same three numbers, so a new type needs both a layout here and a branch there.
        addItemType(0, R.layout.item_rv_news_unit_item);
        addItemType(1, R.layout.item_unit_list);
        addItemType(2, R.layout.item_unit_child);
        // Read from shared preferences under this exact key, which must match the key used when
        // the value was saved.
        curUnitId = GISharedPreUtil.getString(context, "strDefalutRootUnitId");
    }

    /**
     * Called on every bind, including when a recycled view is reused for another bean, so each
     * branch sets text, style and listeners again. Anything set in only one case would carry over
     * from the previous row.
     */
    @Override
    protected void convert(BaseViewHolder holder, ObjUnitBean bean) {
        // Type 0, the ranked row. The badge index comes from getItemPosition, which is the bean's
        // index in the whole data list, not among type 0 rows only. For example, with one type 1
        // row at index 0, the first type 0 row sits at index 1 and gets the second badge.
        if (holder.getItemViewType() == 0) {
            // Only the first six positions get a rank badge. From position 6 on, and when the bean
            // is not found in the data (-1), the background is cleared.
            if (getItemPosition(bean) == 0) {
                holder.setBackgroundResource(R.id.tv_sort, R.mipmap.icon_unit_sort_1);
            } else if (getItemPosition(bean) == 1) {
                holder.setBackgroundResource(R.id.tv_sort, R.mipmap.icon_sort_2);
            } else if (getItemPosition(bean) == 2) {
                holder.setBackgroundResource(R.id.tv_sort, R.mipmap.icon_sort_3);
            } else if (getItemPosition(bean) == 3) {
                holder.setBackgroundResource(R.id.tv_sort, R.mipmap.icon_sort_4);
            } else if (getItemPosition(bean) == 4) {
                holder.setBackgroundResource(R.id.tv_sort, R.mipmap.icon_sort_5);
            } else if (getItemPosition(bean) == 5) {
                holder.setBackgroundResource(R.id.tv_sort, R.mipmap.icon_sort_6);
            } else {
                holder.setBackgroundResource(R.id.tv_sort, 0);
            }
            // 设置机构图片
            ImageView img = holder.getView(R.id.iv_img);
            // Turns the bean's stored icon path into a full URL through Utils.formatFileUrl and
            // hands the default unit head drawable to the loader along with it.
            GIImageUtil.loadImg(context, img, Utils.formatFileUrl(context, bean.getStrUnit_IconPathUrl()), context.getResources().getDrawable(R.mipmap.unit_head_default));
            // 设置机构名
            holder.setText(R.id.tv_name, bean.getStrUnit_name());
            // 设置订阅状态
            TextView tvFollow = holder.getView(R.id.tv_follow);
            // A count of "0" means not subscribed and shows the red subscribe button; any other
            // value shows the subscribed style. The count must not be null, because equals is
            // called on it.
            if (bean.getIntCount().equals("0")) {
                tvFollow.setText(context.getString(R.string.string_subscription));
                tvFollow.setTextColor(context.getResources().getColor(R.color.white));
                tvFollow.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_red_r3));
            } else {
                tvFollow.setText(context.getString(R.string.string_subscribed));
                tvFollow.setTextColor(context.getResources().getColor(R.color.font_source));
                tvFollow.setBackground(context.getResources().getDrawable(R.drawable.shape_et_comment_bg));
            }

            // 机构订阅监听
            tvFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the bean at tap time, so repeated taps alternate between "0" and "1".
                    // The bean is changed in place without notifying the adapter, and the new
                    // state survives scrolling only because the next bind reads the same bean.
                    // Afterwards the activity's doSubscribeNews receives the unit id with true.
                    if (bean.getIntCount().equals("0")) {
                        tvFollow.setText(context.getString(R.string.string_subscribed));
                        tvFollow.setBackground(context.getResources().getDrawable(R.drawable.shape_et_comment_bg));
                        bean.setIntCount("1");
                        tvFollow.setTextColor(context.getResources().getColor(R.color.font_source));
                    } else {
                        bean.setIntCount("0");
                        tvFollow.setText(context.getString(R.string.string_subscription));
                        tvFollow.setTextColor(context.getResources().getColor(R.color.white));
                        tvFollow.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_red_r3));
                    }
                    ((UnitListActivity) UnitList_RVAdapter.this.context).doSubscribeNews(bean.getStrUnit_id(), true);
                }
            });
            // 主体列表点击事件
            holder.getView(R.id.rl_main).setOnClickListener(new View.OnClickListener() {
                // strState is read at tap time, so a subscription toggle made just before the tap
                // is passed on to the detail screen.
                @Override
                public void onClick(View view) {
                    Intent it = new Intent();
                    Bundle bn = new Bundle();
                    bn.putString("strRootUnitId", bean.getStrUnit_id());
                    bn.putString("strState", bean.getIntCount());
                    bn.putString("strPhotoUrl", bean.getStrUnit_IconPathUrl());
                    bn.putString("strUnitName", bean.getStrUnit_name());
                    bn.putString("strBgUrl", bean.getStrUnit_BackGroundPathUrl());
                    it.setClass(context, UnitDetailActivty.class);// 跳转到机构详情
                    it.putExtras(bn);
                    context.startActivity(it);
                }
            });

        }

        //第一重
        else if (holder.getItemViewType() == 1) {
            // 设置机构名称
            holder.setText(R.id.tv_name, bean.getStrUnit_name());
            // Type 1, the top-level row. Only the name text opens the detail screen, with the same
            // five extras as the other row types.
            holder.getView(R.id.tv_name).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent it = new Intent();
                    Bundle bn = new Bundle();
                    bn.putString("strRootUnitId", bean.getStrUnit_id());
                    bn.putString("strState", bean.getIntCount());
                    bn.putString("strPhotoUrl", bean.getStrUnit_IconPathUrl());
                    bn.putString("strUnitName", bean.getStrUnit_name());
                    bn.putString("strBgUrl", bean.getStrUnit_BackGroundPathUrl());
                    it.setClass(context, UnitDetailActivty.class);// 跳转到机构详情
                    it.putExtras(bn);
                    context.startActivity(it);
                }
            });
            // 设置机构订阅状态
            TextView tvState = holder.getView(R.id.tv_state);
            // 如果为当前机构，默认不显示订阅状态
            if (curUnitId.equals(bean.getStrUnit_id())) {
                // The current default unit gets no subscribe button. The else branch must make it
                // visible again, because a recycled view may come from a row where it was hidden.
                holder.setGone(R.id.tv_state, true);
            } else {
                holder.setVisible(R.id.tv_state, true);
                // 改变订阅状态
                if (bean.getIntCount().equals("0")) {
                    tvState.setText(context.getString(R.string.string_subscription));
                    tvState.setTextColor(context.getResources().getColor(R.color.view_head_bg));
                    tvState.setBackground(context.getResources().getDrawable(R.drawable.shape_red_bg));
                } else {
                    tvState.setText(context.getString(R.string.string_subscribed));
                    tvState.setTextColor(context.getResources().getColor(R.color.font_content));
                    tvState.setBackground(context.getResources().getDrawable(R.drawable.shape_grey_bg));
                }
                // 机构订阅监听
                tvState.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Unlike type 0, this toggle tests for "1". A count of "1" becomes "0"
                        // with the subscribe style; any other value becomes "1" with the
                        // subscribed style. In both cases doSubscribeNews is then called with
                        // true.
                        if (bean.getIntCount().equals("1")) {
                            bean.setIntCount("0");
                            tvState.setText(context.getString(R.string.string_subscription));
                            tvState.setTextColor(context.getResources().getColor(R.color.view_head_bg));
                            tvState.setBackground(context.getResources().getDrawable(R.drawable.shape_red_bg));

                        } else {
                            bean.setIntCount("1");
                            tvState.setText(context.getString(R.string.string_subscribed));
                            tvState.setTextColor(context.getResources().getColor(R.color.font_content));
                            tvState.setBackground(context.getResources().getDrawable(R.drawable.shape_grey_bg));
                        }
                        ((UnitListActivity) UnitList_RVAdapter.this.context).doSubscribeNews(bean.getStrUnit_id(), true);
                    }
                });
            }

        }
        //第二重
        else if (holder.getItemViewType() == 2) {
            // 设置机构名称
            holder.setText(R.id.tv_name, bean.getStrUnit_name());
            // 设置机构订阅状态
            TextView tvState = holder.getView(R.id.tv_follow);
            // 改变订阅状态
            if (bean.getIntCount().equals("0")) {
                // Type 2, the child row. It uses the same "0" test and the same colors and
                // backgrounds as type 1, applied to the tv_follow view of the child layout.
                tvState.setText(context.getString(R.string.string_subscription));
                tvState.setTextColor(context.getResources().getColor(R.color.view_head_bg));
                tvState.setBackground(context.getResources().getDrawable(R.drawable.shape_red_bg));
            } else {
                tvState.setText(context.getString(R.string.string_subscribed));
                tvState.setTextColor(context.getResources().getColor(R.color.font_content));
                tvState.setBackground(context.getResources().getDrawable(R.drawable.shape_grey_bg));
            }
            // 机构订阅监听
            tvState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The same toggle as type 1, but for child rows the activity's doSubscribeNews
                    // receives false instead of true.
                    if (bean.getIntCount().equals("1")) {
                        bean.setIntCount("0");
                        tvState.setText(context.getString(R.string.string_subscription));
                        tvState.setTextColor(context.getResources().getColor(R.color.view_head_bg));
                        tvState.setBackground(context.getResources().getDrawable(R.drawable.shape_red_bg));

                    } else {
                        bean.setIntCount("1");
                        tvState.setText("已" + context.getString(R.string.string_subscription));
                        tvState.setTextColor(context.getResources().getColor(R.color.font_content));
                        tvState.setBackground(context.getResources().getDrawable(R.drawable.shape_grey_bg));
                    }
                    ((UnitListActivity) UnitList_RVAdapter.this.context).doSubscribeNews(bean.getStrUnit_id(), false);
                }
            });
            // 主体部分点击
            holder.getView(R.id.ll_main).setOnClickListener(new View.OnClickListener() {
                // Tapping the child row's body opens the detail screen, with strState again taken
                // from the bean at tap time.
                @Override
                public void onClick(View view) {
                    Intent it = new Intent();
                    Bundle bn = new Bundle();
                    bn.putString("strRootUnitId", bean.getStrUnit_id());
                    bn.putString("strState", bean.getIntCount());
                    bn.putString("strPhotoUrl", bean.getStrUnit_IconPathUrl());
                    bn.putString("strUnitName", bean.getStrUnit_name());
                    bn.putString("strBgUrl", bean.getStrUnit_BackGroundPathUrl());
                    it.setClass(context, UnitDetailActivty.class);// 跳转到机构详情
                    it.putExtras(bn);
                    context.startActivity(it);
                }
            });
        }
    }
}
