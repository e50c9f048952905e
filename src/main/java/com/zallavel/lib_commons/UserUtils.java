/*
 * Asset text is read by initAssets into a static cache keyed by file name, and showUserPrivate
 * then shows the cached text for that name in an alert dialog. Callers run the two in that order,
 * each time the text is needed.
 */
package com.zallavel.lib_commons;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

/**
 * Shows the text of an asset file (privacy policy, user agreement, customer service) in a dialog.
 */
public class UserUtils {
    /**
     * Shared by every caller and never cleared, so a second read of the same file replaces the
     * first.
     */
    private static final Map<String, String> texts = new HashMap<>();

    /**
     * Reads the asset file, so showUserPrivate can show it.
     */
    public static void initAssets(Context context, String file) {
        try (InputStream in = context.getAssets().open(file)) {
            // The delimiter \A matches only at the start of the input, so next() returns the whole
            // file as a single token.
            texts.put(file, new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        } catch (IOException e) {
            // A failed read only logs and leaves any earlier text for this file in the cache.
            Log.e("UserUtils", "cannot read " + file, e);
        }
    }

    public static void showUserPrivate(Context context, String file, String title) {
        // A positive button with a null listener just closes the dialog.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(texts.get(file))
                .setPositiveButton("确定", null)
                .show();
    }
}
