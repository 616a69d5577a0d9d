/*
 * Runs the conference SDK's meeting management against a conference server that is reset before
 * each test. It covers booking, the conference list notification, editing, detail lookup,
 * cancelling, and the personal meeting room list and rename. Each asynchronous request hands a
 * Result callback to ConfApi, and idle() drains the main looper before the asserts so the queued
 * callbacks have run. The Events listener is added in setUp and removed in tearDown, so the names
 * it records come from one test only.
 */
package com.huawei.hwmconf.sdk;

import static com.huawei.hwmconf.sdk.ConfTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.huawei.conflogic.HwmChangeVmrInfo;
import com.huawei.hwmconf.sdk.ConfTestSupport.Events;
import com.huawei.hwmconf.sdk.ConfTestSupport.Result;
import com.huawei.hwmconf.sdk.model.conf.entity.BookConfParamEx;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfDetailModel;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfInfo;
import com.huawei.hwmconf.sdk.model.conf.entity.EditConfParamEx;
import com.huawei.hwmconf.sdk.model.conf.entity.VmrInfoModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * 预约、详情、列表、编辑、取消会议和个人会议室
 */
@RunWith(RobolectricTestRunner.class)
public class ConfManageTest {

    private ConfApi confApi;

    /**
     * JUnit makes a new instance for each test method, so this list starts empty in every test.
     */
    private final Events events = new Events();

    @Before
    public void setUp() {
        // start() initialises the SDK and resets the server, so no conference is booked when a
        // test begins.
        confApi = ConfTestSupport.start().getConfApi();
        confApi.addListener(events);
    }

    @After
    public void tearDown() {
        confApi.removeListener(events);
        ConfTestSupport.finish();
    }

    @Test
    public void bookDetailListEditAndCancel() {
        BookConfParamEx book = new BookConfParamEx();
        book.setSubject("plan");
        book.setLength(30);
        Result<ConfInfo> booked = new Result<>();
        confApi.bookConf(book, booked);
        idle();
        assertTrue(booked.isSuccess);
        String confId = booked.value.getConfId();
        assertEquals("plan", booked.value.getConfSubject());
        // Booking the single conference pushes a list notification recorded as "list:1", and the
        // list getter then holds that same id at index 0.
        assertTrue(events.names.contains("list:1"));
        assertEquals(confId, confApi.getConfList().get(0).getConfId());

        EditConfParamEx edit = new EditConfParamEx();
        // The edit targets the conference by the id returned from booking and changes only the
        // subject.
        edit.setConfId(confId);
        edit.setSubject("plan b");
        Result<Integer> edited = new Result<>();
        confApi.editConf(edit, edited);
        idle();
        assertTrue(edited.isSuccess);

        Result<ConfDetailModel> detail = new Result<>();
        confApi.getConfDetail(confId, detail);
        idle();
        // The detail arrives as a ConfDetailModel and is converted to ConfInfo to read the
        // subject, which shows the edit reached the server.
        assertEquals("plan b", ConfDetailModel.transformToConfInfo(detail.value).getConfSubject());

        Result<Integer> cancelled = new Result<>();
        confApi.cancelConf(confId, cancelled);
        idle();
        assertTrue(cancelled.isSuccess);
        // Cancelling removes the only booked conference, so the cached list is left empty.
        assertTrue(confApi.getConfList().isEmpty());

        Result<ConfDetailModel> gone = new Result<>();
        confApi.getConfDetail(confId, gone);
        idle();
        // Asking for the cancelled id fails through onFailed with code 11070005, and value stays
        // null.
        assertEquals(Integer.valueOf(11070005), gone.error);
    }

    @Test
    public void cancelWithoutConfIdFailsAtOnce() {
        Result<Integer> cancelled = new Result<>();
        // No idle() follows, so the -1 failure for an empty id must be reported synchronously,
        // before any main-thread work runs.
        confApi.cancelConf("", cancelled);
        assertEquals(Integer.valueOf(-1), cancelled.error);
    }

    @Test
    public void vmrListAndRename() {
        Result<List<VmrInfoModel>> vmrs = new Result<>();
        confApi.getVmrList(vmrs);
        idle();
        // The reset server holds exactly one personal room, and getVmrInfo agrees with the list's
        // first entry.
        assertEquals(1, vmrs.value.size());
        assertEquals(vmrs.value.get(0).getVmrConfId(), confApi.getVmrInfo().getVmrConfId());

        HwmChangeVmrInfo change = new HwmChangeVmrInfo();
        change.setName("my room");
        Result<Integer> changed = new Result<>();
        confApi.changeVmrInfo(change, changed);
        idle();
        assertTrue(changed.isSuccess);
        // getVmrInfo is read only after a fresh list fetch and idle, so the name check sees the
        // server's state after the rename.
        confApi.getVmrList(new Result<>());
        idle();
        assertEquals("my room", confApi.getVmrInfo().getName());
        // This test never joins a conference, so isConfExist stays false.
        assertFalse(confApi.isConfExist());
    }
}
