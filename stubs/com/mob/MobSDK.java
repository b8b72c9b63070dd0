// Stand-in for com.mob.MobSDK: the start-up call of the Mob share/sign-in service. The stand-in
// reaches no server, so there is no app key to register and nothing to set up.
package com.mob;

import android.content.Context;

public class MobSDK {

    public static void init(Context context) {
    }
}
