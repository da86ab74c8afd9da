package com.calvibex.stupidtestapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calvibex.stupidtestapp.LevelModelRes.Questions;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSystemClock;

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

    void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    void waitOutTheSplash() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    /** Launches the app and waits out the splash: home is showing. */
    void startHome() {
        launch();
        waitOutTheSplash();
    }

    Fragment current() {
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
    }

    /** A view of the screen showing now. */
    <T extends View> T view(int id) {
        T view = current().requireView().findViewById(id);
        assertTrue("no such view on " + current(), view != null);
        return view;
    }

    String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** Taps a view of the screen showing now and lets what it queued run. */
    void tap(int id) {
        tap(view(id));
    }

    void tap(View view) {
        view.performClick();
        step();
    }

    void tapInDialog(int id) {
        tap(dialog().findViewById(id));
    }

    /** Home's start, then the level's row. */
    void openLevel(int index) {
        tap(R.id.start_game);
        tap(rows().getChildAt(index));
    }

    RecyclerView rows() {
        return view(R.id.recycler_view);
    }

    /** The option row of the question showing now that says text. */
    TextView option(String text) {
        RecyclerView options = view(R.id.my_recycler_view);
        for (int i = 0; i < options.getChildCount(); i++) {
            TextView option = (TextView) options.getChildAt(i);
            if (option.getText().toString().equals(text)) {
                return option;
            }
        }
        throw new AssertionError("no option " + text);
    }

    Questions question() {
        for (Questions question : ((QuestionsFragment) current()).question) {
            if (question.getQuestion().equals(text(R.id.question_text))) {
                return question;
            }
        }
        throw new AssertionError("no question showing");
    }

    void answerRight() {
        tap(option(question().getAnswer()));
    }

    void answerWrong() {
        for (String option : question().getOptions().getStringArrayList()) {
            if (!option.equals(question().getAnswer())) {
                tap(option(option));
                return;
            }
        }
    }

    /** Runs 40 looper tasks while 80 ms pass, so frames are drawn and short delays expire. */
    void step() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 40; i++) {
            if (i % 10 == 0) {
                ShadowSystemClock.advanceBy(Duration.ofMillis(20));
            }
            activity.getSupportFragmentManager().executePendingTransactions();
            looper.runOneTask();
        }
        activity.getSupportFragmentManager().executePendingTransactions();
    }

    void elapse(int millis) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(millis));
        step();
    }

    Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The text of a view of the dialog showing last. */
    String dialogText(int id) {
        return ((TextView) dialog().findViewById(id)).getText().toString();
    }

    Intent startedIntent() {
        return shadowOf(activity).getNextStartedActivity();
    }
}
