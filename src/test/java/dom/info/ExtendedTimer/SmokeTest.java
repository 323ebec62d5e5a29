package dom.info.ExtendedTimer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.info.ExtendedTimer.R;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void starts() {
        WelcomeActivity w = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Button skip = w.findViewById(R.id.btn_skip);
        skip.performClick();
        Intent next = shadowOf(w).getNextStartedActivity();
        assertEquals(MainActivity2.class.getName(), next.getComponent().getClassName());
        MainActivity2 m = Robolectric.buildActivity(MainActivity2.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(m.findViewById(R.id.startbutton));
    }
}
