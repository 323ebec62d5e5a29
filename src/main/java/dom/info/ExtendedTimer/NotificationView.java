/*
 * Shows the static activity_notfication layout and has no other behaviour.
 */
package dom.info.ExtendedTimer;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.info.ExtendedTimer.R;

public class NotificationView extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notfication);

    }
}
