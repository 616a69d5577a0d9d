/*
 * Tests the meeting-speech and proposal screens under Robolectric against AppTestBase's server.
 * The cases cover writing a speech with its session and meeting chosen on a selection screen,
 * saving and deleting a draft, turning a picked file into text, showing error corrections, and
 * agreeing to join a proposal. pick() drives one selection round trip and is called session first,
 * since the meeting list query carries the chosen session's id.
 */
package com.gartevik.ihold_zxztc.activity.application;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gartevik.ihold_zxztc.AppTestBase;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.activity.application.meeting.MeetSpeak_AddActivity;
import com.gartevik.ihold_zxztc.activity.application.meeting.SeletcSessionListActivity;
import com.gartevik.ihold_zxztc.activity.application.proposal.ErrorCorrectionListActivity;
import com.gartevik.ihold_zxztc.activity.application.proposal.Proposal_JoinSupportListFragment;
import com.gartevik.ihold_zxztc.activity.application.proposal.TextRecognitionResultActivity;
import com.gartevik.ihold_zxztc.bean.ErrorCorrectionBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MeetingAndProposalTest extends AppTestBase {
    /** 在选择页选第一项，把结果交回发言页 */
    private void pick(Activity add, int viewId, String servlet, int n) {
        add.findViewById(viewId).performClick();
        // The same intent is used to build the selection screen and to deliver that screen's
        // result back to the speech screen.
        Intent pickIntent = shadowOf(add).getNextStartedActivityForResult().intent;
        Activity pickScreen = Robolectric.buildActivity(SeletcSessionListActivity.class, pickIntent).setup().get();
        // n is the running count of requests to the list servlet, so the wait covers this
        // selection screen's own load.
        waitForCall(servlet, n);
        listItem(pickScreen.findViewById(R.id.recyclerView), 0).performClick();
        shadowOf(add).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(pickScreen).getResultIntent());
    }

    @Test
    public void speechSubmitAfterPickingSessionAndMeet() {
        Activity add = start(MeetSpeak_AddActivity.class, null);
        ((EditText) add.findViewById(R.id.et_title)).setText("关于养老的发言");
        ((EditText) add.findViewById(R.id.et_content)).setText("正文");
        pick(add, R.id.tv_session, "CppccSessionList", 1);
        pick(add, R.id.tv_meet, "getMeetSessionList", 1);
        // Picking the first session makes the meeting list query send strSessionId s12, and
        // picking the first meeting supplies the mt1 sent on submit.
        assertEquals("s12", server.lastRequest("getMeetSessionList").get("strSessionId"));
        add.findViewById(R.id.tv_confirm).performClick();
        waitForCall("submitMeetSpeakInfo", 1);
        Map<String, String> sent = server.lastRequest("submitMeetSpeakInfo");
        // Confirm submits with action type 1 and must set RESULT_OK, whereas the draft test below
        // saves with action type 0.
        assertEquals("1", sent.get("strActionType"));
        assertEquals("mt1", sent.get("strMeetId"));
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
    }

    @Test
    public void draftLoadsSavesAndDeletes() {
        Activity draft = start(MeetSpeak_AddActivity.class, extras("strId", "sp1", "headTitle", "编辑发言"));
        // With strId the screen first loads the stored draft sp1, and headTitle replaces the
        // screen title.
        waitForCall("MeetSpeakAddViewServlet", 1);
        assertEquals("关于教育的发言", ((EditText) draft.findViewById(R.id.et_title)).getText().toString());
        assertEquals("编辑发言", text(draft.findViewById(android.R.id.content), R.id.tv_head_title));
        draft.findViewById(R.id.tv_temp).performClick();
        waitForCall("submitMeetSpeakInfo", 1);
        assertEquals("0", server.lastRequest("submitMeetSpeakInfo").get("strActionType"));
        // Saving a loaded draft keeps its id sp1 in the request rather than sending a new speech.
        assertEquals("sp1", server.lastRequest("submitMeetSpeakInfo").get("strId"));

        Activity again = start(MeetSpeak_AddActivity.class, extras("strId", "sp1"));
        waitForCall("MeetSpeakAddViewServlet", 2);
        again.findViewById(R.id.btn_goto).performClick();
        // btn_goto asks for confirmation; only 确定 in the dialog sends the delete, after which the
        // screen finishes.
        clickText(latestDialog(), "确定");
        waitForCall("MeetSpeakDeleteViewServlet", 1);
        assertTrue(again.isFinishing());
    }

    @Test
    public void imageToTextShowsRecognisedWords() throws Exception {
        Activity a = start(TextRecognitionResultActivity.class, extras("strContent", ""));
        a.findViewById(R.id.tv_add).performClick();
        Intent pickIntent = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pickIntent.getAction());
        // The picked file is a temporary text file whose content is the text the result field must
        // show after the image-word request.
        File img = File.createTempFile("ocr", ".txt");
        Files.write(img.toPath(), "提案正文".getBytes("UTF-8"));
        shadowOf(a).receiveResult(pickIntent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(img)));
        waitForCall("imageWordServlet", 1);
        assertEquals("提案正文", ((EditText) a.findViewById(R.id.tv_content)).getText().toString());
        // 取消选图不发请求
        a.findViewById(R.id.tv_add).performClick();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        settle();
        // Counting all logged requests to imageWordServlet would catch any request sent by the
        // cancelled pick.
        assertEquals(1, server.requests().stream().filter(r -> "imageWordServlet".equals(r.get("_servlet"))).count());
    }

    @Test
    public void errorCorrectionMarksTheFix() {
        // 第二句从整段的第 9 个字起，纠错的位置按整段算
        ErrorCorrectionBean[] beans = new Gson().fromJson("[{\"content\":\"我们应该加强管理\",\"detail\":[[\"加墙\",\"加强\",\"4\",\"6\"]]},"
                + "{\"content\":\"今天天气很好\",\"detail\":[[\"汽\",\"气\",\"12\",\"13\"]]}]", ErrorCorrectionBean[].class);
        // In the paragraph below, the first sentence and its full stop fill indices 0 to 8, so 汽
        // sits at 12 to 13 over the whole paragraph but at 3 within its own sentence, while 加墙 at
        // 4 to 6 is the same either way; both rows must still show the right corrected sentence.
        Bundle b = new Bundle();
        // The beans go in as a Serializable ArrayList under objList, with the full uncorrected
        // paragraph under strContentOne.
        b.putSerializable("objList", new ArrayList<>(Arrays.asList(beans)));
        b.putString("strContentOne", "我们应该加墙管理。今天天汽很好");
        Activity a = start(ErrorCorrectionListActivity.class, b);
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        assertEquals("我们应该加墙管理", text(listItem(rv, 0), R.id.tv_error));
        assertEquals("我们应该加强管理", text(listItem(rv, 0), R.id.tv_sure));
        assertEquals("今天天汽很好", text(listItem(rv, 1), R.id.tv_error));
        assertEquals("今天天气很好", text(listItem(rv, 1), R.id.tv_sure));
    }

    @Test
    public void joinSupportAgrees() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Proposal_JoinSupportListFragment fragment = Proposal_JoinSupportListFragment.newInstance("p1");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        waitForCall("getAllyListByIdServlet", 1);
        RecyclerView rv = fragment.getView().findViewById(R.id.recyclerView);
        listItem(rv, 0).findViewById(R.id.tv_deal).performClick();
        // Agreeing goes through a confirmation dialog; the request sends intAttend 1 and the list
        // is reloaded, so row 0 must then show 已同意.
        clickText(latestDialog(), "同意");
        waitForCall("getAllyListByIdServlet", 2);
        assertEquals("1", server.lastRequest("dealAllySureServlet").get("intAttend"));
        assertEquals("已同意", text(listItem(rv, 0), R.id.tv_state));
    }
}
