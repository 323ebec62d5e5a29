/*
 * Robolectric tests of start-up, driven through the App helper. One calls, by reflection, each
 * listed view binding's static inflate and checks the root and every public field. The other walks
 * the first launch through the welcome slides to the main screen, then checks that a second launch
 * forwards straight to MainActivity2.
 */
package dom.info.ExtendedTimer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

import com.info.ExtendedTimer.R;
import com.info.ExtendedTimer.databinding.*;
import com.shawnlin.numberpicker.NumberPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** Every view binding inflates its layout and finds each view it names, of its class. */
    @Test
    public void eachBindingInflatesItsLayout() throws Exception {
        // Impressum is launched only to borrow an activity's themed LayoutInflater for all the
        // layouts.
        LayoutInflater inflater = App.launch(Impressum.class, null).getLayoutInflater();
        Class<?>[] bindings = {ActivityDemoBinding.class, ActivityEndBinding.class,
                ActivityImpressumBinding.class, FragmentHome2Binding.class, FragmentHomeBinding.class,
                MySnackbarBinding.class, NavHeaderMainBinding.class, NotificationBinding.class,
                NotificationChronometerOnpauseBinding.class, NotificationChronometerOntickBinding.class,
                NotificationOntickBinding.class, SaveBinding.class, SettingsActivityBinding.class,
                WelcomeSlide1Binding.class, WelcomeSlide2Binding.class, WelcomeSlide3Binding.class,
                WelcomeSlide4Binding.class, WelcomeSlide5Binding.class};
        for (Class<?> binding : bindings) {
            // inflate is static, so invoke gets null as its receiver; a binding without
            // inflate(LayoutInflater) throws NoSuchMethodException and fails the test.
            ViewBinding bound = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(bound.getRoot());
            // A binding's public fields hold its layout's views with ids, so a null one means the
            // layout did not yield that view.
            for (Field field : binding.getFields()) {
                assertNotNull(binding.getSimpleName() + "." + field.getName(), field.get(bound));
            }
        }
    }

    @Test
    public void firstLaunchShowsSlidesSkipOpensHomeAndSecondLaunchGoesStraightThere() throws Exception {
        WelcomeActivity welcome = App.launcher();
        ViewPager pager = welcome.findViewById(R.id.view_pager);
        assertEquals(4, pager.getAdapter().getCount());

        welcome.findViewById(R.id.btn_skip).performClick();
        MainActivity2 main = App.follow(welcome);
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        assertEquals("Home", toolbar.getTitle().toString());
        assertEquals(1, App.<NumberPicker>view(main, R.id.pick_Sets).getValue());
        assertNotNull(App.view(main, R.id.startbutton));
        assertTrue(App.drawerTitles(main).contains("Tabata"));
        assertNotNull(main.<DrawerLayout>findViewById(R.id.drawer_layout));

        // After Skip on the first launch, the welcome screen finishes at once and hands over to
        // MainActivity2 instead of showing slides.
        WelcomeActivity again = App.launcher();
        assertTrue(again.isFinishing());
        assertEquals(MainActivity2.class.getName(), App.started(again).getComponent().getClassName());
    }
}
