/*
 * Runs the app's main screen, which holds a toolbar, a navigation drawer and a NavController
 * hosting the home fragment. At creation it loads saved timers from the private file "data4". In
 * that file, records are separated by semicolons and fields by commas, and it adds one drawer item
 * per record. Choosing a stored timer sends the item to delivertimer, which builds a Bundle from a
 * fixed preset or from the matching stored record through produceatimerbundle. It then navigates
 * the home fragment to itself with that Bundle and the timer's name. The context, files directory
 * and navController are set in onCreate and shared through static members.
 */
package dom.info.ExtendedTimer;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.preference.PreferenceManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.info.ExtendedTimer.R;
import com.opencsv.CSVWriter;
import com.shawnlin.numberpicker.NumberPicker;

import dom.info.ExtendedTimer.ui.home.HomeFragmentDirections;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.util.NoSuchElementException;
import java.util.Scanner;

public class MainActivity2 extends AppCompatActivity {

    /**
     * Static so other classes can reach it; assigned in onCreate and used by delivertimer, so it
     * belongs to the most recently created instance.
     */
    public static NavController navController;
    /**
     * Holds the most recently created instance for getContext; null until the first onCreate runs.
     */
    private static Context sContext;
    /**
     * Set to getFilesDir() in onCreate and handed out by getFilesDirectory.
     */
    private static File file;
    private AppBarConfiguration mAppBarConfiguration;
    private DrawerLayout drawer;

