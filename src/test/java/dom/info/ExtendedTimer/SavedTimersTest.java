/*
 * Checks that named timers saved from the main screen go into the app's data4 file and load back
 * from the navigation drawer, under Robolectric. Each test starts on a fresh main screen and sets
 * pickers through pick. It saves through the popup with save, then reads the raw file with records
 * and asserts its exact text. A save starts the main screen anew, so restarted must follow it
 * before drawer entries reflect the file. It swaps main for the relaunched activity, so later
 * helpers act on the new screen.
 */
package dom.info.ExtendedTimer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.Toolbar;

import com.info.ExtendedTimer.R;
import com.shawnlin.numberpicker.NumberPicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SavedTimersTest {
    /**
     * Replaced by restarted, so it points at the newest main screen after each save that a test
     * follows.
     */
    private MainActivity2 main;

    @Before
    public void startApp() throws Exception {
        main = App.startMain();
    }

    private File data4() {
        // data4 under the application's files directory holds every saved timer as one text;
        // records and the existence check in the delete test read it directly.
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "data4");
    }

    private String records() throws Exception {
        // Throws if data4 does not exist yet, so call it only after a save has written the file.
        return new String(Files.readAllBytes(data4().toPath()));
    }

    private void pick(int id, int value) {
        App.pick(App.view(main, id), value);
    }

    /** Taps save, types the name and taps the popup's save button. */
    private void save(String name) {
        App.view(main, R.id.floatingActionButton_save).performClick();
        // The latest popup Robolectric's application shadow recorded is the save dialog the tap
        // just opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().<EditText>findViewById(R.id.editText_timername).setText(name);
        popup.getContentView().findViewById(R.id.save_button).performClick();
        App.idle();
    }

    /** The main screen the save restarted. */
    private void restarted() throws Exception {
        Intent restart = App.started(main);
        // Checking the target before launching keeps a save that opens some other screen from
        // passing unnoticed.
        assertEquals(MainActivity2.class.getName(), restart.getComponent().getClassName());
        main = App.launch(MainActivity2.class, restart);
    }

    @Test
    public void aSavedTimerIsListedAndLoadsFromTheDrawer() throws Exception {
        // A fresh start has no saved timers, so the main screen greets with the no-timers hint.
        assertEquals(main.getString(R.string.Hintnotimerssaved), ShadowToast.getTextOfLatestToast());
        pick(R.id.pick_Sets, 3);
        pick(R.id.pick_w_s, 30);
        pick(R.id.pick_r_s, 20);
        save("Run");
        // One record: the name, seven fields, then a six-field work block, ending with ';'. The
        // picked 20 s rest, 3 sets and 30 s work sit in the fourth, fifth and eleventh places.
        assertEquals("Run,0,0,20,3,-1.0,true,1,0,0,30,0,true,false;", records());
        restarted();
        assertTrue(App.drawerTitles(main).contains("Run"));

        // Loading a built-in timer first means the values checked next must come from Run's
        // record.
        App.drawer(main, "Tabata");
        App.drawer(main, "Run");
        assertEquals("Run", main.<Toolbar>findViewById(R.id.toolbar).getTitle().toString());
        assertEquals(3, App.<NumberPicker>view(main, R.id.pick_Sets).getValue());
        assertEquals(30, App.<NumberPicker>view(main, R.id.pick_w_s).getValue());
        assertEquals(20, App.<NumberPicker>view(main, R.id.pick_r_s).getValue());
        // A loaded saved timer shows the delete button.
        assertTrue(App.view(main, R.id.fab_delete).isShown());
    }

    /** Each work round is a block of six fields; the drawer rebuilds the rounds from them. */
    @Test
    public void workRoundsAreSavedAndLoadedAsRounds() throws Exception {
        pick(R.id.pick_w_s, 10);
        App.view(main, R.id.fab_addworkround).performClick();
        pick(R.id.pick_w_s, 20);
        App.view(main, R.id.fab_addworkround).performClick();
        save("Pair");
        // Two rounds give two six-field blocks after the first eight fields, with 10 and 20 in
        // each block's third field.
        assertEquals("Pair,0,0,0,1,-1.0,true,1,0,0,10,-45,false,false,0,0,20,-45,false,false;", records());
        restarted();

        App.drawer(main, "Pair");
        LinearLayout rounds = App.view(main, R.id.LL_workrounds);
        // Each card in LL_workrounds is a TimerSpecs, read back in saved order.
        assertEquals(2, rounds.getChildCount());
        assertEquals(10, ((TimerSpecs) rounds.getChildAt(0)).getWs());
        assertEquals(20, ((TimerSpecs) rounds.getChildAt(1)).getWs());
    }

    /** A single work round is saved as the work phase, and loads as fixed work. */
    @Test
    public void aSingleWorkRoundIsSavedAsTheWorkPhase() throws Exception {
        pick(R.id.pick_w_s, 10);
        App.view(main, R.id.fab_addworkround).performClick();
        save("One");
        // Only one block is written, in the same form a plain work phase takes in the first test.
        assertEquals("One,0,0,0,1,-1.0,true,1,0,0,10,0,true,false;", records());
        restarted();

        App.drawer(main, "One");
        assertEquals(10, App.<NumberPicker>view(main, R.id.pick_w_s).getValue());
        // An unchecked switchWork means the loaded work is fixed, not flexible.
        assertFalse(App.<CheckBox>view(main, R.id.switchWork).isChecked());
    }

    /** An empty timer file holds no timers, and the first save writes it. */
    @Test
    public void anEmptyTimerFileHoldsNoTimers() throws Exception {
        // createNewFile returns true only when data4 was absent, so this also checks the test
        // starts with no saved timers.
        assertTrue(data4().createNewFile());
        // Clears the hint from the first start, so the next assertion sees only the relaunch's
        // toast.
        ShadowToast.reset();
        // Launching again from the launcher makes the app read the empty file on start.
        main = App.follow(App.launcher());
        assertEquals(main.getString(R.string.Hintnotimerssaved), ShadowToast.getTextOfLatestToast());
        pick(R.id.pick_w_s, 30);
        save("Run");
        // The first save writes the file from scratch; nothing precedes the record.
        assertEquals("Run,0,0,0,1,-1.0,true,1,0,0,30,0,true,false;", records());
    }

    /** A second timer is appended; used, built-in, empty names and separators are refused. */
    @Test
    public void namesAreChecked() throws Exception {
        pick(R.id.pick_w_s, 30);
        save("Run");
        restarted();
        pick(R.id.pick_w_s, 40);
        save("Sprint");
        assertEquals("Sprint saved.", ShadowToast.getTextOfLatestToast());
        // The second save appends, keeping Run first and Sprint after its ';'.
        assertTrue(records().startsWith("Run,") && records().contains(";Sprint,"));

        save("Run");
        assertEquals("Run is already used.", ShadowToast.getTextOfLatestToast());
        save("Tabata");
        assertEquals("Tabata is already used.", ShadowToast.getTextOfLatestToast());
        // ',' and ';' separate fields and records, so names holding them are refused; an empty
        // name gets the same message.
        save("a,b");
        assertEquals("Invalid Charakter: , ;", ShadowToast.getTextOfLatestToast());
        save("");
        assertEquals("Invalid Charakter: , ;", ShadowToast.getTextOfLatestToast());
        // None of the refused saves reached the file.
        assertFalse(records().contains("Tabata"));
    }

    @Test
    public void aLongPressDeletesTheTimerAndTheLastTakesTheFile() throws Exception {
        save("Run");
        restarted();
        save("Sprint");
        restarted();

        App.drawer(main, "Run");
        // A short tap only hints at the long press and deletes nothing.
        App.shown(App.view(main, R.id.fab_delete)).performClick();
        assertEquals("Long press to delete timer", App.snackbar(main));
        App.shown(App.view(main, R.id.fab_delete)).performLongClick();
        assertEquals("Run deleted", App.snackbar(main));
        // Sprint's record holds 0 work seconds, since no picker was set before it was saved.
        assertEquals("Sprint,0,0,0,1,-1.0,true,1,0,0,0,0,true,false;", records());
        restarted();
        assertFalse(App.drawerTitles(main).contains("Run"));

        App.drawer(main, "Sprint");
        App.shown(App.view(main, R.id.fab_delete)).performLongClick();
        // Deleting the last timer removes data4 instead of leaving it empty.
        assertFalse(data4().exists());
    }
}
