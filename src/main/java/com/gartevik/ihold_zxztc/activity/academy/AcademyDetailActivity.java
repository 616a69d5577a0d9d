/*
 * Shows one book group, whose id comes from the "strId" intent extra, with header images, info
 * rows and a three-column grid of its books. The join button's label and click action come from
 * the server's strShowButton code. Loading the detail uses request code 0 and joining uses request
 * code 1, and both results come back through doLogic. The join request and the chat screen use
 * strQIDAId and strCode, which are captured from the detail response. If the chat client is
 * offline, intoGroup logs in first, and the login callback then calls intoGroup again.
 */
package com.gartevik.ihold_zxztc.activity.academy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gavin.giframe.ui.BindView;
import com.gavin.giframe.utils.GIImageUtil;
import com.gavin.giframe.utils.GISharedPreUtil;
import com.gavin.giframe.utils.GIStringUtil;
import com.gavin.giframe.widget.RoundImageView;
import com.eldanix.base.QDClient;
import com.eldanix.base.dao.QDMessage;
import com.eldanix.base.databases.QDMessageHelper;
import com.qd.eldanix.activity.QDGroupChatActivity;
import com.gartevik.ihold_zxztc.ApiManager;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.activity.H5WebViewActivity;
import com.gartevik.ihold_zxztc.activity.base.BaseActivity;
import com.gartevik.ihold_zxztc.bean.AcademyListBean;
import com.gartevik.ihold_zxztc.interfaces.IQDLoginCallBack;
import com.gartevik.ihold_zxztc.utils.Utils;
import com.gartevik.ihold_zxztc.view.MenuItemLayout;

import java.util.HashMap;

public class AcademyDetailActivity extends BaseActivity {
    @BindView(id = R.id.tv_back, click = true)
    private TextView tvBack;
    @BindView(id = R.id.tv_btn, click = true)
    private TextView tvBtn;
    @BindView(id = R.id.tv_more_book, click = true)
    private TextView tvMoreBook;
    @BindView(id = R.id.ll_top)
    private LinearLayout llTop;
    @BindView(id = R.id.iv_head)
    private RoundImageView rvHead;
    @BindView(id = R.id.tv_name)
    private TextView tvName;
    @BindView(id = R.id.tv_desc)
    private TextView tvDesc;
    @BindView(id = R.id.ml_type)
    private MenuItemLayout mlType;
    @BindView(id = R.id.tv_owner)
    private MenuItemLayout tvOwner;
    @BindView(id = R.id.tv_join_type)
    private MenuItemLayout tvJoinType;
    @BindView(id = R.id.tv_user_count)
    private MenuItemLayout tvUserCount;
    @BindView(id = R.id.tv_unit)
    private MenuItemLayout tvUnit;
    @BindView(id = R.id.tv_speak_count)
    private MenuItemLayout tvSpeakCount;
    @BindView(id = R.id.tv_start_date)
    private MenuItemLayout tvStartDate;
    @BindView(id = R.id.tv_end_date)
    private MenuItemLayout tvEndDate;
    @BindView(id = R.id.rv_book)
    private RecyclerView recyclerView;
    /**
     * strId identifies the group. strQIDAId (the chat group id) and strCode are filled from the
     * detail response. strShowButton holds "0" to "4" or an empty value; it picks the button text
     * and action and is changed locally after a successful join.
     */
    private String strId, strQIDAId, strCode, strShowButton;
    private BookAdapter bookAdapter;

    @Override
    public void setRootView() {
        isShowBackBtn = true;
        setContentView(R.layout.activity_academy_detail);
    }

