/*
 * Collects a timer's settings from number pickers, check boxes and a row of round cards, shows the
 * computed total duration, and starts Timer2Activity with those settings packed into a Bundle.
 * onViewCreated first sets up the pickers and then restores pickers, switches and superset cards
 * from the navigation arguments. Click listeners are attached when the view model's text emits,
 * and nearly every input change calls recalctotal, which reads the shared fields wfix, rfix, set
 * and per along with the pickers and the cards in ll. save() turns the current state into the
 * Bundle used by the play button, the save popup and saved instance state. playclick only launches
 * the timer after a purchase check against BillingDataSource, and deletetimer removes a stored
 * timer by name and restarts the main activity.
 */
package dom.info.ExtendedTimer.ui.home;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.preference.PreferenceManager;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.info.ExtendedTimer.R;
import com.shawnlin.numberpicker.NumberPicker;

import dom.info.ExtendedTimer.BillingDataSource;
import dom.info.ExtendedTimer.MainActivity2;
import dom.info.ExtendedTimer.MyApp;
import dom.info.ExtendedTimer.Timer2Activity;
import dom.info.ExtendedTimer.TimerSpecs;
import dom.info.ExtendedTimer.ui.PopUp;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Scanner;

/**
 * Dieses Fragment ist u.A. dafür verantwortlich die Benutzereingaben festzuhalten und den Timer zu starten.
 * Beim Starten des Timers werden alle nötigen Informationen in ein Intent gepackt
 * und an die Timer2Activity weitergeleitet welche dann das Teil auslesen und verarbeiten kann.
 */
@SuppressWarnings("ALL")
public class HomeFragment extends Fragment {

    /**
     * Application context captured in onCreateView; because it is static it is shared by every
     * instance, and checkbillingstatus and speichern read their SharedPreferences through it.
     */
    private static Context sContext;
    private NumberPicker[] arr = new NumberPicker[6];
    /**
     * Bound in onCreateView. w_m/w_s and r_m/r_s hold minutes and seconds (0 to 59), incr holds an
     * index into increments, and w_r holds an index into workrest.
     */
    private NumberPicker w_m, w_s, r_m, r_s,
            sets, personen, incr, w_r;
    /**
     * When switch_work is checked, work is flexible and its pickers are hidden. When switch_rest
     * is checked, rest comes from the work/rest ratio picker instead of the rest pickers.
     */
    private CheckBox switch_work, switch_rest;
    /**
     * Built anew in playclick on each valid start.
     */
    public Intent timerintent;

    /**
     * Persons count, refreshed from the personen picker in recalctotal; it multiplies the work
     * time but not the rest time.
     */
    private int per = 1;

    /**
     * totaltime is in milliseconds and is written by recalctotal; set mirrors the sets picker.
     */
    public long totaltime, rest, work, set;
    /**
     * Name taken from the navigation arguments; it controls which of the save and delete buttons
     * are visible and is the key passed to deletetimer.
     */
    private String title;

    /**
     * True means fixed minutes and seconds. swworkclicked and swrestClicked set these flags, and
     * save and recalctotal read them.
     */
    private boolean wfix = true, rfix = true;

    private HomeViewModel homeViewModel;
    private TextView TotalTime;
    private FloatingActionButton play, speichern, fab, delete, fabexpandedadd, fabexpandedauto,
            fabexpandtrainoption;
    /**
     * increments and workrest are filled in initializepickers. The pickers hold an index, so
     * parsing the entry at that index gives the increment in seconds or the ratio.
     */
    private String[] workrest, increments;//Diese Strings teilen sich Werte auf die NumberPicker aufgetragen werden.
    private CheckBox checkincr;
    private EditText timername;
    private FrameLayout frameLayout_train, frameLayout_rest;
    /**
     * ll holds one TimerSpecs card per work round. Its child count decides between a single round
     * (0 or 1 cards) and a superset (2 or more).
     */
    LinearLayout ll, ll_big;
    private SeekBar seekbarchoosepercentage;

    /**
     * Set on each view model emission and checked by the save button, the work-frame long press
     * and adderclicked before they act.
     */
    private Boolean ispurchased = false;

    /**
     * Tracks whether the extra work-option buttons and the seek bar are currently shown.
     */
    private Boolean isOptionsTrainExpanded = false;

    private int numberofworkrounds = 0;

    private static final String TAG = "Timercheck:HomeFragment";

    private Boolean flag_bought_colors = false;

    private SharedPreferences sharedPreferences;

    /**
     * Replaced by the navigation arguments' bundle in onViewCreated when arguments exist.
     */
    private Bundle timer = Bundle.EMPTY;
    private Bundle rounds = new Bundle();

    /**
     * Shared billing state taken from the application object in the constructor, so MyApp.appBill
     * must already exist when this fragment is instantiated.
     */
    public BillingDataSource billingDataSource;
    private SkuDetailsParams skuDetailsParams;
    public SkuDetails skuDetails;

    private SkuDetailsParams.Builder params;

    /**
     * Chooses the billing path: true uses billingDataSource, false uses the BillingProcessor in
     * bp.
     */
    public Boolean usenewway = true;
    public boolean newbillingclientisrdy;

    private Boolean readytopurchase;

    private PurchasesUpdatedListener purchasesUpdatedListenernew;

    private SkuDetailsResponseListener skuDetailsResponseListener;

    private List<String> skuList;


    private AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener;


    private static final String LICENSEKEY = "YOUR_LICENSE_KEY";
    /**
     * Used only by the older billing path (checkbillingstatus, purchase); setupBillingClient is
     * the only place that assigns it.
     */
    private BillingProcessor bp;

    private String merchandid = "YOUR_MERCHANT_ID";

