/*
 * Loads and shows a list of people for one record, then lets the user agree to or refuse an item
 * and reloads the list afterwards. initData hides the header, routes each successful request
 * result to doLogic, sets up the recycler view and requests the first page with a loading dialog.
 * doLogic uses the callback code to tell the list response (0) from the confirm response (1).
 * After a confirm it reloads the list without the loading dialog. The two public showMyDialog
 * overloads open either a read-only reply dialog or an agree/refuse/cancel prompt that leads to
 * doReportReply.
 */
package com.gartevik.ihold_zxztc.activity.application.proposal;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.animation.BaseAnimatorSet;
import com.flyco.animation.BounceEnter.BounceEnter;
import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.flyco.animation.ZoomExit.ZoomOutExit;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.MaterialDialog;
import com.gavin.giframe.ui.BindView;
import com.gavin.giframe.utils.GIStringUtil;
import com.gavin.giframe.utils.GIUtil;
import com.gartevik.ihold_zxztc.ApiManager;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.activity.application.meeting.MeetSpeak_NoticeListActivity;
import com.gartevik.ihold_zxztc.activity.base.BaseFragment;
import com.gartevik.ihold_zxztc.adapter.Proposal_JoinSupport_RVAdapter;
import com.gartevik.ihold_zxztc.bean.BaseGlobal;
import com.gartevik.ihold_zxztc.bean.JoinSupportListBean;
import com.gartevik.ihold_zxztc.utils.Utils;

import java.util.HashMap;

public class Proposal_JoinSupportListFragment extends BaseFragment {

    @BindView(id = R.id.recyclerView)
    private RecyclerView recyclerView;
    @BindView(id = R.id.rl_head)
    private RelativeLayout rlHead;

    private Proposal_JoinSupport_RVAdapter adapter;
    /**
     * Set by each list request, but every caller here passes 1, so it stays at 1.
     */
    private int curPage = 1;
    private String strKeyValue = "";
    /**
     * Static, so it is shared by all instances and overwritten by each newInstance call; requests
     * use it only when the arguments lack the id.
     */
    public static String mstrId = "";
    public static String mstrType = "";
    /**
     * Kept so that a second reply dialog is not opened while one is still showing.
     */
    private SimpleCustomPop mQuickCustomPopup;

