/*
 * Checks unpinning a group message. Alice pins a message she sent through QDSelfInfoManager, and
 * the list screen is opened with one QDTopMessageBean built from JSON. confirmDel asks before
 * removing: cancelling keeps the row, and confirming removes it once the server answers. Pressing
 * back then returns a "message" extra, and the server's chat data no longer mentions the message
 * id.
 */
package com.qd.eldanix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;

import com.eldanix.base.QDClient;
import com.eldanix.base.databases.QDGroupHelper;
import com.eldanix.base.manager.QDSelfInfoManager;
import com.eldanix.base.util.QDGson;
import com.google.gson.JsonObject;
import com.qd.eldanix.QDUITestBase;
import com.qd.eldanix.R;
import com.qd.eldanix.model.QDTopMessageBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class QDTopMessageListActivityTest extends QDUITestBase {

    @Test
    public void unpinIsAskedFirstAndThenDoneOnTheServer() {
        String groupId = aliceCreatesGroup("Team");
        // A null callback is passed; only the returned message's id is needed.
        String msgId = QDClient.getInstance().sendGroupMessage(QDGroupHelper.getGroupById(groupId), "pinned", null).getMsgId();
        Map<String, Object> top = new HashMap<>();
        top.put("target_type", "group");
        top.put("target_id", groupId);
        top.put("msg_id", msgId);
        // The pin map names the target type, the group and the message, and call waits for the
        // callback so that the pin exists before the list opens.
        call(cb -> QDSelfInfoManager.getInstance().topMessage(top, cb));

        JsonObject data = new JsonObject();
        data.addProperty("sendername", "Alice");
        data.addProperty("content", "pinned");
        JsonObject json = new JsonObject();
        json.addProperty("msg_id", msgId);
        // msg_data is a JSON string, not a nested object, when the bean is built through QDGson.
        json.addProperty("msg_data", data.toString());
        QDTopMessageBean bean = QDGson.getGson().fromJson(json, QDTopMessageBean.class);
        ArrayList<QDTopMessageBean> list = new ArrayList<>();
        list.add(bean);
        Intent intent = new Intent(app, QDTopMessageListActivity.class).putExtra("groupId", groupId).putParcelableArrayListExtra("messageList", list);
        ActivityController<QDTopMessageListActivity> controller = Robolectric.buildActivity(QDTopMessageListActivity.class, intent).setup();
        QDTopMessageListActivity activity = controller.get();
        ListView listView = activity.findViewById(R.id.lv_list);

        activity.confirmDel(0);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The negative button cancels, so the single row is still listed.
        assertEquals(1, listView.getAdapter().getCount());

        activity.confirmDel(0);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Removal follows the server's reply, so the test waits for the list to empty.
        await(() -> listView.getAdapter().getCount() == 0);

        activity.onBackPressed();
        assertNotNull(shadowOf(activity).getResultIntent().getStringExtra("message"));
        String chat = (String) call(cb -> QDSelfInfoManager.getInstance().getChat("group", groupId, cb));
        // getChat's result is a string, and the unpinned id must no longer appear in it.
        assertEquals(false, chat.contains(msgId));
    }
}
