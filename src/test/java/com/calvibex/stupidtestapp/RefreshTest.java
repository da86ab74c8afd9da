/*
 * Checks that launching fetches the question plist over https and that the levels parsed from it
 * replace the bundled three. The served plist has two levels of one question each, so the level
 * names show which copy was loaded.
 */
package com.calvibex.stupidtestapp;

import static org.junit.Assert.assertEquals;

import com.calvibex.stupidtestapp.LevelModelRes.LevelRes;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class RefreshTest extends AppTest {
    private static final String URL = "https://quizdata.example/appdata/v4/StupidTestQuestions.plist";

    private static final String SERVED = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<plist version=\"1.0\">\n<dict>\n"
            + level("level1", "New level 1") + level("level2", "New level 2") + "</dict>\n</plist>\n";

    /**
     * Builds one level entry holding level_name, gamecenter_id, unlock_iap and a one-question
     * array whose answer is one of its two options.
     */
    private static String level(String key, String name) {
        return "<key>" + key + "</key><dict><key>level_name</key><string>" + name + "</string>"
                + "<key>gamecenter_id</key><string>board</string><key>unlock_iap</key><string>iapApp</string>"
                + "<key>questions</key><array><dict><key>Question</key><string>Tap yes</string>"
                + "<key>Hint</key><string>Yes</string><key>Explanation</key><string>It says yes</string>"
                + "<key>Answer</key><string>Yes</string><key>Options</key><array><string>Yes</string>"
                + "<string>No</string></array></dict></array></dict>\n";
    }

    private String levelNames() {
        ArrayList<String> names = new ArrayList<>();
        for (LevelRes level : activity.levelMainModel.getLevelsArrayList()) {
            names.add(level.getLevelName());
        }
        return String.join(", ", names);
    }

    @Test
    public void theDownloadedQuestionsReplaceTheLocalCopyAndStayWhenTheServerFails() throws Exception {
        // AppTest's https handler returns these bytes to whatever URL the app opens.
        served = SERVED.getBytes(StandardCharsets.UTF_8);
        startHome();
        assertEquals(URL, requested);
        assertEquals("New level 1, New level 2", levelNames());

        // With served null the download fails. The second launch still shows the new names, so the
        // earlier download is kept and the bundled levels do not return.
        served = null;
        requested = null;
        startHome();
        assertEquals(URL, requested);
        assertEquals("New level 1, New level 2", levelNames());
    }
}
