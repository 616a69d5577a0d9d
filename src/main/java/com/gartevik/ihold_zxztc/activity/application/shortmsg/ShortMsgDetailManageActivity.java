/*
 * Shows a sent short message to its author, together with who has replied and who has not. getData
 * requests the detail by strId and strCopyId. doLogic puts the message text on screen, fills two
 * lists from the response and writes their sizes into the two tab labels. The tabs share one area:
 * tapping one shows its RecyclerView, hides the other, and swaps the text colour and left icon of
 * both labels. Both lists use the inner adapter, whose type flag picks which row block inside
 * item_short_list is shown.
 */
package com.gartevik.ihold_zxztc.activity.application.shortmsg;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gavin.giframe.ui.BindView;
import com.gavin.giframe.widget.GITextView;
import com.gartevik.ihold_zxztc.ApiManager;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.activity.application.publicopinion.EditContentDialog;
import com.gartevik.ihold_zxztc.activity.base.BaseActivity;
import com.gartevik.ihold_zxztc.bean.ShortMsgDetailBean;
import com.gartevik.ihold_zxztc.utils.Utils;

import java.util.HashMap;

public class ShortMsgDetailManageActivity extends BaseActivity {
    @BindView(id = R.id.tv_content)
    private TextView tvContent;
    @BindView(click = true, id = R.id.tv_no_reply)
    private TextView tvNoReply;
    @BindView(click = true, id = R.id.tv_replyed)
    private TextView tvReplyed;
    @BindView(id = R.id.recyclerViewY)
    private RecyclerView recyclerViewY;
    @BindView(id = R.id.recyclerViewN)
    private RecyclerView recyclerViewN;


    /**
     * myAdapterY (type "1") holds the haveRecList rows shown in recyclerViewY; myAdapterN (type
     * "0") holds the noRecList rows shown in recyclerViewN.
     */
    private myadapter myAdapterY;
    private myadapter myAdapterN;
    /**
     * Both ids come from the launching Intent extras and default to empty; getData always sends
     * them together.
     */
    private String strId = "";
    private String strCopyId = "";
    private EditContentDialog editContentDialog;


    @Override
    public void setRootView() {
        isShowBackBtn = true;
        setContentView(R.layout.activity_msg_detail_manage);
    }

    @Override
    public void initData() {
        super.initData();
        requestCallBack = new requestCallBack() {
            @Override
            public void onSuccess(Object object, int method) {
                doLogic(method, object);
            }
        };
        setHeadTitle("短信详情");
        strCopyId = getIntent().getExtras().getString("strCopyId", "");

        strId = getIntent().getExtras().getString("strId", "");
        Utils.initEasyRecyclerView(activity, recyclerViewY, false, false, R.color.main_bg
                , 10, 0);
        Utils.initEasyRecyclerView(activity, recyclerViewN, false, false, R.color.main_bg
                , 0.5f, 0);
        myAdapterY = new myadapter("1");
        myAdapterN = new myadapter("0");
        recyclerViewY.setAdapter(myAdapterY);
        recyclerViewN.setAdapter(myAdapterN);
        // The starting state matches the 已回复 tab: its label is highlighted and only recyclerViewY
        // is visible. The tab icons are not set here as they are in onClick.
        tvReplyed.setTextColor(getResources().getColor(R.color.view_head_bg));
        tvNoReply.setTextColor(getResources().getColor(R.color.font_title));
        recyclerViewY.setVisibility(View.VISIBLE);
        recyclerViewN.setVisibility(View.GONE);
        getData();
    }

