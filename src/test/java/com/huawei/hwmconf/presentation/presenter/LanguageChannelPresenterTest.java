package com.huawei.hwmconf.presentation.presenter;

import static org.junit.Assert.assertEquals;

import com.huawei.conflogic.StandInConfServer;
import com.huawei.hwmconf.presentation.MeetingTestSupport;
import com.huawei.hwmconf.presentation.adapter.SelectableItemAdapter;
import com.huawei.hwmconf.presentation.view.LanguageChannelView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LanguageChannelPresenterTest {
    @After
    public void leaveMeeting() {
        MeetingTestSupport.leaveMeeting();
    }

    /** 频道列表页：记下列表和选中位置 */
    private static class ChannelPage implements LanguageChannelView {
        final List<String> names = new ArrayList<>();

        int selected = -2;

        boolean finished;

        @Override
        public void justFinish() {
            finished = true;
        }

        @Override
        public void setSelectedLanguage(int position) {
            selected = position;
        }

        @Override
        public void updateLanguageList(List<? extends SelectableItemAdapter.SelectableItemData> languageList) {
            names.clear();
            for (SelectableItemAdapter.SelectableItemData item : languageList) {
                names.add(item.str);
            }
        }
    }

    @Test
    public void listenerPicksAChannelThatReachesTheMeeting() {
        String confId = MeetingTestSupport.startMeeting(17);
        StandInConfServer.getInstance().startInterpretation(confId, 2, 0, 1);
        MeetingTestSupport.idle();
        ChannelPage page = new ChannelPage();
        LanguageChannelPresenter presenter = new LanguageChannelPresenter(page);
        presenter.onResume();
        // 原声排在最前
        assertEquals("原声", page.names.get(0));
        assertEquals(3, page.names.size());

        presenter.onItemSelected(page.names.indexOf("英文"));
        MeetingTestSupport.idle();
        assertEquals(2, MeetingTestSupport.confApi().getSelfListenChannel());
        assertEquals(page.names.indexOf("英文"), page.selected);
        presenter.onDestroy();
    }
}
