package dom.info.ExtendedTimer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;


import com.google.android.material.navigation.NavigationView;
import com.info.ExtendedTimer.R;
import com.shawnlin.numberpicker.NumberPicker;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

import java.lang.ref.Reference;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import dom.info.ExtendedTimer.ui.home.HomeFragment;

/** Drives the app in tests as a user does: from the launcher on, by taps and picker scrolls. */
final class App {
    private App() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets the given time pass on the main thread: countdowns tick, animations end. It goes in
     * steps of 10 ms, since each step moves the clock first and then runs what is due.
     */
    static void pass(long millis) {
        for (long step = 0; step < millis; step += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(10, millis - step)));
        }
    }

    static <T extends Activity> T launch(Class<T> activity, Intent intent) {
        // Snackbars of screens gone before, maybe in an earlier test, are forgotten, so that a
        // new screen's Snackbar shows at once, as in a new process.
        ReflectionHelpers.setStaticField(snackbarManager(), "snackbarManager", null);
        // Frames are drawn only as time passes, so a redraw does not move the clock.
        ShadowChoreographer.setPaused(true);
        T started = Robolectric.buildActivity(activity, intent).setup().get();
        // On a device the views hear that their window is shown; Robolectric keeps it hidden,
        // which would stop a Chronometer.
        started.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
        pass(500);
        return started;
    }

    /** The view, after checking that a user sees it: it and all its parents are visible. */
    static <T extends View> T shown(T view) {
        if (!view.isShown()) {
            throw new AssertionError("Not shown: " + view);
        }
        return view;
    }

    /** Whether a text that a user sees under root reads exactly text. */
    static boolean showsText(View root, String text) {
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (showsText(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText());
    }

    /** The intent from's last tap started, or null. */
    static Intent started(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** Starts the activity from's last tap asked for. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity from) throws ClassNotFoundException {
        Intent intent = started(from);
        return launch((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /** The launcher's activity, started as the launcher starts it. */
    static <T extends Activity> T launcher() throws ClassNotFoundException {
        // A new process has no timer running and has heard of no purchase, whatever an earlier
        // test left.
        Timer2Activity.iexist = false;
        subscribed(null);
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        @SuppressWarnings("unchecked")
        Class<T> activity = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return launch(activity, intent);
    }

    /**
     * Makes the subscription bought (true), not bought (false) or not yet answered (null), as the
     * store would report it. Only tests do this: without a store nothing is bought.
     */
    @SuppressWarnings("unchecked")
    static void subscribed(Boolean bought) {
        String sku = RuntimeEnvironment.getApplication().getString(R.string.sku_abo);
        ((MutableLiveData<Boolean>) MyApp.appBill.getBillingDataSource().isPurchased(sku)).setValue(bought);
    }

    /** First launch, then Skip: the main screen. */
    static MainActivity2 startMain() throws ClassNotFoundException {
        WelcomeActivity welcome = launcher();
        welcome.findViewById(R.id.btn_skip).performClick();
        return follow(welcome);
    }

    static HomeFragment home(MainActivity2 main) {
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return (HomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static <T extends View> T view(MainActivity2 main, int id) {
        return home(main).requireView().findViewById(id);
    }

    /** Taps the drawer item with this title. */
    static void drawer(MainActivity2 main, String title) {
        NavigationView navigation = main.findViewById(R.id.nav_view);
        MenuBuilder menu = (MenuBuilder) navigation.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (title.equals(String.valueOf(menu.getItem(i).getTitle()))) {
                menu.performItemAction(menu.getItem(i), 0);
                pass(500);
                return;
            }
        }
        throw new AssertionError("No drawer item " + title);
    }

    static List<String> drawerTitles(MainActivity2 main) {
        NavigationView navigation = main.findViewById(R.id.nav_view);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < navigation.getMenu().size(); i++) {
            titles.add(String.valueOf(navigation.getMenu().getItem(i).getTitle()));
        }
        return titles;
    }

    /** Taps the toolbar's menu item with this id. */
    static void toolbar(MainActivity2 main, int id) {
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(id, 0);
        idle();
    }

    /** Scrolls the picker to value, one step at a time, as a user's fling does. */
    static void pick(NumberPicker picker, int value) {
        while (picker.getValue() != value) {
            step(picker, value > picker.getValue());
        }
    }

    /** Scrolls the picker by one value, up or down. */
    static void step(NumberPicker picker, boolean up) {
        picker.smoothScroll(up, 1);
        pass(500);
        picker.computeScroll();
        idle();
    }

    private static Class<?> snackbarManager() {
        return ReflectionHelpers.loadClass(App.class.getClassLoader(),
                "com.google.android.material.snackbar.SnackbarManager");
    }

    /**
     * The Snackbar a tap asked for while another one still shows. Until that one has gone, the
     * manager holds the new one only weakly, and a garbage collection would lose it: the test
     * holds it meanwhile.
     */
    private static Object pendingSnackbar() {
        Object manager = ReflectionHelpers.callStaticMethod(snackbarManager(), "getInstance");
        Object next = ReflectionHelpers.getField(manager, "nextSnackbar");
        return next == null ? null : ((Reference<?>) ReflectionHelpers.getField(next, "callback")).get();
    }

    /** The text of the Snackbar shown last in the activity, or null. */
    static String snackbar(Activity activity) {
        Object pending = pendingSnackbar();
        pass(1000);
        Reference.reachabilityFence(pending);
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_text, found);
        return found.isEmpty() ? null : ((TextView) found.get(found.size() - 1)).getText().toString();
    }

    /** Taps the action of the Snackbar shown last. */
    static void snackbarAction(Activity activity) {
        pass(1000);
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_action, found);
        found.get(found.size() - 1).performClick();
        Object pending = pendingSnackbar();
        pass(1000);
        Reference.reachabilityFence(pending);
    }

    private static void collect(View view, int id, List<View> found) {
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }
}
