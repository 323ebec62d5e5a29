/*
 * Drives timer runs under Robolectric, from the main screen or the demo, through Timer2Activity to
 * EndActivity. App.pass lets simulated time go by, and the tests read the screen's texts at chosen
 * moments. play and demoTutorial are the two ways in; both set timer, which text, shown and
 * notificationText read, so one of them must run first. The times assume a 3 s prepare phase
 * before the first work, as the 3100 ms first pass in several tests shows. The last tests check
 * the end screen's buttons, its Instagram link and the static time helpers.
 */
package dom.info.ExtendedTimer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.info.ExtendedTimer.R;
import com.shawnlin.numberpicker.NumberPicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TimerRunTest {
    private MainActivity2 main;
    /**
     * Set by play or demoTutorial and null until one of them runs.
     */
    private Timer2Activity timer;

    @Before
    public void startApp() throws Exception {
        main = App.startMain();
    }

    /** Sets the home screen's pickers and taps play. */
    private void play(int sets, int persons, int workSeconds, int restSeconds) throws Exception {
        App.pick(App.view(main, R.id.pick_Sets), sets);
        App.pick(App.view(main, R.id.pick_personen), persons);
        App.pick(App.view(main, R.id.pick_w_s), workSeconds);
        App.pick(App.view(main, R.id.pick_r_s), restSeconds);
        App.view(main, R.id.startbutton).performClick();
        // follow yields the activity the tap started, here the run itself.
        timer = App.follow(main);
    }

    /** Opens the demo from the toolbar and plays the tutorial behind the control's tap. */
    private DemoActivity demoTutorial(int control, int steps) throws Exception {
        App.toolbar(main, R.id.action_demo);
        DemoActivity demo = App.follow(main);
        demo.findViewById(control).performClick();
        // Each snackbar action moves the tutorial on one step, and the last step starts the run.
        for (int i = 0; i < steps; i++) {
            App.snackbarAction(demo);
        }
        timer = App.follow(demo);
        return demo;
    }

    private String text(int id) {
        return timer.<TextView>findViewById(id).getText().toString();
    }

    private View shown(int id) {
        return App.shown(timer.findViewById(id));
    }

    /** What the run's notification shows, as its custom view is applied. */
    private String notificationText() {
        NotificationManager notifications = (NotificationManager) timer.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification must exist, so each update of the run replaces it instead of
        // adding another.
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        Notification notification = shadowOf(notifications).getNotification(0);
        // Applying the RemoteViews into a throwaway parent yields real TextViews, whose texts
        // joined give what the user sees.
        ViewGroup applied = (ViewGroup) notification.contentView.apply(timer, new FrameLayout(timer));
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < applied.getChildCount(); i++) {
            text.append(((TextView) applied.getChildAt(i)).getText());
        }
        return text.toString();
    }

    @Test
    public void aBasicRunGoesThroughSetsAndPersonsToTheEndScreen() throws Exception {
        // Two persons each work 2 s per set, then a 1 s rest: set 1 works from 3 s to 7 s and
        // rests until 8 s, and set 2 starts at 8 s.
        play(2, 2, 2, 1);
        assertEquals(timer.getString(R.string.prepare), text(R.id.whattodotext));
        assertFalse(timer.findViewById(R.id.fabpause).isShown());
        assertFalse(App.showsText(timer.getWindow().getDecorView(), "Pause"));
        App.pass(3100);
        assertEquals(timer.getString(R.string.wastuntextWork), text(R.id.whattodotext));
        assertEquals("1", text(R.id.textView_round));
        // 0.1 s into a 2 s work leaves 1.9 s, shown as 00:00:01 because millitoString drops part
        // seconds.
        assertEquals("00:00:01", text(R.id.timelefttext));
        assertEquals("Round 1", notificationText());

        App.pass(2000);
        // At 5.1 s person 2 takes over the same set's work.
        assertEquals(timer.getString(R.string.tv_person) + ": 2", text(R.id.textView_timer_pers));
        assertEquals(timer.getString(R.string.wastuntextWork), text(R.id.whattodotext));
        App.pass(2000);
        assertEquals(timer.getString(R.string.wastuntextRest), text(R.id.whattodotext));
        App.pass(1000);
        assertEquals("2", text(R.id.textView_round));
        assertEquals(timer.getString(R.string.tv_person) + ": 1", text(R.id.textView_timer_pers));
        assertEquals("Round 2", notificationText());
        // At 12.1 s the run has already ended, so the last set's 1 s rest after 12 s is not run.
        App.pass(4000);
        assertTrue(timer.isFinishing());
        assertEquals("Round " + timer.getString(R.string.notende), notificationText());
        EndActivity end = App.follow(timer);
        // Extras are keyed by the resource id's digits through String.valueOf, not by the string's
        // text, so sender and reader must both key them that way.
        assertEquals(2, end.getIntent().getIntExtra(String.valueOf(R.string.KEY_sets), 0));
    }

    @Test
    public void pauseResumeStopLockAndVolume() throws Exception {
        // One 10 s work with no rest; at 5 s the work has 8 s left.
        play(1, 1, 10, 0);
        App.pass(5000);
        assertTrue(timer.findViewById(R.id.constraint).getKeepScreenOn());
        shown(R.id.fab_keepscrenon).performClick();
        assertFalse(timer.findViewById(R.id.constraint).getKeepScreenOn());
        // Turning it off also clears the window's keep-screen-on flag, not only the view's.
        assertEquals(0, timer.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        assertEquals(timer.getString(R.string.Hintscreenlockoff), ShadowToast.getTextOfLatestToast());
        shown(R.id.fab_keepscrenon).performClick();
        assertTrue(timer.findViewById(R.id.constraint).getKeepScreenOn());

        timer.<SeekBar>findViewById(R.id.seekbar_volume).setProgress(3);
        AudioManager audio = (AudioManager) timer.getSystemService(Context.AUDIO_SERVICE);
        // The seek bar's progress becomes the notification stream's volume unchanged.
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_NOTIFICATION));

        shown(R.id.fabpause).performClick();
        // While paused, the pause button hides and resume takes its place.
        assertFalse(timer.findViewById(R.id.fabpause).isShown());
        String left = text(R.id.timelefttext);
        App.pass(5000);
        assertEquals(left, text(R.id.timelefttext));
        shown(R.id.floatingActionButton_resume).performClick();
        App.pass(2000);
        // 2 s before the pause and 2 s after it leave just under 6 s of the 10. millitoString
        // floors that to 00:00:05, so the 5 s pause counted for nothing.
        assertEquals("00:00:05", text(R.id.timelefttext));

        timer.findViewById(R.id.fapstop).performClick();
        assertEquals(timer.getString(R.string.HintLongClickStop), ShadowToast.getTextOfLatestToast());
        // A short tap only shows the long-press hint and keeps the run going.
        assertFalse(timer.isFinishing());
        timer.findViewById(R.id.fapstop).performLongClick();
        EndActivity end = App.follow(timer);
        assertTrue(end.isFinishing());
        // The long press goes through the end screen, which finishes at once and starts the main
        // screen.
        assertEquals(MainActivity2.class.getName(), App.started(end).getComponent().getClassName());
    }

    /** Flexible work is timed by the chronometer, and each rest is the work times the ratio. */
    @Test
    public void demoFlexibleWorkRestsByRatio() throws Exception {
        demoTutorial(R.id.demo_switchWork, 5);
        // The demo marks its run with the isdemo extra; a stopped demo run goes back to the demo.
        assertTrue(timer.getIntent().hasExtra("isdemo"));
        App.pass(3100);
        assertTrue(timer.findViewById(R.id.chronometer).isShown());
        App.pass(4000);
        // Ends about 4.1 s of flexible work.
        shown(R.id.floatingActionButton_endwork).performClick();
        App.pass(100);
        assertEquals(timer.getString(R.string.wastuntextRest), text(R.id.whattodotext));
        // The rest shows a countdown derived from the measured work, 00:00:03 at 0.1 s in.
        assertEquals("00:00:03", text(R.id.timelefttext));
        App.pass(4000);
        assertEquals(timer.getString(R.string.wastuntextWork), text(R.id.whattodotext));
        // The rest ended within 4 s and set 2 began.
        assertEquals("2", text(R.id.textView_round));

        // Work paused in the middle counts once: 2 s, a pause, 2 s rest 4 s.
        App.pass(2000);
        pauseFor(3000);
        App.pass(2000);
        shown(R.id.floatingActionButton_endwork).performClick();
        App.pass(100);
        // The rest is the same as after the unpaused 4 s, so the 3 s pause was not added to the
        // measured work.
        assertEquals("00:00:03", text(R.id.timelefttext));

        timer.findViewById(R.id.fapstop).performLongClick();
        // Stopping a demo run starts DemoActivity instead of the main screen.
        assertEquals(DemoActivity.class.getName(), App.started(timer).getComponent().getClassName());
    }

    /** Adds a work round from the pickers: flexible, or fixed for this many seconds. */
    private void addRound(boolean flexible, int workSeconds) {
        if (flexible) {
            App.view(main, R.id.switchWork).performClick();
        }
        App.pick(App.view(main, R.id.pick_w_s), workSeconds);
        App.view(main, R.id.fab_addworkround).performClick();
    }

    /** Taps Pause, lets the time pass and taps Resume. */
    private void pauseFor(long millis) {
        shown(R.id.fabpause).performClick();
        App.pass(millis);
        shown(R.id.floatingActionButton_resume).performClick();
    }

    /** Flexible and fixed work rounds take turns; a pause holds whichever runs. */
    @Test
    public void flexibleAndFixedRoundsPauseAndResumeInTurn() throws Exception {
        App.subscribed(true);
        addRound(true, 0);
        addRound(false, 3);
        addRound(true, 0);
        // The three rounds added above make up the work; the pickers give one set, one person and
        // no rest.
        play(1, 1, 0, 0);
        App.pass(4100);
        // At 4.1 s the first, flexible round ends after 1.1 s, and the 3 s fixed round starts.
        shown(R.id.floatingActionButton_endwork).performClick();
        App.pass(1000);
        // 1 s into the 3 s fixed round.
        assertEquals("00:00:02", text(R.id.timelefttext));
        pauseFor(3000);
        // The pause held the fixed round's countdown.
        assertEquals("00:00:02", text(R.id.timelefttext));
        // The remaining 2 s run out, and the third, flexible round starts with the chronometer.
        App.pass(2500);

        assertTrue(timer.findViewById(R.id.chronometer).isShown());
        App.pass(1000);
        String held = text(R.id.chronometer);
        pauseFor(3000);
        // The chronometer stands still through the pause as well.
        assertEquals(held, text(R.id.chronometer));
        shown(R.id.floatingActionButton_endwork).performClick();
        App.idle();
        // Ending the last round of the only set, with no rest, ends the run.
        assertTrue(timer.isFinishing());
    }

    /** With flexible work and a fixed rest, a paused rest leaves the next rest whole. */
    @Test
    public void aPausedRestLeavesTheNextRestWhole() throws Exception {
        App.subscribed(true);
        App.view(main, R.id.switchWork).performClick();
        // Three sets of flexible work for one person, with a 2 s rest.
        play(3, 1, 0, 2);
        App.pass(4100);
        // At 4.1 s the work ends after 1.1 s and the 2 s rest starts.
        shown(R.id.floatingActionButton_endwork).performClick();
        App.pass(1000);
        pauseFor(1000);
        // 1 s before the pause and 1.5 s after it exceed the 2 s rest, so set 2 is working.
        App.pass(1500);
        assertEquals(timer.getString(R.string.wastuntextWork), text(R.id.whattodotext));
        App.pass(1000);
        shown(R.id.floatingActionButton_endwork).performClick();
        App.pass(100);
        // The next rest starts from its full 2 s (1.9 s shown as 00:00:01), not from what the
        // paused rest left.
        assertEquals("00:00:01", text(R.id.timelefttext));
    }

    /** Each set works the increment longer, and rests as long as it worked. */
    @Test
    public void demoIncrementsLengthenEachSet() throws Exception {
        demoTutorial(R.id.demo_switchincr, 6);
        App.pass(3100);
        // 0.1 s into set 1, 00:00:04 is left, so the first work is 5 s.
        assertEquals("00:00:04", text(R.id.timelefttext));
        App.pass(5000);
        assertEquals(timer.getString(R.string.wastuntextRest), text(R.id.whattodotext));
        // The rest also runs 5 s, as long as the work before it.
        assertEquals("00:00:04", text(R.id.timelefttext));
        App.pass(5000);
        assertEquals("2", text(R.id.textView_round));
        // Set 2 works 10 s, 5 s more than set 1, which shows 00:00:09 at 0.1 s in.
        assertEquals("00:00:09", text(R.id.timelefttext));
    }

    /** A set runs its work rounds one after the other, then rests. */
    @Test
    public void demoWorkRoundsRunInTurn() throws Exception {
        demoTutorial(R.id.demo_fab_addworkround, 5);
        App.pass(3100);
        // Round labels read set.round while a set has several work rounds.
        assertEquals("1.1", text(R.id.textView_round));
        assertEquals("00:00:09", text(R.id.timelefttext));
        App.pass(10000);
        assertEquals("1.2", text(R.id.textView_round));
        // The second round runs 15 s after the first one's 10 s.
        assertEquals("00:00:14", text(R.id.timelefttext));
        App.pass(15000);
        assertEquals(timer.getString(R.string.wastuntextRest), text(R.id.whattodotext));
        // The rest after both rounds runs 30 s, shown at 0.1 s in.
        assertEquals("00:00:29", text(R.id.timelefttext));
    }

    private EndActivity runToEnd() throws Exception {
        play(1, 1, 1, 0);
        // 3 s of prepare plus 1 s of work end at 4 s; 4.5 s leaves a margin.
        App.pass(4500);
        return App.follow(timer);
    }

    @Test
    public void theEndScreenShowsAQuoteAndGoesHomeOrReplays() throws Exception {
        EndActivity end = runToEnd();
        String quote = end.<TextView>findViewById(R.id.textView_motivation).getText().toString();
        // The quote is one of the three motivation strings; the test does not fix which.
        assertTrue(Arrays.asList(end.getString(R.string.motivation1), end.getString(R.string.motivation2),
                end.getString(R.string.motivation3)).contains(quote));
        assertNotNull(end.<ImageView>findViewById(R.id.end_imageView).getDrawable());

        assertEquals(View.VISIBLE, end.findViewById(R.id.endrewind).getVisibility());
        end.findViewById(R.id.endrewind).performClick();
        Intent replay = App.started(end);
        assertEquals(Timer2Activity.class.getName(), replay.getComponent().getClassName());
        // Replay starts a new run with the same settings, here the 1 s work.
        assertEquals(1, replay.getIntExtra(String.valueOf(R.string.KEY_secw), 0));

        end.findViewById(R.id.endstop).performClick();
        assertEquals(MainActivity2.class.getName(), App.started(end).getComponent().getClassName());
        assertTrue(end.isFinishing());
    }

    /** The Instagram app opens the club's page; without it the same address opens elsewhere. */
    @Test
    public void theImageAndTheClubTextOpenInstagram() throws Exception {
        EndActivity end = runToEnd();
        end.findViewById(R.id.end_imageView).performClick();
        Intent app = App.started(end);
        assertEquals(Intent.ACTION_VIEW, app.getAction());
        // The image first targets the Instagram app by its package.
        assertEquals("com.instagram.android", app.getPackage());

        // From here on, Robolectric starts only intents that resolve to an activity. Only the
        // package-less view of the same data is registered, so the app-targeted intent cannot
        // resolve and the end screen must fall back.
        shadowOf(end.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(end.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, app.getData()), browser);
        end.findViewById(R.id.textView_mfix).performClick();
        Intent web = App.started(end);
        // The fallback leaves the package unset, so any app that handles the address may open it.
        assertNull(web.getPackage());
        assertEquals(app.getData(), web.getData());
    }

    @Test
    public void formatsAndConvertsTimes() {
        // 3723999 ms is 1 h 2 min 3.999 s; the 999 ms are dropped, not rounded.
        assertEquals("01:02:03", Timer2Activity.millitoString(3723999));
        assertEquals("00:00:00", Timer2Activity.millitoString(999));
        // Hours are not capped at two digits.
        assertEquals("100:00:00", Timer2Activity.millitoString(360000000L));
        // The arguments are hours, minutes and seconds: (1 × 60 + 30) s = 90000 ms.
        assertEquals(90000, Timer2Activity.timetomilli(0, 1, 30));
    }
}
