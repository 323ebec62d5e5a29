/*
 * Shows a static information screen: onCreate inflates the ActivityImpressumBinding layout and
 * sets its root as the content view, with no other logic.
 */
package dom.info.ExtendedTimer;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.info.ExtendedTimer.databinding.ActivityImpressumBinding;

/**
 * The club's name, address, phone and Instagram page.
 */
public class Impressum extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityImpressumBinding.inflate(getLayoutInflater()).getRoot());
    }
}
