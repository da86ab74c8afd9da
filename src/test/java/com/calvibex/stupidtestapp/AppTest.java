package com.calvibex.stupidtestapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.time.Duration;

/**
 * Starts MainActivity as a user would and drives its main looper in bounded steps: once the
 * questions screen shows, its timer reposts itself with no delay, so the looper never idles.
 * The question server is answered in-process: every https URL the app opens gets
 * {@link #served}, or fails when that is null.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static volatile byte[] served;
    static volatile String requested;

    static {
        try {
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) {
                    return new URLConnection(url) {
                        @Override
                        public void connect() {
                        }

                        @Override
                        public InputStream getInputStream() throws IOException {
                            requested = url.toString();
                            if (served == null) {
                                throw new IOException("the server is down");
                            }
                            return new ByteArrayInputStream(served);
                        }
                    };
                }
            });
        } catch (Error alreadySet) {
            // another sandbox of this JVM set it
        }
    }

    MainActivity activity;

    @Before
    public void resetProcessState() throws Exception {
        served = null;
        requested = null;
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        AppConstant.nooftap = 0;
        AppConstant.noofhintscreen = 0;
        AppConstant.noofwrongquestion = 0;
        Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    MainActivity launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return activity;
    }

    /** Launches the app and waits out the splash: home is showing. */
    MainActivity startHome() {
        launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        return activity;
    }

    Fragment current() {
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
    }

    /** Taps a view and lets what it queued run, a bounded number of looper tasks. */
    void tap(int id) {
        View view = activity.findViewById(id);
        assertTrue("no view to tap", view != null);
        view.performClick();
        step();
    }

    void step() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 40; i++) {
            activity.getSupportFragmentManager().executePendingTransactions();
            looper.runOneTask();
        }
        activity.getSupportFragmentManager().executePendingTransactions();
    }

    Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    Intent startedIntent() {
        return shadowOf(activity).getNextStartedActivity();
    }
}
