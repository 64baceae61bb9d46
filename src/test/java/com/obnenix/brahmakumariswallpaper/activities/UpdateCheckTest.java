/*
 * Runs the real VersionUpdateCheck against a local HTTPS server started on a temporary directory.
 * Each test sets the reply by writing or deleting app_version_check/app-versions-qa.json before it
 * triggers a check. Checks run on AsyncTask's serial executor, so the helpers wait by queueing a
 * latch behind them and then idle the main looper so the resulting dialogs appear. Tests cover a
 * newer code, the same code, a reply for another package, a missing file, no network and the
 * stored block flag. Checks are triggered at start-up, from About, or directly with a recording
 * listener.
 */
package com.obnenix.brahmakumariswallpaper.activities;

import static com.obnenix.brahmakumariswallpaper.activities.AboutActivityTest.openAbout;
import static com.obnenix.brahmakumariswallpaper.activities.MainActivityTest.click;
import static com.obnenix.brahmakumariswallpaper.activities.MainActivityTest.nextStarted;
import static com.obnenix.brahmakumariswallpaper.activities.MainActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Looper;

import com.ha.android.util.lib.versionUpdate.RequestListener;
import com.ha.android.util.lib.versionUpdate.VersionUpdateCheck;
import com.ha.android.util.lib.versionUpdate.VersionUpdateSharedPref;

import com.sun.net.httpserver.HttpsServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.VersionServer;

/**
 * The update check against the version-file stand-in, which the hosts file and trust store in the
 * surefire settings point versions.example at.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    /**
     * Shared by every test in the class; the directory and server are created once and then
     * reused.
     */
    private static Path root;
    private static HttpsServer server;

    /** Started in the first test, once Robolectric has set up the app's security providers. */
    @Before
    public void startServer() throws Exception {
        // server is static, so this block runs only before the first test.
        if (server == null) {
            // The start-up checks of earlier test classes end before the server can answer them.
            awaitChecks();
            root = Files.createTempDirectory("versions");
            // The subdirectory must exist before reply can write into it.
            Files.createDirectories(root.resolve("app_version_check"));
            server = VersionServer.start(root);
        }
    }

    @AfterClass
    public static void stopServer() {
        // A delay of zero stops the server at once, without waiting for open exchanges.
        server.stop(0);
    }

    private static void reply(String json) throws Exception {
        // Overwrites the file, so each test's reply replaces the one from the test before it.
        Files.writeString(root.resolve("app_version_check/app-versions-qa.json"), json);
    }

    private static void replyVersionCode(int versionCode) throws Exception {
        // The key is this app's package name. The checks pass 12 as the current code, so replying
        // 13 counts as newer and replying 12 as the same.
        reply("{\"com.obnenix.brahmakumariswallpaper\": {\"versionCode\": " + versionCode + ", \"isForcedUpdate\": false}}");
    }

    /** Waits for the checks that AsyncTask runs in turn. */
    private static void awaitChecks() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        // SERIAL_EXECUTOR runs one task at a time in submission order, so when this runnable runs,
        // every check queued before it has finished.
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        // A 20-second bound makes a stuck check fail the test instead of hanging it.
        assertTrue(done.await(20, TimeUnit.SECONDS));
    }

    /** Waits for the checks, then for the dialogs they post to the UI. */
    private static void finishChecks() throws Exception {
        awaitChecks();
        // AsyncTask delivers results through the main looper, so idling runs them and shows any
        // dialog they open.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AlertDialog checkFrom(AboutActivity about) throws Exception {
        click(about.checkForUpdate);
        finishChecks();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String title(AlertDialog dialog) {
        return shadowOf(dialog).getTitle().toString();
    }

    @Test
    public void newerVersionOffersTheUpdateAtStartAndFromAbout() throws Exception {
        // 13 is above 12, so an update is offered. At start-up the negative button reads Later,
        // and from About it reads Cancel.
        replyVersionCode(13);
        MainActivity main = start();
        finishChecks();
        AlertDialog atStart = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Update Is Available!", title(atStart));
        assertEquals("Later", atStart.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());

        AboutActivity about = openAbout(main);
        AlertDialog fromAbout = checkFrom(about);
        assertEquals("Update Is Available!", title(fromAbout));
        assertEquals("Cancel", fromAbout.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        // Positive opens the store page for this package from the About activity.
        click(fromAbout.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("https://play.google.com/store/apps/details?id=com.obnenix.brahmakumariswallpaper",
                nextStarted(about).getDataString());
    }

    @Test
    public void sameVersionIsConfirmedFromAboutOnly() throws Exception {
        replyVersionCode(12);
        MainActivity main = start();
        finishChecks();
        // An equal code shows no dialog at start-up. From About, which passes true as the second
        // argument, it shows the Update Check! confirmation.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        assertEquals("Update Check!", title(checkFrom(openAbout(main))));
    }

    @Test
    public void replyWithoutThisPackageOffersNoUpdate() throws Exception {
        // A reply without this package's key is treated like an equal version, even though the
        // other entry carries code 99.
        reply("{\"com.example.other\": {\"versionCode\": 99, \"isForcedUpdate\": false}}");
        assertEquals("Update Check!", title(checkFrom(openAbout(start()))));
    }

    @Test
    public void missingVersionFileFailsTheCheck() throws Exception {
        // With the file gone the check gets no version data, and the listener records failure once
        // the queued check has run.
        Files.deleteIfExists(root.resolve("app_version_check/app-versions-qa.json"));
        RecordingListener listener = new RecordingListener();
        VersionUpdateCheck.checkForVersionUpdate(RuntimeEnvironment.getApplication(), false, listener, "release", 12);
        awaitChecks();
        assertEquals("failure", listener.result);
    }

    @Test
    public void offlineCheckFromAboutShowsAToastAndFails() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // With the active network info set to null, NetworkUtils.isOnline returns false.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        AboutActivity about = openAbout(start());
        click(about.checkForUpdate);
        // Asserted without waiting, so the toast is shown during the click itself, before any
        // background work.
        assertEquals("Network unavailable. Please Connect to Network and retry", ShadowToast.getTextOfLatestToast());

        RecordingListener listener = new RecordingListener();
        VersionUpdateCheck.checkForVersionUpdate(about, true, listener, "release", 12);
        // There is no wait here either, so the failure is reported during the call.
        assertEquals("failure", listener.result);
    }

    @Test
    public void blockFlagStopsTheCheck() throws Exception {
        replyVersionCode(13);
        Context context = RuntimeEnvironment.getApplication();
        // The stored flag makes the check fail at once, and it also keeps the later start-up check
        // from showing a dialog.
        VersionUpdateSharedPref.saveUpdateDialogBlocked(context);
        RecordingListener listener = new RecordingListener();
        VersionUpdateCheck.checkForVersionUpdate(context, false, listener, "release", 12);
        assertEquals("failure", listener.result);

        start();
        finishChecks();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /**
     * Keeps only the last outcome as a string; null means neither callback has run.
     */
    private static class RecordingListener implements RequestListener {
        String result;

        @Override
        public void onRequestSuccess() {
            result = "success";
        }

        @Override
        public void onRequestFailure(Exception exception) {
            result = "failure";
        }
    }
}