    private NumberPicker[] arr = new NumberPicker[6];
    private Button play2;
    private TextView TotalTime;
    private LinearLayout linearLayoout_navigation;
    public NavigationView navigationView;
    public long totaltime;
    private boolean wfix = true;
    private boolean rfix = true;
    private SharedPreferences sharedPreferences;
    private Bundle extras;
    private boolean poppedup = false;
    private FloatingActionButton play;
    private NumberPicker sets;
    private TextView doppl1, doppl2, doppl3, doppl4;
    private CheckBox switch_work;
    private CheckBox switch_rest;
    private CheckBox checkincr;
    private EditText timername;
    private NumberPicker incr;
    private NumberPicker r_h, r_m, r_s, w_h, w_m, w_s, w_r;
    private String[] workrest;
    private String[] increments;
    /**
     * One raw semicolon-separated record per element, filled by readtimerscsv; delivertimer
     * searches it by name. It stays null when reading "data4" failed.
     */
    private String[] alltimers;
    private Toolbar toolbar;
    public Intent timerintent;
    public long set;
    public long rest;
    public long work;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first, because the toolbar listener and getnavigationbackground obtain their Context
        // through getContext().
        sContext = this;
        file = getFilesDir();
        setContentView(R.layout.activity_main2);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Intent intent;
                String title = null;
                title = (String) item.getTitle();
                // Each known id starts its activity with no extras; any other id falls through,
                // and the click is still reported as handled by the return of true.
                switch (item.getItemId()) {
                    case R.id.action_settings:
                        // User chose the "Settings" item, show the app settings UI...
                        intent = new Intent(getContext(), SettingsActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.action_mekong:
                        intent = new Intent(getContext(), MemberActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.action_impressum:
                        intent = new Intent(getContext(), Impressum.class);
                        startActivity(intent);
                        break;
                    case R.id.action_demo:
                        // The demo raises the welcome slides over itself.
                        intent = new Intent(getContext(), DemoActivity.class);
                        startActivity(intent);
                        break;
                    default:
                }
                return true;
            }
        });
        drawer = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        mAppBarConfiguration = new AppBarConfiguration.Builder(
                R.id.nav_home)
                .setDrawerLayout(drawer)
                .build();
        // Kept in the static field, so delivertimer navigates with this host fragment's
        // controller.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupActionBarWithNavController(this, navController, mAppBarConfiguration);
        // Stored timers added afterwards by readtimerscsv get their own per-item click listeners.
        NavigationUI.setupWithNavController(navigationView, navController);

        // write new timers to navigationview, read out current timers
        try {
            // Must run after navigationView is found, because it adds items to its menu. A missing
            // or empty "data4" file throws here; a toast is shown and the private file "data" is
            // deleted.
            readtimerscsv();
        } catch (FileNotFoundException | NoSuchElementException e) {
            Toast.makeText(this, getString(R.string.Hintnotimerssaved), Toast.LENGTH_SHORT).show();
            deleteFile("data");
            e.printStackTrace();
        }
        // getLabel extracts the 'title' od the called Destination
        navController.addOnDestinationChangedListener(new NavController.OnDestinationChangedListener() {
            @Override
            public void onDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination, @Nullable Bundle arguments) {
                System.out.println("______________________________________adestinationchanged");
                String destinationlabel = destination.getLabel().toString();
                // Each case only breaks, so the listener's one effect is the printed line.
                switch (destinationlabel) {
                    case "Tabata": {
                        break;
                    }
                    case "EMOM10": {

                        break;
                    }
                    case "Home": {

                        break;
                    }
                }
            }
        });

        // The drawer's header is laid out later, so it is looked up in the header itself.
        linearLayoout_navigation = navigationView.getHeaderView(0).findViewById(R.id.sidenavigationbar);

        // set drawables according to shared preferences
        changecolorsaccordingtosharedpreferences();
    }

    /**
     * Colours only the drawer header, and always with the training colour key.
     */
    private void changecolorsaccordingtosharedpreferences() {
        // training colours
        linearLayoout_navigation.setBackground(getnavigationbackground(true));
    }

    /**
     * Starts from the default side_nav_bar drawable and replaces it only when the preference under
     * the training or resting key holds exactly "Red", "White", "Blue" or "Yellow". Any other
     * stored value, or none at all, keeps the default; for example "Blue" under the training key
     * gives side_nav_bar_blue. Also stores the default preferences in the sharedPreferences field.
     */
    private Drawable getnavigationbackground(boolean training) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        Drawable navigationbackground = getDrawable(R.drawable.side_nav_bar);
        String pref_side_nav_bar_colour_key;
        if (training) {
            pref_side_nav_bar_colour_key = getString(R.string.SharedPref_key_colourtraining);
        } else {
            pref_side_nav_bar_colour_key = getString(R.string.SharedPref_key_colourresting);
        }
        if (sharedPreferences != null && sharedPreferences.contains(pref_side_nav_bar_colour_key)) {
            // change to preference colour
            String colourChoosen = sharedPreferences.getString(pref_side_nav_bar_colour_key, "default");
            switch (colourChoosen) {
                case "Red":
                    navigationbackground = getDrawable(R.drawable.side_nav_bar_red);
                    break;
                case "White":
                    navigationbackground = getDrawable(R.drawable.side_nav_bar_white);
                    break;
                case "Blue":
                    navigationbackground = getDrawable(R.drawable.side_nav_bar_blue);
                    break;
                case "Yellow":
                    navigationbackground = getDrawable(R.drawable.side_nav_bar_yellow);
                    break;
                default:
                    break;
            }
        }
        return navigationbackground;
    }

    /**
     * The tapped item's title is both the lookup key and the name passed on. Presets are matched
     * first, so a stored timer that shares a preset's title never reaches the stored-record
     * search.
     */
    public void delivertimer(MenuItem item) {
        String choise = item.getTitle().toString();
        // When no case and no record matches, this empty bundle is still sent along with the name.
        Bundle bundle = Bundle.EMPTY;
        switch (choise) {
            // first the manually input timers
            case "Treppe-": {
                // write treppe timer
                bundle = produceatimerbundle(4, 0, 1, 0, 0, 0, 0, 1.0, -15, true, false, true, Bundle.EMPTY, 1);
                break;
            }
            case "Treppe+": {
                // Differs from Treppe- by starting at 15 seconds of work and stepping by +15;
                // "Stairs+" matches it.
                bundle = produceatimerbundle(4, 0, 0, 15, 0, 0, 0, 1.0, 15, true, false, true, Bundle.EMPTY, 1);
                break;
            }
            case "Stairs-": {
                // write treppe timer
                bundle = produceatimerbundle(4, 0, 1, 0, 0, 0, 0, 1.0, -15, true, false, true, Bundle.EMPTY, 1);
                break;
            }
            case "Stairs+": {
                bundle = produceatimerbundle(4, 0, 0, 15, 0, 0, 0, 1.0, 15, true, false, true, Bundle.EMPTY, 1);
                break;
            }
            case "Strength": {
                // Every time field is zero; only the 10 sets and the 4.0 ratio are set, with all
                // three flags off.
                bundle = produceatimerbundle(10, 0, 0, 0, 0, 0, 0, 4.0, 0, false, false, false, Bundle.EMPTY, 1);// first argument defines set #
                break;
            }
            case "Hypertrophie": {
                // 3 sets with 1 minute 30 seconds of rest and a 1.5 ratio, work time zero.
                bundle = produceatimerbundle(3, 0, 0, 0, 0, 1, 30, 1.5, 0, false, false, false, Bundle.EMPTY, 1);
                break;
            }
            case "Home": {
                bundle = produceatimerbundle(1, 0, 0, 0, 0, 0, 0, -1, 0, true, true, false, Bundle.EMPTY, 1);
                break;
            }
            case "EMOM10": {
                // 10 sets of 15 seconds work and 45 seconds rest with rest on, so each set totals
                // 60 seconds.
                bundle = produceatimerbundle(10, 0, 0, 15, 0, 0, 45, -1, 0, true, true, false, Bundle.EMPTY, 1);
                break;
            }
            case "Tabata": {
                // 8 sets of 20 seconds work and 10 seconds rest, 30 seconds per set and 240
                // seconds in all.
                bundle = produceatimerbundle(8, 0, 0, 20, 0, 0, 10, -1, 0, true, true, false, Bundle.EMPTY, 1);
                break;
            }
            default: {
                // check if the timer is stored in data
                System.out.println(choise);
                // Every record is checked, so if two records share the title, the last one decides
                // the bundle.
                for (int i = 0; i < alltimers.length; i++) {
                    String[] timerdetails = alltimers[i].split(",");
                    int fieldcount = timerdetails.length;
                    // Only the first field is compared; the rest are parsed just for a matching
                    // record, and a non-numeric value there throws NumberFormatException.
                    if (choise.equals(timerdetails[0])) {
                        int hourrest = Integer.parseInt(timerdetails[1]);
                        int minrest = Integer.parseInt(timerdetails[2]);
                        int secrest = Integer.parseInt(timerdetails[3]);
                        int setcount = Integer.parseInt(timerdetails[4]);
                        double workrestratio = Double.parseDouble(timerdetails[5]);
                        boolean restbool = Boolean.parseBoolean(timerdetails[6]);
                        int pers = Integer.parseInt(timerdetails[7]);
                        int hourw;
                        int minw;
                        int secw;
                        int incrlength;
                        boolean weightbool;
                        boolean incrboole;
                        Bundle morework;
                        // Exactly 14 fields means the eight shared fields followed by one
                        // six-field work block at indices 8 to 13.
                        if (fieldcount == 14) {
                            // a single work phase
                            hourw = Integer.parseInt(timerdetails[8]);
                            minw = Integer.parseInt(timerdetails[9]);
                            secw = Integer.parseInt(timerdetails[10]);
                            incrlength = Integer.parseInt(timerdetails[11]);
                            weightbool = Boolean.parseBoolean(timerdetails[12]);
                            incrboole = Boolean.parseBoolean(timerdetails[13]);
                            morework = Bundle.EMPTY;
                        } else {
                            // several work phases, six fields each, starting at index 8
                            morework = new Bundle();
                            // Integer division: 20 fields give (20 - 7) / 6 = 2 phases, and 19
                            // fields give 2 as well.
                            int workcount = (fieldcount - 7) / 6;
                            for (int iwork = 0; iwork < workcount; iwork++) {
                                Bundle workbundle = new Bundle();
                                // offset + 2 is the first field of a block, so phase 0 reads
                                // indices 8 to 13 and phase 1 reads 14 to 19.
                                int offset = (iwork + 1) * 6;
                                int workhour = Integer.parseInt(timerdetails[offset + 2]);
                                int workmin = Integer.parseInt(timerdetails[offset + 3]);
                                int worksec = Integer.parseInt(timerdetails[offset + 4]);
                                int workincr = Integer.parseInt(timerdetails[offset + 5]);
                                boolean workbool = Boolean.parseBoolean(timerdetails[offset + 6]);
                                boolean workincrbool = Boolean.parseBoolean(timerdetails[offset + 7]);
                                // Keys use the decimal text of the resource id, as
                                // produceatimerbundle does, so any reader must build them with
                                // String.valueOf on the same ids.
                                workbundle.putInt(String.valueOf(R.string.KEY_hourw), workhour);
                                workbundle.putInt(String.valueOf(R.string.KEY_minw), workmin);
                                workbundle.putInt(String.valueOf(R.string.KEY_secw), worksec);
                                workbundle.putInt(String.valueOf(R.string.KEY_incr), workincr);
                                workbundle.putBoolean(String.valueOf(R.string.KEY_boolw), workbool);
                                workbundle.putBoolean(String.valueOf(R.string.KEY_boolinc), workincrbool);
                                // Phases are keyed "0", "1" and so on, keeping their order from
                                // the record.
                                morework.putBundle(String.valueOf(iwork), workbundle);
                            }
                            // None of these values reach the bundle, because produceatimerbundle
                            // stores only morework when it is non-empty.
                            weightbool = true;
                            hourw = 0;
                            minw = 0;
                            secw = 0;
                            incrlength = 0;
                            incrboole = false;
                        }
                        // Reassigned on every matching record.
                        bundle = produceatimerbundle(setcount, hourw, minw, secw, hourrest, minrest, secrest,
                                workrestratio, incrlength, weightbool, restbool, incrboole, morework, pers);
                    }
                }
                break;
            }
        }

        // chose destination to send bundle to, giving it a label
        HomeFragmentDirections.ActionNavHomeSelf2 action = HomeFragmentDirections.actionNavHomeSelf2();
        // The bundle is passed as a navigation argument alongside the name.
        action.setBundletimer(bundle); // bundle holds all required information
        action.setName(choise);  // name of the chosen timer
        // The home destination navigates to itself, so the fragment is shown again with the new
        // arguments.
        navController.navigate(action);
        drawer.closeDrawers();
        // Setting the title last leaves the chosen timer's name in the toolbar.
        toolbar.setTitle(choise);
    }

    /**
     * Writes each value under the decimal text of its R.string id, not the string's text. Rest
     * times, sets, ratio, rest flag and pers are always written. When morework holds phases, only
     * it is stored and the six single-work keys are left out; otherwise those six keys are written
     * and no morework key exists.
     */
    public Bundle produceatimerbundle(int sets, int hourw, int minw, int secw, int hourrest, int minrest, int secrest, double workrestratio, int incrlength, boolean weightbool, boolean restbool, boolean incrboole, Bundle morework, int pers) {
        Bundle bundlex = new Bundle();
        bundlex.putInt(String.valueOf(R.string.KEY_pers), pers);

        bundlex.putInt(String.valueOf(R.string.KEY_hourr), hourrest);
        bundlex.putInt(String.valueOf(R.string.KEY_minr), minrest);
        bundlex.putInt(String.valueOf(R.string.KEY_secr), secrest);
        bundlex.putInt(String.valueOf(R.string.KEY_sets), sets);
        bundlex.putDouble(String.valueOf(R.string.KEY_workrest), workrestratio);
        bundlex.putBoolean(String.valueOf(R.string.KEY_boolr), restbool); // resting time on or off
        // Bundle.EMPTY, which every preset passes, counts as empty and takes the single-work
        // branch.
        if (!morework.isEmpty()) {
            bundlex.putBundle(String.valueOf(R.string.KEY_morework), morework);
        } else {
            bundlex.putInt(String.valueOf(R.string.KEY_hourw), hourw);
            bundlex.putInt(String.valueOf(R.string.KEY_minw), minw);
            bundlex.putInt(String.valueOf(R.string.KEY_secw), secw);
            bundlex.putInt(String.valueOf(R.string.KEY_incr), incrlength);
            bundlex.putBoolean(String.valueOf(R.string.KEY_boolinc), incrboole); // increments on or off
            bundlex.putBoolean(String.valueOf(R.string.KEY_boolw), weightbool);
        }


        return bundlex;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_activity2, menu);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // Because mAppBarConfiguration has the drawer and nav_home as top level, navigateUp there
        // opens the drawer; elsewhere it pops the back stack, and the superclass is asked only if
        // that fails.
        return NavigationUI.navigateUp(navController, mAppBarConfiguration)
                || super.onSupportNavigateUp();
    }

    /**
     * Must run after navigationView is set, since it adds drawer items. Throws
     * FileNotFoundException when "data4" does not exist.
     */
    public void readtimerscsv() throws FileNotFoundException {
        // Reads "data4" from app-private storage.
        FileInputStream fis = openFileInput("data4");
        Scanner scanner = new Scanner(fis);
        // \Z as the delimiter returns the whole file as one token. An empty file makes next()
        // throw NoSuchElementException, which the caller catches.
        scanner.useDelimiter("\\Z");
        String data;
        try {
            data = scanner.next();
        } finally {
            scanner.close();
        }
        System.out.println(":::::::::::::::::::::::::::::::____:::::::::::::::::::::::::::::::::::::");
        // split drops trailing empty strings, so a final semicolon adds no empty record.
        alltimers = data.split(";");
        System.out.println(data);
        System.out.println(":::::::::::::::::::::::::::::::____:::::::::::::::::::::::::::::::::::::");
        Menu navigationmenu = navigationView.getMenu();
        for (int i = 0; i < alltimers.length; i++) {
            String[] timernames = alltimers[i].split(",");
            // The first field of each record becomes a new drawer item with that title.
            navigationmenu.add(timernames[0]);
            // The whole menu is rescanned after each add, so every item whose title equals this
            // name gets the listener and the green timer icon. That includes a preset item with
            // the same title and earlier duplicates.
            for (int j = 0; j < navigationmenu.size(); j++) {
                MenuItem item = navigationmenu.getItem(j);
                if (item.getTitle().equals(timernames[0])) {
                    item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            // Returning true marks the click as consumed by this listener.
                            delivertimer(item);
                            return true;
                        }
                    });
                    // lets set an icon for the new timers
                    item.setIcon(R.drawable.ic_baseline_av_timer_24_green);
                }
            }
        }
    }


    /**
     * Opens timernames.csv at the root of external storage, appending when it exists as a regular
     * file and otherwise creating it. It writes one row with no fields and closes the writer. An
     * IOException from opening or writing goes to the caller.
     */
    private void addTimerstonavigation(String nam) throws IOException {
        CSVWriter writer;
        String timernamesstrings = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "timernames.csv";

        File timernamesfile = new File(timernamesstrings);
        if (timernamesfile.exists() && !timernamesfile.isDirectory()) {
            // append to the existing file
            FileWriter mFileWriter = new FileWriter(timernamesstrings, true);
            writer = new CSVWriter(mFileWriter);
        } else {
            // create a new one
            writer = new CSVWriter(new FileWriter(timernamesstrings));
        }
        String[] dokumentationoutputheaders = new String[]{};
        writer.writeNext(dokumentationoutputheaders);
        writer.close();


        Menu navigationmenu = navigationView.getMenu();
        System.out.println("xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx");
    }

    /**
     * Returns the activity from the latest onCreate, or null before any has run.
     */
    public static Context getContext() {
        return sContext;
    }

    /**
     * Returns the files directory from the latest onCreate, or null before any has run.
     */
    public static File getFilesDirectory() {
        return file;
    }
}
