/*
 * Runs a first-launch introduction as a four-page ViewPager with dot indicators and Skip and Next
 * buttons. onCreate asks prefManager.isFirstTimeLaunch and, when it returns false, goes straight
 * to MainActivity2. Otherwise it builds an inline PagerAdapter over the slide layouts and wires up
 * the buttons and the page listener. Skip, Next on the last page and an already-seen introduction
 * all end in launchHomeScreen. initthings and playstory form a separate tutorial helper:
 * initthings must look up the views before playstory toggles their visibility for steps 0 to 3.
 */
package dom.info.ExtendedTimer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.info.ExtendedTimer.R;
import com.shawnlin.numberpicker.NumberPicker;

public class WelcomeActivity extends AppCompatActivity {

    private ViewPager viewPager;
    private PagerAdapter myViewPagerAdapter;
    private LinearLayout dotsLayout;
    private TextView[] dots;
    private int[] layouts;
    private Button btnSkip, btnNext;
    private PrefManager prefManager;
    /**
     * Static reference to this activity, assigned in onCreate after the content view is set.
     */
    public static Context context ;

    // Für Tutorial

    private FrameLayout frameLayout_train;
    private FrameLayout frameLayout_rest;

    private NumberPicker w_h;
    private NumberPicker w_m;
    private NumberPicker w_s;
    private NumberPicker w_r;

    private NumberPicker r_h;
    private NumberPicker r_m;
    private NumberPicker r_s;

    private EditText timername;
    private NumberPicker incr;
    private CheckBox checkincr;
    private FloatingActionButton play;
    private FloatingActionButton delete;

    private NumberPicker sets;
    private NumberPicker personen;

    private BillingProcessor bp;
    private Boolean readytopurchase;

    private CheckBox switch_work;
    private CheckBox switch_rest;
    private FloatingActionButton addworkround;

    public TextView tw_sets;
    public TextView tw_personen;
    public TextView tw_fixwork;
    public TextView tw_fixrest;
    private TextView TotalTime;

    private FloatingActionButton save ;

    private String[] workrest;
    private String[] increments;

    LinearLayout ll;
    LinearLayout ll_big;
    private NumberPicker[] arr = new NumberPicker[6];

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        prefManager = new PrefManager(this);

        // When isFirstTimeLaunch returns false, launchHomeScreen starts MainActivity2 and finish()
        // marks this activity to close. finish() does not return from onCreate, so the layout
        // setup below still runs before the activity goes away.
        if (!prefManager.isFirstTimeLaunch()) {
            launchHomeScreen();
            finish();
        }

        // On API 21 and later this lets the content lay out behind the status bar. Together with
        // changeStatusBarColor, it makes the slides show under a transparent bar.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        setContentView(R.layout.activity_welcome);
        context = this;

        viewPager = findViewById(R.id.view_pager);
        dotsLayout = findViewById(R.id.layoutDots);
        btnSkip = findViewById(R.id.btn_skip);
        btnNext = findViewById(R.id.btn_next);

        // layouts of all welcome sliders
        layouts = new int[]{R.layout.welcome_slide1, R.layout.welcome_slide2, R.layout.welcome_slide3,R.layout.welcome_slide4};

        // adding bottom dots
        addBottomDots(0);

        // making notification bar transparent
        changeStatusBarColor();

        //  View pager adapter
        myViewPagerAdapter = new PagerAdapter() {
            private LayoutInflater layoutInflater;

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                // Inflates with attachToRoot false and then adds the view itself, so the view is
                // attached exactly once. The returned view also serves as the page key that
                // isViewFromObject compares by identity.
                View view = layoutInflater.inflate(layouts[position], container, false);
                container.addView(view);
                return view;
            }

