/*
 * Runs an interval workout for one or more persons over a number of sets, with rests between sets.
 * Work uses a CountDownTimer for fixed lengths or a Chronometer for open-ended intervals that end
 * on the user's tap, and an optional list of exercises is repeated per person. onCreate reads
 * durations, set and person counts and a work-to-rest ratio from the launching extras, builds the
 * timers and starts a three-second preparation countdown, whose onFinish starts the first
 * interval. Each timer's onFinish picks the next step (next exercise, next person, rest or end
 * screen) and builds the next timer from the shared fields work, rest, currentw, currentp and
 * setsleft, so those must be updated before a timer is built. Pause and resume rebuild timers from
 * the milliseconds left; a broadcast receiver maps notification actions to pause, resume and end;
 * a custom notification, SoundPool beeps scaled by a volume seek bar, and colours from stored
 * preferences follow the phase.
 */
package dom.info.ExtendedTimer;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.RemoteInput;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ProgressBar;
import android.widget.RemoteViews;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationCompat;
import androidx.preference.PreferenceManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.info.ExtendedTimer.R;

public class Timer2Activity extends AppCompatActivity{

    private TextView wastun, round, tV_personen,zeit, fixrunde;
    private FloatingActionButton pause, stop , endwork, leaveon, resume;
    /**
     * A CountDownTimer's length is fixed when it is built, so worktimer and resttimer are
     * replaced, not reused, whenever work or rest changes; other methods read these fields, so
     * reassign them before calling start.
     */
    public CountDownTimer worktimer, resttimer, prepareTimer;
    private ConstraintLayout layout;
    private ProgressBar progressBar_roundsleft, progressBar_timeleft;
    /**
     * Counts up during open-ended work; its tick listener copies the elapsed time into onticktime,
     * which stopchrandsafetime turns into elapsed_flexible.
     */
    public Chronometer chronometer;
    /**
     * timerstat holds the launching extras; allw is the exercise-list bundle and is read only when
     * manyws is true.
     */
    private Bundle timerstat, allw ;
    /**
     * working is true during work (timer or chronometer) and false during rest; pausetimer and
     * resumetimer branch on it to choose which timer to stop or rebuild. locked mirrors the
     * keep-screen-on toggle.
     */
    private boolean working, locked ;
    /**
     * Lengths in milliseconds of the current rest and work intervals; newresttimer and
     * setnewworktimer read them when they build a timer.
     */
    public long rest, work;
    /**
     * setint is the total number of sets and setsleft those not yet finished, so setint - setsleft
     * + 1 is the set in progress (5 sets with 3 left gives set 3). per is the number of persons
     * and currentp the one working, counted from 1. increment is in seconds and is added to work
     * once per finished set.
     */
    private int rhour,rmin, rsec, whour,wmin, per,  setint, setsleft, wsec, currentp, increment;
    /**
     * wfix means the current work interval has a fixed length run by worktimer; false means the
     * chronometer runs until ended. When rfix is false rest is derived from work with
     * workrestratio. manyws is true when the extras carry an exercise list. The comefrompause
     * flags mark a stored timer built from a paused remainder, which must be rebuilt at full
     * length before its next regular start.
     */
    private boolean  useTheme_work, useTheme_rest, manyws, rfix, wfix, comefrompause_work,enablenot, comefrompause_rest;


    private AudioManager audioManager;
    /**
     * volumefromseekbar is the seek bar progress divided by 100 and scales the current stream
     * index into the SoundPool play volume.
     */
    private float volume, volumefromseekbar , maxVolumeIndex;
    /**
     * Factor from work time to rest time; a negative value keeps the rest time given in the
     * extras.
     */
    private double workrestratio;
    private Double volumeindex;
    /**
     * All beeps are controlled through the notification stream, which the seek bar and the
     * hardware keys also adjust; up to four sounds may overlap.
     */
    private static final int MAX_STREAMS = 4;
    private static final int streamType = AudioManager.STREAM_NOTIFICATION;
    private SoundPool soundPool;
    private int soundIdboxing;
    private int soundIdchangeperson;
    private int soundIdshort;
    private int soundIdPause;
    /**
     * loaded turns true once a sample finishes loading, and the play methods do nothing before
     * that. alreadyplayed keeps playSoundShort from repeating the one-second warning within the
     * same interval.
     */
    private boolean loaded;
    private boolean alreadyplayed;
    /**
     * Targets of the home and end screens; a demo start points both at the demo screen.
     */
    private Intent gohomeudrunk;
    public Intent endintent;
    private SeekBar seekbar_vol;
    public RemoteViews notificoll;
    private NotificationCompat.Builder mBuilder;
    private NotificationManager mNotificationManager;
    /**
     * Milliseconds since the chronometer base, refreshed on every chronometer tick.
     */
    public long onticktime;
    /**
     * False while paused; a timer tick that sees it false cancels its own timer.
     */
    private boolean isON = true;

    //Adds
    private AdView mAdView;

    public Intent pintent;

    private BroadcastReceiver mysecondreceiver;
    private Boolean iamaresttimer =false;
    /**
     * Sum of chronometer-timed work in the current set; newresttimer's onFinish clears it when the
     * rest ends.
     */
    private long sumofflexibleworkers = 0;
    /**
     * nrws is the number of exercises in the list (0 without one) and currentw the index of the
     * current one.
     */
    private int nrws = 0;
    private int currentw = 0;
    private int nrtimers = 0;
    public Intent timerintent;

    /**
     * Length of the last chronometer interval in milliseconds; resumetimer also uses it to push
     * the chronometer base back after a pause.
     */
    public long elapsed_flexible = 0;
    public long stopped_flexible = 0;
    private boolean gottheleftovers = false;

    private boolean ubetterwork = true;

    /**
     * Number of sets finished so far; setcount raises it by one per call, up to setint.
     */
    public int j = 0;
    /**
     * Remaining milliseconds of the running timer, written on every tick, from which resumetimer
     * builds the shortened timer.
     */
    private long pausedwithsecondsleft =0;
    private BroadcastReceiver myreceiver;
    /**
     * When true, the next work tick clicks the pause button.
     */
    public boolean pauseboolean;

    /**
     * Application context kept statically so getContext works inside anonymous listeners; onCreate
     * sets it before any listener is created.
     */
    public static Context sContext;


    private Boolean flag_bought_color=false;
    private SharedPreferences sharedPreferences;


    /**
     * True while this screen runs; cleared when it leaves for the end screen and readable through
     * doiexist.
     */
    public static boolean iexist;

