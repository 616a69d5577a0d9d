/*
 * Tests the reading-group screens one at a time under Robolectric against the test server from
 * AppTestBase. Each test starts a screen with start() and extras, waits with waitForCall until the
 * server has logged the n-th request to a servlet, then checks the parameters recorded by
 * lastRequest and what the screen shows. The n passed to waitForCall is the running total of
 * requests to that servlet within the test, so every wait must name the next total. The
 * chat-history tests also bind the IM SDK because their rows read local group data.
 */
package com.gartevik.ihold_zxztc.activity.academy;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gartevik.ihold_zxztc.AppTestBase;
import com.gartevik.ihold_zxztc.R;
import com.qd.eldanix.activity.QDSearchActivity;
import com.qd.eldanix.activity.QDSearchByDateActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AcademyScreensTest extends AppTestBase {
    /**
     * Counts adapter items rather than attached children, so it works without laying the list out.
     */
    private static int count(Activity a, int id) {
        return ((RecyclerView) a.findViewById(id)).getAdapter().getItemCount();
    }

    @Test
    public void homeShowsNoticesAndOpensTheOnlyProvinceGroup() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AcademyFragment fragment = new AcademyFragment();
        // commitNow attaches the fragment synchronously, so its view exists as soon as this
        // returns; the host is a bare AppCompatActivity with no layout of its own.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        waitForCall("bookIndexServlet", 1);
        View root = fragment.getView();
        assertEquals("读书月活动通知", text(root, R.id.tv_notice_one));
        // The index reply must fill the first notice line and four items in the academy list.
        assertEquals(4, ((RecyclerView) root.findViewById(R.id.rvAcademyFragment)).getAdapter().getItemCount());
        root.findViewById(R.id.ll_im).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(AcademyDetailActivity.class.getName(), next.getComponent().getClassName());
        // The click must start the detail screen with the group id g1 in strId.
        assertEquals("g1", next.getStringExtra("strId"));
    }

    @Test
    public void detailApplyMovesToPending() {
        Activity a = start(AcademyDetailActivity.class, extras("strId", "g2"));
        waitForCall("bookGroupViewServlet", 1);
        assertEquals("经济专题读书群", text(a.findViewById(android.R.id.content), R.id.tv_name));
        // For g2 the button first reads 申请加入 and must switch to 待审核 once the attend request has
        // been logged.
        assertEquals("申请加入", text(a.findViewById(android.R.id.content), R.id.tv_btn));
        a.findViewById(R.id.tv_btn).performClick();
        waitForCall("bookGroupAttendServlet", 1);
        assertEquals("待审核", text(a.findViewById(android.R.id.content), R.id.tv_btn));
        // 服务端已记下申请：再次打开仍是待审核
        Activity again = start(AcademyDetailActivity.class, extras("strId", "g2"));
        waitForCall("bookGroupViewServlet", 2);
        assertEquals("待审核", text(again.findViewById(android.R.id.content), R.id.tv_btn));
    }

    @Test
    public void searchLoadsMoreByAppending() {
        Activity a = start(AcademySearchListActivity.class, null);
        waitForCall("bookGroupListServlet", 1);
        // Page 1 returns ten groups and page 2 four more, so appending gives 14 rather than 4, and
        // the second request must ask for intCurPage 2.
        assertEquals(10, count(a, R.id.rv_book));
        ((SmartRefreshLayout) a.findViewById(R.id.refresh_layout)).autoLoadMore();
        waitForCall("bookGroupListServlet", 2);
        assertEquals("2", server.lastRequest("bookGroupListServlet").get("intCurPage"));
        assertEquals(14, count(a, R.id.rv_book));
    }

    @Test
    public void newKeywordSearchStartsAtFirstPage() {
        Activity a = start(AcademySearchListActivity.class, null);
        waitForCall("bookGroupListServlet", 1);
        ((SmartRefreshLayout) a.findViewById(R.id.refresh_layout)).autoLoadMore();
        waitForCall("bookGroupListServlet", 2);
        EditText search = a.findViewById(R.id.et_search);
        // After the load-more the page counter stands at 2; a new keyword must reset it, so the
        // third request asks for page 1 and its four matches replace the list.
        search.setText("专题读书群1");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForCall("bookGroupListServlet", 3);
        assertEquals("1", server.lastRequest("bookGroupListServlet").get("intCurPage"));
        assertEquals(4, count(a, R.id.rv_book));
    }

    @Test
    public void applyManagementAgreesAndSendsPage() {
        Activity a = start(ApplyGroupUserManageListActivity.class, extras("strId", "qd-g1"));
        waitForCall("getApplyManageList", 1);
        assertEquals("1", server.lastRequest("getApplyManageList").get("intCurPage"));
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // Manual measure and layout make the RecyclerView create its first row so that row's agree
        // button can be clicked.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        assertEquals(1, rv.getAdapter().getItemCount());
        rv.getChildAt(0).findViewById(R.id.tv_agree).performClick();
        waitForCall("doAttend", 1);
        // The agree request carries the application's own id a1, not the group id qd-g1 used to
        // open the screen, with state 1.
        Map<String, String> sent = server.lastRequest("doAttend");
        assertEquals("1", sent.get("strAttendState"));
        assertEquals("a1", sent.get("strId"));
    }

    @Test
    public void essencePagesPerTab() {
        Activity a = start(EssenceExtraListActivity.class, extras("strGroupId", "g1"));
        waitForCall("getBookEssenceList", 1);
        // The first tab loads with strCode 01, and its page 2 then appends in that same page's
        // list to reach 12 items.
        assertEquals("01", server.lastRequest("getBookEssenceList").get("strCode"));
        View page = ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.viewPager)).getChildAt(0);
        ((SmartRefreshLayout) page.findViewById(R.id.refreshLayout)).autoLoadMore();
        waitForCall("getBookEssenceList", 2);
        assertEquals(12, ((RecyclerView) page.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void essencePageArrivingAfterTabSwitchStaysInItsTab() {
        Activity a = start(EssenceExtraListActivity.class, extras("strGroupId", "g1"));
        waitForCall("getBookEssenceList", 1);
        androidx.viewpager.widget.ViewPager pager = a.findViewById(R.id.viewPager);
        ((SmartRefreshLayout) pager.getChildAt(0).findViewById(R.id.refreshLayout)).autoLoadMore();
        ((com.google.android.material.tabs.TabLayout) a.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Load-more on tab 0 is fired and tab 1 selected before either reply arrives; the third
        // call covers tab 0's page 2 and tab 1's first load in either order, and the late page
        // must still land in tab 0's list (12) while tab 1 keeps its single item.
        waitForCall("getBookEssenceList", 3);
        assertEquals(12, ((RecyclerView) pager.getChildAt(0).findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) pager.getChildAt(1).findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void joinTypeShowsConfigAndSaves() {
        Activity a = start(JoinGroupTypeSetActivity.class, extras("strId", "qd-g1", "strName", "省政协读书群"));
        // The save is pressed only after the current join type has loaded into ml_type; it must
        // send code 01 and close the screen.
        waitFor(() -> "邀请加入".equals(((com.gartevik.ihold_zxztc.view.MenuItemLayout) a.findViewById(R.id.ml_type)).getValue()));
        a.findViewById(R.id.btn_goto).performClick();
        waitForCall("addCodeAndMem", 1);
        assertEquals("01", server.lastRequest("addCodeAndMem").get("strCode"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void themeAddThenListShowsIt() {
        Activity add = start(TodayThemeAddActivity.class, extras("strGroupId", "g1"));
        ((android.widget.EditText) add.findViewById(R.id.et_title)).setText("新主题");
        ((android.widget.EditText) add.findViewById(R.id.et_content)).setText("内容");
        ((android.widget.TextView) add.findViewById(R.id.tv_start_time)).setText("2030-01-01");
        ((android.widget.TextView) add.findViewById(R.id.tv_end_time)).setText("2030-01-02");
        // The start and end time views are filled directly as text, bypassing the date pickers,
        // and the submit must finish the screen.
        add.findViewById(R.id.btn_goto).performClick();
        waitForCall("addReadingThemeServlet", 1);
        assertTrue(add.isFinishing());
        Activity l = start(TodayThemeLsitActivity.class, extras("strGroupId", "g1"));
        waitForCall("getReadingThemeServlet", 1);
        // The assertion expects three adapter items, checked as two after subtracting one;
        // position 2 is then clicked and its detail must show 读《论语》.
        assertEquals(2, count(l, R.id.recyclerView) - 1);
        listItem(l.findViewById(R.id.recyclerView), 2).performClick();
        Intent detail = shadowOf(l).getNextStartedActivity();
        Activity d = Robolectric.buildActivity(TodayThemeDetailActivity.class, detail).setup().get();
        waitForCall("getThemeViewServlet", 1);
        assertEquals("读《论语》", text(d.findViewById(android.R.id.content), R.id.tv_title));
    }

    @Test
    public void chatHistoryPages() throws Exception {
        // 聊天记录的列表项要读 IM 的本地群资料：像宿主那样绑定 IM SDK
        com.eldanix.base.local.IMLocalTestBase im = new com.eldanix.base.local.IMLocalTestBase() {
        };
        // resetSdk in finally undoes this binding even when an assertion fails.
        im.bindSdk();
        try {
            Activity a = start(ZYChatHistoryActivity.class, extras("strGroupId", "g1", "strChatId", "qd-g1"));
            waitForCall("bookHistotyChatContentListServlet", 1);
            assertEquals(10, count(a, R.id.recyclerView));
            ((SmartRefreshLayout) a.findViewById(R.id.refreshLayout)).autoLoadMore();
            waitForCall("bookHistotyChatContentListServlet", 2);
            // Ten rows on page 1 plus two on page 2 give 12, and row 0 still holds the first
            // message, so loading more appends below.
            assertEquals(12, count(a, R.id.recyclerView));
            assertEquals("第1条发言", text(listItem(a.findViewById(R.id.recyclerView), 0), R.id.tv_content));
            // 加载更多之后按时间筛选（11 条），筛选后加载更多再按返回清除筛选：都从第 1 页起替换列表
            a.findViewById(R.id.btn_goto).performClick();
            // The picked minute is parsed in the default time zone, and its millisecond value
            // multiplied by 1000 is returned as messageTime.
            long since = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2020-05-01 10:12").getTime();
            // Delivering this as the search screen's result must refetch from page 1 under the
            // filter, so ten rows replace the twelve.
            shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("messageTime", since * 1000));
            waitForCall("bookHistotyChatContentListServlet", 3);
            assertEquals(10, count(a, R.id.recyclerView));
            ((SmartRefreshLayout) a.findViewById(R.id.refreshLayout)).autoLoadMore();
            waitForCall("bookHistotyChatContentListServlet", 4);
            assertEquals(11, count(a, R.id.recyclerView));
            // The filtered load-more reached 11 rows; back must clear the filter and refetch page
            // 1, leaving ten rows.
            a.findViewById(R.id.back).performClick();
            waitForCall("bookHistotyChatContentListServlet", 5);
            assertEquals(10, count(a, R.id.recyclerView));
        } finally {
            im.resetSdk();
        }
    }

    /** 聊天记录 → 搜索 → 按日期查找 → 2020-05-01：从那天起的发言，第 1 页 */
    @Test
    public void chatHistoryFiltersToADayPickedThroughSearch() throws Exception {
        com.eldanix.base.local.IMLocalTestBase im = new com.eldanix.base.local.IMLocalTestBase() {
        };
        im.bindSdk();
        try {
            Activity a = start(ZYChatHistoryActivity.class, extras("strGroupId", "g1", "strChatId", "qd-g1"));
            waitForCall("bookHistotyChatContentListServlet", 1);
            a.findViewById(R.id.btn_goto).performClick();
            Intent toSearch = shadowOf(a).getNextStartedActivity();
            Activity search = Robolectric.buildActivity(QDSearchActivity.class, toSearch).setup().get();
            ((android.widget.ListView) search.findViewById(R.id.lv_search_list)).performItemClick(null, 1, 0);
            // Position 1 of the search screen's list opens the search-by-date screen.
            Intent toDate = shadowOf(search).getNextStartedActivity();
            Activity byDate = Robolectric.buildActivity(QDSearchByDateActivity.class, toDate).setup().get();
            // Each tap on iv_last moves the calendar one month back until the header reads the
            // target month.
            while (!"2020年05月".equals(text(byDate.findViewById(android.R.id.content), R.id.tv_date))) {
                byDate.findViewById(R.id.iv_last).performClick();
            }
            android.view.ViewGroup grid = (android.view.ViewGroup) ((android.view.ViewGroup) byDate.findViewById(R.id.calendar_view)).getChildAt(0);
            // Clicks grid cells in order, skipping those without a tag, and stops as soon as a
            // click finishes the date screen.
            for (int i = 0; !byDate.isFinishing(); i++) {
                if (grid.getChildAt(i).getTag() != null) {
                    grid.getChildAt(i).performClick();
                }
            }
            // Results are handed back innermost first: the date screen's result goes to the search
            // screen, whose own result then goes to the chat history screen.
            shadowOf(search).receiveResult(toDate, Activity.RESULT_OK, shadowOf(byDate).getResultIntent());
            shadowOf(a).receiveResult(toSearch, Activity.RESULT_OK, shadowOf(search).getResultIntent());
            waitForCall("bookHistotyChatContentListServlet", 2);
            // The chosen day must reach the server as a start-of-day value in strTime, and the
            // filtered first page has ten rows.
            assertEquals("2020-05-01 00:00:00", server.lastRequest("bookHistotyChatContentListServlet").get("strTime"));
            assertEquals(10, count(a, R.id.recyclerView));
        } finally {
            im.resetSdk();
        }
    }
}
