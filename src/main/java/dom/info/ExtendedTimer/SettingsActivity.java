/*
 * Hosts the preference screen for training and resting colours, sounds and the time-left option,
 * and repaints the activity background when a colour changes. onCreate stores preference keys, the
 * default SharedPreferences, layout views and drawables in static fields. The static
 * SettingsFragment and recoverDefaultStatus read these fields, so onCreate must run before any
 * preference listener fires. Changing any preference except time left shows a keep-changes
 * snackbar: yes goes through billing, and no resets that category to "default". Categories travel
 * as five-slot int arrays in which a 1 marks the slot to reset.
 */
package dom.info.ExtendedTimer;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.info.ExtendedTimer.R;

import java.util.ArrayList;
import java.util.List;

public class SettingsActivity extends AppCompatActivity {
    private static final int MAX_STREAMS = 4;
    private static final int streamType = AudioManager.STREAM_NOTIFICATION;
    /**
     * Six backgrounds filled in onCreate and indexed by backgroundchange. Slot 0 is the fallback,
     * slots 1 to 4 are the named colours, and slot 5 is the resting default.
     */
    private static Drawable[] drawables = new Drawable[6];
    private SoundPool soundPool;
    private float volume;
    private AudioManager audioManager;
    private int soundIdboxing;
    private int soundIdPause;
    private int soundIdchangeperson;
    private int soundIdshort;
    private Boolean loaded = false;
    private float maxVolumeIndex;
    private boolean irecoveredolstatus = false;
    private SettingsFragment settingsFragment;
    private float volumefromseekbar;
    private FloatingActionButton fab_save;
    /**
     * This static initialiser reads MyApp.appBill when the class loads, so MyApp.onCreate must
     * already have created it.
     */
    public static BillingDataSource billingDataSource = MyApp.appBill.getBillingDataSource();
    // Create the billingClient.
    private PurchasesUpdatedListener purchasesUpdatedListener;
    private BillingClient billingClient;
    /**
     * These static views are reassigned on every onCreate. Fragment listeners therefore act on the
     * views of the most recently created activity.
     */
    private static ConstraintLayout constraintLayout;
    private static FrameLayout frameLayout;
    /**
     * Preference keys copied from string resources in onCreate: ct is colour training, cr colour
     * resting, st sound training and sr sound resting.
     */
    private static String ct;
    private static String cr;
    private static String st;
    private static String sr;
    /**
     * The default SharedPreferences, obtained in onCreate through MainActivity2.getContext(). It
     * stays null until then.
     */
    private static SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity);

        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores it, and a new instance would replace the restored one.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.settings, new SettingsFragment())
                    .commit();
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // These keys and the preferences must be set before recoverDefaultStatus and any fragment
        // callback, which use them.
        ct = getString(R.string.SharedPref_key_colourtraining);
        cr = getString(R.string.SharedPref_key_colourresting);
        st = getString(R.string.SharedPref_key_soundtraining);
        sr = getString(R.string.SharedPref_key_soundresting);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(MainActivity2.getContext());
        constraintLayout = findViewById(R.id.settings_constraintlayout);
        frameLayout = findViewById(R.id.settings);

        drawables[0] = getDrawable(R.drawable.side_nav_bar_2);
        drawables[1] = getDrawable(R.drawable.backgroundblue);
        drawables[2] = getDrawable(R.drawable.backgroundyellow);
        drawables[3] = getDrawable(R.drawable.backgroundwhite);
        drawables[4] = getDrawable(R.drawable.backgroundred);
        drawables[5] = getDrawable(R.drawable.side_nav_bar_6);
        // This array is all zeros, so the recoverDefaultStatus call below changes nothing.
        int[] stakkoffensichtlichtnichtbezahlt = getThingsIDidntPayFor();

        recoverDefaultStatus(stakkoffensichtlichtnichtbezahlt);
        fab_save = findViewById(R.id.floatingActionButton_settings);

        // The client must exist before the save button's click handler calls checkbilling on it.
        initializeBillingConnection();
        fab_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The call passes an empty purchase token. When checkbilling reports no ownership,
                // the subscription details are queried instead.
                if (!checkbilling("")) {
                    showProducts();
                }

            }
        });
    }

    /**
     * Resets each flagged slot to "default". Slot 0 resets the training colour, slot 1 the resting
     * colour, and slots 2 to 4 have no branch. Example: {0,1,0,0,0} applies the resting default
     * background, removes the cr key and then stores "default" under it.
     */
    private static void recoverDefaultStatus(int[] stakkoffensichtlichtnichtbezahlt) {
        for (int i = 0; i < stakkoffensichtlichtnichtbezahlt.length; i++) {
            if (stakkoffensichtlichtnichtbezahlt[i] == 1) {
                if (i == 0) {
                    // The remove is committed synchronously before the put is applied, so the key
                    // ends up holding "default".
                    sharedPreferences.edit().remove(ct).commit();//ct == colourtraining, recover wrong settings
                    sharedPreferences.edit().putString(ct, "default").apply();
                    // For training, "default" keeps drawables[0], the fallback background.
                    backgroundchange("default", true);
                }
                if (i == 1) {
                    backgroundchange("default", false);
                    sharedPreferences.edit().remove(cr).commit();//cr == colourresting
                    sharedPreferences.edit().putString(cr, "default").apply();
                }
            }
        }

    }

    /**
     * Builds the five-slot category array in the slot order listed below. Every slot is set to 0.
     */
    private int[] getThingsIDidntPayFor() {
        int[] stack = new int[5];
        //stack[0] = ColourTraining
        //stack[1] = ColourResting
        //stack[2] = SoundTraining
        //stack[3] = SoundResting
        //stack[4] = TimeLeft
        for (int i = 0; i < stack.length; i++) {
            stack[i] = 0;
        }

        return stack;
    }

    /**
     * Maps a stored colour name to one of the drawables and sets it on the static constraint
     * layout. Example: ("default", false) picks drawables[5], while ("default", true) and any
     * unknown name keep drawables[0]. Names are case-sensitive, so "blue" falls into the default
     * branch.
     */
    private static void backgroundchange(String colour, Boolean isTraining) {
        Drawable drawable = drawables[0];
        switch (colour) {
            case ("Blue"):
                drawable = drawables[1];
                break;
            case ("Yellow"):
                drawable = drawables[2];
                break;
            case ("White"):
                drawable = drawables[3];
                break;
            case ("Red"):
                drawable = drawables[4];
                break;
            case ("default"):
                if (!isTraining) {
                drawable = drawables[5];
                }
                break;
            default:
                //Das Wallpaper, bleibt wie gesdettet
                break;

        }
        // This needs onCreate to have filled drawables and constraintLayout, otherwise it acts on
        // null.
        constraintLayout.setBackground(drawable);
    }

   /**
    * Returns the colour int for the training or resting key. With no stored key both cases return
    * colorMain. A stored "Yellow" returns yellowbackground2, and a stored "default" or unknown
    * name returns colorOrangeLight.
    */
   private int getCurrentColor(boolean isTraining) {
       int bgcolor = getColor(R.color.colorMain);  // default color or from shared preference

       String key = "";
       if (isTraining) {
           bgcolor = getColor(R.color.colorMain);
           key = getString(R.string.SharedPref_key_colourtraining);
       } else {
           key = getString(R.string.SharedPref_key_colourresting);
       }
        // sharedPreferences is static and null until onCreate runs, in which case the colorMain
        // value is returned.
        if (sharedPreferences != null) {

            if (sharedPreferences.contains(key)) {
                String s2 = sharedPreferences.getString(key, "default");

                switch (s2) {
                    case "Yellow":
                        bgcolor = getColor(R.color.yellowbackground2);
                        break;
                    case "Blue":
                        bgcolor = getColor(R.color.bluebackground2);
                        break;
                    case "Red":
                        bgcolor = getColor(R.color.redbackground2);
                        break;
                    case "White":
                        bgcolor = getColor(R.color.whitebackground2);
                        break;
                    case "default":
                        bgcolor = getResources().getColor(R.color.colorOrangeLight);
                        break;
                    default:
                        bgcolor = getResources().getColor(R.color.colorOrangeLight);
                        bgcolor = getColor(R.color.colorOrangeLight);
                        break;
                }
            }
        }
        return bgcolor;
    }

    /**
     * Performs the same lookup as getCurrentColor but returns resource ids for stored names. With
     * no stored key the value is the resolved colorMain colour int from getColor, not a resource
     * id.
     */
    private int getCurrentColorID(boolean isTraining) {
        int bgcolorID = getColor(R.color.colorMain);  // default color or from shared preference

        String key = "";
        if (isTraining) {
            bgcolorID = getColor(R.color.colorMain);
            key = getString(R.string.SharedPref_key_colourtraining);
        } else {
            key = getString(R.string.SharedPref_key_colourresting);
        }
        if (sharedPreferences != null) {

            if (sharedPreferences.contains(key)) {
                String s2 = sharedPreferences.getString(key, "default");

                switch (s2) {
                    case "Yellow":
                        bgcolorID = R.color.yellowbackground2;
                        break;
                    case "Blue":
                        bgcolorID = R.color.bluebackground2;
                        break;
                    case "Red":
                        bgcolorID = R.color.redbackground2;
                        break;
                    case "White":
                        bgcolorID = R.color.whitebackground2;
                        break;
                    case "default":
                        bgcolorID = R.color.colorOrangeLight;
                        break;
                    default:
                        bgcolorID = R.color.colorOrangeLight;
                        break;
                }
            }
        }
        return bgcolorID;
    }

    /**
     * Shows an indefinite snackbar whose content is the inflated my_snackbar layout. Both of its
     * text views log the click and dismiss the snackbar.
     */
    private void showTwoButtonSnackbar() {
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
        final Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), getString(R.string.keppchanges), Snackbar.LENGTH_INDEFINITE);
        Snackbar.SnackbarLayout snackBarLayout = (Snackbar.SnackbarLayout) snackbar.getView();

        int customNavBarHeight = getNavBarHeight(this);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)snackBarLayout.getLayoutParams();
        // The bottom margin is 50 minus the navigation bar height in pixels. For example, a 126 px
        // bar gives -76, which pulls the snackbar down over the bar.
        lp.setMargins(0, 0, 0, 0-customNavBarHeight+50);
        snackBarLayout.setLayoutParams(lp);
        snackBarLayout.setPadding(0, 0, 0, 0);
        snackBarLayout.setLayoutParams(lp);

        // The view is inflated without a parent, so its size comes from the params passed to
        // addView.
        View customSnackView = getLayoutInflater().inflate(R.layout.my_snackbar, null);
        TextView text = customSnackView.findViewById(R.id.message_text_view);
        text.setText(getString(R.string.keppchanges));
        TextView yesview = customSnackView.findViewById(R.id.first_text_view);
        yesview.setText("ALLOW");
        yesview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("Allow", "showTwoButtonSnackbar() : allow clicked");
                snackbar.dismiss();
            }
        });
        TextView noview = customSnackView.findViewById(R.id.second_text_view);
        noview.setText("DENY");
        noview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("Deny", "showTwoButtonSnackbar() : deny clicked");
                snackbar.dismiss();
            }
        });
        snackBarLayout.addView(customSnackView, params);
        snackbar.show();
    }

    /**
     * Looks up the platform dimension navigation_bar_height by name. If the lookup yields id 0 the
     * result is 0; otherwise it is that dimension in pixels.
     */
    public static int getNavBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public void onBackPressed() {
        // Runs the reset before leaving the screen. With the all-zero array it changes nothing.
        int[] stakkoffensichtlichtnichtbezahlt = getThingsIDidntPayFor();
        recoverDefaultStatus(stakkoffensichtlichtnichtbezahlt);
        super.onBackPressed();
    }

    // The result is read before the asynchronous acknowledge callback may have run.
    private boolean checkbilling(String anumber) {

        // A one-element array lets the lambda write the flag. It starts as false.
        final boolean[] paysuccess = {false};
        billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(anumber).build(),
                result -> {
                    int responseCode = result.getResponseCode();
                    // Four connection-related codes (billing unavailable, service unavailable,
                    // timeout, disconnected) each show the same message on the activity layout.
                    if (responseCode == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) {
                        Snackbar.make(constraintLayout, "No Connection to Googly Play, try again.", Snackbar.LENGTH_LONG).show();
                    }
                    if (responseCode == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE) {
                        Snackbar.make(constraintLayout, "No Connection to Googly Play, try again.", Snackbar.LENGTH_LONG).show();
                    }
                    if (responseCode == BillingClient.BillingResponseCode.SERVICE_TIMEOUT) {
                        Snackbar.make(constraintLayout, "No Connection to Googly Play, try again.", Snackbar.LENGTH_LONG).show();
                    }
                    if (responseCode == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED) {
                        Snackbar.make(constraintLayout, "No Connection to Googly Play, try again.", Snackbar.LENGTH_LONG).show();
                    }

                    // Only ITEM_ALREADY_OWNED counts as paid. OK and every other code leave the
                    // flag false.
                    if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {

                        paysuccess[0] = true;
                    }
                });
        return paysuccess[0];
    }

    /**
     * Opens the billing connection. Once setup reports OK, it queries subscription details for the
     * colour and sound product ids.
     */
    private void showProducts() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    String skuColor = "changetheme_color";
                    String skuSound = "changesounds ";

                    List<String> skuList = new ArrayList<>();
                    skuList.add(skuColor);
                    skuList.add(skuSound);
                    SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                    params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);
                    billingClient.querySkuDetailsAsync(params.build(),
                            new SkuDetailsResponseListener() {
                                @Override
                                public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                                }
                            });
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Every disconnect starts a fresh connection attempt by calling this method again.
                showProducts();
            }
        });
    }

    /**
     * The client is built here but not connected; showProducts is what calls startConnection.
     */
    private void initializeBillingConnection() {

        purchasesUpdatedListener = new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchaseList) {

            }
        };
        // enablePendingPurchases is required by the billing library before build will succeed.
        billingClient = BillingClient.newBuilder(this)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();
    }

    /**
     * Preference screen loaded from root_preferences. Its listeners call the outer class's static
     * helpers, which rely on fields set in the activity's onCreate.
     */
    public static class SettingsFragment extends PreferenceFragmentCompat {

        @Override
        public void setPreferencesFromResource(int preferencesResId, String key) {
            super.setPreferencesFromResource(preferencesResId, key);
        }


        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.root_preferences, rootKey);


            // findPreference returns null for a key missing from the XML, and the
            // setOnPreferenceChangeListener calls below would then throw.
            Preference ColourTraining = findPreference(getString(R.string.SharedPref_key_colourtraining));
            Preference ColourResting = findPreference(getString(R.string.SharedPref_key_colourresting));
            Preference SoundTraining = findPreference(getString(R.string.SharedPref_key_soundtraining));
            Preference SoundResting = findPreference(getString(R.string.SharedPref_key_soundresting));
            Preference TimeLeft = findPreference(getString(R.string.SharedPref_key_timeleft));

            // One listener shared by all five preferences. It applies a colour change at once,
            // plays a sound for sound keys, works out the category slot, and for every key except
            // time left asks whether to keep the change.
            Preference.OnPreferenceChangeListener listener = new Preference.OnPreferenceChangeListener() {

                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {

                    int category = 0;
                    String key = preference.getKey();
                    //values
                    String Tcolor = getString(R.string.SharedPref_key_colourtraining);
                    String Rcolor = getString(R.string.SharedPref_key_colourresting);
                    String Tsound = getString(R.string.SharedPref_key_soundtraining);

                    String Rsound = getString(R.string.SharedPref_key_soundresting);
                    String Timel = getString(R.string.SharedPref_key_timeleft);

                    // Training colour sets no category here. The else below leaves it at 0.
                    if (key.equals(Tcolor)) {
                        backgroundchange((String) newValue, true);
                    }
                    // This if/else runs for every key, so afterwards category is 1 for resting
                    // colour and 0 otherwise. The sound and time checks below then overwrite it
                    // with 2, 3 or 4.
                    if (key.equals(Rcolor)) {
                        backgroundchange((String) newValue, false);
                        category = 1;
                    } else {
                        category = 0;
                    }
                    if (key.equals(Tsound)) {
                        playthesound(newValue);
                        category = 2;
                    }
                    if (key.equals(Rsound)) {
                        playthesound(newValue);
                        category = 3;
                    }
                    if (key.equals(Timel)) {
                        category = 4;
                    }

                    // Time left skips the snackbar, so category 4 never reaches a click handler.
                    if (!key.equals(getString(R.string.SharedPref_key_timeleft))) {
                        LinearLayout.LayoutParams params =
                                new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.MATCH_PARENT);
                        final Snackbar snackbar = Snackbar.make(frameLayout, getString(R.string.keppchanges), Snackbar.LENGTH_INDEFINITE);
                        Snackbar.SnackbarLayout snackBarLayout = (Snackbar.SnackbarLayout) snackbar.getView();

                        int customNavBarHeight = getNavBarHeight(getContext());
                        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)snackBarLayout.getLayoutParams();
                        lp.setMargins(0, 0, 0, 0-customNavBarHeight+50);
                        snackBarLayout.setLayoutParams(lp);
                        snackBarLayout.setPadding(0, 0, 0, 0);
                        snackBarLayout.setLayoutParams(lp);

                        View customSnackView = getLayoutInflater().inflate(R.layout.my_snackbar, null);
                        TextView text = customSnackView.findViewById(R.id.message_text_view);
                        text.setText(getString(R.string.keppchanges));
                        TextView yesview = customSnackView.findViewById(R.id.first_text_view);
                        yesview.setText(getString(R.string.yes));
                        // An effectively final copy so the click handler can capture the category.
                        int finalCategory1 = category;
                        yesview.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Log.d("Allow", "showTwoButtonSnackbar() : allow clicked");
                                // The fragment's checkbilling always returns false.
                                // launchbillingprocess starts the purchase flow and always returns
                                // true, so the reset branch is not entered.
                                if (!checkbilling(key) && !launchbillingprocess(key)) {
                                    // 0 --> cT // 1 --> cR // 2 --> sT // 3 --> sR // 4 --> Timer
                                    int[] stakkoffensichtlichtnichtbezahlt = new int[5];
                                    for (int i = 0; i < stakkoffensichtlichtnichtbezahlt.length; i++) {
                                        // Builds a one-hot array: a resting colour change gives
                                        // {0,1,0,0,0}.
                                        if (i == finalCategory1) stakkoffensichtlichtnichtbezahlt[i] = 1;
                                        else stakkoffensichtlichtnichtbezahlt[i] = 0;
                                    }

                                    recoverDefaultStatus(stakkoffensichtlichtnichtbezahlt);
                                }

                                snackbar.dismiss();
                            }
                        });
                        TextView noview = customSnackView.findViewById(R.id.second_text_view);
                        noview.setText(getString(R.string.no));
                        int finalCategory = category;
                        noview.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Log.d("Deny", "showTwoButtonSnackbar() : deny clicked");
                                snackbar.dismiss();
                                // reset the changed category to its default
                                int[] stakkoffensichtlichtnichtbezahlt = new int[5];
                                for (int i = 0; i < stakkoffensichtlichtnichtbezahlt.length; i++) {
                                    if (i == finalCategory) {
                                        stakkoffensichtlichtnichtbezahlt[i] = 1;
                                    } else stakkoffensichtlichtnichtbezahlt[i] = 0;
                                }
                                // recoverDefaultStatus acts only on slots 0 and 1. Declining a
                                // sound change therefore leaves the new sound stored.
                                recoverDefaultStatus(stakkoffensichtlichtnichtbezahlt);
                            }
                        });
                        snackBarLayout.addView(customSnackView, params);
                        snackbar.show();
                    }// end snackbar.
                    // Returning true lets the preference save the new value immediately, before
                    // the user answers the snackbar.
                    return true;
                }
            };

            Preference.OnPreferenceChangeListener listener2 = new Preference.OnPreferenceChangeListener() {

                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {

                    String key = preference.getKey();

                    //values
                    String Tcolor = getString(R.string.SharedPref_key_colourtraining);


                    if (newValue instanceof String) {
                        String attentionStatus = newValue.toString();
                        if (key.equals(Tcolor)) {
                            backgroundchange(attentionStatus, true);
                        } else backgroundchange(attentionStatus, false);
                    }

                    return true;
                }
            };
            ColourTraining.setOnPreferenceChangeListener(listener);
            ColourResting.setOnPreferenceChangeListener(listener);//valuesetlistener
            SoundTraining.setOnPreferenceChangeListener(listener);//valuesetlistener
            SoundResting.setOnPreferenceChangeListener(listener);//valuesetlistener
            TimeLeft.setOnPreferenceChangeListener(listener);//valuesetlistener


        }

        /**
         * Always launches the flow for the sku_color product, whichever key changed. It returns
         * true as soon as the flow has been started, without waiting for the purchase result.
         */
        private boolean launchbillingprocess(String key) {
            billingDataSource.launchBillingFlow(getActivity(), getString(R.string.sku_color), null);
            return true;
        }

        private void playthesound(Object newValue) {
            if (newValue instanceof String) {
                String attentionStatus = (String) newValue;
                switch (attentionStatus) {
                    case ("sound1"):

                        break;
                    case ("sound2"):
                        break;
                    case ("sound3"):
                        break;
                }


            }

        }

        /**
         * This is the fragment's own method, separate from the activity's checkbilling, and it
         * always returns false.
         */
        private boolean checkbilling(String anumber) {
            return false;
        }
    }
}