    /**
     * Reads the settings, wires views, listeners and receivers, builds both timers and starts the
     * preparation countdown; the workout itself begins in that countdown's onFinish.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        iexist = true;
        super.onCreate(savedInstanceState);

        sContext = getApplicationContext();
        timerintent = getIntent();
        timerstat = timerintent.getExtras();
        System.out.println(timerstat);


        setContentView(R.layout.activity_timer2);
         wastun = findViewById(R.id.whattodotext);
         zeit = findViewById(R.id.timelefttext);
         pause =findViewById(R.id.fabpause);
         stop = findViewById(R.id.fapstop);
         round = findViewById(R.id.textView_round);
         progressBar_timeleft = findViewById(R.id.timelftbar);
         progressBar_roundsleft = findViewById(R.id.progressBar_Runde);
         chronometer = findViewById(R.id.chronometer);
         endwork = findViewById(R.id.floatingActionButton_endwork);
         resume = findViewById(R.id.floatingActionButton_resume);
         leaveon = findViewById(R.id.fab_keepscrenon);
         layout =findViewById(R.id.constraint);
         fixrunde = findViewById(R.id.textView_fixRunde); //Text über segnkrechter progressbar
         tV_personen = findViewById(R.id.textView_timer_pers); //Text über wastun, da wo person 1,2,3 ...
         seekbar_vol = findViewById(R.id.seekbar_volume);

         // The ad setup runs before the extras check, so it happens even on the early return
         // below.
         allAboutAds();


        gohomeudrunk = new Intent(this, MainActivity2.class);
         endintent= new Intent(this,EndActivity.class);
         sharedPreferences  = PreferenceManager.getDefaultSharedPreferences(getContext());

        // Without extras there are no durations, so the screen keeps its initial layout and no
        // timer runs; onDestroy copes with the missing sound pool and receiver.
        if (timerstat==null){return;}

        // The end screen receives all settings of this workout.
        endintent.putExtras(timerstat);
         // Extras are keyed by the resource id turned into text with String.valueOf, not by the
         // string's value, so the sender must use the same form. Only the colour flag read below
         // is keyed by the resolved string text; only the home screen sends it, so it defaults
         // to false.
         rhour =Integer.parseInt(timerstat.get(String.valueOf(R.string.KEY_hourr)).toString());
         rmin=Integer.parseInt(timerstat.get(String.valueOf(R.string.KEY_minr)).toString());
         rsec =Integer.parseInt(timerstat.get(String.valueOf(R.string.KEY_secr)).toString());
         rfix=(boolean)timerstat.get(String.valueOf(R.string.KEY_boolr));
         setint =Integer.parseInt(timerstat.get(String.valueOf(R.string.KEY_sets)).toString());
         workrestratio = Double.parseDouble(timerstat.get(String.valueOf(R.string.KEY_workrest)).toString());
         flag_bought_color = timerstat.getBoolean(getString(R.string.sku_color));

         // Every set starts unfinished and person 1 works first.
         setsleft=setint;
         per =Integer.parseInt(timerstat.get(String.valueOf(R.string.KEY_pers)).toString());
         currentp=1;

         // Only the presence of the isdemo key matters, not its value.
         if (timerstat.containsKey("isdemo")){
             gohomeudrunk = new Intent(this,DemoActivity.class);
             endintent= new Intent(this,DemoActivity.class);
         }


        //Exercises
         if (!timerstat.containsKey(String.valueOf(R.string.KEY_morework))) {
             whour = Integer.parseInt(timerstat.get(String.valueOf(R.string.KEY_hourw)).toString());
             wmin = Integer.parseInt(timerstat.get(String.valueOf(R.string.KEY_minw)).toString());
             wsec = Integer.parseInt(timerstat.get(String.valueOf(R.string.KEY_secw)).toString());
             wfix = timerstat.getBoolean(String.valueOf(R.string.KEY_boolw));
             increment = Integer.parseInt(timerstat.get(String.valueOf(R.string.KEY_incr)).toString());
             manyws = false;
         }
         else {
             allw =timerstat.getBundle(String.valueOf(R.string.KEY_morework));
             manyws=true;
             nrws=0;
             int nrws = 0;
             while(allw.containsKey(String.valueOf(nrws))){
                     nrws++;
             }
             this.nrws = nrws;
             // The first exercise fills whour, wmin, wsec, increment and wfix just as the
             // single-exercise branch does.
             setValuesfromBundle(0);
         }




       //Volume Seekbar
         initializesound();
         // The seek bar works in the notification stream's own volume steps; its minimum can only
         // be set from API 28.
         seekbar_vol.setMax(audioManager.getStreamMaxVolume(streamType));
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

             seekbar_vol.setMin(audioManager.getStreamMinVolume(streamType));
         }
         int current_volume = audioManager.getStreamVolume(streamType);
         seekbar_vol.setProgress(current_volume);


         // A music stream quieter than index 4 is raised to 4 without showing any volume UI.
         if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)<4) {
             audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,4,0);
         }
         // Progress is a stream index, so the factor is small: with index 7, progress 7 gives 0.07
         // and a beep plays at 7 × 0.07 = 0.49.
         volumefromseekbar = seekbar_vol.getProgress() / 100f;
         seekbar_vol.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
             @Override
             public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
                 // Zero is raised to one, so dragging to the left end never sets the stream to
                 // silence.
                 if(i==0){i=1;}
                 PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
                 // The volume is applied only when the stream is not muted and power saving is
                 // off; otherwise the hint is shown.
                 Boolean audiomanager_mute = audioManager.isStreamMute(streamType);
                 Boolean powersave_mode = pm.isPowerSaveMode();

                 if (!audiomanager_mute & !powersave_mode){
                     audioManager.setStreamVolume(streamType, i, 0);
                     volumefromseekbar = i / 100f;
                     if(i==0){
                         makesilentSnack();
                     }
                 }else{makesilentSnack();}


             }

             @Override
             public void onStartTrackingTouch(SeekBar seekBar) {

             }

             @Override
             public void onStopTrackingTouch(SeekBar seekBar) {

             }
         });


         mysecondreceiver = new BroadcastReceiver() {
             @Override
             public void onReceive(Context context, Intent intent) {

                 Snackbar.make(layout,"I received something",20).show();

                resumetimer();

             }
         };
         // Handles the three actions that enablenotifications registers: pause, resume and ending
         // the current work interval; other actions only print a marker.
         myreceiver = new BroadcastReceiver() {
             @Override
             public void onReceive(Context context, Intent intent) {
                 String masg= intent.getAction();

                 switch(masg){
                     case "timercheckpause":
                        Snackbar.make(layout,"I received something",20).show();
                        pausetimer();
                        break;
                    case "timercheckplaytimeisgoingonpleasebeunique":
                             Snackbar.make(layout,"I received something",20).show();
                             resumetimer();
                     break;
                     case "gotonextround":
                            endflexiblework();

                        break;
                     default:
                         System.out.println("LLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLL");
                         break;
                 }



             }
         };



         // Rest starts from its own time and is replaced by ratio times work whenever the ratio is
         // not negative, e.g. 60 000 ms work with ratio 0.5 gives 30 000 ms rest.
         rest = timetomilli(rhour,rmin,rsec);
         work =timetomilli(whour,wmin,wsec);
         if (wfix==true) {
          work =timetomilli(whour,wmin,wsec); }
          if (workrestratio>=0){
              rest = (long)( workrestratio * work);
               System.out.println("ich crashe hier noch ncht " + rest);
         }
          else{rest = timetomilli(rhour,rmin,rsec);}
          // Both timers are built from the current work and rest, but nothing starts before the
          // preparation countdown ends.
          resttimer =newresttimer();
          worktimer =setnewworktimer();


         // A short tap only shows a hint; leaving needs a long press, which goes through goinghome
         // to the end screen.
         stop.setOnClickListener( new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 Toast.makeText(getContext(),getString(R.string.HintLongClickStop), Toast.LENGTH_LONG).show();

             }
         });

         stop.setOnLongClickListener(new View.OnLongClickListener() {
             @Override
             public boolean onLongClick(View view) {
                 goinghome();
                 return true;
             }
        });
         pause.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 pausetimer();
             }
         });
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resumetimer();
            }
        });

        endwork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                endflexiblework();

            }
        });

        // Toggles keep-screen-on and the lock icon; since locked starts false, the click performed
        // right after turns it on at start.
        leaveon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                String hintuse="";


                if (locked == false) {
                    layout.setKeepScreenOn(true);
                    leaveon.setImageResource(R.drawable.ic_baseline_lock_open_24);
                    hintuse = getString(R.string.Hintscreenlockon);
                    System.out.println(layout.getKeepScreenOn());
                    locked = true;
                } else {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    layout.setKeepScreenOn(false);
                    System.out.println(layout.getKeepScreenOn());
                    locked = false;
                    hintuse = getString(R.string.Hintscreenlockoff);
                    leaveon.setImageResource(R.drawable.ic_baseline_lock_24);

                }
                Toast.makeText(view.getContext(), hintuse, Toast.LENGTH_SHORT).show();

            }
        });
        leaveon.callOnClick();

         // Power save mode is read once here and only decides the hint shown when preparation
         // ends.
         PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
         Boolean powersave_mode = pm.isPowerSaveMode();



         progressBar_roundsleft.setMax(setint);
         // Each tick stores the elapsed time in onticktime and re-posts the notification, so the
         // stored time lags the real one by at most one tick when the interval ends.
         chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
             @Override
             public void onChronometerTick(Chronometer chronometer) {
                 // Setting working here makes pause and end treat a running chronometer as work.
                 working =true;
                 onticktime =SystemClock.elapsedRealtime()-chronometer.getBase();
                 if (enablenot==true){
                mNotificationManager.notify(0, mBuilder.build());}
             }

         });
         // During preparation the pause button and set label are hidden and the rest background is
         // shown.
         pause.setVisibility(View.GONE);
         fixrunde.setVisibility(View.GONE);
         layout.setBackgroundResource(R.drawable.side_nav_bar_6);

         // Three-second preparation with a 1 ms tick interval, so the shown time updates as often
         // as the timer can tick.
         prepareTimer = new CountDownTimer(3000,1) {
             @Override
             public void onTick(long mSecondsTick) {
                 zeit.setText(millitoString(mSecondsTick));
                 wastun.setText(getString(R.string.prepare));
             }

             // Starts the first interval: a fixed work length starts worktimer, otherwise the
             // chronometer counts from zero. Both paths call enablenotifications, which also
             // registers the broadcast receiver, and post the running notification.
             @Override
             public void onFinish() {
                 pause.setVisibility(View.VISIBLE);
                 fixrunde.setVisibility(View.VISIBLE);
                 if(per>1) {
                     tV_personen.setVisibility(View.VISIBLE);
                 }
                 if (wfix ==true) {
                     initializetimerView(true);
                     worktimer.start();
                     enablenotifications();
                     addNotification(true,1,true, false);

                 }else{
                     initializetimerView(false);
                     makechronometervisible(true);
                     // Label is set number and exercise number: with 5 sets and 5 left it reads 5
                     // - 5 + 1 = "1.1".
                     round.setText(String.valueOf( setint-setsleft+1)+".1");
                     progressBar_roundsleft.setProgress(setint-setsleft+1);
                     changewastuntext(true);
                     backgroundchange(true);

                     //real flexible work mode
                     chronometer.setBase(SystemClock.elapsedRealtime());
                     chronometer.start();
                     enablenotifications();
                     addNotification(true,1,true, false);

                 }

                 if(powersave_mode==true){
                    Toast.makeText(getContext(), getString(R.string.hint_power), Toast.LENGTH_LONG).show();
                 }
             }
         }.start();






    }


    private void setuptimermatrix(){
        int[] timers;
        if(nrws==0){
            timers = new int[setint*2-1];
        }
        else{
            timers = new int[setint*2+nrws*(setint-1)-1];
        }


    }


    /**
     * Ends the current interval on request, from the end button or the gotonextround broadcast.
     * The phase is read from the text in wastun, so it relies on changewastuntext having set it.
     * In work it stops the chronometer and goes to the next exercise, the next person, the rest or
     * the end screen; in rest it runs the rest timer's onFinish directly.
     */
    private void endflexiblework() {
        Boolean  working = this.wastun.getText().equals(getString(R.string.wastuntextWork)),
                 resting = this.wastun.getText().equals(getString(R.string.wastuntextRest));

        if(working==true){
            currentw++;
            // When paused, resuming first restores isON, so the timers started below are not
            // cancelled by their first tick.
            if(pause.getVisibility()==View.GONE){
                resumetimer();
            }

            this.working = false;
            stopchrandsafetime();

            // With one exercise and a ratio, rest comes from this interval's measured length, e.g.
            // 90 000 ms at ratio 0.5 gives 45 000 ms.
            if(workrestratio>=0 & manyws==false){
                this.rest = (long) (workrestratio * elapsed_flexible);
                this.resttimer = newresttimer();
            }


            // Rest or end is due only after the last person finished the last exercise; without a
            // list nrws is 0 and currentw is at least 1 here, so only the person check matters.
            if(currentp>=per & currentw >=nrws){
                // setcount advances the finished-set count j, and sets remain while setint exceeds
                // it: 3 sets on the second call give {3, 2}, so setsleft becomes 1.
                int[] ergebnis = setcount(setint);

                if(ergebnis[0] > ergebnis[1]){
                    setsleft = ergebnis[0] - ergebnis[1] ;
                    playSoundPause(false);
                    changewastuntext(false);
                    backgroundchange(false);
                    if(enablenot==true){addNotification(false,setint - setsleft+1,true,false);}
                    makechronometervisible(false);
                    if(rfix ==false){
                        if(manyws==true){
                            // With a list, rest is ratio times the whole set's work from
                            // getsumofworkers; with one exercise it is ratio times the average
                            // flexible time per person, e.g. 120 000 ms over 2 persons at 0.5
                            // gives 30 000 ms.
                            rest = (long) (getsumofworkers(ergebnis[1]) * workrestratio);
                            this.resttimer = newresttimer();
                        //Hier ende FLEXIBLE REST WORK
                        }else if(workrestratio>=0){
                        rest = (long) (workrestratio*sumofflexibleworkers/per);
                        this.resttimer = newresttimer();}
                    }
                    // After a paused rest the stored rest timer is the shortened one.
                    if(comefrompause_rest==true){
                        resttimer=newresttimer();
                        comefrompause_rest = false;
                    }

                    resttimer.start(); }
                else{ playSoundPause(true); gotoendscreen();}
            }
            else{
                // Not yet the end of the set: beep, then start the next exercise or hand over to
                // the next person.
                playSoundBoxing(currentp);
            if (currentw < nrws){
                backgroundchange(true) ;
                Bundle bundle = allw.getBundle(String.valueOf(currentw));



                // In the list a stored false flag marks a fixed-length exercise, the inverse of
                // wfix, so it moves to the work timer; only minutes and seconds are read here.
                if (bundle.getBoolean(String.valueOf(R.string.KEY_boolw)) == false){
                    makechronometervisible(false);
                    chronometer.setVisibility(View.GONE);
                    zeit.setVisibility(View.VISIBLE);
                    endwork.setVisibility(View.GONE);
                    int minw = bundle.getInt(String.valueOf(R.string.KEY_minw));
                    int secw = bundle.getInt(String.valueOf(R.string.KEY_secw));
                    work = timetomilli(0,minw,secw);
                    wfix = true;
                    progressBar_timeleft.setVisibility(View.VISIBLE);
                    worktimer =setnewworktimer();
                    worktimer.start();
                }else{


                    initializetimerView(false);
                    makechronometervisible(true);
                    round.setText(String.valueOf( setint-setsleft+1)+".1");
                    progressBar_roundsleft.setProgress(setint-setsleft+1);
                    changewastuntext(true);
                    backgroundchange(true);

                    //real flexible work mode
                    chronometer.setBase(SystemClock.elapsedRealtime());
                    chronometer.start();
                    enablenotifications();
                    addNotification(true,1,true, false);

                }

            }
            else{
                // After the last exercise the next person repeats the list from exercise 0 within
                // the same set.
                if(currentp<per){
                    currentp++;
                    tV_personen.setText(getString(R.string.tv_person) + ": "+String.valueOf(this.currentp));
                    if(manyws==true){
                        currentw=0;
                        setValuesfromBundle(0);
                    }
                    if(wfix ==true){
                        makechronometervisible(false);
                        endwork.setVisibility(View.GONE);
                        worktimer =setnewworktimer();
                        worktimer.start(); }
                    else{
                        chronometer.setBase(SystemClock.elapsedRealtime());
                        chronometer.start();
                    }

                }
            }
            }
        }
        else if(resting==true){
            resttimer.onFinish();
        }

    }



