/*
 * Checks, with the real application context, how the banner picture adapter turns its plug list
 * into a page count.
 */
package com.qd.eldanix.adapter;

import static org.junit.Assert.assertEquals;

import com.eldanix.base.dao.QDPlug;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class QDWorkPicAdapterTest {

    @Test
    public void bannerPagesFollowThePlugCount() {
        assertEquals(0, new QDWorkPicAdapter(RuntimeEnvironment.getApplication(), new ArrayList<>()).getCount());
        assertEquals(1, new QDWorkPicAdapter(RuntimeEnvironment.getApplication(), Arrays.asList(new QDPlug())).getCount());
        // With zero and one plug the count equals the list size, but with two it jumps to
        // Integer.MAX_VALUE, so the pager is sized differently for a single banner than for
        // several.
        assertEquals(Integer.MAX_VALUE, new QDWorkPicAdapter(RuntimeEnvironment.getApplication(), Arrays.asList(new QDPlug(), new QDPlug())).getCount());
    }
}