    @Override
    public void initData() {
        super.initData();
        // Every successful response goes to doLogic together with the request code that was passed
        // to doRequestNormal.
        requestCallBack = new requestCallBack() {
            @Override
            public void onSuccess(Object response, int requestCode) {
                doLogic(requestCode, response);
            }
        };
        // getExtras() returns null when the activity was started without extras, so callers must
        // always supply a bundle holding "strId".
        strId = getIntent().getExtras().getString("strId");
        bookAdapter = new BookAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        recyclerView.setAdapter(bookAdapter);
        bookAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Opens the book's web page, built from the session id "strSid" kept in shared
                // preferences and the tapped book's id.
                AcademyListBean.AcademyList item = (AcademyListBean.AcademyList) adapter.getItem(position);
                String strBookId = item.getStrBookId();
                bundle.putBoolean("isNeedTitle", false);
                bundle.putString("strUrl", "/res/academy/index.html#/stackRoomDetail?strSid=" + GISharedPreUtil.getString(activity, "strSid") + "&id=" + strBookId + "&backApp=true");
                showActivity(activity, H5WebViewActivity.class, bundle);
            }
        });
        getDetailData();
    }

    /**
     * Uses request code 0, so doLogic case 0 fills the screen from the response.
     */
    private void getDetailData() {
        showLoadDialog();
        textParamMap = new HashMap<>();
        textParamMap.put("strId", strId);
        doRequestNormal(ApiManager.getInstance().bookGroupViewServlet(textParamMap), 0);
    }

    /**
     * Uses request code 1. strQIDAId and strCode are only set after a detail response, so this
     * must run after getDetailData has succeeded.
     */
    private void joinGroup() {
        showLoadDialog();
        textParamMap = new HashMap<>();
        textParamMap.put("strId", strId);
        textParamMap.put("strQIDAId", strQIDAId);
        textParamMap.put("strCode", strCode);
        doRequestNormal(ApiManager.getInstance().bookGroupAttendServlet(textParamMap), 1);
    }

    /**
     * The loading dialog is closed first for either request code. Any exception while filling the
     * views, such as a failed cast of the response, is printed and swallowed, which can leave the
     * screen only partly filled.
     */
    private void doLogic(int requestCode, Object response) {
        closeLoadDialog();
        try {
            switch (requestCode) {
                case 0:
                    AcademyListBean academyListBean = (AcademyListBean) response;
                    tvName.setText(academyListBean.getStrName());
                    tvDesc.setText(academyListBean.getStrExplain());
                    mlType.setValue(academyListBean.getStrGroupTypeName());
                    tvOwner.setValue(academyListBean.getStrGroupLeaderName());
                    tvStartDate.setValue(academyListBean.getStrBeginDate());
                    tvEndDate.setValue(academyListBean.getStrEndDate());
                    tvJoinType.setValue(academyListBean.getStrWays());
                    tvUnit.setValue(academyListBean.getStrDutyUnit());
                    tvUserCount.setValue(academyListBean.getSpeakers());
                    bookAdapter.setList(academyListBean.getBookList());
                    strCode = academyListBean.getStrCode();
                    strQIDAId = academyListBean.getStrQIDAId();
                    // The background is replaced only when a URL is present. The head image is
                    // loaded with the group icon drawable passed as its fallback image.
                    if (GIStringUtil.isNotBlank(academyListBean.getStrBgUrl()))
                        GIImageUtil.setBgForImage(activity, llTop, Utils.formatFileUrl(activity, academyListBean.getStrBgUrl()));
                    GIImageUtil.loadImg(activity, rvHead, Utils.formatFileUrl(activity, academyListBean.getStrPic()), getDrawable(R.mipmap.im_recent_group_icon));
                    strShowButton = academyListBean.getStrShowButton();
                    // The speech count row is shown only when getIsInBookGroup returns exactly 1;
                    // any other value hides it.
                    if (1 == academyListBean.getIsInBookGroup()) {
                        tvSpeakCount.setValue(academyListBean.getSpeakSum());
                        tvSpeakCount.setVisibility(View.VISIBLE);
                    } else {
                        tvSpeakCount.setVisibility(View.GONE);
                    }
                    // An empty code hides the button. A code outside "0" to "4" leaves the text
                    // and visibility from the previous state unchanged.
                    if (GIStringUtil.isEmpty(strShowButton)) {//不可加入
                        tvBtn.setText("不可加入");
                        tvBtn.setVisibility(View.GONE);
                    } else if ("0".equals(strShowButton)) {//申请加入
                        tvBtn.setText("申请加入");
                        tvBtn.setVisibility(View.VISIBLE);
                    } else if ("1".equals(strShowButton)) {//加入群聊
                        tvBtn.setText("加入群聊");
                        tvBtn.setVisibility(View.VISIBLE);
                    } else if ("2".equals(strShowButton)) {//待审核
                        tvBtn.setText("待审核");
                        tvBtn.setVisibility(View.VISIBLE);
                    } else if ("3".equals(strShowButton)) {//已拒绝
                        tvBtn.setText("已拒绝，点击再次申请");
                        tvBtn.setVisibility(View.VISIBLE);
                    } else if ("4".equals(strShowButton)) {//进入群聊
                        tvBtn.setText("进入群聊");
                        tvBtn.setVisibility(View.VISIBLE);
                    }
                    break;
                // A successful join with code "0" (apply) or "3" (rejected) switches locally to
                // "2" (pending) without reloading the detail. Code "1" enters the chat straight
                // away, and any other code changes nothing.
                case 1:
                    if ("0".equals(strShowButton)) {
                        strShowButton = "2";
                        tvBtn.setText("待审核");
                    } else if ("3".equals(strShowButton)) {
                        strShowButton = "2";
                        tvBtn.setText("待审核");
                    } else if ("1".equals(strShowButton)) {
                        intoGroup();
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The button follows the same code table as its label. Codes "0", "1" and "3" send a join
     * request, "2" and an empty code only show a toast, and "4" opens the chat without joining.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_btn:
                if (GIStringUtil.isEmpty(strShowButton)) {//不可加入
                    showToast("不可加入");
                } else if ("0".equals(strShowButton)) {//申请加入
                    joinGroup();
                } else if ("1".equals(strShowButton)) {//加入群聊
                    joinGroup();
                } else if ("2".equals(strShowButton)) {//待审核
                    showToast("已申请，等待审核");
                } else if ("3".equals(strShowButton)) {//已拒绝
                    joinGroup();
                } else if ("4".equals(strShowButton)) {//进入群聊
                    intoGroup();
                }
                break;
            case R.id.tv_more_book:
                Bundle bundle = new Bundle();
                // The more-books page is given this group's strId as groupId.
                bundle.putString("strUrl", "/res/academy/index.html#/referToBooks?strSid=" + GISharedPreUtil.getString(activity, "strSid") + "&groupId=" + strId + "&backApp=true");
                bundle.putBoolean("isNeedTitle", false);
                showActivity(activity, H5WebViewActivity.class, bundle);
                break;
        }
    }

    /**
     * After a successful chat login this calls intoGroup again. Since the client should then be
     * online, that call opens the chat instead of logging in again.
     */
    IQDLoginCallBack myQDLoginCallBack = new IQDLoginCallBack() {
        @Override
        public void onLoginSuccess() {
            intoGroup();
        }

        @Override
        public void onComplete() {

        }
    };

    /**
     * When the client is online, opens the group chat for strQIDAId. If that group has unread
     * messages, the unread count is passed as "point", and the first unread message's creation
     * time is passed as "messageTime" when that message is found.
     */
    private void intoGroup() {
        if (QDClient.getInstance().isOnline()) {
            Intent intent = new Intent(activity, QDGroupChatActivity.class);
            int unreadMessageCountWithGroupId = QDMessageHelper.getUnreadMessageCountWithGroupId(strQIDAId);
            if (unreadMessageCountWithGroupId != 0) {
                QDMessage message = QDMessageHelper.getFirstUnreadMessageWithGroupId(strQIDAId);
                intent.putExtra("point", unreadMessageCountWithGroupId);
                if (message != null) {
                    intent.putExtra("messageTime", message.getCreateDate());
                }
            }
            intent.putExtra("chatId", strQIDAId);
            startActivity(intent);
        } else {
            doQdVideoLogin(myQDLoginCallBack);
        }
    }

    /**
     * Each cell loads the book cover from its formatted file URL, passing 0 as the fallback image,
     * and shows the book name.
     */
    class BookAdapter extends BaseQuickAdapter<AcademyListBean.AcademyList, BaseViewHolder> {
        public BookAdapter() {
            super(R.layout.item_book);
        }

        @Override
        protected void convert(BaseViewHolder holder, AcademyListBean.AcademyList item) {
            GIImageUtil.loadImg(activity, (ImageView) holder.getView(R.id.iv_book), Utils.formatFileUrl(activity, item.getStrBookPic()), 0);
            ((TextView) holder.getView(R.id.tv_name)).setText(item.getStrBookName());
        }


    }
}