    /**
     * Restarts the paused phase. Fixed work and rest get a timer built from pausedwithsecondsleft
     * by swapping it into work or rest for construction and restoring the full value after, so
     * progress bars still scale to the full length. The comefrompause flags make the next regular
     * start use a full-length timer. Flexible work moves the chronometer base back by
     * elapsed_flexible so counting continues.
     */
    private void resumetimer(){
        pause.setVisibility(View.VISIBLE);
        resume.setVisibility(View.GONE);
        isON = true;
        if(working){
            if (wfix==true) {
                // Example: 60 000 ms work paused with 20 000 left builds a 20 000 ms timer while
                // work stays 60 000, so the bar resumes at 40 000 of 59 000.
                long olwork =work;
                this.work =pausedwithsecondsleft;
                worktimer = setnewworktimer();
                work=olwork;
                comefrompause_work =true;

                playSoundBoxing(currentp);

                worktimer.start();

        } else {
                // The base moves back by the stored time, so a chronometer paused at 95 s shows 95
                // s again when it restarts.
                chronometer.setBase(SystemClock.elapsedRealtime()-elapsed_flexible);
                chronometer.start();
                isON=true;

                //real flexible work mode
            }
        }
        else{
            long oldrest =rest;
            this.rest =pausedwithsecondsleft;
            resttimer=newresttimer();
            rest= oldrest;
            resttimer.start();
            comefrompause_rest=true;

        }
        // The notification is re-posted with isON true so the running layout replaces the paused
        // one.
        if(enablenot==true){
            mNotificationManager.cancel(0);
            addNotification(working,setint-setsleft+1,isON,false);
        }
        if(enablenot==true) {
            mNotificationManager.cancelAll();
            addNotification(working, setint - setsleft + 1, isON, false);
        }
    }


