/*
 * Robolectric tests of the home screen, plus static helpers that the other activity tests import.
 * start builds the launcher activity after checking that the manifest names MainActivity. click
 * performs a click and drains the main looper. nextStarted takes the next intent an activity
 * started, and logged searches log lines tagged FirebaseAnalytics for an event name. Each test
 * starts a fresh activity and checks one outcome: the menu and logo animation, the rate, share and
 * feedback intents, and the exit dialog with and without a native ad.
 */
package com.obnenix.brahmakumariswallpaper.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.nativead.NativeAd;
import com.obnenix.brahmakumariswallpaper.R;
import com.obnenix.brahmakumariswallpaper.dailogs.ExitDialog;
import com.obnenix.brahmakumariswallpaper.firebase.FirebaseEventType;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the activity that the manifest names as the launcher. */
    public static MainActivity start() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails early if the manifest's launcher changes, because every caller expects a
        // MainActivity.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    /** ButterKnife takes the next click only once the main looper has idled. */
    public static void click(View view) {
        // performClick returns false when the view has no click listener, so the assert also
        // catches a button that was never bound.
        assertTrue(view.performClick());
        shadowOf(getMainLooper()).idle();
    }

    public static Intent nextStarted(Activity activity) {
        // Robolectric removes the intent it returns, so each call gives the next one, and null
        // once none are left.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Whether the analytics stand-in logged the event. */
    static boolean logged(FirebaseEventType eventType) {
        // The trailing space stops a name from matching a longer event that starts with it. For
        // example, "ACT_SB " does not match a line that begins "ACT_SB_X".
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log -> log.msg.startsWith(eventType.name() + " "));
    }

    @Test
    public void startShowsTheMenuAndGrowsTheLogo() {
        MainActivity activity = start();

        assertEquals("Wallpapers", activity.btnWallPaper.getText().toString());
        assertEquals("Live wallpaper", activity.btnLiveWallPaper.getText().toString());
        assertEquals("More apps", activity.btnBksMoreApps.getText().toString());
        for (View view : new View[]{activity.imgviewTop, activity.imgRateus, activity.imgFeedback, activity.imgShare, activity.adView}) {
            assertTrue(view.isShown());
        }
        // These ids show that start-up called overridePendingTransition with the two slide
        // animations.
        assertEquals(R.anim.anim_slide_in_left, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.anim_slide_out_righ, shadowOf(activity).getPendingTransitionExitAnimationResourceId());

        // 2200 ms of virtual time runs the logo animation to its end, where both scales rest at
        // 0.9. The third argument is the allowed float error.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2200));
        assertTrue(activity.imgViewShiva.isShown());
        assertEquals(0.9f, activity.imgViewShiva.getScaleX(), 0.001f);
        assertEquals(0.9f, activity.imgViewShiva.getScaleY(), 0.001f);
    }

    @Test
    public void tappingTheLogoRunsItsAnimationAgain() {
        MainActivity activity = start();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2200));
        // Moving the scale away from 0.9 shows that the click animates again, rather than the view
        // keeping its old end state.
        activity.imgViewShiva.setScaleX(0.5f);

        click(activity.imgViewShiva);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2200));
        assertEquals(0.9f, activity.imgViewShiva.getScaleX(), 0.001f);
    }

    @Test
    public void rateOpensTheStorePageOfThisApp() {
        MainActivity activity = start();
        click(activity.imgRateus);

        Intent intent = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The expected link is the store details address followed by this app's package name,
        // which RateMyApplication reads at runtime.
        assertEquals("https://play.google.com/store/apps/details?id=com.obnenix.brahmakumariswallpaper", intent.getDataString());
    }

    @Test
    public void shareOpensAChooserWithTheMessage() {
        MainActivity activity = start();
        click(activity.imgShare);

        // The started intent is the chooser itself, and the real share intent sits inside it under
        // EXTRA_INTENT.
        Intent chooser = nextStarted(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Wallpapers", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Excellent Android App - Wallpapers. Try it - https://play.google.com/store/apps/details?id=com.obnenix.brahmakumariswallpaper",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void feedbackAsksThenComposesAnEmail() {
        MainActivity activity = start();
        click(activity.imgFeedback);

        // Returns the most recently shown AlertDialog, which here is the feedback prompt.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Share Feedback", shadowOf(dialog).getTitle().toString());
        // GONE shows that no negative label was given, since the dialog gets only the buttons that
        // have text.
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));

        Intent intent = nextStarted(activity);
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertEquals("mailto:", intent.getDataString());
        // The subject joins the app name resource and the version string passed in, with single
        // spaces between them.
        assertEquals("Feedback: Wallpapers 1.12", intent.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void topImageOpensExitDialogWithoutAdAndYesFinishes() {
        MainActivity activity = start();
        click(activity.imgviewTop);

        ExitDialog dialog = (ExitDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // No native ad is set on this path, so the dialog hides its ad template.
        assertEquals(View.GONE, dialog.findViewById(R.id.native_ad_template).getVisibility());
        click(dialog.findViewById(R.id.btn_yes));
        // isFinishing turns true as soon as finish() has been called.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOpensExitDialogWithLoadedAdAndNoDismissesAndTheAdIsDestroyedWithTheScreen() {
        // A controller is kept instead of using start(), so the test can destroy the activity at
        // the end. It is built with the default intent.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        boolean[] destroyed = {false};
        // An ad object whose destroy only records the call. Setting it makes the exit dialog show
        // its ad template, as the VISIBLE check below expects.
        activity.nativeAdObject = new NativeAd() {
            @Override
            public void destroy() {
                destroyed[0] = true;
            }
        };
        activity.onBackPressed();
        // Idling runs anything the back press posted, before the latest dialog is read.
        shadowOf(getMainLooper()).idle();

        ExitDialog dialog = (ExitDialog) ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.native_ad_template).getVisibility());
        // No closes the dialog and leaves the activity running.
        click(dialog.findViewById(R.id.btn_no));
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // destroy() drives onDestroy, and the flag proves that teardown released the injected ad.
        controller.destroy();
        assertTrue(destroyed[0]);
    }
}
