/*
 * Robolectric tests drive the launcher, the video list layoutcl and the player run through
 * ActivityController, clicks, back presses and lifecycle steps. Navigation is read from the Intent
 * each activity's shadow last started, and playback from ShadowVideoView. The ad stubs serve
 * nothing and only log, so adLogs turns shown banners and interstitials into strings the tests can
 * match.
 */
package com.renbetia.bambina.narh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowVideoView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Appending a raw resource id gives the URI the list puts in the "url" extra and the player
     * opens.
     */
    private static final String VIDEO = "android.resource://com.renbetia.bambina.narh/";

    /**
     * Both ad stubs log under tags ending in Ads, so this gathers every ad message, oldest first.
     */
    private static List<String> adLogs() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.endsWith("Ads")) lines.add(item.msg);
        }
        return lines;
    }

    /**
     * getNextStartedActivity removes what it returns, so repeated calls walk through the started
     * activities in order.
     */
    private static String nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * setup runs create, start and resume, so the player has already started video3.
     */
    private static ActivityController<run> playerController() {
        Intent intent = new Intent().putExtra("url", VIDEO + R.raw.video3);
        return Robolectric.buildActivity(run.class, intent).setup();
    }

    private static run player() {
        return playerController().get();
    }

    @Test
    public void launcherOpensTheVideoList() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.renbetia.bambina.narh");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0).performClick();
        // The click above lands on the root inflated from R.layout.main, which must open layoutcl.
        assertEquals(layoutcl.class.getName(), nextStarted(main));
    }

    @Test
    public void videoListShowsBannerAndInterstitial() {
        layoutcl list = Robolectric.buildActivity(layoutcl.class).setup().get();
        assertNotNull(list.findViewById(R.id.image1));
        assertNotNull(list.findViewById(R.id.image2));
        assertNotNull(list.findViewById(R.id.image3));
        // The banner stub logs its context's simple class name, which proves the banner sits in
        // layoutcl and was loaded.
        assertTrue(adLogs().contains("banner loaded: layoutcl"));
        assertTrue(adLogs().contains("interstitial shown: " + list.getString(R.string.fb2)));
    }

    @Test
    public void eachVideoButtonOpensItsOwnVideo() throws Exception {
        layoutcl list = Robolectric.buildActivity(layoutcl.class).setup().get();
        // The layout root is a scroll container whose first child holds the buttons in screen
        // order.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup buttons = (ViewGroup) scroll.getChildAt(0);
        int id = R.raw.video1;
        for (int k = 0; k < buttons.getChildCount(); k++) {
            // Non-Button children, ImageButtons included, are skipped and do not advance the
            // expected id.
            if (!(buttons.getChildAt(k) instanceof Button)) continue;
            buttons.getChildAt(k).performClick();
            Intent started = shadowOf(list).getNextStartedActivity();
            assertEquals(run.class.getName(), started.getComponent().getClassName());
            assertEquals(VIDEO + id, started.getStringExtra("url"));
            // read gives -1 on an empty stream, so each video must hold at least one byte.
            try (InputStream video = list.getResources().openRawResource(id)) {
                assertTrue(video.read() >= 0);
            }
            id++;
        }
        // id ends at video1 plus the button count, so this needs video7 - video1 + 1 buttons, e.g.
        // seven for consecutive ids.
        assertEquals(R.raw.video7 + 1, id);
    }

    @Test
    public void playerLoopsTheVideoFromTheUrl() {
        ShadowVideoView video = shadowOf((VideoView) player().findViewById(R.id.videoView));
        assertEquals(VIDEO + R.raw.video3, video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        MediaPlayer mediaPlayer = new MediaPlayer();
        // Robolectric prepares no media, so the test fires the listener itself; a new MediaPlayer
        // starts unlooped, so isLooping proves the listener set it.
        video.getOnPreparedListener().onPrepared(mediaPlayer);
        assertTrue(mediaPlayer.isLooping());
    }

    @Test
    public void playerPausesInTheBackgroundAndPlaysOnReturn() {
        ActivityController<run> controller = playerController();
        VideoView video = controller.get().findViewById(R.id.videoView);
        controller.pause();
        assertFalse(video.isPlaying());
        controller.resume();
        assertTrue(video.isPlaying());
        controller.pause().stop();
        assertFalse(video.isPlaying());
        controller.restart().resume();
        assertTrue(video.isPlaying());
    }

    @Test
    public void playPauseTogglesWithAnInterstitialEachTime() {
        run player = player();
        ImageButton start = player.findViewById(R.id.start);
        VideoView video = player.findViewById(R.id.videoView);
        String shown = "interstitial shown: " + player.getString(R.string.i);

        start.performClick();
        assertEquals(ShadowVideoView.PAUSE, shadowOf(video).getCurrentVideoState());
        // getCreatedFromResId names the drawable loaded: start1 while paused, play while playing.
        assertEquals(R.drawable.start1, shadowOf(start.getDrawable()).getCreatedFromResId());
        // Exact-match counts tell a repeated show from a single one.
        assertEquals(1, adLogs().stream().filter(shown::equals).count());

        // Runs work posted to the main looper, as the Google stub posts its load; an interstitial
        // shown before that load runs logs nothing.
        shadowOf(Looper.getMainLooper()).idle();
        start.performClick();
        assertTrue(video.isPlaying());
        assertEquals(R.drawable.play, shadowOf(start.getDrawable()).getCreatedFromResId());
        assertEquals(2, adLogs().stream().filter(shown::equals).count());
    }

    @Test
    public void backInThePlayerReopensTheListWithAnInterstitial() {
        run player = player();
        player.onBackPressed();
        assertEquals(layoutcl.class.getName(), nextStarted(player));
        assertTrue(adLogs().contains("interstitial shown: " + player.getString(R.string.fb3)));
    }

    @Test
    public void backInTheListReturnsToTheStart() {
        layoutcl list = Robolectric.buildActivity(layoutcl.class).setup().get();
        list.onBackPressed();
        assertTrue(list.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted(list));
    }
}
