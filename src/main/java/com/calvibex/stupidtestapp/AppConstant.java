/*
 * Global static counters for taps, hint screens and wrong questions.
 */
package com.calvibex.stupidtestapp;

public class AppConstant {
    public static int nooftap;
    public static int noofhintscreen;

    public static int noofwrongquestion;
}