    public HomeFragment() {
         billingDataSource = MyApp.appBill.billingDataSource;
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The ViewModel is scoped to this fragment; only its text LiveData is used, as the trigger
        // for wiring the listeners.
        homeViewModel =
                ViewModelProviders.of(this).get(HomeViewModel.class);
        View root = inflater.inflate(R.layout.fragment_home, container, false);

        // Overwrites the static context on each view creation.
        sContext = this.getActivity().getApplicationContext();

        //Initialisiere alle Elemente der UI um mit ihnen zu arbeiten.
        TotalTime = root.findViewById(R.id.textViewTotalTime);
        w_r = root.findViewById(R.id.pick_workrestratio);
        play = root.findViewById(R.id.startbutton);
        incr = root.findViewById(R.id.pick_Incr);
        speichern = root.findViewById(R.id.floatingActionButton_save);
        timername = root.findViewById(R.id.editText_timername);
        sets = root.findViewById(R.id.pick_Sets);
        w_m = root.findViewById(R.id.pick_w_m);
        w_s = root.findViewById(R.id.pick_w_s);
        r_m = root.findViewById(R.id.pick_r_m);
        r_s = root.findViewById(R.id.pick_r_s);
        ll = root.findViewById(R.id.LL_workrounds);
        ll_big = root.findViewById(R.id.LL_workbig);
        frameLayout_train = root.findViewById(R.id.FrameLayout_train);
        frameLayout_rest = root.findViewById(R.id.FrameLayout_rest);
        personen = root.findViewById(R.id.pick_personen);

        fab = root.findViewById(R.id.fab_addworkround);
        delete = root.findViewById(R.id.fab_delete);

        // Gives the card row a weight sum equal to its current number of cards and centres them.
        if (ll != null) {
            ll.setWeightSum(ll.getChildCount());
            ll.setGravity(Gravity.CENTER);
        }

        switch_work = root.findViewById(R.id.switchWork);
        switch_rest = root.findViewById(R.id.switchRest);
        checkincr = root.findViewById(R.id.switchincr);
        fabexpandedadd = root.findViewById(R.id.floatingActionButton_expandedaddsuperset);

        fabexpandtrainoption = root.findViewById(R.id.floatingActionButton_expandoptions);

        fabexpandedauto = root
                .findViewById(R.id.floatingActionButton_expandedhelpmesprint);

        seekbarchoosepercentage = root.findViewById(R.id.seekBar_choosesprintload);

        /**
         * Sobald sich der Text des HomeViewModels ändert wird onChanged() getriggert;
         * dort werden der Kaufstatus geprüft und die Listener gesetzt.
         */
        homeViewModel.getText().observe(getViewLifecycleOwner(), new Observer<String>() {

            // Runs on every emission of the view model text, so each emission reattaches all
            // listeners and resets the seek bar to 30.
            @Override
            public void onChanged(@Nullable String s) {
                // On the new path, purchase status is not queried here; ispurchased is simply
                // true, and playclick does the real check at start time.
                if (!usenewway) {
                    ispurchased = checkbillingstatus();
                } else {
                    ispurchased = true;
                }


                /**
                 * Es folgen die ClickListener...
                 */
                switch_work.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        swworkclicked();
                    }
                });

                switch_rest.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The argument is inverted: an unchecked rest switch passes true, which
                        // shows the fixed rest pickers and sets rfix.
                        swrestClicked(!switch_rest.isChecked());
                    }
                });

                checkincr.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        incrementclicked();
                    }
                });

                play.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // start=true launches the timer; alert=true lets an invalid-settings
                        // snackbar appear.
                        playclick(true, true);
                    }
                });

                speichern.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ispurchased) {
                            // The Bundle from save() is handed to PopUp together with the clicked
                            // view.
                            Bundle newrequest = save();
                            PopUp pop = new PopUp();
                            pop.showPopUp(v, newrequest);
                        } else {
                            purchase();
                        }
                    }
                });

                frameLayout_rest.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        // The switch is toggled by hand here, so the toast appears only when ratio
                        // rest is being turned on (the switch is still unchecked before the
                        // toggle).
                        if (!switch_rest.isChecked()) {
                            Toast.makeText(getContext(),
                                    getString(R.string.toast_pause), Toast.LENGTH_SHORT).show();
                        }
                        switch_rest.setChecked(!switch_rest.isChecked());
                        swrestClicked(!switch_rest.isChecked());
                        return true;
                    }
                });

                frameLayout_train.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        if (ispurchased) {
                            if (!switch_work.isChecked()) {
                                Toast.makeText(getContext(),
                                        getString(R.string.toast_flex), Toast.LENGTH_SHORT).show();
                            }
                            // Same manual toggle for flexible work, but only when purchased;
                            // otherwise the purchase flow starts.
                            switch_work.setChecked(!switch_work.isChecked());
                            swworkclicked();
                        } else {
                            purchase();
                        }
                        return true;
                    }
                });

                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Snackbar.make(v, "Long press to delete timer", Snackbar.LENGTH_SHORT).show();
                    }
                });

                delete.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // deletetimer itself restarts the main activity after rewriting the file;
                        // the snackbar, hiding and navigation here run before that restart takes
                        // effect.
                        try {
                            deletetimer(title);
                            Snackbar.make(v, title + " deleted",
                                    Snackbar.LENGTH_LONG)
                                    .show();
                            v.setVisibility(View.GONE);
                            MainActivity2.navController.navigate(R.id.nav_home);
                        } catch (IOException e) {
                            Snackbar.make(v, title + " Failed to delete.",
                                    Snackbar.LENGTH_LONG)
                                    .show();
                            e.printStackTrace();
                        }

                        return true;
                    }
                });

                fab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adderclicked();
                    }
                });

                fabexpandtrainoption.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each click flips between showing and hiding the add button, the auto
                        // button and the seek bar together.
                        if (!isOptionsTrainExpanded) {
                            fabexpandedadd.setVisibility(View.VISIBLE);
                            fabexpandedauto.setVisibility(View.VISIBLE);
                            seekbarchoosepercentage.setVisibility(View.VISIBLE);
                            isOptionsTrainExpanded = true;
                        } else {
                            fabexpandedadd.setVisibility(View.INVISIBLE);
                            fabexpandedauto.setVisibility(View.INVISIBLE);
                            seekbarchoosepercentage.setVisibility(View.INVISIBLE);
                            isOptionsTrainExpanded = false;
                        }
                    }
                });

                fabexpandedadd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adderclicked();
                    }
                });

                fabexpandedauto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Progress 0 to 100 becomes a fraction, e.g. 30 gives 0.3. Work is the
                        // work pickers in whole seconds, e.g. 1:30 gives 90.
                        double percentage = (double) seekbarchoosepercentage.getProgress() / 100;
                        System.out.println("This is the Seekbar: " + seekbarchoosepercentage.getProgress());
                        System.out.println("And this is percentage: " + percentage);
                        long work = timetomilli(0, w_m.getValue(), w_s.getValue()) / 1000;
                        doAutoMagic(percentage, work);
                    }
                });

                // The maximum must be 100 for the division above to yield a fraction.
                seekbarchoosepercentage.setMax(100);
                seekbarchoosepercentage.setProgress(30);

            }
        });

        return root;
    }

    /**
     * Splits the work time into random sprint intervals and turns them into round cards. Total
     * sprint seconds are floor(work*v), divided into sprints of a minimum length. Each sprint gets
     * a random start and is accepted only if its seconds plus a 5-second tail overlap no accepted
     * second. After 10 rejections in a row, it retries with 90% of the fraction and abandons the
     * current attempt. The accepted seconds go to getTimerSpecsOutOfHashMap.
     */
    private void doAutoMagic(double v, long work) {
        System.out.println("_________________________AutoMagicHasStarted");
        System.out.println("Percentage: " + v + "");
        System.out.println("Work: " + work); //work in seconds

        // Sprints are at least 10 s when work is under 90 s, otherwise 15 s.
        int smallestpix = (work < 90) ? 10 : 15;

        long sprinttotal = (long) Math.floor(work * v);

        System.out.println("Sprinttotal: " + sprinttotal);

        //Anzahl der Sprints mit der Mindestlänge von 10 bzw. 15 Sekunden
        int sprintnumber = (int) Math.floor(sprinttotal / smallestpix);

        HashSet<Integer> inittotalsprints = new HashSet<>();
        HashSet<Integer> initsprintproposed = new HashSet<>();

        int sprint = 0;//Startsekunde des Sprints
        long sprintlength;

        System.out.println("Work: " + sprinttotal);

        long leftsprinttime = sprinttotal;
        System.out.println("THis is the left sprint rtime "+ leftsprinttime);

        int tries = 10;

        System.out.println("Brauch ich zu lang? "+ tries);
        for (int i = 0; i < sprintnumber; i++) {
            System.out.println("This is sprint number: " + i);
            boolean cansprintdosomething = true;
            System.out.println("Can i even do something: " + cansprintdosomething);
            boolean gooddeal = false;
            while (!gooddeal) {

                // The start is drawn from 0 up to work-6, e.g. 0 to 54 for work 60.
                sprint = (int) Math.floor(Math.random() * (work - 5));
                System.out.println("Start at " + sprint);

                // A sprint that would run past the end is clipped, e.g. start 54 with length 10 in
                // a 60 s work gets length 6.
                if ((sprint) + (smallestpix) > (work)) {
                    sprintlength = work - sprint;
                } else {
                    sprintlength = smallestpix;
                }

                //special treatment for the last sprint!
                if (((i == sprintnumber - 1)) && (leftsprinttime > 5)) {

                    System.out.println("I am the last sprint: " + i);
                    sprintlength = (int) Math.floor(leftsprinttime);

                    //Ich probiere zu fixen, dass ich nicht über die grenze schieße.
                    if (sprint + sprintlength > work) {
                        sprint = (int) work - (int) sprintlength;
                    }

                }

                System.out.println("Duration is" + sprintlength);

                initsprintproposed.clear();
                // The proposal covers start through start+length+5 inclusive, e.g. start 10 and
                // length 10 give seconds 10 to 25. A new sprint must therefore also end at least 6
                // s before any accepted second after it.
                for (int j = sprint; j <= (sprint) + sprintlength +5; j++) {
                    initsprintproposed.add(j);
                }
                System.out.println("This is current sprint proposed: " + initsprintproposed);
                System.out.println("This is current total sprints proposed: " + inittotalsprints);

                // Any shared second rejects this placement.
                int intersection = getIntersection(inittotalsprints, initsprintproposed);
                System.out.println("I got the following intersection: " + intersection);

                if (intersection == 0) {
                    //Add considered Work to the totalsprints
                    for (int j = sprint; j <= (sprint) + sprintlength; j++) {
                        inittotalsprints.add(j);
                    }
                    System.out.println(inittotalsprints);
                    leftsprinttime -= sprintlength;
                    gooddeal = true;
                    // The retry budget counts consecutive failures for the current sprint and
                    // refills after each success.
                    tries = 10;
                } else
                    tries--;
                // Example: v 0.3 retries with 0.27. The nested call builds its own cards, and this
                // call then returns without adding any. Each retry shrinks the sprint total until
                // placements fit or no sprint remains.
                if (tries == 0) {
                    //We want to cut truncate 10 per cent from percentage
                    double v2 = v * 0.9;
                    doAutoMagic(v2, work);

                    inittotalsprints.removeAll(inittotalsprints);
                    gooddeal = false;
                    return;
                }

            }
        }

        // With nothing accepted, no card is created.
        if (!inittotalsprints.isEmpty()) {
            System.out.print("__________I try to add the intervalls now");
            getTimerSpecsOutOfHashMap(inittotalsprints, work);
        }

    }

    /**
     * Walks seconds 1 through work and measures runs from the accepted sprint seconds. A card is
     * emitted when a run of sprint seconds ends, or when a run of non-sprint seconds reaches the
     * second just before a sprint starts; any count left at the end becomes a final card. Every
     * card has increment index 0 and no flex or increment. The first second of a sprint and the
     * second right after it are not counted. Example: sprint seconds 10 to 20 in a 60 s work give
     * cards of 0:09, 0:10 and 0:39.
     */
    private void getTimerSpecsOutOfHashMap(HashSet<Integer> inittotalsprints, long work) {
        int work_eff = 0;
        for (int i = 1; i <= work; i++) {
            // Inside a sprint run, with both neighbours in the set: count the second.
            if (((inittotalsprints.contains(i)) && (inittotalsprints.contains(i - 1))) &&
                    (inittotalsprints.contains(i + 1)))
                work_eff++;
            ;

            // Last second of a sprint run: count it, emit the card and restart the count.
            if (((inittotalsprints.contains(i)) && (inittotalsprints.contains(i - 1))) &&
                    ((!inittotalsprints.contains(i + 1)))) {
                work_eff++;
                int w_m = transformSecondsInSecondsAnMinutes(work_eff)[0];
                int w_s = transformSecondsInSecondsAnMinutes(work_eff)[1];
                System.out.println(work_eff);
                addATimerSpecs(w_m, w_s, 0, false, false);
                work_eff = 0;
            }

            if (((inittotalsprints.contains(i)) && (!inittotalsprints.contains(i - 1))) &&
                    (inittotalsprints.contains(i + 1)))
                ;
            // Inside a gap, with neither neighbour in the set: count the second.
            if (((!inittotalsprints.contains(i)) && (!inittotalsprints.contains(i - 1))) &&
                    (!inittotalsprints.contains(i + 1)))
            {
                work_eff++;
            }

            //No Connection bevor and after, or i am thefirst
            if (((!inittotalsprints.contains(i)) && (!inittotalsprints.contains(i - 1))) &&
                    (inittotalsprints.contains(i + 1))) {
                work_eff++;
                System.out.println(work_eff);
                int w_m = transformSecondsInSecondsAnMinutes(work_eff)[0];
                int w_s = transformSecondsInSecondsAnMinutes(work_eff)[1];
                addATimerSpecs(w_m, w_s, 0, false, false);
                work_eff = 0;
            }

        }
        // Emits the trailing gap after the last sprint, which is the final 0:39 in the example
        // above.
        if (work_eff > 0) {
            int w_m = transformSecondsInSecondsAnMinutes(work_eff)[0];
            int w_s = transformSecondsInSecondsAnMinutes(work_eff)[1];
            addATimerSpecs(w_m, w_s, 0, false, false);
        }
    }

    /**
     * Splits seconds into minutes and seconds, e.g. 75 gives {1, 15}. The cast applies to work
     * before the division, so this is integer division.
     */
    private int[] transformSecondsInSecondsAnMinutes(long work) {

        int[] minandsec = new int[2];
        int w_m, w_s;
        w_m = (int) work / 60;
        w_s = (int) work - (w_m * 60);
        minandsec[0] = w_m;
        minandsec[1] = w_s;

        return minandsec;

    }

    /**
     * Returns the Number of intersecting points of two Hashsets.
     */
    public int getIntersection(HashSet<Integer> set1, HashSet<Integer> set2) {
        // Copies the smaller set and keeps only the elements also found in the larger one, so
        // neither argument is changed. Example: {1,2,3} and {3,4} give 1.
        boolean set1islarger = set1.size() > set2.size();
        HashSet<Integer> intersection = new HashSet<Integer>(set1islarger ? set2 : set1);
        intersection.retainAll(set1islarger ? set1 : set2);
        return intersection.size();
    }


    private void adderclicked() {

        // Adds the current work pickers as a new round card when purchased; otherwise it starts
        // the purchase flow.
        if (ispurchased) {

            int w_m_cache = w_m.getValue();
            int w_s_cache = w_s.getValue();
            int incr_cache = incr.getValue();
            boolean flex_cache = switch_work.isChecked();
            boolean c_i_cache = checkincr.isChecked();
            // A round is rejected only when it is 0:00, not flexible, and has either no increment
            // or a negative one. For example, 0:00 with a +5 increment is accepted because it
            // grows from zero.
            if (((w_m_cache == 0) && (w_s_cache == 0)
                    && (flex_cache == false)) && ((c_i_cache == false) ||
                    ((c_i_cache == true) && (Integer.parseInt(increments[incr_cache]) < 0)))) {
                Snackbar.make(ll, getString(R.string.Hintvalidtimer), Snackbar.LENGTH_LONG).show();
            } else
                addATimerSpecs(w_m_cache, w_s_cache, incr_cache, flex_cache, c_i_cache);
        } else purchase();


    }

    /**
     * Creates a card from the given values, wires its click handlers, appends it to ll, then
     * clears the work pickers and switches and recalculates the total. Both adderclicked and
     * getTimerSpecsOutOfHashMap build cards through here.
     */
    private void addATimerSpecs(int w_m_cache, int w_s_cache, int incr_cache, boolean flex_cache, boolean c_i_cache) {
        TimerSpecs specs = new TimerSpecs(getContext(), null,
                0, w_m_cache, w_s_cache, incr_cache, flex_cache, c_i_cache);


        specs.setSize(FloatingActionButton.SIZE_MINI);

        specs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TimerSpecs cv = (TimerSpecs) v;
                // The first click selects the card and loads it into the pickers; a click on the
                // already selected card writes the pickers back into it.
                if (!cv.getSelected()) {

                    for (int i = 0; i < ll.getChildCount(); i++) {
                        View childelement = ll.getChildAt(i);
                        if (childelement.getVisibility() == View.VISIBLE) {
                            childelement.setSelected(false);
                        }
                    }

                    cv.setBackgroundColor(getContext().getColor(R.color.colorMain));
                    cv.setSelected(true);

                    // Order matters: swworkclicked clears checkincr when work is flexible, so the
                    // card's increment flag is set after it.
                    switch_work.setChecked(cv.getFlex());
                    swworkclicked();
                    checkincr.setChecked(cv.getBinc());
                    incrementclicked();
                    incr.setValue(cv.getInc());
                    w_s.setValue(cv.getWs());
                    w_m.setValue(cv.getWm());
                } else {
                    cv.setnewValues(w_m.getValue(), w_s.getValue(), incr.getValue(), switch_work.isChecked(), checkincr.isChecked());
                    Toast.makeText(getContext(), getString(R.string.gespeichert_ts), Toast.LENGTH_SHORT).show();

                }

                recalctotal();

            }
        });

        specs.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                // A long press drops the card from the row, and the total is recalculated from the
                // remaining cards.
                specs.destroy();
                ll.removeView(v);
                recalctotal();
                return true;
            }
        });

        ll.addView(specs);
        ll.setGravity(Gravity.CENTER);
        // Centres the card row with weight 6 and stretches the outer work layout to full width.
        LinearLayout.LayoutParams layparam =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layparam.gravity = Gravity.CENTER;
        layparam.weight = 6;
        ll.setLayoutParams(layparam);

        LinearLayout.LayoutParams laypar =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ll_big.setLayoutParams(laypar);

        // Only incremented here.
        numberofworkrounds++;

        // The pickers are cleared because the round now lives in the card. callOnClick then runs
        // the check boxes' listeners to refresh visibility without toggling them; before the
        // listeners are attached it does nothing.
        w_s.setValue(0);
        w_m.setValue(0);
        checkincr.setChecked(false);
        switch_work.setChecked(false);
        switch_work.callOnClick();
        checkincr.callOnClick();
        recalctotal();
    }


    @Override
    public void onResume() {
        super.onResume();

        /**
         * Ensure if we press backbutton to not miss the timer
         */

        if (Timer2Activity.doiexist()) {
            // Relaunches the timer with the current settings when Timer2Activity reports that it
            // exists. alert=false keeps the invalid-settings snackbar from appearing.
            playclick(true, false);
        }

        if (title.equals("Home")) {

        }

    }

    /**
     * Removes the named timer from the private file data4, which holds entries separated by ';'
     * whose first comma-separated field is the name. It then restarts the main activity's task so
     * it rebuilds from the file. IOException from opening or writing is passed to the caller.
     */
    private void deletetimer(String name) throws IOException {

        FileInputStream fis;
        fis = getActivity().openFileInput("data4");
        Scanner sc = new Scanner(fis);
        String one;
        // The \Z delimiter makes next() return the whole file; an empty file has no token and
        // next() throws NoSuchElementException.
        sc.useDelimiter("\\Z");

        one = sc.next();
        sc.close();
        //dateien auslesen und rückschreiben
        FileOutputStream fos;

        System.out.println(":::::::::::::::::::::::::::::::____:::::::::::::::::::::::::::::::::::::");
        String[] parts = one.split(";");
        System.out.println(one);
        System.out.println(":::::::::::::::::::::::::::::::____:::::::::::::::::::::::::::::::::::::");
        fis.close();

        // This case holds when the file is one entry plus its trailing ';'. Example: "A,1,2;" has
        // length 6 and parts[0] "A,1,2" has length 5, so the file is deleted.
        if (parts[0].length() == one.length() - 1) {

            getActivity().deleteFile("data4");


        } else {
            fos = MainActivity2.getContext().openFileOutput("data4", Context.MODE_PRIVATE);

            //do it for each array part
            for (int j = 0; j < (parts.length); j++) {

                // split drops trailing empty strings, so the final ';' does not yield an empty
                // entry.
                String[] timerspec = parts[j].split(",");

                String x = timerspec[0];

                // The matching entry is skipped; every other entry is rewritten with its fields
                // rejoined by ',' and terminated by ';'.
                if (name.equals(x)) {

                } else {

                    for (int i = 0; i < timerspec.length; i++) {

                        fos.write(timerspec[i].getBytes());
                        if (i != timerspec.length - 1) {
                            fos.write(",".getBytes());
                        }
                    }


                    fos.write(";".getBytes());

                }
            }

            fos.flush();
            fos.close();

        }

        Intent intent = new Intent(MainActivity2.getContext(), MainActivity2.class);
        intent.putExtra("aktualisieremenü", true);
        ComponentName cn = intent.getComponent();
        // makeRestartActivityTask clears the task and starts MainActivity2 as its new root.
        Intent mainIntent = Intent.makeRestartActivityTask(cn);
        MainActivity2.getContext().startActivity(mainIntent);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        /**
         * Instanziere alle numberpicker
         */
        initializepickers();

        /**
         * Now read again our bundles and do all precautions nedded
         */
        if (this.getArguments() != null) {
            // HomeFragmentArgs reads the navigation arguments: the timer bundle and its name.
            HomeFragmentArgs args = HomeFragmentArgs.fromBundle(getArguments());
            timer = args.getBundletimer();
            title = args.getName().toString();

            //Don't read a empty bundle...
            if (timer != null) {

                /**
                 * Look if we are a Superset - than do the magic
                 */
                if (timer.containsKey(String.valueOf(R.string.KEY_morework))) {
                    // Superset restore: the sub-bundles under KEY_morework are keyed "0", "1" and
                    // so on. Reading stops at the first missing key, and each sub-bundle becomes a
                    // card.
                    int k = 0;
                    Bundle morework = timer.getBundle(String.valueOf(R.string.KEY_morework));


                    while (morework.containsKey(String.valueOf(k))) {
                        Bundle micro = morework.getBundle(String.valueOf(k));

                        int minw = micro.getInt(String.valueOf(R.string.KEY_minw));
                        int secw = micro.getInt(String.valueOf(R.string.KEY_secw));

                        int increment = micro.getInt(String.valueOf(R.string.KEY_incr));
                        int indexer = 0;
                        // The stored increment is in seconds and is mapped back to its picker
                        // index, e.g. 15 gives 9. A value not in the list falls back to index 0.
                        for (int j = 0; j < increments.length; j++) {
                            if (increments[j].equals(String.valueOf(increment)))
                                indexer = j;
                        }


                        Boolean binc = micro.getBoolean(String.valueOf(R.string.KEY_boolinc));
                        Boolean bwork = micro.getBoolean(String.valueOf(R.string.KEY_boolw));

                        k++;

                        TimerSpecs specs = new TimerSpecs(getContext(), null,
                                0, minw, secw, indexer, bwork, binc);
                        // Unlike cards made in addATimerSpecs, a click on a restored card always
                        // loads it into the pickers and never writes back.
                        specs.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                for (int i = 0; i < ll.getChildCount(); i++) {
                                    View childelement = ll.getChildAt(i);
                                    if (childelement.getVisibility() == View.VISIBLE) {
                                        childelement.setSelected(false);
                                    }
                                }

                                v.setSelected(true);

                                switch_work.setChecked(specs.getFlex());
                                swworkclicked();
                                checkincr.setChecked(specs.getBinc());
                                incrementclicked();
                                incr.setValue(specs.getInc());
                                w_s.setValue(specs.getWs());
                                w_m.setValue(specs.getWm());
                            }
                        });

                        specs.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                specs.destroy();
                                ll.removeView(v);
                                recalctotal();
                                return true;
                            }
                        });
                        // Restored cards are appended without clearing the pickers; the top-level
                        // values are applied below.
                        ll.addView(specs);
                    }
                }

                /**
                 * There are first some basic stuff we want to have in any case when we look
                 * for a bundle
                 */
                personen.setValue(timer.getInt(String.valueOf(R.string.KEY_pers)));

                // Missing keys read as 0 through Bundle.getInt, so a superset bundle, which stores
                // zeros here, leaves the work pickers at 0:00.
                w_m.setValue(timer.getInt(String.valueOf(R.string.KEY_minw)));
                w_s.setValue(timer.getInt(String.valueOf(R.string.KEY_secw)));
                r_m.setValue(timer.getInt(String.valueOf(R.string.KEY_minr)));
                r_s.setValue(timer.getInt(String.valueOf(R.string.KEY_secr)));
                sets.setValue(timer.getInt(String.valueOf(R.string.KEY_sets)));

                //Only, when the newbooleans are included
                if (timer.containsKey(String.valueOf(R.string.KEY_boolw))) {
                    if (timer.getBoolean(String.valueOf(R.string.KEY_boolw))) {
                        switch_work.setChecked(false);
                        swworkclicked();
                    } else {
                        switch_work.setChecked(true);
                        swworkclicked();
                    }
                } else {
                    switch_work.setChecked(false);
                    swworkclicked();
                }


                // KEY_boolr holds rfix. When it is false, the ratio is found by matching
                // String.valueOf of the stored double against workrest, e.g. 1.5 gives index 3 and
                // 1.0 gives "1.0" at index 2. An unmatched ratio falls back to index 0.
                if (timer.getBoolean(String.valueOf(R.string.KEY_boolr))) {
                    switch_rest.setChecked(false);
                    swrestClicked(!switch_rest.isChecked());

                } else {
                    switch_rest.setChecked(true);
                    swrestClicked(!switch_rest.isChecked());
                    int indexer = 0;

                    for (int j = 0; j < workrest.length; j++) {
                        if (String.valueOf(timer.getDouble(String.valueOf(R.string.KEY_workrest)))
                                .equals(workrest[j])) {
                            indexer = j;
                        }

                    }

                    w_r.setValue(indexer);

                }


                // The increment in seconds is mapped back to its index as with the cards above.
                if (timer.getBoolean(String.valueOf(R.string.KEY_boolinc))) {
                    checkincr.setChecked(true);
                    int indexer = 0;

                    for (int j = 0; j < increments.length; j++) {
                        if (String.valueOf(timer.getInt(String.valueOf(R.string.KEY_incr)))
                                .equals(increments[j])) {
                            System.out.println(increments[j]);
                            System.out.println(timer.getInt(String.valueOf(R.string.KEY_incr)));
                            indexer = j;
                        }


                    }
                    incr.setValue(indexer);
                } else {
                    checkincr.setChecked(false);
                }


                // Refreshes increment visibility and the total after all restored values are in
                // place.
                incrementclicked();

            }

            //Variante1: Die sich immer eingeladen werden.
            if ((title.equals("Home")) || title.isEmpty() || title.equals("null")) {
                speichern.setVisibility(View.VISIBLE);
                delete.setVisibility(View.GONE);
            }
            if ((!title.equals("Tabata")) && (!title.equals(getString(R.string.title_treppe) + "+"))
                    && (!title.equals("Treppe-")) && (!title.equals("Strength")) && (!title.equals("Hypertrophie"))
                    && (!title.equals("EMOM10")) && (!title.equals("Home")) && (!title.isEmpty()) && (!title.equals("null"))) {
                delete.setVisibility(View.VISIBLE);
                speichern.setVisibility(View.VISIBLE);

            }

            //Variante 2: vordefinierte Timer wie EMOM und Tabata
            if ((title.equals("Tabata")) || (title.equals(getString(R.string.title_treppe) + "+"))
                    || (title.equals("Treppe-")) || (title.equals("Strength")) || (title.equals("Hypertrophie"))
                    || (title.equals("EMOM10"))) {
                delete.setVisibility(View.GONE);
                speichern.setVisibility(View.VISIBLE);

            }


        }


    }

    /**
     * @param start true if PlayButton has been pressed. (or we return from Timer)
     * @param alert true if Toasts should appear
     */
    private void playclick(boolean start, boolean alert) {
        // The Bundle is built before the purchase check, so it reflects the inputs at click time.
        Bundle newrequest = save();//Save-Methode
        //Ich bekomme ein Bundle, da in diesem Bundle ALLE Informationen gepackt sind.
        Boolean ispurch = false;
        // A plain timer with no cards and all three switches off needs no purchase; anything else
        // is checked against the subscription.
        if (((ll.getChildCount()) < 1) && (checkincr.isChecked() == false) && (switch_rest.isChecked() == false) && (switch_work.isChecked() == false)) {
            ispurch = true;
        } else {
            if (!usenewway)
                ispurch = checkbillingstatus();
            else {
                billingDataSource.isPurchased(getString(R.string.sku_abo));
                // The subscription SKU is looked up through billingDataSource; a null answer is
                // treated below as not purchased.
                ispurch = billingDataSource.isPurchasedBoolean(getString(R.string.sku_abo));
                Log.i(TAG, "BillingDataSource.isPurchase returned: " + ispurch);

            }
            if (ispurch == null) ispurch = false;
        }

        if (ispurch) {

            if (start) {
                // With no cards, a 0:00 non-flexible work round is invalid. Once cards exist the
                // pickers are cleared, so 0:00 is accepted.
                if (((w_m.getValue()) == 0) && (w_s.getValue() == 0) && (!switch_work.isChecked())
                        && (ll.getChildCount() < 1)) {
                    if (alert)

                        Snackbar.make(ll, getString(R.string.invalidsettings), Snackbar.LENGTH_LONG)
                                .setAction("Action", null).show();
                } else {


                    // Timer2Activity gets every key from save() plus the colour-purchase flag.
                    timerintent = new Intent(getActivity(), Timer2Activity.class);
                    timerintent.putExtras(newrequest);
                    timerintent.putExtra(getString(R.string.sku_color), flag_bought_colors);

                    if (start)
                        startActivity(timerintent);
                }

            }
        } else if (!usenewway) {
            purchase();
        } else {
            // On the new path an unpurchased user goes to the billing flow only if canPurchase's
            // current value is true. Null or false shows an indefinite connection-error snackbar.
            Boolean cP = billingDataSource.canPurchase(getString(R.string.sku_abo)).getValue();
            Log.i(TAG, "billinDataSource.canPurchase returns: " + cP);

            if ((cP != null) && cP) {
                billingDataSource.launchBillingFlow(getActivity(), getString(R.string.sku_abo), null);
            } else {
                Log.i(TAG, "HomeFragment: billingDataSource.canPurchase returns: " + cP);
                Snackbar.make(play, getString(R.string.connection_error), Snackbar.LENGTH_INDEFINITE).show();
            }
        }
    }


    private Boolean newbillingstatus() {
        Boolean[] atemp = new Boolean[]{false};
        return atemp[0];
    }

    /**
     * Refreshes owned purchases through bp and then works through a calendar check on the current
     * year and month, an installed-package check and a stored membership flag, each of which can
     * return true early. Each path through the method returns true.
     */
    private boolean checkbillingstatus() {
        boolean checkbilbudget = bp.loadOwnedPurchasesFromGoogle();
        Boolean isMekong = false;

        boolean isProductBought = false;
        Calendar cal = Calendar.getInstance();

        boolean year = cal.get(Calendar.YEAR) == 2021;
        boolean month = cal.get(Calendar.MONTH) < 10;

        if (year & month) {
            return true;
        }
        if (getActivity().getPackageManager().getLaunchIntentForPackage("gym.mekong.mekongapp") != null) {
            isMekong = false;
            return true;
        }

        /**
         * Mitgliedschaft aus den SharedPreferences lesen.
         */
        SharedPreferences deuce = sContext.getApplicationContext()
                .getSharedPreferences("IsMember",
                        Context.MODE_PRIVATE); // 0 - for private mode
        if (deuce.contains("IsMekong")) {
            isMekong = deuce.getBoolean("IsMekong", false);
            return true;
        }

        if (checkbilbudget && !isMekong) {
            if (bp.getSubscriptionTransactionDetails("abo_exttimer") != null) {
                isProductBought = true;
            }
        } else {
            Snackbar.make(play, getString(R.string.noConnection), Snackbar.LENGTH_LONG);
        }


        return true;
    }

    public void speichern(String name, Bundle bundle) {

        SharedPreferences.Editor timernames =
                sContext.getApplicationContext()
                        .getSharedPreferences("timernames", Context.MODE_APPEND)
                        .edit();//Für das namening



        SharedPreferences timers =
                sContext.getApplicationContext().getSharedPreferences("timer", Context.MODE_PRIVATE);
        timers.edit();
        System.out.println("__________________________-ss");
        System.out.println(timers.getAll());
        System.out.println(timernames);
        System.out.println("__________________________-ss");


    }

    /**
     * recalctotal reads switch_rest directly rather than rfix, so calling it before rfix changes
     * still uses the new rest mode.
     */
    private void swrestClicked(boolean checked) {

        recalctotal();

        if (checked) {
            r_m.setVisibility(View.VISIBLE);
            r_s.setVisibility(View.VISIBLE);
            w_r.setVisibility(View.GONE);
            rfix = true;
        } else {
            r_m.setVisibility(View.GONE);
            r_s.setVisibility(View.GONE);
            w_r.setVisibility(View.VISIBLE);
            rfix = false;
        }

        System.out.println("swrestfunktioniert " + rfix);


    }

    /**
     * Switch Work durch click simuliert
     */
    private void swworkclicked() {
        // Flexible work hides the total and the work pickers and clears the increment, because a
        // flexible round has no length to increment.
        recalctotal();
        if (switch_work.isChecked()) {

            TotalTime.setVisibility(View.GONE);
            w_m.setVisibility(View.GONE);
            w_s.setVisibility(View.GONE);
            checkincr.setVisibility(View.GONE);
            checkincr.setChecked(false);
            incr.setVisibility(View.GONE);
            wfix = false;
        } else {
            TotalTime.setVisibility(View.VISIBLE);
            w_m.setVisibility(View.VISIBLE);
            w_s.setVisibility(View.VISIBLE);
            checkincr.setVisibility(View.VISIBLE);
            wfix = true;
        }
    }

    /**
     * Builds the Bundle that describes the whole timer: shared keys for persons, rest, sets and
     * ratio, then either single-round work keys or a KEY_morework sub-bundle per card keyed "0" to
     * "n-1". Hour fields are always 0 here.
     */
    private Bundle save() {

        Bundle bundle = new Bundle();

        System.out.println("This is .HomeFragment.save(903):" + sets.getValue());
        int h_w = 0, m_w = 0, s_w = 0, wi = 0, h_r = 0, m_r = 0, s_r = 0;
        double w_r_dub = -1;
        //----Standard Daten----
        int sets_eff = ((sets != null) ? sets.getValue() : 1);
        int pers_eff = personen.getValue();
        boolean wfix_eff = wfix, incr_eff = checkincr.isChecked();
        if (wfix) {
            m_w = w_m.getValue();
            s_w = w_s.getValue();
            // increments is indexed by the picker value, so this yields seconds, e.g. index 8
            // gives 10.
            wi = Integer.parseInt(increments[incr.getValue()]);
        }
        // A single round is its card: the pickers were cleared when it was added.
        if (ll.getChildCount() == 1) {
            TimerSpecs specs = (TimerSpecs) ll.getChildAt(0);
            wfix_eff = !specs.getFlex();
            incr_eff = specs.getBinc();
            m_w = specs.getWm();
            s_w = specs.getWs();
            wi = Integer.parseInt(increments[specs.getInc()]);
        }
        if (rfix) {
            m_r = r_m.getValue();
            s_r = r_s.getValue();
        } else {
            // Example: index 4 gives 2.0. w_r_dub stays -1 while rest is fixed.
            w_r_dub = Double.parseDouble(workrest[w_r.getValue()]);
        }

        bundle.putInt(String.valueOf(R.string.KEY_pers), pers_eff);
        bundle.putInt(String.valueOf(R.string.KEY_hourr), h_r);
        bundle.putInt(String.valueOf(R.string.KEY_minr), m_r);
        bundle.putInt(String.valueOf(R.string.KEY_secr), s_r);
        bundle.putInt(String.valueOf(R.string.KEY_sets), sets_eff);
        bundle.putDouble(String.valueOf(R.string.KEY_workrest), w_r_dub);
        bundle.putBoolean(String.valueOf(R.string.KEY_boolr), rfix);


        //----S------ingleset
        if (ll.getChildCount() <= 1) {

            bundle.putInt(String.valueOf(R.string.KEY_hourw), h_w);
            bundle.putInt(String.valueOf(R.string.KEY_minw), m_w);
            bundle.putInt(String.valueOf(R.string.KEY_secw), s_w);
            bundle.putBoolean(String.valueOf(R.string.KEY_boolw), wfix_eff);

            bundle.putBoolean(String.valueOf(R.string.KEY_boolinc), incr_eff);
            // The increment is stored in seconds only when enabled, otherwise as 0.
            if (incr_eff){
                bundle.putInt(String.valueOf(R.string.KEY_incr), wi);
            } else {
                bundle.putInt(String.valueOf(R.string.KEY_incr), 0);
            }
        } else {
            //----S------uperset

            //Erzeuge ein neues Bundle als Superset.
            Bundle microbundle = new Bundle();

            // At superset top level the work is zeroed and the flags are false; the per-round data
            // is in the sub-bundles.
            bundle.putInt(String.valueOf(R.string.KEY_hourw), 0);
            bundle.putInt(String.valueOf(R.string.KEY_minw), 0);
            bundle.putInt(String.valueOf(R.string.KEY_secw), 0);

            bundle.putBoolean(String.valueOf(R.string.KEY_boolw), false);
            bundle.putBoolean(String.valueOf(R.string.KEY_boolinc), false);

            bundle.putInt(String.valueOf(R.string.KEY_incr), wi);

            for (int i = 0; i < ll.getChildCount(); i++) {
                Bundle micro = new Bundle();
                TimerSpecs specs = (TimerSpecs) ll.getChildAt(i);

                // Inside the sub-bundles KEY_boolw carries the card's flex flag directly, whereas
                // the top-level key carries the fixed-work flag.
                int wi2 = Integer.parseInt(increments[specs.getInc()]);
                micro.putInt(String.valueOf(R.string.KEY_hourw), h_w);
                micro.putInt(String.valueOf(R.string.KEY_minw), specs.getWm());
                micro.putInt(String.valueOf(R.string.KEY_secw), specs.getWs());
                micro.putInt(String.valueOf(R.string.KEY_incr), wi2);
                micro.putBoolean(String.valueOf(R.string.KEY_boolw), specs.getFlex());
                micro.putBoolean(String.valueOf(R.string.KEY_boolinc), specs.getBinc());
                //now the morework
                microbundle.putBundle(String.valueOf(i), micro);
            }

            bundle.putBundle(String.valueOf(R.string.KEY_morework), microbundle);


        }



        return bundle;
    }

    /**
     * Shows or hides the increment picker and swaps the check box icon between cancel and add.
     */
    private void incrementclicked() {
        recalctotal();
        if (checkincr.isChecked()) {
            incr.setVisibility(View.VISIBLE);

            checkincr.setButtonDrawable(R.drawable.ic_outline_cancel_24);
        } else {
            incr.setVisibility(View.GONE);
            checkincr.setButtonDrawable(R.drawable.ic_outline_add_24);
        }
    }

    /**
     * Sets each picker's range and display values and attaches listeners that refresh the total.
     * It then applies purchased colours to the picker dividers.
     */
    private void initializepickers() {

        // Persons range from 1 to 4.
        personen.setMaxValue(4);
        personen.setMinValue(1);
        personen.setValue(1);
        personen.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int i, int i1) {
                per = personen.getValue();
                recalctotal();
            }
        });
        sets.setMaxValue(100);
        sets.setValue(1);
        sets.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int i, int i1) {
                set = sets.getValue();
                recalctotal();
            }
        });


        // Steps run from negative to positive with no zero entry, so an enabled increment always
        // changes the length.
        increments = new String[]{"-60", "-45", "-30", "-20", "-15", "-10", "-5", "5", "10", "15", "20", "30", "45", "60"};
        incr.setMinValue(0);
        incr.setMaxValue(increments.length - 1);
        incr.setDisplayedValues(increments);
        incr.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int i, int i1) {
                // The work and increment pickers change the total only while no cards exist,
                // because with cards the total comes from the cards and the pickers are only being
                // edited.
                if (ll.getChildCount() == 0)
                    recalctotal();
            }
        });

        //Workrestdata
        workrest = new String[]{"0.5", "0.75", "1.0", "1.5", "2.0", "3.0", "4.0", "5.0"};
        w_r.setMinValue(0);
        w_r.setMaxValue(workrest.length - 1);
        w_r.setDisplayedValues(workrest);
        w_r.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int i, int i1) {
                recalctotal();
            }
        });

        w_m.setMinValue(0);
        w_m.setMaxValue(59);
        w_m.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int i, int i1) {
                if (ll.getChildCount() == 0)
                    recalctotal();
            }
        });

        w_s.setMinValue(0);
        w_s.setMaxValue(59);
        w_s.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int i, int i1) {
                if (ll.getChildCount() == 0)
                    recalctotal();
            }
        });

        r_m.setMinValue(0);
        r_m.setMaxValue(59);
        r_m.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int i, int i1) {
                recalctotal();
            }
        });
        r_s.setMinValue(0);
        r_s.setMaxValue(59);
        r_s.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int i, int i1) {
                recalctotal();
            }
        });

        w_m.setValue(0);
        w_s.setValue(0);
        r_m.setValue(0);
        r_s.setValue(0);

        //Check if has already bought colours


        flag_bought_colors = billingDataSource.isPurchasedBoolean(getString(R.string.sku_color));

        if (flag_bought_colors) {
            changecolorsaccordingtosharedpreferences();
        }

    }


    /**
     * Computes the total in milliseconds and shows it, or hides it when work is flexible. Work is
     * per-set length times sets, adjusted for increments, and multiplied by persons. Rest is
     * either a fixed gap between sets or the average set length times the ratio. With cards, each
     * non-flexible card's work is summed instead, and rest is counted once for the whole timer.
     */
    private void recalctotal() {
        set = sets.getValue();
        per = personen.getValue();

        if (!wfix) {
            TotalTime.setVisibility(View.GONE);
        } else {
            TotalTime.setVisibility(View.VISIBLE);
            /**
             * SINGLETON
             */
            if (ll.getChildCount() == 0) {
                long loc_work = 0L;
                if (!checkincr.isChecked()) {
                    // Example: 1:00 for 3 sets is 180000 ms.
                    loc_work = timetomilli(0, w_m.getValue(), w_s.getValue()) * set;
                } else {
                    loc_work = (timetomilli(0, w_m.getValue(), w_s.getValue()) * set);
                    long loc_work_decrement = loc_work / set;
                    long incr_eff = timetomilli(0, 0, Integer.parseInt(increments[incr.getValue()]));

                    // Example with 1:00, 3 sets and -20: set lengths 60, 40, 20 give 120000. The
                    // third pass stops because 20000 is not above 20000, so later sets keep the
                    // last length.
                    if (incr_eff < 0) {
                        for (int i = 0; i < set; i++) {
                            // Each set is |incr_eff| shorter than the one before while it stays
                            // above zero, as in the run; the later sets keep the last length.
                            if (loc_work_decrement <= Math.abs(incr_eff)) {
                                break;
                            } else {
                                System.out.println(loc_work_decrement > incr_eff);
                                loc_work_decrement += incr_eff;
                                loc_work += incr_eff * (set - 1 - i);
                            }
                        }

                    } else {
                        // A positive step adds step times (1+...+(set-1)). Example: 1:00, 3 sets
                        // and +10 give 180000 + 3*10000 = 210000.
                        loc_work += (summath((int) (set - 1)) * incr_eff);
                    }
                }

                long loc_rest = 0L;

                if (!switch_rest.isChecked()) {
                    // There are set-1 rests, one between each pair of sets.
                    loc_rest = timetomilli(0, r_m.getValue(), r_s.getValue()) * (set - 1);
                } else {


                    if (checkincr.isChecked()) {
                        long work_eff = timetomilli(0, w_m.getValue(), w_s.getValue());
                        long i_eff = summath((int) (set - 2));
                        long incr_eff = timetomilli(0, 0, Integer.parseInt(increments[incr.getValue()]));
                    }

                    // Ratio rest is the average set length times (set-1) times the ratio. Example:
                    // 120000/3 = 40000, times 2 times 1.5 gives 120000.
                    loc_rest = (long) ((loc_work / set) * (set - 1) *
                            Double.parseDouble(workrest[w_r.getValue()]));
                }
                // Persons multiply only the work. Example: per 2 gives 120000 + 240000 = 360000,
                // shown as 00:06:00.
                totaltime = loc_rest + per * loc_work;
                String totaltimestring = getString(R.string.totalTime) +" " + millitoString(totaltime);
                TotalTime.setText(totaltimestring);
            } else {
                long loc_work = 0;
                long loc_rest;


                for (int i = 0; i < ll.getChildCount(); i++) {

                    TimerSpecs childelement = (TimerSpecs) (ll.getChildAt(i));
                    int minw = childelement.getWm();
                    int secw = childelement.getWs();
                    int incrindix = childelement.getInc();
                    boolean flex = childelement.getFlex();
                    boolean binc = childelement.getBinc();


                    // One flexible card hides the total; its length is not added.
                    if (flex) {
                        TotalTime.setVisibility(View.GONE);
                    } else {
                        long loc_work_child;
                        if (!binc) {
                            loc_work_child = (timetomilli(0, minw, secw) * set);
                        } else {
                            loc_work_child = timetomilli(0, minw, secw) * set;
                            long loc_work_decrement = loc_work_child / set;
                            long incr_eff = timetomilli(0, 0, Integer.parseInt(increments[incrindix]));

                            if (incr_eff < 0) {
                                for (int j = 0; j < set; j++) {
                                    if (loc_work_decrement <= Math.abs(incr_eff)) {
                                        break;
                                    } else {
                                        System.out.println(loc_work_decrement > incr_eff);
                                        loc_work_decrement += incr_eff;
                                        loc_work_child += incr_eff * (set - 1 - j);
                                    }
                                }

                            } else {
                                long iadd = summath((int) (set - 1)) * incr_eff;
                                loc_work_child += iadd;
                            }
                        }
                        loc_work += loc_work_child;
                    }

                    if (!switch_rest.isChecked()) {
                        loc_rest = timetomilli(0, r_m.getValue(), r_s.getValue()) * (set - 1);
                    } else {


                        if (binc) {
                            long work_eff = timetomilli(0, w_m.getValue(), w_s.getValue());
                            long i_eff = summath((int) (set - 2));
                            long incr_eff = timetomilli(0, 0, Integer.parseInt(increments[incr.getValue()]));
                        }

                        // Rest uses the work summed so far, and the text is rewritten on each
                        // pass, so the value left after the last card reflects all cards.
                        loc_rest = (long) ((loc_work / set) * (set - 1) *
                                Double.parseDouble(workrest[w_r.getValue()]));
                    }
                    totaltime = loc_rest + per * loc_work;
                    String totaltimestring = getString(R.string.totalTime) + " " + millitoString(totaltime);
                    TotalTime.setText(totaltimestring);

                }
            }
        }

    }

    /**
     * Triangular number 1+...+i computed by recursion, e.g. 3 gives 6. Zero or negative input
     * gives 0, so set-1 or set-2 for a single set adds nothing.
     */
    private long summath(int i) {
        long s = 0;
        if (i > 0) {
            s = (i + summath(i - 1));
        }
        System.out.println(s);
        return s;
    }

    /**
     * Formats milliseconds as HH:MM:SS with two-digit padding. Hours are not capped and leftover
     * milliseconds are dropped, e.g. 3725000 gives 01:02:05.
     */
    public String millitoString(long millis) {
        long millisinhours = millis % (3600 * 1000);
        long hr = (millis - millisinhours) / (3600 * 1000);
        String msg = hr < 10 ? "0" : "";
        msg += Long.toString(hr) + ":";
        millis = millisinhours;
        long millisinmin = millisinhours % (60 * 1000);
        long minutes = (millis - millisinmin) / (60 * 1000);
        msg += minutes < 10 ? "0" : "";
        msg += Long.toString(minutes) + ":";
        millis = millisinmin;
        long millisinsec = millis % 1000;
        long seconds = (millis - millisinsec) / 1000;
        msg += seconds < 10 ? "0" : "";
        msg += Long.toString(seconds);
        return msg;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        System.out.println("Saveinstanceiscalled____________________________________________");
        // Copies the same keys that save() produces into the saved state.
        outState.putAll(save());
        if (save() == null) System.out.println("getextras ist der übeltätet");
        if (outState == null) System.out.println("savedInstanceState speichert nicht");

    }


    /**
     * Builds a timer Bundle with the same keys that save writes for a single round; the auto
     * argument is stored under KEY_boolinc.
     */
    public Bundle produceatimerbundle(int sets, int hour_w, int min_w, int sec_w, int hour_r, int min_r, int sec_r,
                                      double workrest, int incr, boolean w_fix, boolean r_fix, boolean auto) {
        Bundle res = new Bundle();
        // h_ for Hours;  m_ for Minutes, s_ for Seconds
        res.putInt(String.valueOf(R.string.KEY_hourw), hour_w);
        res.putInt(String.valueOf(R.string.KEY_minw), min_w);
        res.putInt(String.valueOf(R.string.KEY_secw), sec_w);
        res.putInt(String.valueOf(R.string.KEY_hourr), hour_r);
        res.putInt(String.valueOf(R.string.KEY_minr), min_r);
        res.putInt(String.valueOf(R.string.KEY_secr), sec_r);
        res.putInt(String.valueOf(R.string.KEY_sets), sets);//MULTIPLIER
        res.putDouble(String.valueOf(R.string.KEY_workrest), workrest);

        res.putInt(String.valueOf(R.string.KEY_incr), incr);

        res.putBoolean(String.valueOf(R.string.KEY_boolr), r_fix);
        res.putBoolean(String.valueOf(R.string.KEY_boolw), w_fix);
        res.putBoolean(String.valueOf(R.string.KEY_boolinc), auto);

        return res;
    }

    /**
     * Example: 0, 1, 30 gives 90000. s*1000 is an int product widened afterwards, so inputs must
     * stay under about 2147483 seconds; the picker ranges stay far below that.
     */
    public long timetomilli(int h, int m, int s) {
        long milli = 0;
        s += m * 60;
        s += h * 3600;
        milli = s * 1000;
        return milli;
    }

    /**
     * Starts the BillingProcessor subscription flow for "abo_exttimer" on bp, which is only
     * assigned in setupBillingClient.
     */
    private void purchase() {

        List<String> skuList = new ArrayList<>();
        skuList.add("premium_upgrade");
        bp.subscribe(getActivity(), "abo_exttimer");

    }

    /**
     * Stores the flag under "ISPURCHASE" in the private "inAppPrefs" file; apply() writes it
     * asynchronously.
     */
    private void setUserpurchased(Boolean param) {
        SharedPreferences preferences = getActivity().getSharedPreferences("inAppPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("ISPURCHASE", param);
        editor.apply();
    }

    //baut eine connection zu google auf
    private void setupBillingClient() {
        // The handler maps BillingProcessor callbacks onto the stored purchase flag: a purchase
        // sets it true, an error sets it false, and initialization marks readytopurchase.
        bp = new BillingProcessor(getActivity(), LICENSEKEY, merchandid, new BillingProcessor.IBillingHandler() {
            @Override
            public void onProductPurchased(String productId, TransactionDetails details) {
                setUserpurchased(true);

            }

            @Override
            public void onPurchaseHistoryRestored() {
                Log.d("TAG", "onPurchaseHistoryRestored: ");
                // Each owned product overwrites the flag, so the value left behind is set by the
                // last product listed.
                for (String sku : bp.listOwnedProducts()) {
                    if (sku.equals("dom.info.ExtendedTimer")) {
                        setUserpurchased(true);
                        Log.d("TAG", "Owned Managed product: " + sku);
                    } else {
                        setUserpurchased(false);
                    }
                }
            }

            @Override
            public void onBillingError(int errorCode, Throwable error) {
                Log.d("TAG", "onBillingError: ", error);
                setUserpurchased(false);
            }

            @Override
            public void onBillingInitialized() {
                /*
                 * Called when BillingProcessor was initialized and it's ready to purchase
                 */
                readytopurchase = true;

            }
        });
    }

    /**
     * Applies the stored training colour as a resource id to the picker dividers.
     */
    private void changecolorsaccordingtosharedpreferences() {

        int colour = getCurrentColorID(true);
        w_s.setDividerColorResource(colour);
        w_m.setDividerColorResource(colour);
        r_s.setDividerColorResource(colour);
        r_m.setDividerColorResource(colour);
        sets.setDividerColorResource(colour);
        personen.setDividerColorResource(colour);
        w_s.setDividerColorResource(colour);
        w_r.setDividerColorResource(colour);
        incr.setDividerColorResource(colour);


    }

    /**
     * Resolves a colour value, not a resource id, for training (true) or resting (false). It
     * relies on sharedPreferences having been loaded by getCurrentColorID, and without a stored
     * key it stays colorMain.
     */
    private int getCurrentColor(boolean arbeit) {

        String key;
        int hintergrundfarbe = getActivity().getColor(R.color.colorMain);

        if (arbeit) {
            hintergrundfarbe = getActivity().getColor(R.color.colorMain);

            key = getString(R.string.SharedPref_key_colourtraining);
        } else {

            key = getString(R.string.SharedPref_key_colourresting);

        }

        if ((this.sharedPreferences != null) && (this.sharedPreferences.contains(key))) {
            String colour_string = this.sharedPreferences.getString(key, "default");


            // Without the colour purchase the name becomes "", which the switch sends to the
            // default branch, giving the light orange.
            if (!flag_bought_colors) {
                colour_string = "";
            }


            switch (colour_string) {
                case "default": {
                    hintergrundfarbe = getResources().getColor(R.color.colorOrangeLight);
                    break;
                }
                case "Blue": {
                    hintergrundfarbe = getActivity().getColor(R.color.bluebackground2);
                    break;
                }
                case "Yellow": {
                    hintergrundfarbe = getActivity().getColor(R.color.yellowbackground2);
                    break;
                }
                case "Red": {
                    hintergrundfarbe = getActivity().getColor(R.color.redbackground2);

                    break;
                }
                case "White": {
                    hintergrundfarbe = getActivity().getColor(R.color.whitebackground2);

                    break;
                }
                default: {
                    hintergrundfarbe = getResources().getColor(R.color.colorOrangeLight);
                    hintergrundfarbe = getActivity().getColor(R.color.colorOrangeLight);

                }
            }
        }


        return hintergrundfarbe;
    }

    /**
     * Loads the default preferences into the shared field and maps the stored colour name for
     * training (true) or resting (false) to a colour resource id. A missing key keeps colorMain,
     * and an unknown name gives colorOrangeLight.
     */
    private int getCurrentColorID(boolean arbeit) {
        int hintergrundfarbeid = R.color.colorMain;
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());

        String key;


        if (arbeit) {
            key = getString(R.string.SharedPref_key_colourtraining);

        } else {
            key = getString(R.string.SharedPref_key_colourresting);

        }


        if ((this.sharedPreferences != null) && (this.sharedPreferences.contains(key))) {
            String colour_string = this.sharedPreferences.getString(key, "default");

            switch (colour_string) {
                case "default": {
                    hintergrundfarbeid = R.color.colorOrangeLight;
                    break;
                }
                case "Blue": {
                    hintergrundfarbeid = R.color.bluebackground2;

                    break;
                }
                case "Yellow": {
                    hintergrundfarbeid = R.color.yellowbackground2;

                    break;
                }
                case "Red": {
                    hintergrundfarbeid = R.color.redbackground2;

                    break;
                }
                case "White": {
                    hintergrundfarbeid = R.color.whitebackground2;

                    break;
                }
                default: {
                    hintergrundfarbeid = R.color.colorOrangeLight;

                }
            }
        }


        return hintergrundfarbeid;
    }
}
