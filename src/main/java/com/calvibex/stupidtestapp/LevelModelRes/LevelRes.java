/*
 * Plain holder for one level: a key, a display name, a gamecenter_id and an unlock_iap string.
 * Each is null until set and is stored exactly as given, with no checks.
 */
package com.calvibex.stupidtestapp.LevelModelRes;

public class LevelRes {
    /**
     * StartTest expects the first bundled level to carry the key "level1".
     */
    private String levelKey;
    private String levelName;
    private String gamecenter_id;
    private String unlock_iap;

    public String getLevelKey() {
        return levelKey;
    }

    public void setLevelKey(String levelKey) {
        this.levelKey = levelKey;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setGamecenter_id(String gamecenter_id) {
        this.gamecenter_id = gamecenter_id;
    }

    public String getUnlock_iap() {
        return unlock_iap;
    }

    public void setUnlock_iap(String unlock_iap) {
        this.unlock_iap = unlock_iap;
    }
}
