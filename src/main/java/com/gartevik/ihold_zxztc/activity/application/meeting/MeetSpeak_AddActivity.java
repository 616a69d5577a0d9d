/*
 * Screen for writing a meeting speech: the user enters a title and body, picks a session and then
 * a meeting through SeletcSessionListActivity, and either saves a draft (action "0") or submits it
 * (action "1"). When it is opened with a non-blank strId, it loads that record into the form and
 * shows a header button that deletes it. Every successful server reply arrives through the
 * requestCallBack set in initData and goes to doLogic, which acts on the request type passed to
 * doRequestNormal: 0 for save or submit, 2 for loading, 3 for deleting. The session and meeting
 * ids are shared fields that both validation and the submit map read.
 */
package com.gartevik.ihold_zxztc.activity.application.meeting;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.flyco.animation.BaseAnimatorSet;
import com.flyco.animation.BounceEnter.BounceEnter;
import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.flyco.animation.ZoomExit.ZoomOutExit;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.MaterialDialog;
import com.gavin.giframe.ui.BindView;
import com.gavin.giframe.utils.GIStringUtil;
import com.gavin.giframe.widget.GIEditText;
import com.gartevik.ihold_zxztc.ApiManager;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.activity.base.BaseActivity;
import com.gartevik.ihold_zxztc.bean.PublicOpinionListBean;
import com.gartevik.ihold_zxztc.utils.DefineUtil;
import com.gartevik.ihold_zxztc.utils.MikeEditTextUtil;
import com.gartevik.ihold_zxztc.view.MenuItemSelectLayout;

import java.util.HashMap;

/**
 * 描述：大会发言
 */
public class MeetSpeak_AddActivity extends BaseActivity {

    private String headTitle;
    private String title = "";
    private String content = "";
    /**
     * Session and meeting ids and names come either from the selection screen results or from a
     * loaded record; they stay empty until chosen, and only the ids are checked before sending.
     */
    private String strSessionId = "";
    private String strMeetId = "";
    private String strSessionName = "";
    private String strMeetName = "";
    /**
     * Empty means a new entry; a non-blank value puts the screen in edit mode, enables deletion
     * and is sent back on every submit.
     */
    private String strId = "";
    /**
     * Holds the action of the last submit so that doLogic can choose the success message when the
     * asynchronous reply arrives.
     */
    private String strType = "";

    @BindView(id = R.id.et_title)
    private GIEditText title_EditText;   //标题
    @BindView(id = R.id.et_content)
    private GIEditText content_EditText;    //内容
    @BindView(click = true, id = R.id.tv_temp)
    private TextView tvTemp;
    @BindView(click = true, id = R.id.tv_confirm)
    private TextView tvConfirm;

    @BindView(click = true, id = R.id.tv_session)
    private MenuItemSelectLayout msSession;
    @BindView(click = true, id = R.id.tv_meet)
    private MenuItemSelectLayout msMeet;
    @BindView(click = true, id = R.id.tv_mike)
    private TextView mike_TextView; //麦克风

    @BindView(id = R.id.tv_count)
    private TextView tv_label_one_count;
    /**
     * Created lazily on the first microphone tap and released in onDestroy.
     */
    private MikeEditTextUtil mike;

    @Override
    public void setRootView() {
        isShowBackBtn = true;
        setContentView(R.layout.activity_meetspeak_add);
    }

