/*
 * Robolectric tests of the home screen in MainActivity2, each starting from a fresh first launch
 * and Skip. They move pickers and tap views as a user would, through the App helper, then read the
 * total-time text, the work rounds listed in LL_workrounds, Snackbars, toasts and the intent the
 * start button fires. The expected totals are traced from the picker values in the comments below.
 */
package dom.info.ExtendedTimer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.info.ExtendedTimer.R;
import com.shawnlin.numberpicker.NumberPicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * The main screen of the running test, replaced before each test by startApp.
     */
    private MainActivity2 main;

    /**
     * A fresh launch before each test, so the pickers start at their defaults and the purchase is
     * left unanswered.
     */
    @Before
    public void startApp() throws Exception {
        main = App.startMain();
    }

    private NumberPicker picker(int id) {
        return App.view(main, id);
    }

    private String total() {
        return App.<TextView>view(main, R.id.textViewTotalTime).getText().toString();
    }

    /**
     * Fails if the view is hidden, since a user could not tap it; idling afterwards lets work
     * posted by the click run before the test reads the screen.
     */
    private void tap(int id) {
        App.shown(App.view(main, id)).performClick();
        App.idle();
    }

    private LinearLayout rounds() {
        return App.view(main, R.id.LL_workrounds);
    }

    /**
     * Each child of LL_workrounds is one added round, in the order added.
     */
    private TimerSpecs round(int index) {
        return (TimerSpecs) rounds().getChildAt(index);
    }

    @Test
    public void builtInTimersFromTheDrawerFillTheScreen() {
        App.drawer(main, "Tabata");
        assertEquals("Tabata", main.<Toolbar>findViewById(R.id.toolbar).getTitle().toString());
        assertFalse(main.<DrawerLayout>findViewById(R.id.drawer_layout).isDrawerOpen(main.findViewById(R.id.nav_view)));
        assertEquals(8, picker(R.id.pick_Sets).getValue());
        assertEquals(20, picker(R.id.pick_w_s).getValue());
        assertEquals(10, picker(R.id.pick_r_s).getValue());
        assertFalse(App.<CheckBox>view(main, R.id.switchRest).isChecked());

        // Strength rests by a ratio of 4.0 of the work.
        App.drawer(main, "Strength");
        assertEquals(10, picker(R.id.pick_Sets).getValue());
        assertTrue(App.<CheckBox>view(main, R.id.switchRest).isChecked());
        // The ratio picker's value is an index into its displayed values, so the shown text is
        // read through getDisplayedValues.
        assertEquals("4.0", picker(R.id.pick_workrestratio).getDisplayedValues()[picker(R.id.pick_workrestratio).getValue()]);
        assertEquals(View.VISIBLE, picker(R.id.pick_workrestratio).getVisibility());
    }

    @Test
    public void totalTimeFollowsTheSettings() {
        App.pick(picker(R.id.pick_Sets), 3);
        App.pick(picker(R.id.pick_w_s), 30);
        App.pick(picker(R.id.pick_r_s), 20);
        // 3 sets of 30 s work with 20 s rest between them: 3 × 30 + 2 × 20 = 130 s, as no rest
        // follows the last set.
        assertEquals("Total time: 00:02:10", total());
        // Two people: 3 × 30 × 2 + 2 × 20 = 220 s, the work counting per person and the rests
        // once.
        App.pick(picker(R.id.pick_personen), 2);
        assertEquals("Total time: 00:03:40", total());

        // Flexible work has no fixed length, so the total is hidden.
        tap(R.id.switchWork);
        assertEquals(View.GONE, App.view(main, R.id.textViewTotalTime).getVisibility());
        // A long press on the work frame turns flexible work off again and brings back its seconds
        // picker; on the rest frame it switches rest to the work ratio, swapping pick_r_s for the
        // ratio picker.
        App.view(main, R.id.FrameLayout_train).performLongClick();
        assertFalse(App.<CheckBox>view(main, R.id.switchWork).isChecked());
        assertEquals(View.VISIBLE, picker(R.id.pick_w_s).getVisibility());

        App.view(main, R.id.FrameLayout_rest).performLongClick();
        assertTrue(App.<CheckBox>view(main, R.id.switchRest).isChecked());
        assertEquals(View.VISIBLE, picker(R.id.pick_workrestratio).getVisibility());
        assertEquals(View.GONE, picker(R.id.pick_r_s).getVisibility());
    }

    /** Work grows by 1 + 2 + ... increments; a negative one shrinks every set; rest by ratio. */
    @Test
    public void totalTimeSumsIncrementsAndRatios() {
        App.pick(picker(R.id.pick_Sets), 3);
        App.pick(picker(R.id.pick_w_s), 30);
        tap(R.id.switchincr);
        // 30 s work rising by 10 s each set: 30 + 40 + 50 = 120 s.
        App.pick(picker(R.id.pick_Incr), 8); // +10 s
        assertEquals("Total time: 00:02:00", total());
        // Falling by 5 s each set: 30 + 25 + 20 = 75 s.
        App.pick(picker(R.id.pick_Incr), 6); // -5 s
        assertEquals("Total time: 00:01:15", total());
        // Each set is 5 s shorter than the one before while it stays above zero: 20 + 15 + 10 + 5 + 5 s.
        App.pick(picker(R.id.pick_Sets), 5);
        App.pick(picker(R.id.pick_w_s), 20);
        assertEquals("Total time: 00:00:55", total());
        // Back to 3 sets of 30 s for the ratio case.
        App.pick(picker(R.id.pick_Sets), 3);
        App.pick(picker(R.id.pick_w_s), 30);

        tap(R.id.switchincr);
        tap(R.id.switchRest);
        // Rest is 2.0 × 30 = 60 s after each of the first two sets: 90 + 120 = 210 s.
        App.pick(picker(R.id.pick_workrestratio), 4); // 2.0
        assertEquals("Total time: 00:03:30", total());
    }

    @Test
    public void workRoundsAreAddedLoadedStoredAndRemoved() {
        App.pick(picker(R.id.pick_w_s), 20);
        // Adding a round stores the pickers' time in it and clears them to zero.
        tap(R.id.fab_addworkround);
        assertEquals(1, rounds().getChildCount());
        assertEquals(20, round(0).getWs());
        assertEquals(0, picker(R.id.pick_w_s).getValue());

        App.pick(picker(R.id.pick_w_s), 10);
        tap(R.id.fab_addworkround);
        // With rounds, the total is their sum: 20 + 10 = 30 s.
        assertEquals("Total time: 00:00:30", total());

        // A first tap selects the round, tints it and loads its 20 s into the picker; a second tap
        // writes the picker's 25 s back and toasts gespeichert_ts, giving 25 + 10 = 35 s.
        round(0).performClick();
        assertTrue(round(0).getSelected());
        assertEquals(main.getColor(R.color.colorOrangeLight), round(0).getBackgroundTintList().getDefaultColor());
        assertEquals(main.getColor(R.color.colorGreyLight), round(1).getBackgroundTintList().getDefaultColor());
        assertEquals(20, picker(R.id.pick_w_s).getValue());
        App.pick(picker(R.id.pick_w_s), 25);
        round(0).performClick();
        assertEquals(25, round(0).getWs());
        assertEquals(main.getString(R.string.gespeichert_ts), ShadowToast.getTextOfLatestToast());
        assertEquals("Total time: 00:00:35", total());

        // A long press removes the round, leaving 25 s.
        round(1).performLongClick();
        assertEquals(1, rounds().getChildCount());
        assertEquals("Total time: 00:00:25", total());
    }

    /** A round needs a time, flexible work or a positive increment. */
    @Test
    public void emptyRoundsAreRefused() {
        // With every picker at zero the round is refused, and the Hintvalidtimer Snackbar says
        // why.
        tap(R.id.fab_addworkround);
        assertEquals(main.getString(R.string.Hintvalidtimer), App.snackbar(main));
        tap(R.id.switchincr);
        // A falling increment from zero time gives no work either, so still no round is added.
        App.pick(picker(R.id.pick_Incr), 6); // -5 s
        tap(R.id.fab_addworkround);
        assertEquals(0, rounds().getChildCount());

        // A rising increment and then flexible work each count as content, so both rounds are
        // kept.
        App.pick(picker(R.id.pick_Incr), 7); // +5 s
        tap(R.id.fab_addworkround);
        tap(R.id.switchWork);
        tap(R.id.fab_addworkround);
        assertEquals(2, rounds().getChildCount());
        assertTrue(round(1).getFlex());
    }

    /** Each Auto adds easy and sprint rounds that fill the work time, less a second at each sprint's edges. */
    @Test
    public void autoSprintSplitsTheWorkIntoRounds() {
        // The Auto button and its label stay hidden until the options are expanded.
        assertFalse(App.view(main, R.id.floatingActionButton_expandedhelpmesprint).isShown());
        assertFalse(App.showsText(main.getWindow().getDecorView(), "Auto"));
        tap(R.id.floatingActionButton_expandoptions);
        SeekBar load = App.view(main, R.id.seekBar_choosesprintload);
        assertEquals(30, load.getProgress());
        load.setProgress(50);

        // Three runs check that Auto appends after the rounds already there; each run sums only
        // from index first on.
        for (int run = 0; run < 3; run++) {
            // 4 minutes is 240 s; the Auto rounds must add up to between 220 and 240 s, each with
            // under a minute in its seconds.
            App.pick(picker(R.id.pick_w_m), 4);
            int first = rounds().getChildCount();
            tap(R.id.floatingActionButton_expandedhelpmesprint);
            assertTrue(rounds().getChildCount() > first + 1);
            int seconds = 0;
            for (int i = first; i < rounds().getChildCount(); i++) {
                assertTrue(round(i).getWs() < 60);
                seconds += round(i).getWm() * 60 + round(i).getWs();
            }
            assertTrue("Auto rounds add up to " + seconds + " s", seconds <= 240 && seconds >= 220);
        }

        App.pick(picker(R.id.pick_w_s), 30);
        int before = rounds().getChildCount();
        // Superset adds exactly one round from the 30 s now picked; tapping options again folds
        // the extra buttons away.
        tap(R.id.floatingActionButton_expandedaddsuperset);
        assertEquals(before + 1, rounds().getChildCount());
        tap(R.id.floatingActionButton_expandoptions);
        assertFalse(App.view(main, R.id.floatingActionButton_expandedaddsuperset).isShown());
    }

    @Test
    public void playStartsTheTimerWithItsSettings() {
        App.pick(picker(R.id.pick_Sets), 2);
        App.pick(picker(R.id.pick_w_s), 5);
        tap(R.id.startbutton);
        Intent timer = App.started(main);
        assertEquals(Timer2Activity.class.getName(), timer.getComponent().getClassName());
        // Extras are keyed by the resource id turned into text, not by the string it names, so the
        // test reads them the same way.
        assertEquals(2, timer.getIntExtra(String.valueOf(R.string.KEY_sets), 0));
        assertEquals(5, timer.getIntExtra(String.valueOf(R.string.KEY_secw), 0));
        // With true as the default, this passes only if the extra is present and false, as it is
        // without a purchase.
        assertFalse(timer.getBooleanExtra(main.getString(R.string.sku_color), true));

        // A single work round is the run's work, though adding it cleared the pickers.
        App.subscribed(true);
        tap(R.id.fab_addworkround);
        tap(R.id.startbutton);
        assertEquals(5, App.started(main).getIntExtra(String.valueOf(R.string.KEY_secw), 0));
    }

    @Test
    public void playRefusesNoWorkAndUnpaidFeatures() {
        // The default settings have no work, so start shows invalidsettings and fires no intent.
        tap(R.id.startbutton);
        assertEquals(main.getString(R.string.invalidsettings), App.snackbar(main));
        assertNull(App.started(main));

        // Flexible work needs the purchase, which the launcher left unanswered, so start shows
        // connection_error and fires no intent.
        tap(R.id.switchWork);
        tap(R.id.startbutton);
        assertEquals(main.getString(R.string.connection_error), App.snackbar(main));
        assertNull(App.started(main));
    }
}
