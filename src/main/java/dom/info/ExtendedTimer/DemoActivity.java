/*
 * Sets up a timer through pickers for sets, persons, work time, rest time, a work-rest ratio and a
 * per-set increment, and shows the total run time as the values change. Tapping a checkbox, the
 * start button or the add-round button, or changing the persons picker, starts a step-by-step
 * Snackbar walkthrough: each step sets pickers in code, and its ">" action opens the next step;
 * most walkthroughs end by starting Timer2Activity. The flags wfix and rfix are set by
 * swworkclicked and swrestClicked and read by save and recalctotal. save packs the pickers, or the
 * round cards held in ll, into a Bundle whose keys are the text of string resource ids.
 * recalctotal turns the same inputs into milliseconds and formats them with millitoString.
 */
package dom.info.ExtendedTimer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.info.ExtendedTimer.R;
import com.shawnlin.numberpicker.NumberPicker;

public class DemoActivity extends AppCompatActivity {

    private TextView TotalTime;
    private NumberPicker[] arr=new NumberPicker[6];
    private NumberPicker personen,sets,w_h,w_m,w_s,r_h,r_m,r_s,w_r,incr;
    private EditText timername;
    /**
     * Display labels for the incr and w_r pickers; the picker value is an index into these arrays,
     * and save and recalctotal parse the label at that index into seconds or a ratio.
     */
    private String[]increments,workrest;
    private FloatingActionButton play,addworkround;
    /**
     * set mirrors the sets picker and totaltime holds the last total in milliseconds; recalctotal
     * declares locals named work and rest, so these two fields are not written there.
     */
    public long rest,work,totaltime,set;
    /**
     * Raised once for each card added in addworker and not lowered when a card is removed by long
     * press, so it can differ from ll.getChildCount().
     */
    private int numberofworkrounds=0;
    private Bundle timer=Bundle.EMPTY,rounds=new Bundle();
    private String title;
    private Runnable runnableflexibel,runnablemoreworkrounds,runnableincrement,runnabletwopersons;
    private Handler handler;
    private CheckBox switch_rest,switch_work,checkincr;
    LinearLayout ll,ll_big;
    /**
     * wfix is true while work uses the fixed w_m/w_s pickers, and rfix is true while rest uses the
     * fixed r_m/r_s pickers rather than the ratio picker.
     */
    private boolean wfix=true,rfix=true,poppedup=false;
    public Intent timerintent;
    /**
     * Person count, refreshed from the personen picker in save and recalctotal; in ratio mode
     * recalctotal divides the work time by it.
     */
    private int per=1;
    /**
     * Holds the application context, assigned in onCreate.
     */
    private static Context sContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo);
        sContext=getApplicationContext();
        TotalTime=findViewById(R.id.demo_textViewTotalTime);
        w_r=findViewById(R.id.demo_pick_workrestratio);
        play=findViewById(R.id.demo_startbutton);
        incr=findViewById(R.id.demo_pick_Incr);
        timername=findViewById(R.id.editText_timername);
        sets=findViewById(R.id.demo_pick_Sets);
        w_m=findViewById(R.id.demo_pick_w_m);
        w_s=findViewById(R.id.demo_pick_w_s);
        r_m=findViewById(R.id.demo_pick_r_m);
        r_s=findViewById(R.id.demo_pick_r_s);
        ll=findViewById(R.id.demo_LL_workrounds);
        ll_big=findViewById(R.id.demo_LL_workbig);
        personen=findViewById(R.id.demo_pick_personen);
        addworkround=findViewById(R.id.demo_fab_addworkround);
        ll.setGravity(Gravity.CENTER);
        // The weight sum is taken from the children present at creation, before any card is added.
        ll.setWeightSum(ll.getChildCount());
        switch_work =findViewById(R.id.demo_switchWork);
        switch_rest=findViewById(R.id.demo_switchRest);
        checkincr=findViewById(R.id.demo_switchincr);

        // WelcomeActivity is started on every creation of this screen, after the first-launch flag
        // is set to true; PrefManager gets the static WelcomeActivity.context, which is read
        // before that activity is launched by this call.
        Intent intent=new Intent(this,WelcomeActivity.class);
        PrefManager prefManager = new PrefManager(WelcomeActivity.context);
        prefManager.setFirstTimeLaunch(true);
        startActivity(intent);


        // Must run before any listener or walkthrough fires, because increments and workrest stay
        // null until initializepickers assigns them, and save and recalctotal index into both.
        initializepickers();
        switch_work.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tap restarts the flexible-work walkthrough at step 0, which unchecks the
                // box and resets all values again.
                playUserStoryflexible(0);
            }
        });

        switch_rest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is inverted: a checked box passes false and turns on ratio mode with
                // w_r shown, and an unchecked box passes true and shows the fixed rest pickers.
                boolean b=!switch_rest.isChecked();
                swrestClicked(b);
                // Step 0 of the walkthrough then sets the checkbox and mode again, overriding the
                // call just made.
                playuserstoryrestdepend(0);
            }
        });

        checkincr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                incrementclicked();
                playuserstoryincrement(0);
            }
        });


        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                playuserstoryplay(0);
            }
        });

        addworkround.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playUserstorymanyws1();
            }
        });




    }

    /**
     * First step of the many-rounds walkthrough: the values are reset, then the chain goes through
     * playUserstorymanyws2, 3 and 4, then playUserstorymanyws6 and playUserStoryLetsGo.
     */
    private void playUserstorymanyws1(){
        setstandardscauseyoursaretolow();
        String text=getString(R.string.UserStoryaddworkround1);
        Snackbar snackbar=Snackbar.make(addworkround,text,Snackbar.LENGTH_INDEFINITE).setAction(">", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playUserstorymanyws2();
            }
        });
        snackbar.setActionTextColor(getColor(R.color.colorMain));
        snackbar.show();
    }

    private void playUserstorymanyws2(){
        // addworker refuses zero work without flexible work or a positive increment, and after the
        // reset the pickers are zero, so w_s is set to 10 first; addworker turns it into a card
        // and sets w_s back to 0.
        w_s.setValue(10);
        addworker();
        String text=getString(R.string.UserStoryaddworkround1_1);
        Snackbar snackbar=Snackbar.make(addworkround,text,Snackbar.LENGTH_INDEFINITE).setAction(">", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playUserstorymanyws3();
            }
        });
        snackbar.setActionTextColor(getColor(R.color.colorMain));
        snackbar.show();
    }

    private void playUserstorymanyws3(){
        // Second card with 15 s of work; the cards keep the order they were added in, and save
        // writes them in that order.
        w_s.setValue(15);
        addworker();
        String text=getString(R.string.UserStoryaddworkround2);
        Snackbar snackbar=Snackbar.make(addworkround,text,Snackbar.LENGTH_INDEFINITE).setAction(">", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playUserstorymanyws4();
            }
        });
        snackbar.setActionTextColor(getColor(R.color.colorMain));
        snackbar.show();
    }

    private void playUserstorymanyws4(){
        // Rest comes from the top-level pickers and is shared by all cards, so one value is enough
        // here.
        r_s.setValue(30);
        String text=getString(R.string.UserStoryaddworkround3);
        Snackbar snackbar=Snackbar.make(addworkround,text,Snackbar.LENGTH_INDEFINITE).setAction(">", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playUserstorymanyws6();
            }
        });
        snackbar.setActionTextColor(getColor(R.color.colorMain));
        snackbar.show();
    }

    private void playUserstorymanyws6(){
        // With the 10 s and 15 s cards, 4 sets and 30 s rest, recalctotal gives 40000 + 60000 ms
        // of work and 3 × 30000 ms of rest, shown as 00:03:10.
        sets.setValue(4);
        playUserStoryLetsGo();
    }

    private void playUserStoryLetsGo(){
        String text=getString(R.string.Letsgo);
        Snackbar snackbar=Snackbar.make(addworkround,text,Snackbar.LENGTH_INDEFINITE).setAction(">", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the timer with whatever the pickers and cards hold right now.
                playclick(true);
            }
        });
        snackbar.setActionTextColor(getColor(R.color.colorMain));
        snackbar.show();
    }

    /**
     * Each call shows the text for one step and applies that step's values; the ">" action calls
     * the next status, and after status 4 it sets again the values from steps 2 to 4 and starts
     * the timer, so the run uses them even if the user changed pickers between steps.
     */
    private void playUserStoryflexible(int status){
        String text="";
        switch (status){
            case 0:
                text=getString(R.string.UserStoryflexiblework1);
                setstandardscauseyoursaretolow();
                switch_work.setChecked(false);
                break;
            case 1:
                text=getString(R.string.UserStoryflexiblework2);
                break;
            case 2:
                text=getString(R.string.UserStoryflexiblework3);
                switch_work.setChecked(true);
                swworkclicked();
                break;
            case 3:
                text=getString(R.string.UserStoryflexiblework4);
                switch_rest.setChecked(true);
                swrestClicked(false);
                // Index 2 of workrest is "1.0", so rest equals the average work per set.
                w_r.setValue(2);
                break;
            case 4:
                text=getString(R.string.Letsgo);
                sets.setValue(3);
                break;
                // Never reached by the chain, which counts only from 0 to 4.
                default:
                    text="";
        }
        // The listener below captures this copy of the step number to decide which step comes
        // next.
        final int status2=status;
        Snackbar snackbar=Snackbar.make(addworkround,text,Snackbar.LENGTH_INDEFINITE).setAction(">", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (status2<4)
                    playUserStoryflexible(status2+1);
                else {
                    switch_work.setChecked(true);
                    swworkclicked();
                    switch_rest.setChecked(true);
                    swrestClicked(false);
                    w_r.setValue(2);
                    sets.setValue(3);
                    playclick(true);
                }
            }
        });
        snackbar.setActionTextColor(getColor(R.color.colorMain));
        snackbar.show();
    }

    /**
     * Two-person walkthrough with steps 0 to 3, started by the personen picker's listener; step 0
     * resets personen to 1, and step 1 sets it back to 2 in code, which does not start the
     * walkthrough again.
     */
    private void userstorytwopersons(int status){
        String text="";
        switch (status) {
            case 0:
                text = getString(R.string.UserStoytwopersons1);
                setstandardscauseyoursaretolow();
                break;
            case 1:
                text = getString(R.string.UserStoytwopersons2);
                personen.setValue(2);
                break;
            case 2:
                text = getString(R.string.UserStoytwopersons3);
                w_m.setValue(1);
                break;
            case 3:
                text=getString(R.string.Letsgo);
                // With 2 persons, 1 min of work, 30 s rest and 1 set, recalctotal gives 0 ms of
                // rest (set − 1 = 0) and 2 × 60000 ms of work, shown as 00:02:00.
                r_s.setValue(30);
                break;
            default:
                text="";
        }
        final int status2=status;
        Snackbar snackbar=Snackbar.make(addworkround,text,Snackbar.LENGTH_INDEFINITE).setAction(">", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (status2<3)
                    userstorytwopersons(status2+1);
                else {
                    personen.setValue(2);
                    w_m.setValue(1);
                    r_s.setValue(30);
                    playclick(true);
                }
            }
        });
        snackbar.setActionTextColor(getColor(R.color.colorMain));
        snackbar.show();
    }

    /**
     * Increment walkthrough with steps 0 to 5; the final ">" sets all the step values again before
     * starting.
     */
    private void playuserstoryincrement(int status){
        String text="";
        switch (status){
            case 0:
                text=getString(R.string.UserStoryincrement1);
                setstandardscauseyoursaretolow();
                checkincr.setChecked(false);
                incrementclicked();
                break;
            case 1:
                text=getString(R.string.UserStoryincrement2);
                checkincr.setChecked(true);
                incrementclicked();
                break;
            case 2:
                text=getString(R.string.UserStoryincrement3);
                w_s.setValue(5);
                break;
            case 3:
                text=getString(R.string.UserStoryincrement4);
                // Index 7 of increments is "5", so each later set grows by 5 s.
                incr.setValue(7);
                break;
            case 4:
                text=getString(R.string.UserStoryincrement5);
                switch_rest.setChecked(true);
                swrestClicked(false);
                w_r.setValue(2);
                break;
            case 5:
                text=getString(R.string.Letsgo);
                // Traced through recalctotal: 5 sets of 5 s give 25000 ms, plus 5000 × summath(4)
                // = 50000 ms, for 75000 ms of work; ratio 1.0 gives 75000 / 5 × 4 = 60000 ms of
                // rest; the total is 135000 ms, shown as 00:02:15.
                sets.setValue(5);
                break;
            default:
                text="";
                break;
        }
        final int status2=status;
        Snackbar snackbar=Snackbar.make(addworkround,text,Snackbar.LENGTH_INDEFINITE).setAction(">", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (status2<5)
                    playuserstoryincrement(status2+1);
                else {
                    checkincr.setChecked(true);
                    incrementclicked();
                    w_s.setValue(5);
                    incr.setValue(7);
                    switch_rest.setChecked(true);
                    swrestClicked(false);
                    w_r.setValue(2);
                    sets.setValue(5);
                    playclick(true);
                }

            }
        });
        snackbar.setActionTextColor(getColor(R.color.colorMain));
        snackbar.show();
    }

    /**
     * Rest walkthrough with steps 0 to 10; it only explains and sets values, and the ">" on step
     * 10 ends it without starting the timer.
     */
    private void playuserstoryrestdepend(int status) {
        String text = "";
        switch (status) {
            case 0:
                text = getString(R.string.UserStoryflexiblerest1);
                setstandardscauseyoursaretolow();
                switch_rest.setChecked(false);
                swrestClicked(false);
                break;
            case 1:
                text = getString(R.string.UserStoryflexiblerest2);
                switch_rest.setChecked(true);
                swrestClicked(false);
                break;
            case 2:
                text = getString(R.string.UserStoryflexiblerest3);
                break;
            case 3:
                text = getString(R.string.UserStoryflexiblerest4);
                w_s.setValue(10);
                checkincr.setChecked(true);
                // setChecked in code does not fire the checkbox's click listener, so
                // incrementclicked is called here to update the views and the total.
                incrementclicked();
                incr.setValue(7);
                sets.setValue(2);
                w_r.setValue(2);
                break;
            case 4:
                text = getString(R.string.UserStoryflexiblerest5);
                checkincr.setChecked(false);
                incrementclicked();
                w_s.setValue(0);
                incr.setValue(7);
                sets.setValue(2);
                w_r.setValue(2);
                switch_work.setChecked(true);
                // Flexible work hides the work pickers, and swworkclicked also unchecks the
                // increment box.
                swworkclicked();
                break;
            case 5:
                text = getString(R.string.UserStoryflexiblerest6);
                switch_work.setChecked(false);
                swworkclicked();
                w_r.setValue(2);
                break;
            case 6:
                text = getString(R.string.UserStoryflexiblerest7);
                // Two cards of 15 s and 10 s; each addworker call sets w_s back to 0, so the value
                // is set again before each call.
                w_s.setValue(15);
                addworker();
                w_s.setValue(10);
                addworker();
                break;
            case 7:
                text = getString(R.string.UserStoryflexiblerest8);
                break;
            case 8:
                text = getString(R.string.UserStoryflexiblerest9);
                // Clears the cards from step 6, so save and recalctotal fall back to the top-level
                // pickers.
                ll.removeAllViews();
                personen.setValue(2);
                break;
            case 9:
                text = getString(R.string.UserStoryflexiblerest10);
                switch_rest.setChecked(true);
                swrestClicked(false);
                w_s.setValue(30);
                w_r.setValue(2);
                break;
            case 10:
                text = getString(R.string.UserStoryflexiblerest11);
                switch_rest.setChecked(false);
                // Back to fixed rest: unchecked box with rfix true, and 1 person, 0 s and 1 set.
                swrestClicked(true);
                personen.setValue(1);
                w_s.setValue(0);
                sets.setValue(1);
                break;
            default:
                text = "";
                break;
        }
        final int status2 = status;
        Snackbar snackbar = Snackbar.make(addworkround, text, Snackbar.LENGTH_INDEFINITE).setAction(">", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no else branch, so the ">" on step 10 only closes the Snackbar.
                if (status2 < 10)
                    playuserstoryrestdepend(status2 + 1);
            }
        });
        snackbar.setActionTextColor(getColor(R.color.colorMain));
        snackbar.show();
    }

    /**
     * Start walkthrough: 15 s of work, 10 s of rest and 3 sets give 45000 ms of work and 2 × 10000
     * ms of rest, shown as 00:01:05.
     */
    private void playuserstoryplay(int status) {
        String text = "";
        switch (status) {
            case 0:
                text = getString(R.string.UserStoryplay1);
                setstandardscauseyoursaretolow();
                break;
            case 1:
                text = getString(R.string.UserStoryplay2);
                w_s.setValue(15);
                break;
            case 2:
                text = getString(R.string.UserStoryplay3);
                r_s.setValue(10);
                break;
            case 3:
                text = getString(R.string.Letsgo);
                sets.setValue(3);
                break;
            default:
                text = "";
                break;
        }
        final int status2 = status;
        Snackbar snackbar = Snackbar.make(addworkround, text, Snackbar.LENGTH_INDEFINITE).setAction(">", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (status2 < 3) {
                    playuserstoryplay(status2 + 1);
                } else {
                    w_s.setValue(15);
                    r_s.setValue(10);
                    sets.setValue(3);
                    playclick(true);
                }

            }
        });
        snackbar.setActionTextColor(getColor(R.color.colorMain));
        snackbar.show();
    }

    /**
     * Turns the current top-level work values into a TimerSpecs card in ll. Tapping a card loads
     * its values back into the pickers, and a long press removes it. After adding, the work
     * pickers and switches are reset so the next round starts empty.
     */
    private void addworker(){
        int wm,ws,in;
        boolean flexible,binc;
        wm=w_m.getValue();
        ws=w_s.getValue();
        in=incr.getValue();
        flexible=switch_work.isChecked();
        binc=checkincr.isChecked();
        // A card is only added when there is work time, flexible work or a positive increment;
        // increments has no zero entry, so >= 0 here means positive.
        if (wm==0&&ws==0&&!flexible&&
                !(binc&&Integer.parseInt(increments[in])>=0)){
            //dont do shit

        }
        else{
            // The card stores the picker index in, not the seconds; save and recalctotal look that
            // index up in increments.
            final TimerSpecs specs=new TimerSpecs(MainActivity2.getContext(),null,0,wm,ws,in,flexible,binc);
            specs.setSize(FloatingActionButton.SIZE_MINI);
            specs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deselects every visible card first, so only the tapped card is selected.
                    for (int i=0;i<ll.getChildCount();i++){
                        if (ll.getChildAt(i).getVisibility()==View.VISIBLE){
                            ll.getChildAt(i).setSelected(false);
                        }
                    }
                    v.setSelected(true);
                    // Flexible is applied before the increment flag: swworkclicked unchecks
                    // checkincr for flexible work, and the card's own flag is then set again on
                    // the next line.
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
                public boolean onLongClick(View view) {
                    // After the view is removed, recalctotal counts only the remaining cards, and
                    // it uses the top-level pickers again once none is left.
                    specs.destroy();
                    ll.removeView(view);
                    recalctotal();
                    return true;
                }
            });
            ll.addView(specs);
            ll.setGravity(Gravity.CENTER);
            // ll is given a weight of 6 in its parent, and ll_big spans the full width once a card
            // exists.
            LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.gravity=Gravity.CENTER;
            lp.weight=6f;
            ll.setLayoutParams(lp);
            LinearLayout.LayoutParams lp2=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            ll_big.setLayoutParams(lp2);
            numberofworkrounds++;
            w_s.setValue(0);w_m.setValue(0);checkincr.setChecked(false);switch_work.setChecked(false);
            // The views follow the reset switches; their listeners would start the tutorials.
            swworkclicked();
            incrementclicked();
            recalctotal();
        }
    }

    /**
     * Shows an indefinite Snackbar whose ">" action has an empty body, so tapping it only
     * dismisses the Snackbar.
     */
    private void secondplayclick(){
        Snackbar snackbar=Snackbar.make(addworkround,"Try again!",Snackbar.LENGTH_INDEFINITE).setAction(">", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        snackbar.setActionTextColor(getColor(R.color.colorMain));
        snackbar.getView();
        snackbar.show();
    }

    /**
     * Builds the timer Bundle and, if b1 is set, starts Timer2Activity with it; invalid settings
     * only show a message.
     */
    private void playclick(boolean b1) {
        //Save all values into a Bundle
        Bundle extras = save();
        // Boolean.valueOf(true) is always true, so b1 alone decides.
        if (Boolean.valueOf(true) && b1 == true) {

            // Start is refused when there is no work time, work is not flexible and there is no
            // card.
            if (w_m.getValue() == 0 && w_s.getValue() == 0 && switch_work.isChecked() == false && ll.getChildCount() == 0) {
                // The message is anchored on ll, so it shows in the same view tree as the round
                // cards.
                Snackbar.make(ll, getString(R.string.invalidsettings), Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();

            } else {
                //Create a new Intent
                timerintent = new Intent(this, Timer2Activity.class);

                //Pass the bundle to the intent
                timerintent.putExtras(extras);

                // The "isdemo" flag is added to the intent next to the saved keys.
                timerintent.putExtra("isdemo", true);
                if (b1 == true) {
                    this.startActivity(timerintent);
                }
                onPause();
            }
        }
        }

    /**
     * recalctotal runs before rfix changes, which does not matter for the total, because
     * recalctotal reads switch_rest.isChecked(), not rfix.
     */
    private void swrestClicked(boolean wert){

         recalctotal();
        if (wert==false) {
            r_m.setVisibility(View.GONE);
            r_s.setVisibility(View.GONE);
            w_r.setVisibility(View.VISIBLE);
            rfix = false;
        }
        else{
            r_m.setVisibility(View.VISIBLE);
            r_s.setVisibility(View.VISIBLE);
            w_r.setVisibility(View.GONE);
            rfix=true;
        }
        System.out.println("swrestfunktioniert "+rfix);
    }

    /**
     * Reads switch_work: when it is checked, work is flexible, the time pickers, increment
     * controls and total are hidden, and wfix becomes false.
     */
    private void swworkclicked() {
        recalctotal();
        if (switch_work.isChecked()) {
            TotalTime.setVisibility(View.GONE);
            w_m.setVisibility(View.GONE);
            w_s.setVisibility(View.GONE);
            checkincr.setVisibility(View.GONE);
            // Unchecking the increment box here keeps save from writing an increment for flexible
            // work.
            checkincr.setChecked(false);
            incr.setVisibility(View.GONE);
            wfix=false;
        }

        else{
            TotalTime.setVisibility(View.VISIBLE);
            w_m.setVisibility(View.VISIBLE);
            w_s.setVisibility(View.VISIBLE);
            checkincr.setVisibility(View.VISIBLE);
            wfix=true;
        }
    }

    /**
     * Each call builds a new Bundle. Work fields come from the pickers only while wfix is true and
     * are 0 otherwise. Rest is either the fixed minutes and seconds with a ratio of -1, or zeros
     * with the parsed ratio.
     */
    private Bundle save(){
        int psets;
        int pr_h,pr_m,pr_s;
        double pworkrest;
        int ww_m =0,ww_s =0,pincr=0;
        Bundle save=new Bundle();
        psets=sets.getValue();
        // per is refreshed here so it matches the picker even if its listener has not run.
        per=personen.getValue();

        if (wfix==true) {
            ww_m=w_m.getValue();
            ww_s=w_s.getValue();
            // Turns the shown label into seconds, so index 0 gives -60 and index 7 gives 5.
            pincr=Integer.parseInt(increments[incr.getValue()]);
        }



        if (rfix==true){
            pr_h=0;
            pr_m=r_m.getValue();
            pr_s=r_s.getValue();
            // -1 is written as the ratio while rest is fixed, next to the rfix flag under
            // KEY_boolr.
            pworkrest=-1;
        }
        else {
            pr_h=0;
            pr_m=0;
            pr_s=0;
            // The ratio comes from the label, so index 2 gives 1.0 and index 4 gives 2.0.
            pworkrest=Double.parseDouble(workrest[w_r.getValue()]);
        }

        // The keys are the decimal text of resource ids, not the text of the strings, so a reader
        // must build each key the same way.
        save.putInt(String.valueOf(R.string.KEY_pers), per);
        save.putInt(String.valueOf(R.string.KEY_hourr),pr_h);
        save.putInt(String.valueOf(R.string.KEY_minr), pr_m);
        save.putInt(String.valueOf(R.string.KEY_secr), pr_s);
        save.putInt(String.valueOf(R.string.KEY_sets), psets);
        save.putDouble(String.valueOf(R.string.KEY_workrest), pworkrest);
        save.putBoolean(String.valueOf(R.string.KEY_boolr), rfix);

        // Without cards, the top-level picker values are saved as a single work round. Cards
        // are written from one card on.
        if (ll.getChildCount()==0) {
            save.putInt(String.valueOf(R.string.KEY_hourw), 0);
            save.putInt(String.valueOf(R.string.KEY_minw), ww_m);
            save.putInt(String.valueOf(R.string.KEY_secw), ww_s);
            save.putBoolean(String.valueOf(R.string.KEY_boolw), wfix);
            save.putBoolean(String.valueOf(R.string.KEY_boolinc),checkincr.isChecked());
            // A top-level increment is written only when the box is checked; otherwise 0 is
            // stored.
            if (checkincr.isChecked()) {
                save.putInt(String.valueOf(R.string.KEY_incr),pincr);
            }
            else {
                save.putInt(String.valueOf(R.string.KEY_incr), 0);
            }
        }
        else {
            // This local rounds hides the field of the same name; the field is not changed.
            Bundle rounds;
            rounds=new Bundle();
            save.putInt(String.valueOf(R.string.KEY_hourw), 0);
            save.putInt(String.valueOf(R.string.KEY_minw), 0);
            save.putInt(String.valueOf(R.string.KEY_secw), 0);
            save.putBoolean(String.valueOf(R.string.KEY_boolw), false);
            save.putBoolean(String.valueOf(R.string.KEY_boolinc),false);
            save.putInt(String.valueOf(R.string.KEY_incr),pincr);
            // Child order in ll becomes the key order "0", "1", and so on, inside the KEY_morework
            // bundle.
            for (int i=0;i<ll.getChildCount();i++){
                Bundle round;
                round=new Bundle();
                TimerSpecs specs=(TimerSpecs)ll.getChildAt(i);
                // The card stores an index, which is parsed through increments just as the
                // top-level picker is.
                int pmin=specs.getWm(),psec=specs.getWs(),pinc=Integer.parseInt(increments[specs.getInc()]);
                boolean pflex=specs.getFlex(),pboolinc=specs.getBinc();
                round.putInt(String.valueOf(R.string.KEY_hourw),0);
                round.putInt(String.valueOf(R.string.KEY_minw), pmin);
                round.putInt(String.valueOf(R.string.KEY_secw), psec);
                round.putInt(String.valueOf(R.string.KEY_incr),pinc);
                round.putBoolean(String.valueOf(R.string.KEY_boolw), pflex);
                round.putBoolean(String.valueOf(R.string.KEY_boolinc), pboolinc);
                rounds.putBundle(String.valueOf(i), round);
            }


            save.putBundle(String.valueOf(R.string.KEY_morework),rounds);
        }

        return save;
    }

    /**
     * The total is updated before the incr picker is shown or hidden.
     */
    private void incrementclicked() {
        recalctotal();
        if (checkincr.isChecked()){
            incr.setVisibility(View.VISIBLE);
        }
        else {
            incr.setVisibility(View.GONE);
        }
    }
    /**
     * Sets the ranges, the shown labels and the listeners, then sets the time pickers to 0.
     * personen runs from 1 to 4, sets up to 100, incr over the 14 increment labels and w_r over
     * the 8 ratios.
     */
    private void initializepickers(){
        personen.setMaxValue(4);
        personen.setMinValue(1);
        personen.setValue(1);
        personen.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                per=personen.getValue();
                recalctotal();
                // A user change of persons starts the two-person walkthrough; its step 0 sets the
                // picker back to 1.
                userstorytwopersons(0);
            }
        });

        sets.setMaxValue(100);
        sets.setValue(1);

        sets.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                set=sets.getValue();
                recalctotal();
            }
        });
        //TAKE CARE OF THE ORDER
        increments = new String[]{"-60", "-45", "-30", "-20", "-15", "-10", "-5", "5", "10", "15", "20", "30", "45", "60"};
        incr.setMinValue(0);
        incr.setMaxValue(increments.length - 1);
        incr.setDisplayedValues(increments);
        incr.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // While cards exist, the top-level increment, minutes and seconds do not change
                // the total, because each card carries its own; the rest pickers and w_r always
                // trigger a recount.
                if (ll.getChildCount()==0)
                recalctotal();
            }
        });




        // Ratios of rest to average work per set, chosen by index.
        workrest=new String[]{"0.5","0.75","1.0","1.5","2.0","3.0","4.0","5.0"};
        w_r.setMinValue(0);w_r.setMaxValue(workrest.length-1);
        w_r.setDisplayedValues(workrest);
        w_r.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                recalctotal();
            }
        });


        w_m.setMinValue(0);w_m.setMaxValue(59);
        w_m.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (ll.getChildCount()==0)
                recalctotal();
        }
        });
        w_s.setMinValue(0);w_s.setMaxValue(59);
        w_s.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (ll.getChildCount()==0)
                recalctotal();
            }
        });
        r_m.setMinValue(0);r_m.setMaxValue(59);
        r_m.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

                recalctotal();
            }
        });
        r_s.setMinValue(0);r_s.setMaxValue(59);
        r_s.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                recalctotal();
            }
        });
        // The four time pickers start at 0.
        w_m.setValue(0);
        w_s.setValue(0);
        r_m.setValue(0);
        r_s.setValue(0);
    }

    /**
     * Computes the total in milliseconds, either from the top-level pickers or from the cards. In
     * both cases it adds set − 1 rest gaps to the work of each person, then writes the formatted
     * text into TotalTime.
     */
    private void recalctotal(){

        // set and per are re-read here, so the total does not depend on the listeners having
        // run; the tutorials set the pickers in code, which calls no listener.
        set=sets.getValue();
        per=personen.getValue();
        if (wfix==false) {
            TotalTime.setVisibility(View.GONE);
        }
        else{
            TotalTime.setVisibility(View.VISIBLE);
            // No cards, so the top-level work pickers describe the only round.
            if (ll.getChildCount()==0) {
                long work;
                long rest;
                // Without an increment, work is the set length times the set count, so 15 s × 3
                // gives 45000 ms.
                if (checkincr.isChecked()==false){
                    work = timetomilli(0, w_m.getValue(), w_s.getValue()) * set;
                }
                else {
                    work = timetomilli(0, w_m.getValue(), w_s.getValue()) * set;
                    long averagestime = work/set;
                    long d = timetomilli(0, 0, Integer.parseInt(increments[incr.getValue()]));
                    if (d<0){
                        // a negative increment shortens each set until a set would drop to zero
                        int i=0;
                        // Step i shortens each of the set-1-i later sets by |d|, as the run does
                        // set by set. It stops once the next set would not stay above zero; the
                        // later sets keep the last length. Example: 20 s, 5 sets and -5 s give
                        // 20 + 15 + 10 + 5 + 5 s, work goes from 100000 to 55000 ms.
                        while (i < set && (averagestime > Math.abs(d))) {
                            System.out.println(averagestime > d);
                            work += d*(set-1-i);
                            averagestime = averagestime + d;
                            i++;
                        }

                    }
                    else {
                        // With a positive increment, set k is k × d longer, for k from 0 to set −
                        // 1, which adds d × summath(set − 1); 5 sets with +5 s add 5000 × 10 =
                        // 50000 ms.
                        work+= timetomilli(0, 0, Integer.parseInt(increments[incr.getValue()]))*summath((int) (set-1));
                    }
                }


                if (switch_rest.isChecked()==false)
                {
                    // Fixed rest falls between sets, so there are set − 1 gaps; 3 sets with 10 s
                    // of rest give 20000 ms.
                    rest=timetomilli(0, r_m.getValue(), r_s.getValue())*(set-1);
                }else{
                    work=work/per;
                    if (checkincr.isChecked()) {
                        rest = timetomilli(0, w_m.getValue(), w_s.getValue()) * summath((int) set - 2);
                        rest += timetomilli(0, 0, Integer.parseInt(increments[incr.getValue()]));
                    }
                    // Ratio rest is the average work per set times set − 1 times the ratio: 75000
                    // ms over 5 sets with ratio 1.0 gives 15000 × 4 = 60000 ms.
                    rest=(long)(work/set*(set-1)*Double.parseDouble(workrest[w_r.getValue()]));
                }
                // per multiplies the work, so 2 persons with 60000 ms of work and no rest give
                // 120000 ms.
                totaltime=rest+per*work;

                String str=getString(R.string.totalTime)+" "+millitoString(totaltime);

                TotalTime.setText(str);
            }
            else {
                // Loops over the cards and adds each fixed card's work to roundstime; the rest and
                // total are set again on every pass, so the text left after the loop covers all
                // cards.
                long roundstime=0,roundsrest,pro_work;
                for (int i=0;i<ll.getChildCount();i++) {
                    TimerSpecs specs = (TimerSpecs) ll.getChildAt(i);
                    int pmin = specs.getWm(), psec = specs.getWs(), pinc = specs.getInc();
                    boolean pflex = specs.getFlex(), pboolinc = specs.getBinc();
                    if (pflex == true) {
                        // A flexible card has no fixed length, so the total is hidden and the card
                        // adds no work.
                        TotalTime.setVisibility(View.GONE);
                    } else {
                        if (pboolinc == false) {
                            pro_work = timetomilli(0, pmin, psec) * set;
                        } else {
                            pro_work = timetomilli(0, pmin, psec) * set;
                            long averagestime = pro_work / set;
                            int ppro_inc=Integer.parseInt(increments[pinc]);
                            long d = timetomilli(0, 0, ppro_inc);
                            if (d<0){
                                int i2=0;
                                while (i2 < set && (averagestime > Math.abs(d))) {
                                    System.out.println(averagestime > d);
                                    pro_work += d*(set-1-i2);
                                    averagestime = averagestime + d;
                                    i2++;
                                }

                            }
                            else {
                                pro_work+= timetomilli(0, 0,ppro_inc)*summath((int) (set-1));
                            }
                        }
                        roundstime += pro_work;
                    }

                    if (switch_rest.isChecked()== false)
                    {
                        // Rest is shared, so set − 1 gaps are counted once, not once per card; 4
                        // sets with 30 s of rest give 90000 ms.
                        roundsrest = timetomilli(0, r_m.getValue(), r_s.getValue()) * (set-1);
                    }else{
                        if (pboolinc) {
                            pro_work = timetomilli(0, w_m.getValue(), w_s.getValue());
                            roundsrest = pro_work * summath((int) set - 2);
                            roundsrest += timetomilli(0, 0, Integer.parseInt(increments[incr.getValue()]));
                        }
                        // The ratio uses the work of all cards added up so far divided by set.
                        roundsrest=(long)(roundstime/set*(set-1)*Double.parseDouble(workrest[w_r.getValue()]));
                    }
                    totaltime=roundsrest+per*roundstime;

                    String str=getString(R.string.totalTime)+" "+millitoString(totaltime);

                    TotalTime.setText(str);
                }
            }
        }
    }

    /**
     * Baseline for every walkthrough: 1 set, 1 person, zero times, fixed work and rest, and no
     * increment. Each setChecked is followed by its handler, because code-set checkboxes do not
     * fire their click listeners.
     */
    private void setstandardscauseyoursaretolow(){
        sets.setValue(1);
        personen.setValue(1);
        w_s.setValue(0);w_m.setValue(0);
        r_m.setValue(0);r_s.setValue(0);
        switch_work.setChecked(false);
        swworkclicked();
        switch_rest.setChecked(false);
        swrestClicked(true);
        checkincr.setChecked(false);
        incrementclicked();
    }

    /**
     * Recursive sum 1 + 2 + … + n, and 0 for n <= 0; summath(4) = 10. The recursion depth equals
     * n, at most 99 here because sets stops at 100.
     */
    private long summath(int n){
        long result=0;
        if (n>0) result=summath(n-1) + n;
        else result=0;
        System.out.println(result);
        return result;
    }

    /**
     * Formats as HH:MM:SS with two-digit padding, drops the leftover milliseconds and lets hours
     * pass 99; 135000 gives "00:02:15" and 3723500 gives "01:02:03".
     */
    public String millitoString(long millisin){
        String result="";
        long hours,mins,secs,millis,padding;
        millis=millisin%(1000*60*60);
        hours=(millisin-millis)/(1000*60*60);
        if (hours<10){
            result=result+"0";
        }
        result=result+Long.toString(hours)+":";

        padding=millis%(1000*60);
        mins=(millis-padding)/(1000*60);
        millis=padding;

        if (mins<10)
            result=result+"0";
        result=result+Long.toString(mins)+":";

        padding=millis%1000;
        secs=(millis-padding)/1000;

        if (secs<10)
            result=result+"0";
        result=result+Long.toString(secs);
        return result;
    }


    /**
     * Copies the current timer Bundle into the saved state; save() builds a new Bundle on each
     * call, so the check below builds a second one.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        System.out.println("Saveinstanceiscalled____________________________________________");

        savedInstanceState.putAll(save());
        if (save()==null)
            System.out.println("getextras ist der \u00fcbelt\u00e4tet");
        if (savedInstanceState==null)
            System.out.println("savedInstanceState speichert nicht");


    }

    /**
     * Builds a single-round timer Bundle with the same key scheme as save, with no persons or card
     * bundle.
     */
    public Bundle produceatimerbundle(int sets, int hourw, int minw, int secw, int hourr, int minr, int secr, double workrest, int incr, boolean boolw, boolean boolr, boolean boolincr){
        Bundle Produce_a_Timer=new Bundle();
        Produce_a_Timer.putInt(String.valueOf(R.string.KEY_hourw), hourw);
        Produce_a_Timer.putInt(String.valueOf(R.string.KEY_minw), minw);
        Produce_a_Timer.putInt(String.valueOf(R.string.KEY_secw), secw);
        Produce_a_Timer.putInt(String.valueOf(R.string.KEY_hourr), hourr);
        Produce_a_Timer.putInt(String.valueOf(R.string.KEY_minr), minr);
        Produce_a_Timer.putInt(String.valueOf(R.string.KEY_secr), secr);
        Produce_a_Timer.putInt(String.valueOf(R.string.KEY_sets), sets);
        Produce_a_Timer.putDouble(String.valueOf(R.string.KEY_workrest), workrest);
        Produce_a_Timer.putInt(String.valueOf(R.string.KEY_incr), incr);
        Produce_a_Timer.putBoolean(String.valueOf(R.string.KEY_boolr), boolr);
        Produce_a_Timer.putBoolean(String.valueOf(R.string.KEY_boolw), boolw);
        Produce_a_Timer.putBoolean(String.valueOf(R.string.KEY_boolinc), boolincr);

        return Produce_a_Timer;
    }

    /**
     * The arithmetic is done in int and widened to long; (0, 1, 30) gives 90000, and a negative
     * second count such as -5 gives -5000, which the negative-increment path relies on.
     */
    public long timetomilli(int h, int m, int s) {
        return (((h*60 + m)*60+ s)*1000);
    }


}
