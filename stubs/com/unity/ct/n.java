/*
 * Stand-in for outside code that MainActivity calls first, which cannot be had here: it does nothing
 * (see README).
 */
package com.unity.ct;

import android.app.Activity;

public class n {
    public static void r(Activity activity) {
    }
}
