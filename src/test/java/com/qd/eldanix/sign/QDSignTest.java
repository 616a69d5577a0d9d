/*
 * Robolectric screen tests for signing in at a location, run with alice logged in to the app and
 * bob as a Peer socket client on the same server. signScreen brings the sign screen to a ready
 * state: a GPS fix, bob picked as receiver and a note typed. signAndWait taps sign and blocks
 * until the screen reports it is done, and selfRow reads back the first row of the user's own
 * list. Each test then checks what bob gets over his socket and what the lists show.
 */
package com.qd.eldanix.sign;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.eldanix.base.btf.IMBTFFile;
import com.eldanix.base.btf.IMBTFLoc;
import com.eldanix.base.btf.IMBTFManager;
import com.eldanix.base.databases.QDUserHelper;
import com.google.gson.JsonParser;
import com.qd.eldanix.QDUITestBase;
import com.qd.eldanix.R;

import imserver.IMFrame;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;

public class QDSignTest extends QDUITestBase {

    /**
     * Reads the text of the TextView with this id inside a list row.
     */
    private static String text(android.view.View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** 定位、选 bob 为接收人、写备注的签到页 */
    private QDSignActivity signScreen() throws Exception {
        login("alice", "123456");
        com.eldanix.base.QDClient.getInstance().fetchDept();
        // The screen is built only once bob's user record is stored locally, because the receiver
        // check below expects bob's name.
        await(() -> QDUserHelper.getUserById(bob.id) != null);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.5);
        here.setLongitude(120.25);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The last-known fix must be in place before the activity is built, so setup reads it:
        // 31.5 and 120.25 show as "31.500000,120.250000", six decimals each.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        QDSignActivity sign = Robolectric.buildActivity(QDSignActivity.class).setup().get();
        assertEquals("31.500000,120.250000", ((TextView) sign.findViewById(R.id.tv_lr_location)).getText().toString());
        sign.findViewById(R.id.tv_lr_select).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Picks item 0 and confirms; the idle runs the posted work before the label is checked
        // against bob's name.
        shadowOf(dialog.getListView()).performItemClick(0);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(bob.name, ((TextView) sign.findViewById(R.id.tv_lr_select)).getText().toString());
        ((EditText) sign.findViewById(R.id.et_lr_edit)).setText("到客户现场");
        // The counter is the note length over a limit of 100: "到客户现场" has 5 characters, so it
        // shows "5/100".
        assertEquals("5/100", ((TextView) sign.findViewById(R.id.tv_limit)).getText().toString());
        return sign;
    }

    private static void signAndWait(QDSignActivity sign) throws Exception {
        // Clicks made in signScreen may still hold ButterKnife's debounce off, which would drop
        // this tap.
        resetClickDebounce();
        sign.findViewById(R.id.rl_sign).performClick();
        // Signing completes asynchronously; the label turning to "已签到" marks the end.
        await(() -> "已签到".equals(((TextView) sign.findViewById(R.id.tv_sign)).getText().toString()));
    }

    /** 我的签到的第一行 */
    private static android.view.View selfRow() {
        // A fresh list activity; page 0 of its pager must hold exactly one record, whose row is
        // built with no view to reuse.
        QDSignListActivity list = Robolectric.buildActivity(QDSignListActivity.class).setup().get();
        ListView self = (ListView) ((ViewPager) list.findViewById(R.id.vp_group_pager)).getChildAt(0);
        assertEquals(1, self.getAdapter().getCount());
        return self.getAdapter().getView(0, null, self);
    }