            @Override
            public int getCount() {
                // The page count comes straight from layouts, so adding a slide layout to that
                // array also extends the pager, the dots and the last-page check.
                return layouts.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object obj) {
                return view == obj;
            }


            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the same view object that instantiateItem returned, keeping the
                // container in step with the pages the ViewPager keeps alive.
                View view = (View) object;
                container.removeView(view);
            }
        };
        viewPager.setAdapter(myViewPagerAdapter);
        viewPager.addOnPageChangeListener(viewPagerPageChangeListener);

        // Skip ends the introduction from any page without visiting the rest.
        btnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchHomeScreen();
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // checking for last page
                // if last page home screen will be launched
                int current = getItem(+1);
                // getItem(+1) gives the index of the following page. On the last page, index 3, it
                // yields 4, which equals layouts.length, so the else branch opens the home screen
                // instead of paging.
                if (current < layouts.length) {
                    // move to next screen
                    viewPager.setCurrentItem(current);
                } else {
                    launchHomeScreen();
                }
            }
        });
    }

    //  viewpager change listener
    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {

        // Runs after every page change, whether by swipe or by Next, and redraws the dots before
        // relabelling the buttons.
        @Override
        public void onPageSelected(int position) {
            addBottomDots(position);

            // changing the next button text
            if (position == layouts.length - 1) {
                // last page
                btnNext.setText(getString(R.string.start));
                // Skip is hidden on the last page, since Next (now showing the start string)
                // launches the home screen there as well.
                btnSkip.setVisibility(View.GONE);
            } else {
                // still pages are left
                btnNext.setText(getString(R.string.next));
                btnSkip.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    };

    //Bottom Dots
    private void addBottomDots(int currentPage) {
        // Rebuilds all dot views on every call instead of recolouring them, so dotsLayout only
        // ever holds layouts.length children.
        dots = new TextView[layouts.length];

        // Both colour arrays are indexed by the current page, so each needs at least
        // layouts.length entries; a shorter array throws ArrayIndexOutOfBoundsException.
        int[] colorsActive = getResources().getIntArray(R.array.array_dot_active);
        int[] colorsInactive = getResources().getIntArray(R.array.array_dot_inactive);

        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            // Every dot takes the inactive colour of the current page, not of its own position. On
            // page 2, all four dots get colorsInactive[2], and dot 2 is then overwritten with
            // colorsActive[2].
            dots[i].setTextColor(colorsInactive[currentPage]);
            dotsLayout.addView(dots[i]);
        }

        // Guards the active-dot lookup for an empty layouts array, where dots[currentPage] would
        // not exist.
        if (dots.length > 0)
            dots[currentPage].setTextColor(colorsActive[currentPage]);
    }

    /**
     * Returns an offset from the page currently shown; this class only calls it with +1.
     */
    private int getItem(int i) {
        return viewPager.getCurrentItem() + i;
    }

    private void launchHomeScreen() {
        // Passes false to setFirstTimeLaunch before leaving. onCreate reads isFirstTimeLaunch on
        // the next start to decide whether to skip the slides.
        prefManager.setFirstTimeLaunch(false);
        startActivity(new Intent(WelcomeActivity.this, MainActivity2.class));
        finish();
    }

    //   making notification bar transparent
    private void changeStatusBarColor() {
        // setStatusBarColor exists from API 21 on, and the status bar colour is only painted when
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Sets which tutorial controls are visible for step story. Step 0 shows sets, personen and the
     * fixed work and rest pickers. Steps 1 and 2 show only the work pickers with checkincr and
     * addworkround, and step 2 also reveals incr. Step 3 only checks switch_rest and sets w_r to
     * 2. Any other value does nothing. Every view used here must have been found by initthings
     * first.
     */
    private void playstory(int story){
        switch (story){
            case 0:
                sets.setVisibility(View.VISIBLE);
                tw_sets.setVisibility(View.VISIBLE);
                personen.setVisibility(View.VISIBLE);
                tw_personen.setVisibility(View.VISIBLE);

                w_m.setVisibility(View.VISIBLE);
                tw_fixwork.setVisibility(View.VISIBLE);
                w_s.setVisibility(View.VISIBLE);
                checkincr.setVisibility(View.GONE);

                tw_fixrest.setVisibility(View.VISIBLE);
                r_m.setVisibility(View.VISIBLE);
                r_s.setVisibility(View.VISIBLE);

                save.setVisibility(View.GONE);
                play.setVisibility(View.GONE);
                delete.setVisibility(View.GONE);
                addworkround.setVisibility(View.GONE);
                TotalTime.setVisibility(View.GONE);
                // Steps 0 to 2 each uncheck switch_work, so each of those steps starts from the
                // unchecked state.
                switch_work.setChecked(false);
                break;
            case 1:
                //workround
                sets.setVisibility(View.GONE);
                tw_sets.setVisibility(View.GONE);
                personen.setVisibility(View.GONE);
                tw_personen.setVisibility(View.GONE);

                w_m.setVisibility(View.VISIBLE);
                tw_fixwork.setVisibility(View.VISIBLE);
                w_s.setVisibility(View.VISIBLE);
                checkincr.setVisibility(View.VISIBLE);

                tw_fixrest.setVisibility(View.GONE);
                r_m.setVisibility(View.GONE);
                r_s.setVisibility(View.GONE);

                save.setVisibility(View.GONE);
                play.setVisibility(View.GONE);
                delete.setVisibility(View.GONE);
                addworkround.setVisibility(View.VISIBLE);
                TotalTime.setVisibility(View.GONE);
                switch_work.setChecked(false);
                sets.setVisibility(View.GONE);
                tw_sets.setVisibility(View.GONE);
                break;
            case 2:
                //incr
                sets.setVisibility(View.GONE);
                tw_sets.setVisibility(View.GONE);
                personen.setVisibility(View.GONE);
                tw_personen.setVisibility(View.GONE);

                w_m.setVisibility(View.VISIBLE);
                tw_fixwork.setVisibility(View.GONE);
                w_s.setVisibility(View.VISIBLE);
                checkincr.setVisibility(View.VISIBLE);
                incr.setVisibility(View.VISIBLE);

                tw_fixrest.setVisibility(View.GONE);
                r_m.setVisibility(View.GONE);
                r_s.setVisibility(View.GONE);

                save.setVisibility(View.GONE);
                play.setVisibility(View.GONE);
                delete.setVisibility(View.GONE);
                addworkround.setVisibility(View.VISIBLE);
                TotalTime.setVisibility(View.GONE);
                switch_work.setChecked(false);
                sets.setVisibility(View.GONE);
                tw_sets.setVisibility(View.GONE);
                break;
            case 3:
                //workrest
                switch_rest.setChecked(true);
                w_r.setValue(2);
                break;
            default:
                break;
        }
    }

    /**
     * Looks up the tutorial views in the current content view, so it must run after a layout
     * holding these ids is set. Any id missing from that layout leaves its field null.
     */
    public void initthings() {

        tw_sets = findViewById(R.id.textView_sets);
        tw_personen = findViewById(R.id.textView_personen);
        tw_fixwork = findViewById(R.id.textView_fixWork);
        tw_fixrest = findViewById(R.id.textView_fixRest);
        TotalTime = findViewById(R.id.textViewTotalTime);

        w_r = findViewById(R.id.pick_workrestratio);
        play = findViewById(R.id.startbutton);
        incr = findViewById(R.id.pick_Incr);
        save = findViewById(R.id.floatingActionButton_save);
        timername = findViewById(R.id.editText_timername);
        sets = findViewById(R.id.pick_Sets);

        w_m = findViewById(R.id.pick_w_m);
        w_s = findViewById(R.id.pick_w_s);
        r_m = findViewById(R.id.pick_r_m);
        r_s = findViewById(R.id.pick_r_s);

        ll = findViewById(R.id.LL_workrounds);
        ll_big = findViewById(R.id.LL_workbig);

        frameLayout_train = findViewById(R.id.FrameLayout_train);
        frameLayout_rest = findViewById(R.id.FrameLayout_rest);

        personen = findViewById(R.id.pick_personen);
        addworkround = findViewById(R.id.fab_addworkround);
        delete = findViewById(R.id.fab_delete);

        // Centres the work-round children and sets the weight sum to the current child count, e.g.
        // 3 for three children. Children added later do not change that sum.
        ll.setGravity(Gravity.CENTER);
        ll.setWeightSum(ll.getChildCount());

        switch_work = findViewById(R.id.switchWork);
        switch_rest = findViewById(R.id.switchRest);
        checkincr = findViewById(R.id.switchincr);

    }
}