    public static Proposal_JoinSupportListFragment newInstance(String strId) {
        Proposal_JoinSupportListFragment fragment = new Proposal_JoinSupportListFragment();
        // The id is kept in the fragment arguments so each instance keeps its own id, also
        // after being restored; the static field still holds the most recent one.
        Bundle args = new Bundle();
        args.putString("strId", strId);
        fragment.setArguments(args);
        mstrId = strId;
        return fragment;
    }

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_recyclerview_norefresh, null);
    }

    @Override
    public void initData() {
        super.initData();

        rlHead.setVisibility(View.GONE);
        // Every successful result passed to onSuccess goes to doLogic along with the code given to
        // doRequestNormal.
        requestCallBack = new requestCallBack() {
            @Override
            public void onSuccess(Object result, int callBackCode) {
                doLogic(result, callBackCode);
            }
        };
        initRecyclerView();

        // Only this first load shows the loading dialog; the reload after a confirm passes false.
        getJoinSupportList(1, true);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_goto:
                showActivity(fragment, MeetSpeak_NoticeListActivity.class);
                break;
        }
    }

    @Override
    public void setListener() {
        super.setListener();
    }

    private void initRecyclerView() {
        Utils.initEasyRecyclerView(activity, recyclerView, true, false, R.color.line_bg_white, 0.5f, 0.0f);
        adapter = new Proposal_JoinSupport_RVAdapter(activity, this, "2");
        recyclerView.setAdapter(adapter);
        // The empty view appears whenever the adapter holds no items.
        adapter.setEmptyView(R.layout.view_erv_empty);
    }

    /**
     * 获取附议/联署人员列表
     */
    private void getJoinSupportList(int page, boolean isShowDialog) {
        curPage = page;
        if (isShowDialog) prgDialog.showLoadDialog();
        textParamMap = new HashMap<>();
        textParamMap.put("strType", "2");
        // With arguments, getString returns the stored id, or mstrId if the key is absent; without
        // arguments it falls back to mstrId. For example, an instance made by newInstance("15")
        // still sends "15" after a later newInstance("16") changes the static field.
        textParamMap.put("strId", getArguments() != null ? getArguments().getString("strId", mstrId) : mstrId);
        // Code 0 marks this as the list response for doLogic.
        doRequestNormal(ApiManager.getInstance().getAllyListByIdServlet(textParamMap), 0);
    }

    /**
     * 提交附议/联署确认结果
     *
     * @param strId     信息ID
     * @param intAttend 1 同意 / 0 拒绝
     */
    private void doReportReply(String strId, int intAttend) {
        prgDialog.showLoadDialog();
        textParamMap = new HashMap<>();
        textParamMap.put("strId", strId);
        textParamMap.put("intAttend", String.valueOf(intAttend));
        // Code 1 marks this as the confirm response, so doLogic shows the success text and
        // reloads.
        doRequestNormal(ApiManager.getInstance().dealAllySureServlet(textParamMap), 1);
    }

    /**
     * 处理请求结果
     *
     * @param result       返回数据
     * @param callBackCode 0 列表 / 1 确认
     */
    private void doLogic(Object result, int callBackCode) {
        // The loading dialog is closed before parsing, so it also goes away when a cast below
        // throws.
        prgDialog.closePrgDialog();
        String errCode = null;
        try {
            switch (callBackCode) {
                case 0:
                    // A result of another type throws ClassCastException; the catch below turns
                    // that into the data_error toast.
                    JoinSupportListBean bean = (JoinSupportListBean) result;
                    adapter.setList(bean.getObjList());
                    adapter.notifyDataSetChanged();
                    break;
                case 1:
                    prgDialog.closePrgDialog();
                    BaseGlobal global = (BaseGlobal) result;
                    errCode = getString(R.string.string_second_confirm_operation_successful);
                    // Page 1 is reloaded quietly so the list shows the state after the reply.
                    getJoinSupportList(1, false);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            errCode = getResources().getString(R.string.data_error);
        }
        // errCode stays null after a good list load, so no toast appears; otherwise it holds
        // either the success text or the error text.
        if (errCode != null) showToast(errCode);
    }

    public void showMyDialog(String strReplyContent) {
        // Blank reply text opens nothing.
        if (GIStringUtil.isBlank(strReplyContent)) return;
        // While a dialog is showing, further calls are ignored and do not replace its text.
        if (mQuickCustomPopup == null || !mQuickCustomPopup.isShowing()) {
            mQuickCustomPopup = new SimpleCustomPop(activity, strReplyContent);
            mQuickCustomPopup.show();
        }
    }

    class SimpleCustomPop extends Dialog {
        private String strReplyContent;
        private TextView content_TextView, close_TextView;

        public SimpleCustomPop(Context context, String strReplyContent) {
            super(context, R.style.MyDialogStyleBottom);//加入主题
            this.strReplyContent = strReplyContent;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.dialog_zxta_detail_transact);
            close_TextView = (TextView) this.findViewById(R.id.tv_close);
            content_TextView = (TextView) this.findViewById(R.id.tv_content);
            // The reply is rendered through GIUtil.showHtmlInfo rather than set as plain text.
            content_TextView.setText(GIUtil.showHtmlInfo(strReplyContent));
            close_TextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            // Touches outside do not close the dialog; the close view calls dismiss.
            this.setCanceledOnTouchOutside(false);
            // The window layout is set after setContentView, so the dialog spans the full width
            // and takes its height from the content.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * 弹出同意/拒绝确认对话框
     *
     * @param strName 显示在提示内容中的名称
     * @param strId   信息ID
     */
    public void showMyDialog(final String strName, final String strId) {

        BaseAnimatorSet bas_in = new BounceTopEnter();
        BaseAnimatorSet bas_out = new BounceTopEnter();
        // If reflection fails, the BounceTopEnter instances created above stay in use.
        try {
            bas_in = BounceEnter.class.newInstance();
            bas_out = ZoomOutExit.class.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final MaterialDialog dialog = new MaterialDialog(activity);
        dialog.titleTextSize(20)
                .title(getString(R.string.string_second_confirm_tips))
                .content(getString(R.string.string_agree_or_not) + strName + getString(R.string.string_second_application))
                .btnNum(3)
                .btnText(getString(R.string.string_cancle), getString(R.string.string_agree), getString(R.string.string_refuse))
                .showAnim(bas_in)
                .dismissAnim(bas_out);
        dialog.show();
        dialog.setOnBtnClickL(new OnBtnClickL() {
                                  @Override
                                  public void onBtnClick() {
                                      dialog.dismiss();//取消
                                  }
                              },

                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.superDismiss();
                        // Agree sends intAttend 1 for this record id.
                        doReportReply(strId, 1);
                    }
                },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                        // Refuse sends intAttend 0; the list reloads once the confirm response
                        // arrives.
                        doReportReply(strId, 0);
                    }
                });
    }


}
