package com.qd.eldanix.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.eldanix.base.btf.IMBTFLoc;
import com.eldanix.base.btf.IMBTFManager;
import com.eldanix.base.databases.QDUserHelper;
import com.qd.eldanix.QDUITestBase;
import com.qd.eldanix.R;

import imserver.IMFrame;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class QDSignTest extends QDUITestBase {

    private static String text(android.view.View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** 定位后选 bob 签到，bob 收到；我的签到里有这一条 */
    @Test
    public void signSendsTheLocationToTheReceiverAndListsIt() throws Exception {
        login("alice", "123456");
        com.eldanix.base.QDClient.getInstance().fetchDept();
        await(() -> QDUserHelper.getUserById(bob.id) != null);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.5);
        here.setLongitude(120.25);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        try (Peer peer = new Peer(server, "bob")) {
            QDSignActivity sign = Robolectric.buildActivity(QDSignActivity.class).setup().get();
            assertEquals("31.500000,120.250000", ((TextView) sign.findViewById(R.id.tv_lr_location)).getText().toString());
            sign.findViewById(R.id.tv_lr_select).performClick();
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            shadowOf(dialog.getListView()).performItemClick(0);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals(bob.name, ((TextView) sign.findViewById(R.id.tv_lr_select)).getText().toString());
            ((EditText) sign.findViewById(R.id.et_lr_edit)).setText("到客户现场");
            assertEquals("5/100", ((TextView) sign.findViewById(R.id.tv_limit)).getText().toString());
            resetClickDebounce();
            sign.findViewById(R.id.rl_sign).performClick();
            await(() -> "已签到".equals(((TextView) sign.findViewById(R.id.tv_sign)).getText().toString()));
            assertTrue(peer.next(800).content.contains("msgId"));
        }
        QDSignListActivity list = Robolectric.buildActivity(QDSignListActivity.class).setup().get();
        ListView self = (ListView) ((ViewPager) list.findViewById(R.id.vp_group_pager)).getChildAt(0);
        assertEquals(1, self.getAdapter().getCount());
        android.view.View row = self.getAdapter().getView(0, null, self);
        assertEquals("31.500000,120.250000", text(row, R.id.tv_record_address));
        assertEquals("到客户现场", text(row, R.id.tv_record_note));
        assertEquals(bob.name, text(row, R.id.tv_record_receivers));
    }

    /** bob 发来的签到出现在签到汇报里 */
    @Test
    public void reportListsCheckInsSentToMe() throws Exception {
        login("alice", "123456");
        try (Peer peer = new Peer(server, "bob")) {
            IMBTFManager m = new IMBTFManager();
            m.addItem(new IMBTFLoc("120.25;31.5;城东仓库;补货"));
            IMFrame reply = peer.call(new IMFrame(601).param(alice.id).param(alice.name).param("[位置]").param("loc1")
                    .param(0).param("location").param("").param(m.toBTFXml()).param("").param("Text/Btf").param("").param(""));
            assertTrue(reply.ok);
        }
        await(() -> QDSignReportActivity.loadSigns(false).size() == 1);
        QDSignReportActivity report = Robolectric.buildActivity(QDSignReportActivity.class).setup().get();
        ListView lv = report.findViewById(R.id.lv_report_listview);
        android.view.View row = lv.getAdapter().getView(0, null, lv);
        assertEquals(bob.name, text(row, R.id.tv_report_name));
        assertEquals("城东仓库", text(row, R.id.tv_report_address));
    }
}