    /**
     * 初始化
     */
    @Override
    public void initData() {
        super.initData();
        // Routes every successful request into doLogic together with the request type given to
        // doRequestNormal.
        requestCallBack = new requestCallBack() {
            @Override
            public void onSuccess(Object data, int requestType) {
                doLogic(data, requestType);
            }
        };
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            headTitle = extras.getString("headTitle");
            // The "" default keeps strId non-null, so the blank check below works even when the
            // extra is absent.
            strId = extras.getString("strId", "");
            setHeadTitle(headTitle);
        }
        // Also covers the case with no extras at all, where headTitle stays null.
        if (GIStringUtil.isBlank(headTitle)) setHeadTitle("大会发言");
        // Edit mode: it fetches the existing record and turns the header goto button into the
        // delete trigger handled under btn_goto.
        if (GIStringUtil.isNotBlank(strId)) {
            getTempMsg();
            goto_Button.setText(getResources().getString(R.string.font_clear_search));
            goto_Button.setVisibility(View.VISIBLE);
            goto_Button.setTextColor(getResources().getColor(R.color.view_head_bg));

        }
        // Links the body field to the tv_count label and caps the body at 2000 characters.
        content_EditText.setTextView((TextView) findViewById(R.id.tv_count));
        content_EditText.setMaxLength(2000);

    }

    /**
     * 获取大会发言草稿、详情数据
     */
    private void getTempMsg() {
        textParamMap = new HashMap<>();
        textParamMap.put("strId", strId);   //草稿Id
        // Request type 2, so doLogic's case 2 fills the form from the returned bean.
        doRequestNormal(ApiManager.getInstance().MeetSpeakAddViewServlet(textParamMap), 2);
    }


    @Override
    protected void onDestroy() {
        // mike is null when the microphone was never tapped.
        if (mike != null) mike.destroy();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        Bundle bundle;
        super.onClick(v);
        switch (v.getId()) {
            // This button is made visible only in edit mode, so a delete request always has a
            // non-blank strId.
            case R.id.btn_goto:
                //删除数据
                showConfirmDialog();
                break;
            case R.id.tv_session:
                //选择所属届次
                bundle = new Bundle();
                bundle.putString("strId", strSessionId);
                // intType 0 asks the selection screen for sessions, and request code 0 matches
                // case 0 in onActivityResult.
                bundle.putInt("intType", 0);
                bundle.putString("strHeadTitle", "选择届次");
                showActivity(activity, SeletcSessionListActivity.class, bundle, 0);
                break;
            case R.id.tv_meet:
                //选择所属会议
                if (GIStringUtil.isBlank(strSessionId)) {
                    showToast("请先选择所属届次");
                    return;
                }
                bundle = new Bundle();
                bundle.putString("strId", strMeetId);
                bundle.putInt("intType", 1);
                bundle.putString("strSessionId", strSessionId);
                bundle.putString("strHeadTitle", "选择会议");
                // Request code 1 matches case 1 in onActivityResult, which stores the chosen
                // meeting.
                showActivity(activity, SeletcSessionListActivity.class, bundle, 1);
                break;
            case R.id.tv_mike:
                //麦克风
                if (mike == null) mike = new MikeEditTextUtil(activity, content_EditText);
                mike.viewShow();
                break;
            case R.id.tv_temp:
                //保存 0
                title = title_EditText.getText().toString().trim();
                content = content_EditText.getText().toString().trim();
                if (GIStringUtil.isBlank(title)) {
                    showToast(getString(R.string.string_please_enter_title));
                    title_EditText.requestFocus();
                    return;
                }
                if (GIStringUtil.isBlank(strSessionId)) {
                    showToast(getString(R.string.string_please_select_the_session));
                    return;
                }
                if (GIStringUtil.isBlank(strMeetId)) {
                    showToast(getString(R.string.string_please_select_a_meet));
                    return;
                }
                submitMeetSpeanInfo("0");
                break;
            case R.id.tv_confirm:
                //提交
                title = title_EditText.getText().toString().trim();
                content = content_EditText.getText().toString().trim();
                if (GIStringUtil.isBlank(title)) {
                    showToast(getString(R.string.string_please_enter_title));
                    title_EditText.requestFocus();
                    return;
                }
                if (GIStringUtil.isBlank(content)) {
                    showToast(getString(R.string.string_please_enter_the_text));
                    content_EditText.requestFocus();
                    return;
                }
                if (GIStringUtil.isBlank(strSessionId)) {
                    showToast(getString(R.string.string_please_select_the_session));
                    return;
                }
                if (GIStringUtil.isBlank(strMeetId)) {
                    showToast(getString(R.string.string_please_select_a_meet));
                    return;
                }
                submitMeetSpeanInfo("1");
                break;
        }
    }

    /**
     * 删除确认
     */
    private void showConfirmDialog() {
        String str_msg = getString(R.string.string_are_you_sure_delect_speak);
        // These defaults remain in use if the reflective newInstance calls below throw.
        BaseAnimatorSet bas_in = new BounceTopEnter();
        BaseAnimatorSet bas_out = new BounceTopEnter();
        try {
            bas_in = BounceEnter.class.newInstance();
            bas_out = ZoomOutExit.class.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final MaterialDialog dialog = new MaterialDialog(activity);
        dialog.title(getString(R.string.string_tips))
                .content(str_msg)
                .btnText(getString(R.string.string_cancle), getString(R.string.string_determine))
                .showAnim(bas_in)
                .dismissAnim(bas_out)
                .show();
        // The first listener handles the cancel button and only closes the dialog; the second
        // confirms, closes the dialog and then sends the delete request.
        dialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
            }
        }, new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.superDismiss();
                delectServlet();
            }
        });
    }

    /**
     * 删除servlet
     */
    private void delectServlet() {
        textParamMap = new HashMap<>();
        textParamMap.put("strId", strId);   //大会发言Id
        // Request type 3 sends the reply to doLogic's delete case.
        doRequestNormal(ApiManager.getInstance().MeetSpeakDeleteViewServlet(textParamMap), 3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The extras are read only on RESULT_OK, which assumes the selection screen always returns
        // an Intent with that result.
        if (resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            switch (requestCode) {
                case 0:
                    //所属届次
                    if (bundle != null) {
                        strSessionId = bundle.getString("strId");
                        strSessionName = bundle.getString("strName");
                        msSession.setValue(strSessionName);
                        // A new session makes the old meeting invalid because meetings belong to a
                        // session, so the meeting is cleared and must be picked again.
                        strMeetId = "";
                        strMeetName = "";
                        msMeet.setValue("");
                    }
                    break;
                case 1:
                    //所属会议
                    if (bundle != null) {
                        strMeetId = bundle.getString("strId");
                        strMeetName = bundle.getString("strName");
                        msMeet.setValue(strMeetName);
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setListener() {
        super.setListener();
        title_EditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String editable = s.toString();
                String charSequence = "";
                // Keeps the title on a single line by removing pasted or typed newlines. The
                // setText call fires this watcher again, but the second pass finds no newline, so
                // it does not loop.
                if (editable.contains("\n")) {
                    charSequence = editable.replace("\n", "");
                    title_EditText.setText(charSequence);
                }
            }
        });
    }

    /**
     * 修改、添加大会发言
     *
     * @param strType 0：保存，1：提交
     */
    private void submitMeetSpeanInfo(String strType) {
        // The submit dialog is closed at the start of doLogic when the reply arrives.
        prgDialog.showSubmitDialog();
        // Stored in the field because the reply handler needs it later to tell a save from a
        // submit.
        this.strType = strType;
        textParamMap = new HashMap<>();
        textParamMap.put("strTitle", title);   //标题
        textParamMap.put("strContent", content);   //内容
        textParamMap.put("strSessionId", strSessionId);   //所属届次
        textParamMap.put("strMeetId", strMeetId);   //所属会议
        textParamMap.put("strMeetName", strMeetName);   //所属会议名称
        textParamMap.put("strActionType", strType);   //操作类型
        // Sent empty for a new entry and as the existing id when editing, so the same call covers
        // both adding and updating.
        textParamMap.put("strId", strId);   //草稿的Id
        doRequestNormal(ApiManager.getInstance().submitMeetSpeakInfo(textParamMap), 0);
    }

    private void doLogic(Object data, int requestType) {
        // Runs for every request type, so the progress dialog is closed whichever request just
        // finished.
        prgDialog.closePrgDialog();
        String toastMsg = null;
        switch (requestType) {
            case 0:
                prgDialog.closePrgDialog();
                try {
                    // For example, strType "0" shows the save message and "1" shows the add
                    // message; the toast is shown after finish() is requested, at the end of this
                    // method.
                    if ("0".equals(strType)) {
                        toastMsg = getResources().getString(R.string.string_save_success);
                    } else {
                        toastMsg = getResources().getString(R.string.string_add_success);
                    }
                    // Sets the shared refresh flag in DefineUtil and returns RESULT_OK to the
                    // caller before closing.
                    DefineUtil.isNeedRefresh = true;
                    setResult(RESULT_OK);
                    finish();
                } catch (Exception e1) {
                    e1.printStackTrace();
                    toastMsg = getString(R.string.data_error);
                }
                break;
            case 2:
                //大会发言历史草稿
                PublicOpinionListBean.ObjListBean bean = (PublicOpinionListBean.ObjListBean) data;
                title_EditText.setText(bean.getStrTitle());
                content_EditText.setText(bean.getStrContent());
                strMeetId = bean.getStrMeetId();
                strMeetName = bean.getStrMeetName();
                msMeet.setValue(strMeetName);
                strSessionId = bean.getStrSessionId();
                strSessionName = bean.getStrSessionName();
                msSession.setValue(strSessionName);
                break;
            case 3:
                // Unlike case 0, deleting sets the refresh flag but does not call setResult before
                // finishing.
                toastMsg = getResources().getString(R.string.string_del_success);
                DefineUtil.isNeedRefresh = true;
                finish();
                break;
        }
        if (toastMsg != null) {
            showToast(toastMsg);
        }
    }
}
