/*
 * Covers the first-launch welcome slides and the demo screen under Robolectric. The tests page
 * through the slides, open the slides over the demo, and follow the tutorial each control's tap
 * starts to the intent it sends to a run. They also check the demo's total-time label. Tutorials
 * advance through App.snackbarAction, one step per call, and snackbarAfterNext pairs that call
 * with reading the new text. Run settings are read back from the started intent's extras, keyed by
 * the digits of resource ids through String.valueOf.
 */
package dom.info.ExtendedTimer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.info.ExtendedTimer.R;
import com.shawnlin.numberpicker.NumberPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WelcomeDemoTest {

    private static int dotColour(WelcomeActivity welcome, int dot) {
        LinearLayout dots = welcome.findViewById(R.id.layoutDots);
        // Each dot is a TextView whose text colour marks whether its page is current.
        return ((TextView) dots.getChildAt(dot)).getCurrentTextColor();
    }

    /** The main screen, then the demo from the toolbar. */
    private static DemoActivity demo() throws Exception {
        MainActivity2 main = App.startMain();
        App.toolbar(main, R.id.action_demo);
        return App.follow(main);
    }

    private static String snackbarAfterNext(DemoActivity demo) {
        App.snackbarAction(demo);
        return App.snackbar(demo);
    }

    @Test
    public void theSlidesPageOnWithTheirDotsAndStartOpensHome() throws Exception {
        WelcomeActivity welcome = App.launcher();
        int[] active = welcome.getResources().getIntArray(R.array.array_dot_active);
        int[] inactive = welcome.getResources().getIntArray(R.array.array_dot_inactive);
        // Four slides, one dot each.
        assertEquals(4, ((LinearLayout) welcome.findViewById(R.id.layoutDots)).getChildCount());
        assertEquals(active[0], dotColour(welcome, 0));
        // Colours come from per-page arrays: on page 0 the current dot takes active[0] and the
        // others inactive[0].
        assertEquals(inactive[0], dotColour(welcome, 1));

        Button next = welcome.findViewById(R.id.btn_next);
        next.performClick();
        App.idle();
        assertEquals(1, welcome.<ViewPager>findViewById(R.id.view_pager).getCurrentItem());
        // On page 1 both arrays are indexed by 1, so the colours change with the page as well as
        // with the dot.
        assertEquals(active[1], dotColour(welcome, 1));
        assertEquals(inactive[1], dotColour(welcome, 0));
        next.performClick();
        next.performClick();
        App.idle();
        // Page 3 is the last, so next reads start and skip is hidden.
        assertEquals(welcome.getString(R.string.start), next.getText().toString());
        assertEquals(View.GONE, welcome.findViewById(R.id.btn_skip).getVisibility());

        next.performClick();
        assertEquals(MainActivity2.class.getName(), App.started(welcome).getComponent().getClassName());
        // Leaving the slides through start clears the first-launch flag.
        assertFalse(new PrefManager(welcome).isFirstTimeLaunch());
    }

    @Test
    public void theDemoItemOpensTheDemoUnderTheSlides() throws Exception {
        DemoActivity demo = demo();
        // Opening the demo also starts the slides on top of it.
        WelcomeActivity slides = App.follow(demo);
        assertFalse(slides.isFinishing());
        // Slides raised by the demo leave the first-launch flag set.
        assertTrue(new PrefManager(demo).isFirstTimeLaunch());
        slides.onBackPressed();
        assertTrue(slides.isFinishing());
        // Back closes only the slides; the demo stays open with its start button visible.
        assertFalse(demo.isFinishing());
        assertEquals(View.VISIBLE, demo.findViewById(R.id.demo_startbutton).getVisibility());
    }

    /** A persons choice the tutorial resets is not the run's. */
    @Test
    public void thePlayTutorialSetsWorkRestAndSetsThenRuns() throws Exception {
        DemoActivity demo = demo();
        // Stepping persons up opens the two-persons tutorial, as the test below shows; the start
        // tap then switches to the play tutorial.
        App.step(demo.findViewById(R.id.demo_pick_personen), true);
        demo.findViewById(R.id.demo_startbutton).performClick();
        assertEquals(demo.getString(R.string.UserStoryplay1), App.snackbar(demo));
        assertEquals(demo.getString(R.string.UserStoryplay2), snackbarAfterNext(demo));
        // The second step has put 15 s into the work picker.
        assertEquals(15, demo.<NumberPicker>findViewById(R.id.demo_pick_w_s).getValue());
        assertEquals(demo.getString(R.string.UserStoryplay3), snackbarAfterNext(demo));
        assertEquals(demo.getString(R.string.Letsgo), snackbarAfterNext(demo));
        App.snackbarAction(demo);
        Intent run = App.started(demo);
        assertTrue(run.getBooleanExtra("isdemo", false));
        assertEquals(3, run.getIntExtra(String.valueOf(R.string.KEY_sets), 0));
        assertEquals(15, run.getIntExtra(String.valueOf(R.string.KEY_secw), 0));
        assertEquals(10, run.getIntExtra(String.valueOf(R.string.KEY_secr), 0));
        // The run gets 1 person, so the step taken before the tutorial did not carry over.
        assertEquals(1, run.getIntExtra(String.valueOf(R.string.KEY_pers), 0));
    }

    /** With one work-round card, the card is the run's work. */
    @Test
    public void aSingleCardIsTheWorkOfTheRun() throws Exception {
        DemoActivity demo = demo();
        demo.findViewById(R.id.demo_fab_addworkround).performClick();
        // One action moves the tutorial on and leaves one work-round card.
        App.snackbarAction(demo);
        assertEquals(1, demo.<LinearLayout>findViewById(R.id.demo_LL_workrounds).getChildCount());
        demo.findViewById(R.id.demo_startbutton).performClick();
        // Four steps take the play tutorial to its run.
        for (int step = 0; step < 4; step++) {
            App.snackbarAction(demo);
        }
        Intent run = App.started(demo);
        // The card travels as bundle "0" inside KEY_morework, with its work under KEY_secw.
        Bundle round = run.getBundleExtra(String.valueOf(R.string.KEY_morework)).getBundle("0");
        assertEquals(10, round.getInt(String.valueOf(R.string.KEY_secw)));
    }

    @Test
    public void theTwoPersonsTutorialRunsForTwo() throws Exception {
        DemoActivity demo = demo();
        App.step(demo.findViewById(R.id.demo_pick_personen), true);
        assertEquals(demo.getString(R.string.UserStoytwopersons1), App.snackbar(demo));
        assertEquals(demo.getString(R.string.UserStoytwopersons2), snackbarAfterNext(demo));
        assertEquals(demo.getString(R.string.UserStoytwopersons3), snackbarAfterNext(demo));
        assertEquals(demo.getString(R.string.Letsgo), snackbarAfterNext(demo));
        App.snackbarAction(demo);
        Intent run = App.started(demo);
        assertEquals(2, run.getIntExtra(String.valueOf(R.string.KEY_pers), 0));
        // Two persons, 1 minute of work under KEY_minw and 30 s of rest.
        assertEquals(1, run.getIntExtra(String.valueOf(R.string.KEY_minw), 0));
        assertEquals(30, run.getIntExtra(String.valueOf(R.string.KEY_secr), 0));
    }

    /** Ratio rest: eleven steps that set the pickers and add rounds, and no run at the end. */
    @Test
    public void theRatioRestTutorialWalksThroughItsSteps() throws Exception {
        DemoActivity demo = demo();
        demo.findViewById(R.id.demo_switchRest).performClick();
        assertEquals(demo.getString(R.string.UserStoryflexiblerest1), App.snackbar(demo));
        // Six actions take the tutorial from step 1 to step 7.
        for (int step = 2; step <= 7; step++) {
            App.snackbarAction(demo);
        }
        assertEquals(demo.getString(R.string.UserStoryflexiblerest7), App.snackbar(demo));
        // By step 7 the tutorial has added two work-round cards.
        assertEquals(2, demo.<LinearLayout>findViewById(R.id.demo_LL_workrounds).getChildCount());
        // Adding the rounds keeps the ratio rest the tutorial is about.
        assertTrue(demo.<CheckBox>findViewById(R.id.demo_switchRest).isChecked());
        // Goes to step 8; the next action reaches step 9, which clears the cards and sets two
        // persons.
        App.snackbarAction(demo);
        assertEquals(demo.getString(R.string.UserStoryflexiblerest9), snackbarAfterNext(demo));
        assertEquals(0, demo.<LinearLayout>findViewById(R.id.demo_LL_workrounds).getChildCount());
        assertEquals(2, demo.<NumberPicker>findViewById(R.id.demo_pick_personen).getValue());
        // Goes to step 10, and the next action reaches step 11; the final action ends the
        // tutorial.
        App.snackbarAction(demo);
        assertEquals(demo.getString(R.string.UserStoryflexiblerest11), snackbarAfterNext(demo));
        App.snackbarAction(demo);
        // Nothing started since the demo raised the slides.
        assertEquals(WelcomeActivity.class.getName(), App.started(demo).getComponent().getClassName());
    }

    @Test
    public void theDemoTotalFollowsThePickers() throws Exception {
        DemoActivity demo = demo();
        App.pick(demo.findViewById(R.id.demo_pick_Sets), 3);
        App.pick(demo.findViewById(R.id.demo_pick_w_s), 30);
        App.pick(demo.findViewById(R.id.demo_pick_r_s), 20);
        // 3 works of 30 s plus 2 rests of 20 s make 130 s, so no rest is counted after the last
        // set.
        assertEquals("Total time: 00:02:10", demo.<TextView>findViewById(R.id.demo_textViewTotalTime).getText().toString());

        // A negative increment shortens each set by one more step: 20 + 15 + 10 + 5 + 5 s.
        demo.findViewById(R.id.demo_switchincr).performClick();
        // Moves past the increment tutorial's first snackbar so the pickers can be set.
        App.snackbarAction(demo);
        App.pick(demo.findViewById(R.id.demo_pick_Sets), 5);
        App.pick(demo.findViewById(R.id.demo_pick_w_s), 20);
        App.pick(demo.findViewById(R.id.demo_pick_Incr), 6); // -5 s
        // 55 s equals the five work lengths alone, so no rest time is part of this total.
        assertEquals("Total time: 00:00:55", demo.<TextView>findViewById(R.id.demo_textViewTotalTime).getText().toString());
    }
}
