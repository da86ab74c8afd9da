/* Stand-in for Google Play Games, which no registry here serves: never signed in, no network. */
package com.google.android.gms.games;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the unlocked achievement ids in memory.
 */
public class AchievementsClient {
    public static final Set<String> UNLOCKED = new HashSet<>();

    public void unlock(String achievementId) {
        UNLOCKED.add(achievementId);
    }
}
