package com.calvibex.stupidtestapp.callbacks;

/**
 * Lets LevelAdapter ask whether a level is unlocked and report a tapped row.
 */
public interface IOnClick {
    boolean onClick(String levelKey);

    void passModel(String key, int position);
}