    /**
     * Registers the receiver for the three notification actions and prepares the builder;
     * addNotification does nothing until this sets enablenot, and onDestroy unregisters only when
     * it is set.
     */
    private  void enablenotifications(){




        IntentFilter filtermynotificationintentreceiver = new IntentFilter();
        filtermynotificationintentreceiver.addAction("timercheckplaytimeisgoingonpleasebeunique");
        filtermynotificationintentreceiver.addAction("timercheckpause");
        filtermynotificationintentreceiver.addAction("gotonextround");
        registerReceiver(myreceiver,filtermynotificationintentreceiver);
        enablenot = true;


        mBuilder = new NotificationCompat.Builder(getApplicationContext());
        mNotificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);




        // From API 26 a notification needs a channel, so the builder is recreated with a channel
        // id and then pointed at the high-importance channel created here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBuilder = new NotificationCompat.Builder(getApplicationContext(), "chann");
            String channelId = "Your_channel_id";
            NotificationChannel channel = new NotificationChannel(
                    channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_HIGH);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            channel.setLightColor(getColor(R.color.colorOrangeLight));
            mNotificationManager.createNotificationChannel(channel);
            mBuilder.setChannelId(channelId);
            mBuilder.setColorized(true); }



        mBuilder.setContentTitle("This is a notification");
        mBuilder.setContentText("ThisisText");
        mBuilder.setSmallIcon(R.drawable.ic_launcher_foreground);
         mBuilder.setAutoCancel(false);
         mBuilder.setPriority(Notification.PRIORITY_MAX);
         mBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
         // Keeps the frequent re-posts from chronometer ticks from alerting again.
         mBuilder.setOnlyAlertOnce(true);




    }




    /**
     * Builds RemoteViews for the current state and posts them under id 0, replacing the previous
     * notification. onTick true picks a running layout, false a paused one, each with a
     * chronometer variant for open-ended work. round fills the round text and endnotification
     * swaps in the end text.
     */
    private void addNotification (boolean working, int round, boolean onTick,boolean endnotification){

        if(enablenot==true) {

            pintent = new Intent(this, MainActivity2.class);
            // setBackgroundResource takes a resource id, hence the id variant of the colour lookup
            // rather than a colour value.
            int currentColor = getCurrentColorID(working);


            if(onTick==true) {
                if (wfix == false && working == true) {
                    notificoll = new RemoteViews(getPackageName(), R.layout.notification_chronometer_ontick);
                    notificoll.setInt(R.id.notification_chronometer_ontick, "setBackgroundResource", currentColor);
                    notificoll.setTextViewText(R.id.textView_chron_onTick, String.valueOf(round));
                } else {
                    notificoll = new RemoteViews(getPackageName(), R.layout.notification_ontick);
                    notificoll.setInt(R.id.notification_ontick, "setBackgroundResource", currentColor);
                    notificoll.setTextViewText(R.id.textView_onTick, String.valueOf(round));
                }
            }
            else{
                if(working & !wfix ){
                    notificoll = new RemoteViews(getPackageName(), R.layout.notification_chronometer_onpause);
                    notificoll.setTextViewText(R.id.textView_chron_onpause,String.valueOf(round));
                    notificoll.setInt(R.id.notification_chronometer_onpause,"setBackgroundResource",currentColor);
                }
                else {
                    notificoll = new RemoteViews(getPackageName(), R.layout.notification);
                    notificoll.setTextViewText(R.id.textView_coll_paused,String.valueOf(round));
                }
            }


            if (endnotification==true){
                notificoll.setTextViewText(R.id.textView_onTick,getString(R.string.notende));
            }

            mBuilder.setCustomContentView(notificoll);
            mBuilder.setCustomBigContentView(notificoll);


            mNotificationManager.notify(0, mBuilder.build());
        }
    }



    /**
     * Static access to the application context stored in onCreate; null before onCreate has run.
     */
    private static Context getContext(){

        return sContext;
    }



    /**
     * Public with a View parameter so it matches a layout onClick handler; it sets up
     * notifications and posts the first running one.
     */
    public void notification(View view) {
        enablenotifications();

        addNotification(true,1,true, false);

    }




    /**
     * Initializes the ads library and requests a banner; the view is hidden right after the
     * request and on a failed load, and a click on the ad pauses the workout.
     */
    private void allAboutAds(){
//Ads
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = findViewById(R.id.adView);


        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // Code to be executed when an ad request fails.
                mAdView.setVisibility(View.GONE);
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
                pausetimer();
                // Code to be executed when the user clicks on an ad.
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
            }
        });

        mAdView.setVisibility(View.GONE);




    }

    /**
     * Stops the running phase and shows the resume button. With fixed intervals clearing isON is
     * what stops the timer: its next tick sees it and cancels, leaving pausedwithsecondsleft at
     * the last remaining time for resumetimer. Open-ended work stops the chronometer and stores
     * its time in elapsed_flexible.
     */
    private void pausetimer() {
        isON = false;
        pause.setVisibility(View.GONE);
        resume.setVisibility(View.VISIBLE);

        if(wfix ==true){
        if(enablenot==true){
        mNotificationManager.cancel(0);
        addNotification(working,setint-setsleft+1,isON,false); }


            if(gottheleftovers==true) {
                if (working == true) {
                    worktimer.cancel();
                    j--;
                } else {resttimer.cancel();}
            }

        }else {
            if (working == true) {
                if (enablenot == true) {
                    mNotificationManager.cancel(0);
                    addNotification(working, setint - setsleft + 1, isON, false);
                }
                // stopchrandsafetime adds the time to the set sum, so it is subtracted again right
                // below.
                stopchrandsafetime();
                // The interval is counted once, when it ends.
                sumofflexibleworkers -= elapsed_flexible;

            }
            else
            {
                if (gottheleftovers==true){resttimer.cancel();}
                if(enablenot==true){
                    mNotificationManager.cancel(0);
                    addNotification(working,setint-setsleft+1,isON,false);
                }
            }
        }

    }

    /**
     * Lets other classes ask whether this screen is active.
     */
    public static boolean doiexist(){
        return iexist;
    }

    /**
     * Creates the audio manager and the SoundPool and starts loading the four beeps; loading
     * finishes asynchronously and sets loaded in the listener.
     */
    private void initializesound(){

            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            float currentVolumeIndex = audioManager.getStreamVolume(streamType);
            maxVolumeIndex = audioManager.getStreamMaxVolume(streamType);
            volume = currentVolumeIndex;

            // A silent notification stream at start gets the indefinite volume hint.
            if (currentVolumeIndex == 0.0F ){
                makesilentSnack();}


        // Hardware volume keys adjust the notification stream while this screen is shown.
        setVolumeControlStream(streamType);

            // For Android SDK >= 21
            if (Build.VERSION.SDK_INT >= 21) {
                // From API 21 the pool uses game usage and sonification attributes; older versions
                // use the constructor on the music stream.
                AudioAttributes audioAttrib = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_GAME)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build();

                SoundPool.Builder builder = new SoundPool.Builder();
                builder.setAudioAttributes(audioAttrib).setMaxStreams(MAX_STREAMS);

                this.soundPool = builder.build();
            }
            // for Android SDK < 21
            else {
                // SoundPool(int maxStreams, int streamType, int srcQuality)
                this.soundPool = new SoundPool(MAX_STREAMS, AudioManager.STREAM_MUSIC, 0);
            }

            // When Sound Pool load complete.
            this.soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                @Override
                public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                    loaded = true;
                }
            });

            // Load the sound files into the SoundPool.
            soundIdboxing = this.soundPool.load(this, R.raw.beep_02,1);
            soundIdchangeperson = this.soundPool.load(this,R.raw.beep_07,1);
            soundIdshort = this.soundPool.load(this,R.raw.kurz,1);
            soundIdPause = this.soundPool.load(this,R.raw.beep_05,1);

        }
    /**
     * Indefinite snackbar with an OK action whose only effect is that a click on an action
     * dismisses the snackbar.
     */
    private void makesilentSnack(){
        Snackbar.make(layout,getString(R.string.HintVolume),Snackbar.LENGTH_INDEFINITE)
                .setAction("OK", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                })
                .show();

    }

    /**
     * Reads text typed into a notification reply field under the key PAUSE, or null when the
     * intent carries no remote-input results.
     */
    private CharSequence getMessageText(Intent intent) {
        Bundle remoteInput = RemoteInput.getResultsFromIntent(intent);
        if (remoteInput != null) {
            return remoteInput.getCharSequence("PAUSE");
        }
        return null;
    }



    /**
     * Plays the work-start beep at stream index times the seek bar factor. A hand-over to person 2
     * or later at exercise 0 uses loop 2, i.e. three plays, at rate 3 with per = 3 and p = 2;
     * otherwise it plays twice at rate 1.5. Priority 3 ranks it above the other beeps.
     */
    public void playSoundBoxing(int p) {
        if (loaded) {
            float currentVolumeIndex = audioManager.getStreamVolume(streamType);
            float volume = currentVolumeIndex * getvolume();
            this.volume =volume;


            if(p<=per&p>1&currentw==0){
                this.soundPool.play(this.soundIdboxing, volume, volume, 3,2, 3f);
            }
            else{
                this.soundPool.play(this.soundIdboxing, volume, volume, 3, 1, 1.5f);
        }
            // Re-arms the one-second warning for the interval that starts now.
            this.alreadyplayed =false;


        }
    }


    /**
     * finalpause plays the rest beep twice (loop 1) to mark the workout end; otherwise it plays
     * once.
     */
    public void playSoundPause(boolean finalpause) {
        if (loaded) {
            float currentVolumeIndex = audioManager.getStreamVolume(streamType);
            float volume = currentVolumeIndex * getvolume();
            this.volume =volume;

            if(finalpause==true){
            this.soundPool.play(this.soundIdPause,volume,volume,1,1,1);
            }else{this.soundPool.play(this.soundIdPause,volume,volume,1,0,1);}
                this.alreadyplayed =false;

            }}



    /**
     * One-second warning, three plays at rate 2. Ticks come as often as every millisecond, so many
     * ticks in the last second call it; alreadyplayed keeps it to one play per interval.
     */
    public void playSoundShort() {
            if (loaded&alreadyplayed==false) {
            float currentVolumeIndex = audioManager.getStreamVolume(streamType);
            float volume = currentVolumeIndex * getvolume();

            this.volume =volume;


            this.soundPool.play(this.soundIdshort,volume,volume,1,2,2f);
            this.alreadyplayed =true;

        }
    }

    private float getvolume(){return volumefromseekbar;}




    /**
     * Switches between the countdown views (time text and progress bar) and the chronometer with
     * its end button; hiding the chronometer leaves the end button unchanged, so callers hide it
     * themselves.
     */
    private void makechronometervisible(Boolean visible){
        if(visible ==false ){
            chronometer.setVisibility(View.GONE);
            progressBar_timeleft.setVisibility(View.VISIBLE);
            zeit.setVisibility(View.VISIBLE); }

        else{ endwork.setVisibility(View.VISIBLE);
            chronometer.setVisibility(View.VISIBLE);
            progressBar_timeleft.setVisibility(View.GONE);
            zeit.setVisibility(View.INVISIBLE);
        }}


    public void onHandleEvent(Intent intent) {
        if ("PAUSE".equals(intent.getAction())) {
            Location locationData = intent.getParcelableExtra("");
        }
    }

    /**
     * Takes the last tick's time as the interval length and adds it to the set sum; pausetimer
     * subtracts it again because the interval is not over.
     */
    private void stopchrandsafetime(){
        chronometer.stop();
        elapsed_flexible = onticktime;
        sumofflexibleworkers += elapsed_flexible;
        System.out.println("GEMESSENE ZEIT " + elapsed_flexible);


    }


    /**
     * Builds a work countdown of the current work length without starting it. Ticks show the time,
     * the progress and the remaining milliseconds; onFinish goes to the next exercise, the next
     * person, the rest or the end screen and builds and starts the next timer itself.
     */
    private CountDownTimer setnewworktimer(){

        CountDownTimer worktimer = new CountDownTimer(work, 1) {

                @Override
                public void onTick(long mSecondsTick) {
                    working=true;
                    if (isON==true){
                    if(pauseboolean==true){
                        pause.callOnClick();
                    }
                    // Integer division gives 1 between 1999 and 1000 ms left, so the warning falls
                    // in the last full second.
                    if (mSecondsTick/1000 ==1){
                        playSoundShort();
                    }


                            zeit.setText(millitoString(mSecondsTick));
                            // Maximum work minus 1000 fills the bar with one second left: work 30
                            // 000 gives max 29 000 and progress 29 000 at 1000 ms left.
                            progressBar_timeleft.setMax((int) (work-1000));
                            progressBar_timeleft.setProgress((int) (work-mSecondsTick));
                            pausedwithsecondsleft = mSecondsTick;

                        }else{cancel();}



                }

                @Override
                public void onFinish() {
                    working =false;
                    alreadyplayed=false;
                    nrtimers = nrtimers + 1;
                    if(isON==true){
                        // True when another exercise follows in the list; without a list nrws is
                        // 0, so 0 < -1 is false and this branch is skipped.
                        if(currentw < nrws -1) {
                            currentw++;
                            Bundle bundle = allw.getBundle(String.valueOf(currentw));
                            playSoundBoxing(currentp);
                            alreadyplayed=false;

                            // A stored false flag means a fixed-length exercise: minutes and
                            // seconds plus the increment per finished set give the new length,
                            // e.g. 45 s with increment 5 in set 3 of 5 (2 finished) gives 45 000 +
                            // 2 × 5 × 1000 = 55 000 ms; the increment is skipped when the result
                            // would not be positive.
                            if (bundle.getBoolean(String.valueOf(R.string.KEY_boolw)) == false){
                                //Special Intervall
                                int minw = bundle.getInt(String.valueOf(R.string.KEY_minw));
                                int secw = bundle.getInt(String.valueOf(R.string.KEY_secw));
                                work = timetomilli(0,minw,secw);
                                wfix=!(bundle.getBoolean(String.valueOf(R.string.KEY_boolw)));
                                increment=bundle.getInt(String.valueOf(R.string.KEY_incr));
                                    if ((bundle.getBoolean(String.valueOf(R.string.KEY_boolinc))) & work+(setint-setsleft)*increment*1000>0){
                                        work =work+((setint-setsleft)*increment*1000);
                                    }
                                Timer2Activity.this.worktimer = setnewworktimer();
                                Timer2Activity.this.worktimer.start();

                                round.setText(String.valueOf( setint-setsleft+1) +"."+String.valueOf(currentw+1));

                            }else{
                                //Special Intervall END
                                wfix = false;
                                // Otherwise the next exercise is open-ended and timed by the
                                // chronometer from zero.
                                chronometer.setBase(SystemClock.elapsedRealtime());
                                makechronometervisible(true);
                                chronometer.start();
                            }



                        }
                        else{
                            // Last exercise done: the next person starts again from exercise 0 in
                            // the same set.
                            if(currentp<per){
                            currentw=0;
                            working=true;
                            currentp++;
                            if(manyws==true){
                                round.setText(String.valueOf( setint-setsleft+1)+"."+String.valueOf(currentw+1));
                            setValuesfromBundle(currentw);}
                            else{round.setText(String.valueOf( setint-setsleft+1));}
                            tV_personen.setText(getString(R.string.tv_person) + ": "+String.valueOf(currentp));
                            playSoundBoxing(currentp);

                            if(wfix ==true){
                                Timer2Activity.this.worktimer =setnewworktimer();
                                Timer2Activity.this.worktimer.start();}
                            else {
                                chronometer.setBase(SystemClock.elapsedRealtime());
                                makechronometervisible(true);
                                chronometer.start();
                            }

                            }
                            else{

                                // All persons done: setcount counts the finished set and setsleft
                                // drops by one; rest follows while sets remain, otherwise the end
                                // screen. With 3 sets the third call gives {3, 3} and ends the
                                // workout.
                                int[] ergebnis = setcount(setint);
                                setsleft= setsleft - 1;
                                endwork.setVisibility(View.VISIBLE);
                                if(ergebnis[0] > ergebnis[1]){

                                    if(enablenot==true){
                                        notificoll.setInt(R.id.notification_ontick,"setBackgroundResource",R.color.colorGreenLight);
                                        notificoll.setTextViewText(R.id.textView_onTick,String.valueOf(setint - setsleft));
                                        addNotification(false,setint - setsleft,true,false);}

                                    // A non-fixed rest is recomputed: with a list from the whole
                                    // set's work, otherwise from the last work length, which only
                                    // changes between sets when increment is not zero.
                                    if(rfix ==false){
                                        if(manyws==true){
                                            rest = (long) (getsumofworkers(ergebnis[1]) * workrestratio);
                                            resttimer = newresttimer();

                                            //Hier ende FLEXIBLE REST WORK
                                        }else if (increment!=0 & workrestratio>=0){
                                            rest = (long) (workrestratio*work);
                                            resttimer = newresttimer();}
                                    }
                                    // A zero rest skips the rest beep.
                                    if(rest!=0){playSoundPause(false);}
                                    changewastuntext(false);
                                    backgroundchange(false);
                                    if(comefrompause_rest==true){
                                        resttimer=newresttimer();
                                        comefrompause_rest = false;
                                    }
                                    round.setText(String.valueOf(setint-setsleft));
                                    resttimer.start();
                                    currentw=0;



                                }else{playSoundPause(true); gotoendscreen(); if(enablenot==true){addNotification(false,setint,true,true);}}
                            }
                        }}
                    else{playSoundBoxing(currentp);
                        alreadyplayed=false;
                        Timer2Activity.this.worktimer.start();}
                }
        };
return worktimer;

    }

    /**
     * Sums one pass of the list for the rest length: each fixed exercise's minutes and seconds,
     * plus its increment for each set before this one when incrementing is on, plus the
     * chronometer time in sumofflexibleworkers. One 60 s exercise with increment 10 and ergebnis1
     * = 2 gives 60 000 + 1 × 1000 × 10 = 70 000 ms plus any flexible time.
     */
    private long getsumofworkers(int ergebnis1) {
        long sumofworkers=0;
        int i = 0;
        while(allw.containsKey(String.valueOf(i))){
            Bundle bundle = allw.getBundle(String.valueOf(i));

                if(bundle.getBoolean(String.valueOf(R.string.KEY_boolw)) == false){
            boolean inc = (bundle.getBoolean(String.valueOf(R.string.KEY_boolinc)));
                    int minw = bundle.getInt(String.valueOf(R.string.KEY_minw));
                    int secw = bundle.getInt(String.valueOf(R.string.KEY_secw));
                    long specialworker = timetomilli(0,minw,secw);
                    if(inc ==true){
                        sumofworkers = sumofworkers + specialworker + (long)((ergebnis1-1)*1000*bundle.getInt(String.valueOf(R.string.KEY_incr)));}
                    else{
                        sumofworkers+=specialworker;}}

            i++;
        }
        return sumofworkers+sumofflexibleworkers;
    }

    /**
     * Releases keep-screen-on, cancels both timers, clears iexist and opens the end screen before
     * finishing; cancelAll removes the workout notification.
     */
    private void gotoendscreen(){
        layout.setKeepScreenOn(false);
        locked=false;
        resttimer.cancel();
        worktimer.cancel();
        iexist = false;
        startActivity(endintent);
        finish();
        if(enablenot==true){mNotificationManager.cancelAll();}
}

    /**
     * Builds a rest countdown of the current rest length without starting it. Ticks update the
     * display as work ticks do. onFinish resets the per-set state, shows the work look, reloads
     * the first exercise when there is a list, applies the increment to a single fixed work length
     * and starts the work timer or the chronometer.
     */
    private CountDownTimer newresttimer(){
        CountDownTimer resttimer = new CountDownTimer(rest, 1) {
            @Override
            public void onTick(long mSecondsTick) {
                if(isON==true){
                    iamaresttimer =true;
                        zeit.setText(millitoString(mSecondsTick));
                        progressBar_timeleft.setMax((int) (rest-1000));
                        progressBar_timeleft.setProgress((int) (rest - mSecondsTick));
                        pausedwithsecondsleft = mSecondsTick;

                        if (mSecondsTick/1000 ==1){
                            playSoundShort();

                    }}
                    else{cancel();}

            }

            @Override
            public void onFinish() {
                iamaresttimer =false;
                // Person, exercise and flexible sum all belong to one set, so they are reset
                // before the next set.
                sumofflexibleworkers =0;
                nrtimers = nrtimers + 1;
                alreadyplayed =false;
                currentp=1;
                currentw=0;
                if(isON==true) {
                    backgroundchange(true);
                    playSoundBoxing(currentp);
                    alreadyplayed = false;

                    progressBar_roundsleft.setProgress(setint - setsleft + 1);
                    changewastuntext(true);
                    endwork.setVisibility(View.GONE);

                    if (manyws == true) {
                        setValuesfromBundle(currentw);
                        round.setText(String.valueOf(setint - setsleft + 1) + ".1");
                        worktimer = setnewworktimer();
                    } else {
                        round.setText(String.valueOf(setint - setsleft + 1));
                    }


                    if (wfix == true) {
                        if(enablenot==true){addNotification(true,setint-setsleft+1,true,false);}


            // Single-exercise increment, skipped when work would drop to zero or below: 30 000 ms
            // with increment -10 gives 20 000 ms, with -30 it stays 30 000 ms.
            if (Math.abs(increment)>0&manyws==false){
               if(work +increment*1000>0) {
                  work =work + increment * 1000;
              }
                worktimer=setnewworktimer();}

                        // A work timer built from a paused remainder is replaced by a full-length
                        // one before it starts.
                        if(comefrompause_work==true){worktimer=setnewworktimer();
                        comefrompause_work=false;
                            useTheme_work= true;
                            useTheme_rest= false;}
                        else{if(enablenot==true){addNotification(true,setint-setsleft+1,true,false);}}

                        worktimer.start();}

                    else {if(enablenot==true){addNotification(true,setint-setsleft+1,true,false);}
                        //real flexible work mode
                        makechronometervisible(true);
                        changewastuntext(true);
                        chronometer.setBase(SystemClock.elapsedRealtime());
                        chronometer.start(); }

                }else{cancel();}

            cancel();
            }
        };
        return resttimer;
    }

    /**
     * Loads exercise number count into whour, wmin, wsec, work, increment and wfix. The increment
     * applies once per finished set, e.g. 40 s with increment 5 after 2 finished sets gives 50 000
     * ms, unless the result would not be positive. wfix is the negation of the stored flag.
     */
    private void setValuesfromBundle(int count){
        Bundle bundle = allw.getBundle(String.valueOf(count));
        whour =  Integer.parseInt(bundle.get(String.valueOf(R.string.KEY_hourw)).toString());
        wmin=  Integer.parseInt(bundle.get(String.valueOf(R.string.KEY_minw)).toString());
        wsec=  Integer.parseInt(bundle.get(String.valueOf(R.string.KEY_secw)).toString());
        work=timetomilli(whour,wmin,wsec);
        increment =Integer.parseInt(bundle.get(String.valueOf(R.string.KEY_incr)).toString());
        Boolean inckey =(bundle.getBoolean(String.valueOf(R.string.KEY_boolinc)));
        long oldwork =work;
        if (inckey&((setint-setsleft)*increment*1000+oldwork)>0) {
            work =  oldwork + ((setint - setsleft) * 1000 * increment);
        }
        wfix= !((Boolean) bundle.get(String.valueOf(R.string.KEY_boolw)));

    }


    /**
     * Sets the phase text that endflexiblework later compares to tell work from rest; the person
     * label shows only with more than one person and resets to person 1.
     */
    private void changewastuntext(Boolean working){

        if(working==true) {
            wastun.setText(R.string.wastuntextWork);
            if(per >1) {
                tV_personen.setVisibility(View.VISIBLE);
                tV_personen.setText(getString(R.string.tv_person)+": 1");
            }}
        else{
            wastun.setText(R.string.wastuntextRest);
            tV_personen.setVisibility(View.GONE);
            tV_personen.setText(getString(R.string.tv_person)+ ": 1");}
    }

    /**
     * Prepares the display for the first interval: round progress, the round label with ".1" for
     * exercise lists, the start beep and the phase look. loaded is set true so the beep is
     * attempted before the load callback has fired.
     */
    private void initializetimerView(boolean working){
        progressBar_roundsleft.setMax(setint);
        progressBar_roundsleft.setProgress(setint-setsleft+1);
        if (manyws==true){
            round.setText(String.valueOf( setint-setsleft+1)+".1");

        }else round.setText(String.valueOf( setint-setsleft+1));
        loaded =true;
        playSoundBoxing(currentp);

    if(working==true){
        useTheme_work=true;
        backgroundchange(true);
        changewastuntext(true); }
    else{changewastuntext(false);
        backgroundchange(false);}
    }

    /**
     * Applies the work or rest colour scheme to the background and the texts. A stored preference
     * counts only when the colour flag from the extras is set and the key exists; otherwise work
     * gets orange text on side_nav_bar_2 and rest gets green text on side_nav_bar_6.
     */
    private  void backgroundchange (boolean working){
    int newcolor;
    Drawable background =getDrawable(R.drawable.side_nav_bar_2);
    if(working==true){
        if(flag_bought_color&sharedPreferences!=null&& sharedPreferences.contains(getString(R.string.SharedPref_key_colourtraining))) {
            String colorpref = sharedPreferences.getString(getString(R.string.SharedPref_key_colourtraining), "default");
            switch (colorpref) {
                case "Yellow":
                    newcolor = getColor(R.color.yellowbackground2);
                    background = getDrawable(R.drawable.backgroundyellow);
                    break;
                case "Red":
                    newcolor = getColor(R.color.redbackground2);
                    background = getDrawable(R.drawable.backgroundred);
                    break;
                case "Blue":
                    newcolor = getColor(R.color.bluebackground2);
                    background = getDrawable(R.drawable.backgroundblue);
                    break;
                case "White":
                    newcolor = getColor(R.color.whitebackground2);
                    background = getDrawable(R.drawable.backgroundwhite);
                    break;
                case "default":
                    newcolor = getResources().getColor(R.color.colorOrangeLight);
                    break;
               default:
                   newcolor = getResources().getColor(R.color.colorOrangeLight);
            }
        }else{newcolor = getResources().getColor(R.color.colorOrangeLight); layout.setBackgroundResource(R.drawable.side_nav_bar_2);}
        wastun.setTextColor(newcolor);
        zeit.setTextColor(newcolor);
        round.setTextColor(newcolor);
        fixrunde.setTextColor(newcolor);
        chronometer.setTextColor(newcolor);


        layout.setBackground(background);

        tV_personen.setTextColor(newcolor);
    }else {newcolor = getResources().getColor(R.color.colorGreenLight);
        layout.setBackgroundResource(R.drawable.side_nav_bar_3);
        Drawable background2;
        if (flag_bought_color && sharedPreferences != null && sharedPreferences.contains(getString(R.string.SharedPref_key_colourresting))) {
            String colorpref = sharedPreferences.getString(getString(R.string.SharedPref_key_colourresting), "default");
            Toast.makeText(getContext(), colorpref, Toast.LENGTH_LONG).show();
            switch (colorpref) {
                case "Yellow":
                    newcolor = getColor(R.color.yellowbackground2);
                    background2 = getDrawable(R.drawable.backgroundyellow);
                    break;
                case "Red":
                    newcolor = getColor(R.color.redbackground2);
                    background2 = getDrawable(R.drawable.backgroundred);
                    break;
                case "Blue":
                    newcolor = getColor(R.color.bluebackground2);
                    background2 = getDrawable(R.drawable.backgroundblue);
                    break;
                case "White":
                    newcolor = getColor(R.color.whitebackground2);
                    background2 = getDrawable(R.drawable.backgroundwhite);
                    break;
                case "default":
                    newcolor = getResources().getColor(R.color.colorGreyLight);
                    background2 = getDrawable(R.drawable.side_nav_bar_6);
                    break;
                default:
                    newcolor = getResources().getColor(R.color.colorGreyLight);
                     background2 = getDrawable(R.drawable.side_nav_bar_6);
            }

            layout.setBackground(background2);

        }else {background2 = getDrawable(R.drawable.side_nav_bar_6); layout.setBackground(background2); }

    }
    // These four views are coloured in both phases; the chronometer and the person label change
    // colour only in the work branch.
    wastun.setTextColor(newcolor);
    zeit.setTextColor(newcolor);
    round.setTextColor(newcolor);
    fixrunde.setTextColor(newcolor);

}

