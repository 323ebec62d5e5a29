package dom.info.ExtendedTimer;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.info.ExtendedTimer.R;

/**
 * Screen shown once a timer run has ended. It offers a return to MainActivity2 (stop) or a replay;
 * the back key does nothing here, so only these two paths leave it.
 */
public class EndActivity extends AppCompatActivity {
    public Intent timerrestart;
    private Bundle stat;
    private FloatingActionButton stop;
    private FloatingActionButton replay;
    private boolean useTheme_work;
    private boolean useTheme_rest;
    private TextView did;
    private TextView should;
    private TextView timer;
    public Intent homescreen;
    private ImageView done;
    private String startettimers;
    private String ididSets;
    private String ishoulSets;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_end);
        did = findViewById(R.id.didsets);
        should = findViewById(R.id.shouldsets);
        timer = findViewById(R.id.timers);

        homescreen = new Intent(this, MainActivity2.class);
        // REORDER_TO_FRONT brings an existing MainActivity2 forward instead of stacking a second
        // copy on top of this screen.
        homescreen.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        stop = findViewById(R.id.endstop);
        stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                endstopclicked();
            }
        });
        replay = findViewById(R.id.endrewind);
        replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                endreplayclicked();
            }
        });

        ImageView imageView = findViewById(R.id.end_imageView);
        TextView mfix = findViewById(R.id.textView_mfix);
        TextView motivation = findViewById(R.id.textView_motivation);
        motivation.setText(getQuote());
        mfix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openInstaMek();
            }
        });

        Drawable drawable = getImage();
        imageView.setImageDrawable(drawable);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openInstaMek();
            }
        });

        // recieve timer from Timer activity
        Intent intent = getIntent();
        // timer starter intent, for replay purpsoes
        Intent intentrestart = new Intent(this, Timer2Activity.class);
        // The finished timer's extras are copied into intentrestart so Timer2Activity receives the
        // same settings; the replay button starts it.
        timerrestart = intentrestart;
        stat = intent.getExtras();
        if (stat != null) {
            //call timer for replay
            intentrestart.putExtras(stat);
            intentrestart.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        // initialize ads
        // [START ad_exit]
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adViewend);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The banner starts hidden. A loaded ad shows it; a failed load only hides it again.
        mAdView.setVisibility(View.GONE);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
                mAdView.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                mAdView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }
        });
        // [END ad_exit]
        if (stat == null) {
            // Without extras there is nothing to inspect; the isSTOP check below would dereference
            // null.
            return;
        }

        // Only the presence of "isSTOP" matters, not its value. It goes straight home and
        // finishes, so this screen closes immediately.
        if (stat.containsKey("isSTOP")) {
            endstopclicked();
        }
    }

    @Override
    public void onBackPressed() {
        // back press is ignored on this screen
    }

    /**
     * random lies in [0, 6). Values up to 1 and above 4 give motivation1, (1, 2] gives
     * motivation2, and (2, 3] gives motivation3. (3, 4] keeps the initial motivation2, so 3.5
     * yields motivation2. The shares are 1/2, 1/3 and 1/6.
     */
    private String getQuote() {
        String quote = getString(R.string.motivation2);
        Double random = Math.random();
        random = random * 6;
        if (random <= 1) {
            quote = getString(R.string.motivation1);
        }
        if (random > 1 && random <= 2) {
            quote = getString(R.string.motivation2);
        }
        if (random > 2 && random <= 3) {
            quote = getString(R.string.motivation3);
        }
        if (random > 4 && random <= 5) {
            quote = getString(R.string.motivation1);
        }
        if (random > 5 && random <= 6) {
            quote = getString(R.string.motivation1);
        }
        return quote;
    }

    @Override
    public Resources.Theme getTheme() {
        // Get the Theme
        Resources.Theme theme = super.getTheme();
        // Update Theme, based on your current conditions
        if (useTheme_work) {
            // AppTheme2 is layered over the base theme with force=true, so its attributes override
            // shared ones; this happens only when useTheme_work is true.
            theme.applyStyle(R.style.AppTheme2, true);
        }
        return theme;
    }

    /**
     * The three ranges cover all of [0, 1), so the initial end1 is always replaced. For example,
     * 0.5 gives end3.
     */
    private Drawable getImage() {
        Drawable mekit = getDrawable(R.drawable.end1);
        Double random = Math.random();
        if (random <= 0.33) {
            mekit = getDrawable(R.drawable.end2);
        }
        if (random > 0.33 && random <= 0.66) {
            mekit = getDrawable(R.drawable.end3);
        }
        if (random > 0.66) {
            mekit = getDrawable(R.drawable.end4);
        }
        return mekit;
    }

    private void endreplayclicked() {
        startActivity(timerrestart);
    }

    /**
     * finish() keeps this screen out of the back stack once home is shown.
     */
    private void endstopclicked() {
        startActivity(homescreen);
        finish();
    }

    private void openInstaMek() {
        String page = "sampleclub";
        Uri uri = Uri.parse("http://instagram.com/_u/" + page);
        Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

        // setPackage limits resolution of the intent to the Instagram app; without it the same
        // address opens wherever it can.
        likeIng.setPackage("com.instagram.android");
        try {
            startActivity(likeIng);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }
}
