/*
 * Tests AudioDirector's route choice. init picks the highest-priority available device whatever
 * the list order, and falls back to the earpiece for a null list. userClickForChange toggles
 * between the speaker and the active device. devicePlugForChange moves the route when a device is
 * plugged or unplugged, and returns -1 for changes it ignores.
 */
package com.huawei.hwrouter.audiorouter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;

/**
 * 音频路由优先级：0 扬声器，1 听筒，2 蓝牙，3 有线耳机
 */
public class AudioDirectorTest {

    private final AudioDirector director = new AudioDirector();

    @Test
    public void wiredHeadsetWinsOverBluetoothAtInit() {
        // 3 wins whether it is listed before or after 2; a list of only 0 and 1 gives 1, and null
        // also gives 1.
        assertEquals(3, director.init(Arrays.asList(0, 3, 2)));
        assertEquals(3, director.init(Arrays.asList(0, 2, 3)));
        assertEquals(1, director.init(Arrays.asList(0, 1)));
        assertEquals(1, director.init(null));
    }

    @Test
    public void userClickTogglesTheActiveDevice() {
        director.init(Arrays.asList(1));
        // With only the earpiece, clicks alternate 0, 1; after init(0, 2) the route is 2, so
        // clicks go 0, then back to 2.
        assertEquals(0, director.userClickForChange());
        assertEquals(1, director.userClickForChange());

        director.init(Arrays.asList(0, 2));
        assertEquals(0, director.userClickForChange());
        assertEquals(2, director.userClickForChange());
    }

    @Test
    public void userClickBeforeInitTogglesTheDefault() {
        // Without init, the first click still switches to the speaker, 0.
        assertEquals(0, new AudioDirector().userClickForChange());
    }

    @Test
    public void plugAndUnplugMoveTheRoute() {
        director.init(Arrays.asList(1));
        // Trace from route 1: plug 2 gives 2, plug 3 gives 3, unplug 3 falls back to 2, unplug 2
        // falls back to 1, unplugging 3 again gives -1, an unknown state 5 gives -1, and the route
        // stays 1.
        assertEquals(2, director.devicePlugForChange(2, 1));
        assertEquals(3, director.devicePlugForChange(3, 1));
        assertEquals(2, director.devicePlugForChange(3, 0));
        assertEquals(1, director.devicePlugForChange(2, 0));
        assertEquals(-1, director.devicePlugForChange(3, 0));
        assertEquals(-1, director.devicePlugForChange(3, 5));
        assertEquals(1, director.getAudioRouter());
    }
}
