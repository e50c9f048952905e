/*
 * The tests start the launcher screen and follow its consent flow. They read the stored answer
 * through DataCache and the next started screen through Robolectric's record of started intents.
 * Between them they cover the first launch with its non-cancelable dialog, agreeing and declining,
 * a later launch that skips the dialog, and the two policy links inside the message.
 */
package com.galmero.zallavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.widget.TextView;

import com.cocos.game.AppActivity;
import com.kcmnq.zallavel.R;
import com.zallavel.lib_commons.DataCache;
import com.zallavel.lib_commons.TextClick;
import com.zallavel.lib_commons.TextClick2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The DataCache key under which the answer is stored; "1" means agreed, and a missing value
     * reads as the default "-1".
     */
    private static final String CONSENT_KEY = "com.kcmnjs.zallavel";

    private static String consent() {
        // DataCache needs initSdk before any read, so it is called every time; calling it again
        // only fetches the same preferences file.
        DataCache.getInstance().initSdk(RuntimeEnvironment.getApplication());
        return DataCache.getInstance().getString(CONSENT_KEY, "-1");
    }

    private static String startedActivity(MainActivity activity) {
        // Each call takes the next recorded intent, so a second call after a single start returns
        // null.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void firstLaunchShowsOneConsentDialogAndAgreeingOpensTheGame() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals(1, ShadowDialog.getShownDialogs().size());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog must not be cancelable, so back or an outside tap cannot get past it without
        // an answer.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("隐私条款提示", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.message)).getText().toString().startsWith("我们将通过《隐私政策》和《用户协议》"));
        assertEquals("同意", ((TextView) dialog.findViewById(R.id.confirm)).getText().toString());
        assertEquals("不同意并退出", ((TextView) dialog.findViewById(R.id.cancel)).getText().toString());
        // Nothing may start before the user answers.
        assertNull(startedActivity(activity));

        // Confirming must close the dialog, store "1" and start the game screen.
        dialog.findViewById(R.id.confirm).performClick();

        assertFalse(dialog.isShowing());
        assertEquals("1", consent());
        assertEquals(AppActivity.class.getName(), startedActivity(activity));
    }

    @Test
    public void decliningClosesTheAppAndStoresNothing() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Declining must close the dialog, finish the launcher and leave the stored value at its
        // default "-1".
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(activity.isFinishing());
        assertEquals("-1", consent());
        assertNull(startedActivity(activity));
    }

    @Test
    public void laterLaunchOpensTheGameOnceWithoutDialog() {
        consent();
        // A stored "1" stands for an earlier agreement.
        DataCache.getInstance().setString(CONSENT_KEY, "1");

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(AppActivity.class.getName(), startedActivity(activity));
        // The second null shows the game screen was started once, not twice.
        assertNull(startedActivity(activity));
    }

    @Test
    public void policyLinksShowThePrivacyPolicyAndTheUserAgreement() {
        Robolectric.buildActivity(MainActivity.class).setup();
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.message);
        // The message holds a TextClick span and a TextClick2 span, and tapping each reads and
        // shows its asset text.
        Spanned text = (Spanned) message.getText();

        text.getSpans(0, text.length(), TextClick.class)[0].onClick(message);
        AlertDialog policy = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("隐私政策", shadowOf(policy).getTitle().toString());
        // The privacy dialog's message must contain "隐私政策全文".
        assertTrue(shadowOf(policy).getMessage().toString().contains("隐私政策全文"));

        text.getSpans(0, text.length(), TextClick2.class)[0].onClick(message);
        AlertDialog agreement = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("用户协议", shadowOf(agreement).getTitle().toString());
        // The agreement dialog's message must contain "用户协议全文".
        assertTrue(shadowOf(agreement).getMessage().toString().contains("用户协议全文"));
    }
}