/**
 * Colour value for the phase: with no stored key both phases get colorMain; with a key but no
 * colour flag the preference is ignored and orange is returned.
 */
private int getCurrentColor(boolean working){
    int newcolour = getColor(R.color.colorMain);
    String newcolourtype ="";
    if(working){
        newcolour =getColor(R.color.colorMain);
        newcolourtype =getString(R.string.SharedPref_key_colourtraining);

    }
    else{
        newcolourtype =getString(R.string.SharedPref_key_colourresting);
    }

    if(sharedPreferences!=null&&sharedPreferences.contains(newcolourtype)){
        String colorprefer = sharedPreferences.getString(newcolourtype, "default");
        if(flag_bought_color ==false){colorprefer = "";}
        switch (colorprefer) {
            case "Yellow":
                newcolour = getColor(R.color.yellowbackground2);
                break;
            case "Red":
                newcolour = getColor(R.color.redbackground2);
                break;
            case "Blue":
                newcolour = getColor(R.color.bluebackground2);
                break;
            case "White":
                newcolour = getColor(R.color.whitebackground2);
                break;
            case "default":
                newcolour = getResources().getColor(R.color.colorOrangeLight);
                break;
            default:
                newcolour = getResources().getColor(R.color.colorOrangeLight);
                break;
        }
    }
    return newcolour;
}

