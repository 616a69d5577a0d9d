/*
 * Binds each home menu entry to one row of item_menu_home_rv, loading the entry's image path into
 * the icon with Glide and showing the entry's name as the title.
 */
package com.gartevik.ihold_zxztc.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.bean.MenuHomeList;

import java.util.List;

public class HomeMenuAdapter extends BaseQuickAdapter<MenuHomeList, BaseViewHolder> {
    private Context context;

    public HomeMenuAdapter(List<MenuHomeList> menuLists, Context context) {
        // The list passed in becomes the adapter's data, and the context is kept only for the
        // Glide loads in convert.
        super(R.layout.item_menu_home_rv, menuLists);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuHomeList item) {
        ImageView ivLogo = (ImageView) helper.getView(R.id.iv_logo_menu);
        Glide.with(context).load(item.getStrImagePath()).into(ivLogo);
        helper.setText(R.id.tv_title_menu, item.getStrName());
    }
}
