/*
 * Opens each toolbar screen from the main screen under Robolectric and checks what it does. That
 * covers settings colours with their keep-or-reset answers, the purchase and save paths with no
 * store, and the member password check. It also covers the impressum texts and the standalone
 * notification screen. open taps a toolbar item and returns whichever activity the tap started,
 * typed by the caller's variable, so a wrong expected type fails with a cast error.
 */
package dom.info.ExtendedTimer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import com.info.ExtendedTimer.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToolbarScreensTest {
    private MainActivity2 main;

    @Before
    public void startApp() throws Exception {
        main = App.startMain();
    }

    /** Taps the toolbar item and goes to the screen it opens. */
    private <T extends android.app.Activity> T open(int item) throws Exception {
        App.toolbar(main, item);
        return App.follow(main);
    }

    private int background(SettingsActivity settings) {
        // Robolectric's drawable shadow records the resource id a drawable was created from, so
        // backgrounds are compared by drawable resource.
        return shadowOf(settings.findViewById(R.id.settings_constraintlayout).getBackground()).getCreatedFromResId();
    }

    private static PreferenceFragmentCompat preferences(SettingsActivity settings) {
        // The preferences live in the fragment hosted in the settings container.
        return (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.settings);
    }

    /** Choosing a colour as the list's dialog does: the listener is asked, then the value kept. */
    private void choose(SettingsActivity settings, int key, String value) {
        ListPreference preference = preferences(settings).findPreference(settings.getString(key));
        // A listener that refuses the value leaves the stored value unchanged, as the real list
        // dialog does.
        if (preference.callChangeListener(value)) {
            preference.setValue(value);
        }
        App.pass(1000);
    }

    private String colour(Context context, int key) {
        // Reads the stored value from the default shared preferences, or null when none is stored.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(key), null);
    }

    @Test
    public void aColourChangesTheBackgroundAndNoPutsItBack() throws Exception {
        SettingsActivity settings = open(R.id.action_settings);
        // The two colour, two sound and time-left preferences must all be present.
        for (int key : new int[]{R.string.SharedPref_key_colourtraining, R.string.SharedPref_key_colourresting,
                R.string.SharedPref_key_soundtraining, R.string.SharedPref_key_soundresting,
                R.string.SharedPref_key_timeleft}) {
            assertNotNull(preferences(settings).findPreference(settings.getString(key)));
        }
        choose(settings, R.string.SharedPref_key_colourtraining, "Blue");
        assertEquals(R.drawable.backgroundblue, background(settings));
        // After a colour choice the screen asks whether to keep it.
        assertEquals(settings.getString(R.string.keppchanges),
                settings.<TextView>findViewById(R.id.message_text_view).getText().toString());
        assertEquals("Blue", colour(settings, R.string.SharedPref_key_colourtraining));

        // second_text_view is the No answer: the colour goes back to "default" and the background
        // to side_nav_bar_2.
        settings.findViewById(R.id.second_text_view).performClick();
        assertEquals("default", colour(settings, R.string.SharedPref_key_colourtraining));
        assertEquals(R.drawable.side_nav_bar_2, background(settings));
    }

    /** Yes goes to the purchase, which buys nothing without a store. */
    @Test
    public void yesBuysNothingWithoutAStore() throws Exception {
        SettingsActivity settings = open(R.id.action_settings);
        choose(settings, R.string.SharedPref_key_colourresting, "Red");
        assertEquals(R.drawable.backgroundred, background(settings));
        // first_text_view is the Yes answer and leads to the purchase.
        settings.findViewById(R.id.first_text_view).performClick();
        App.idle();
        // With no store connection nothing is bought, so the colour SKU stays unpurchased.
        assertFalse(MyApp.appBill.getBillingDataSource().isPurchasedBoolean(settings.getString(R.string.sku_color)));
    }

    @Test
    public void theSaveButtonFindsNoStore() throws Exception {
        SettingsActivity settings = open(R.id.action_settings);
        settings.findViewById(R.id.floatingActionButton_settings).performClick();
        // The save button reports the missing store connection in a snackbar.
        assertEquals("No Connection to Googly Play, try again.", App.snackbar(settings));
    }

    @Test
    public void aWrongMemberPasswordIsRefusedAndStoresNothing() throws Exception {
        MemberActivity member = open(R.id.action_mekong);
        EditText password = member.findViewById(R.id.editTextTextPassword);
        CheckBox show = member.findViewById(R.id.checkBox_showpw);
        show.performClick();
        // Checking the box reveals the password, and unchecking it hides the password again.
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        show.performClick();
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);

        password.setText("guess");
        member.findViewById(R.id.button_pwcommit).performClick();
        assertEquals(member.getString(R.string.wrongpass), App.snackbar(member));
        // A refused password writes no IsMekong entry to the IsMember preferences.
        assertFalse(member.getSharedPreferences("IsMember", Context.MODE_PRIVATE).contains("IsMekong"));
    }

    @Test
    public void theImpressumShowsTheClubsTexts() throws Exception {
        Impressum impressum = open(R.id.action_impressum);
        assertEquals(impressum.getString(R.string.impressum_name), impressum.<TextView>findViewById(R.id.textView_impr_name).getText().toString());
        assertEquals(impressum.getString(R.string.impressum_address), impressum.<TextView>findViewById(R.id.textView_impaddress).getText().toString());
        assertEquals(impressum.getString(R.string.impressum_phone), impressum.<TextView>findViewById(R.id.textView_imptel).getText().toString());
        assertEquals(impressum.getString(R.string.impressum_instagram), impressum.<TextView>findViewById(R.id.textView4_impinsta).getText().toString());
    }

    @Test
    public void theNotificationViewIsAScreenOfItsOwn() throws Exception {
        // getActivityInfo throws if NotificationView is not declared in the manifest, so this line
        // checks the declaration.
        main.getPackageManager().getActivityInfo(new ComponentName(main, NotificationView.class), 0);
        NotificationView view = App.launch(NotificationView.class, new Intent(main, NotificationView.class));
        // The screen's content holds exactly one view, its own layout.
        assertEquals(1, ((android.view.ViewGroup) view.findViewById(android.R.id.content)).getChildCount());
    }
}