/**
 * Same choice as a resource id for RemoteViews: the preferred colour when the flag is set; with a
 * key but no flag, or the value "default", work gives orange and rest grey; with no stored key
 * both give colorMain.
 */
private int getCurrentColorID(boolean working){
    int newcolour = R.color.colorMain;
    String newcolourtype ="";
    if(working){
        newcolour =R.color.colorMain;
        newcolourtype =getString(R.string.SharedPref_key_colourtraining);

    }
    else{
        newcolourtype =getString(R.string.SharedPref_key_colourresting);
    }

    if(sharedPreferences!=null&&sharedPreferences.contains(newcolourtype)){
        String colorprefer = sharedPreferences.getString(newcolourtype, "default");
        if(flag_bought_color ==false){colorprefer = "";}
        switch (colorprefer) {
            case "Yellow":
                return (R.color.yellowbackground2);
            case "Red":
                return (R.color.redbackground2);
            case "Blue":
                return (R.color.bluebackground2);
            case "White":
                return (R.color.whitebackground2);
            // For rest the "default" case falls through to the default branch, which returns grey.
            case "default":
                if (working){
                return(R.color.colorOrangeLight);}
            default:
                if (working){
                return (R.color.colorOrangeLight);}
                else {
                    return( R.color.colorGreyLight);
                }
        }
    }
    return newcolour;
}

    /**
     * Counts one finished set per call in j, never past setint, and returns {setint, j}; callers
     * treat setint > j as sets remaining. With setint 2 the first call gives {2, 1} and the second
     * {2, 2}.
     */
    private int[] setcount(int setint){
        if(setint>j){j++;}

        int[] ergebnis = new int[2];
                ergebnis[0] = setint;
                ergebnis[1] = j;
        return ergebnis;
}



    /**
     * Back does nothing, so the workout is left only by a long press on stop or by finishing.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * The notification actions and the sounds belong to this screen and go with it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver was registered only when enablenotifications ran, which enablenot records.
        if (enablenot == true) {
            unregisterReceiver(myreceiver);
        }
        // A start without extras stops before the sounds are loaded.
        if (soundPool != null) {
            soundPool.release();
        }
    }

    /**
     * Stops the timers, the chronometer and the preparation countdown, marks the end intent with
     * isSTOP and leaves through gotoendscreen.
     */
    private void goinghome(){
        layout.setKeepScreenOn(false);
        locked=false;
        worktimer.cancel();
        resttimer.cancel();
        chronometer.stop();
        iexist = false;
        if(enablenot==true){mNotificationManager.cancelAll();}
        prepareTimer.cancel();
        endintent.putExtra("isSTOP",true);
        gotoendscreen();
        gohomeudrunk.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        gohomeudrunk.putExtras(timerstat);

        finish();

    }

    /**
     * Formats milliseconds as HH:MM:SS with two-digit fields and drops leftover milliseconds;
     * hours are not capped. 3 723 500 ms gives 01:02:03, and a countdown with 999 ms left shows
     * 00:00:00.
     */
    public static String millitoString(long millitime){
        long millis = millitime % 3600000 ;
        long hours = (millitime - millis) / 3600000;
        System.out.println(hours);
        String time = "";

        if (hours < 10) {
            time += "0";
        }
        time += Long.toString(hours) + ":";
        long millis2 = millis % 60000;
        long minutes = (millis - millis2) / 60000;
        System.out.println(minutes);
        if (minutes <10){time += "0";}
        time += Long.toString(minutes) + ":";
        millis = (millis2 - millis2 % 1000) / 1000;
        if (millis <10){ time += "0"; }
        time +=Long.toString(millis);
        System.out.println(millis);
        return time;
    }

    private void onPauseClick(View view){

    }

    /**
     * Computes in int arithmetic before widening to long: 1 h 2 min 3 s gives 3 723 000. Results
     * above Integer.MAX_VALUE milliseconds, about 596 hours, overflow before the widening.
     */
    public static long timetomilli(int hours, int minutes, int seconds) {
        return (((hours * 60 + minutes) * 60 + seconds ) * 1000 );
    }
}