    private void getData() {
        // The load dialog shown here is closed by doLogic.
        prgDialog.showLoadDialog();
        textParamMap = new HashMap<>();
        textParamMap.put("strId", strId);
        textParamMap.put("strCopyId", strCopyId);
        doRequestNormal(ApiManager.getInstance().mySendMobMsgView(textParamMap), 0);
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_replyed:
                // Replied tab: highlights its label, shows recyclerViewY, and gives it the checked
                // icon while the other tab gets the unchecked one.
                tvReplyed.setTextColor(getResources().getColor(R.color.view_head_bg));
                tvNoReply.setTextColor(getResources().getColor(R.color.font_title));
                recyclerViewY.setVisibility(View.VISIBLE);
                recyclerViewN.setVisibility(View.GONE);


                // setCompoundDrawables does not size a drawable, so the bounds are first set to
                // its minimum size; without bounds the icon would not be drawn.
                Drawable leftY = getResources().getDrawable(R.mipmap.icon_smail_checked);
                leftY.setBounds(0, 0, leftY.getMinimumWidth(), leftY.getMinimumHeight());
                tvReplyed.setCompoundDrawables(leftY, null, null, null);
                Drawable leftN = getResources().getDrawable(R.mipmap.icon_unhappy_uncheck);
                leftN.setBounds(0, 0, leftN.getMinimumWidth(), leftN.getMinimumHeight());
                tvNoReply.setCompoundDrawables(leftN, null, null, null);


                break;
            case R.id.tv_no_reply:
                // This mirrors the replied tab: the unreplied label is highlighted, recyclerViewN
                // is shown, and the checked and unchecked icons trade places.
                tvReplyed.setTextColor(getResources().getColor(R.color.font_title));
                tvNoReply.setTextColor(getResources().getColor(R.color.view_head_bg));
                recyclerViewY.setVisibility(View.GONE);
                recyclerViewN.setVisibility(View.VISIBLE);

                Drawable leftY1 = getResources().getDrawable(R.mipmap.icon_smail_uncheck);
                leftY1.setBounds(0, 0, leftY1.getMinimumWidth(), leftY1.getMinimumHeight());
                tvReplyed.setCompoundDrawables(leftY1, null, null, null);
                Drawable leftN1 = getResources().getDrawable(R.mipmap.icon_unhappy_checked);
                leftN1.setBounds(0, 0, leftN1.getMinimumWidth(), leftN1.getMinimumHeight());
                tvNoReply.setCompoundDrawables(leftN1, null, null, null);


                break;

        }
    }

    private void doLogic(int method, Object object) {
        prgDialog.closePrgDialog();
        switch (method) {
            case 0:
                // setList replaces each adapter's rows on every load. The tab counts come from the
                // same lists, so 3 replied entries give the label 已回复（3）.
                ShortMsgDetailBean bean = (ShortMsgDetailBean) object;
                tvContent.setText(bean.getStrContent());
                myAdapterN.setList(bean.getNoRecList());
                myAdapterY.setList(bean.getHaveRecList());
                tvReplyed.setText("已回复（" + bean.getHaveRecList().size() + "）");
                tvNoReply.setText("未回复（" + bean.getNoRecList().size() + "）");
                break;
            case 1:
                // Code 1 reloads the detail the same way as the first load.
                getData();
                break;
        }


    }

    /**
     * Row adapter shared by both lists. Type "1" shows the ll_msg block with recipient, reply
     * time, reply text and the tv_icon badge. Any other value shows the ll_reply block with the
     * recipient's name and mobile number.
     */
    class myadapter extends BaseQuickAdapter<ShortMsgDetailBean, BaseViewHolder> {
        private String type;

        public myadapter(String type) {
            super(R.layout.item_short_list);
            this.type = type;
        }

        @Override
        protected void convert(BaseViewHolder helper, ShortMsgDetailBean bean) {
            // The type is fixed per adapter when it is built, so every row of one list uses the
            // same block; each row still sets the visibility of both blocks.
            if ("1".equals(type)) {
                helper.findView(R.id.ll_reply).setVisibility(View.GONE);
                helper.findView(R.id.ll_msg).setVisibility(View.VISIBLE);
                GITextView tv_time = helper.findView(R.id.tv_time);//时间
                GITextView tv_title = helper.findView(R.id.tv_title);//标题
                GITextView tv_user = helper.findView(R.id.tv_user);//收信人
                GITextView tv_icon = helper.findView(R.id.tv_icon);//已回复或未回复
                tv_user.setText(bean.getStrRecUserName());
                tv_time.setText(bean.getStrRecDate());
                tv_icon.setVisibility(View.VISIBLE);
                tv_title.setText(bean.getStrRecTxt());

            } else {
                helper.findView(R.id.ll_reply).setVisibility(View.VISIBLE);
                helper.findView(R.id.ll_msg).setVisibility(View.GONE);
                GITextView tv_name = helper.findView(R.id.tv_name);//收件人名字
                GITextView tv_tel = helper.findView(R.id.tv_tel);//收件人手机号码
                tv_name.setText(bean.getStrRecUserName());
                // The mobile number is prefixed with a glyph character and two spaces.
                tv_tel.setText("\ue648  " + bean.getStrRecMobile());

            }


        }
    }
}
