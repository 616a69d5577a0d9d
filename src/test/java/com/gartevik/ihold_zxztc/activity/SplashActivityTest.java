/*
 * Checks that SplashActivity goes straight on to MainActivity when started under Robolectric, with
 * the IM service binding answered by a real QDIMService binder. It then checks that MainActivity
 * can be created and set up from the very intent the splash screen sent.
 */
package com.gartevik.ihold_zxztc.activity;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.content.Intent;

import com.eldanix.base.service.QDIMService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void startOpensHome() {
        // the IM SDK binds QDIMService: hand Robolectric the service's binder, as the platform would
        Intent im = new Intent(RuntimeEnvironment.getApplication(), QDIMService.class);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(im,
                new ComponentName(RuntimeEnvironment.getApplication(), QDIMService.class),
                Robolectric.buildService(QDIMService.class, im).create().get().onBind(im));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Building MainActivity from the captured intent surfaces any crash in its setup; nothing
        // is asserted after this.
        Robolectric.buildActivity(MainActivity.class, next).setup();
    }
}
