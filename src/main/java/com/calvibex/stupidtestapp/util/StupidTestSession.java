/*
 * Keeps two popup counters as ints in the private "stupidtest_Preferences" file. A single editor
 * is created in the constructor and reused for every write.
 */
package com.calvibex.stupidtestapp.util;

import android.content.Context;
import android.content.SharedPreferences;

public class StupidTestSession {

    private static final String SHARED = "stupidtest_Preferences";
    private static final String levelpopup = "levelpopup";
    private static final String questionpopup = "questionpopup";
    private SharedPreferences sharedPref;
    private SharedPreferences.Editor editor;
    private Context context;


    public StupidTestSession(Context context) {
        this.context = context;
        sharedPref = context.getSharedPreferences(SHARED, Context.MODE_PRIVATE);
        editor = sharedPref.edit();
    }

    public void setLevelpopupcount(int count) {

        // Stores one more than the value passed in, so 2 saves 3. Passing the current getter
        // result therefore increments the counter.
        editor.putInt(levelpopup, ++count);
        editor.commit();

    }

    public int getlevelpopupcount() {

        // Reads 0 before any write.
        return sharedPref.getInt(levelpopup, 0);

    }

    public void setquestionLevelpopupcount(int count) {

        editor.putInt(questionpopup, ++count);
        editor.commit();

    }

    public int getquestionlevelpopupcount() {

        return sharedPref.getInt(questionpopup, 0);

    }

}
