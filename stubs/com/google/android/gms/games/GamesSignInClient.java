/* Stand-in for Google Play Games, which no registry here serves: never signed in, no network. */
package com.google.android.gms.games;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GamesSignInClient {
    /**
     * Answers whether the player is signed in: never, here.
     */
    public Task<Boolean> signIn() {
        return Tasks.forResult(false);
    }
}
