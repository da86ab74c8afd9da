package com.calvibex.stupidtestapp.model;

import java.util.ArrayList;

/**
 * The level keys of the last parse, in play order.
 */
public class Levels {
    private ArrayList<String> keys;

    public void setKeys(ArrayList<String> keys) {
        this.keys = keys;
    }
}
