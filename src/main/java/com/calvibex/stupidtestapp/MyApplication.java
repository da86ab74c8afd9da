/*
 * Application subclass that adds nothing beyond the platform's default startup.
 */
package com.calvibex.stupidtestapp;

import android.app.Application;

public class MyApplication extends Application {


    public MyApplication() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