    /** 定位后选 bob 签到，bob 收到；我的签到里有这一条 */
    @Test
    public void signSendsTheLocationToTheReceiverAndListsIt() throws Exception {
        // Bob connects before signing so his socket receives the delivery; try-with-resources
        // closes him before the list checks.
        try (Peer peer = new Peer(server, "bob")) {
            signAndWait(signScreen());
            // With no order given, any frame with code 800 matches, and frames with other codes
            // are dropped.
            assertTrue(peer.next(800).content.contains("msgId"));
        }
        android.view.View row = selfRow();
        assertEquals("31.500000,120.250000", text(row, R.id.tv_record_address));
        assertEquals("到客户现场", text(row, R.id.tv_record_note));
        assertEquals(bob.name, text(row, R.id.tv_record_receivers));
        // No photo was taken, so the record's image view is hidden.
        assertEquals(android.view.View.GONE, row.findViewById(R.id.iv_record_img).getVisibility());
    }

    /** 签到带一张拍下的照片：照片传到服务端，随签到到 bob；我的签到这一行显示照片 */
    @Test
    public void signCarriesThePhotoToTheReceiverAndListsIt() throws Exception {
        try (Peer peer = new Peer(server, "bob")) {
            QDSignActivity sign = signScreen();
            sign.findViewById(R.id.iv_lr_photo).performClick();
            // Item 0 of the photo dialog starts an activity for a result, answered below with
            // RESULT_OK and a 4x4 bitmap under the "data" extra.
            shadowOf(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView()).performItemClick(0);
            Intent camera = shadowOf(sign).getNextStartedActivityForResult().intent;
            shadowOf(sign).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
            signAndWait(sign);
            // Takes bob's delivery frame first, then asks for a page whose JSON "list" holds the
            // signed message's BTF content first.
            peer.next(800);
            IMFrame page = peer.call(new IMFrame(602).param("").param("").param(0).param("").param(0));
            String content = JsonParser.parseString(page.content).getAsJsonObject().getAsJsonArray("list").get(0)
                    .getAsJsonObject().get("content").getAsString();
            // The note follows the last semicolon in the location item's content.
            assertTrue(IMBTFLoc.fromBTFXml(content).getContent().endsWith(";到客户现场"));
            IMBTFFile file = IMBTFFile.fromBTFXml(content);
            File photo = new File(app.getCacheDir(), file.getName());
            // The bytes served at the file host plus the original path must equal the photo cached
            // on the device under the file's name.
            assertArrayEquals(Files.readAllBytes(photo.toPath()), new URL(file.getFsHost() + file.getOriginal()).openStream().readAllBytes());
        }
        assertEquals(android.view.View.VISIBLE, selfRow().findViewById(R.id.iv_record_img).getVisibility());
    }

    /** 没登录 IM 时签到报告照常打开，列表为空 */
    @Test
    public void reportOpensWithoutLogin() {
        // No login happens here, so the report builds from an empty store.
        QDSignReportActivity report = Robolectric.buildActivity(QDSignReportActivity.class).setup().get();
        assertEquals(0, ((ListView) report.findViewById(R.id.lv_report_listview)).getAdapter().getCount());
    }

    /** bob 发来的签到出现在签到汇报里 */
    @Test
    public void reportListsCheckInsSentToMe() throws Exception {
        login("alice", "123456");
        try (Peer peer = new Peer(server, "bob")) {
            IMBTFManager m = new IMBTFManager();
            // Semicolon-separated fields; the third, "城东仓库", is what the report row later shows as
            // the address.
            m.addItem(new IMBTFLoc("120.25;31.5;城东仓库;补货"));
            IMFrame reply = peer.call(new IMFrame(601).param(alice.id).param(alice.name).param("[位置]").param("loc1")
                    .param(0).param("location").param("").param(m.toBTFXml()).param("").param("Text/Btf").param("").param(""));
            assertTrue(reply.ok);
        }
        // Polls the store until bob's check-in is saved, so the report has it when it is built.
        await(() -> QDSignReportActivity.loadSigns(false).size() == 1);
        QDSignReportActivity report = Robolectric.buildActivity(QDSignReportActivity.class).setup().get();
        ListView lv = report.findViewById(R.id.lv_report_listview);
        android.view.View row = lv.getAdapter().getView(0, null, lv);
        assertEquals(bob.name, text(row, R.id.tv_report_name));
        assertEquals("城东仓库", text(row, R.id.tv_report_address));
    }
}
