/*
 * Checks that the app shows the splash and then home. On first start it writes stupid_test.plist
 * to the files dir and parses its three levels.
 */
package com.calvibex.stupidtestapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

public class StartTest extends AppTest {
    @Test
    public void splashThenHomeWithTheBundledLevels() {
        launch();
        assertTrue(current() instanceof SplashFragment);

        waitOutTheSplash();

        assertTrue(current() instanceof HomeFragment);
        assertTrue(new File(activity.getFilesDir(), "stupid_test.plist").exists());
        assertEquals(3, activity.levelMainModel.getLevelsArrayList().size());
        assertEquals("level1", activity.levelMainModel.getLevelsArrayList().get(0).getLevelKey());
    }

    @Test
    public void homeShowsAfterTheAppWasSentToTheBackgroundDuringTheSplash() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The app stops during the splash and starts again after its 1500 ms have passed. It must
        // still land on home, so the switch made while stopped is not lost.
        controller.pause().saveInstanceState(new Bundle()).stop();
        waitOutTheSplash();
        controller.start().resume();

        assertTrue(current() instanceof HomeFragment);
    }
}
