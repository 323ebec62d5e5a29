/*
 * Lets a user enter a code, compares it with a string resource, and records membership as a
 * boolean "IsMekong" flag in the private "IsMember" preferences file. A checkbox switches the
 * field between masked and plain text. All feedback appears as snackbars anchored on the commit
 * button.
 */
package dom.info.ExtendedTimer;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.info.ExtendedTimer.R;

public class MemberActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member);
        Button commit = findViewById(R.id.button_pwcommit);
        final EditText pweingabe = findViewById(R.id.editTextTextPassword);
        CheckBox ck = findViewById(R.id.checkBox_showpw);
        ck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The state is read from the button itself. Unchecked restores masking with dots.
                // Checked switches to HideReturnsTransformationMethod, which leaves the typed
                // characters visible.
                if (!buttonView.isChecked())
                    pweingabe.setTransformationMethod(PasswordTransformationMethod.getInstance());
                else
                    pweingabe.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
        });
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boolean status = false;
                // The whole entered text must equal the resource exactly and case-sensitively.
                // Nothing is trimmed, so a trailing space counts as a mismatch.
                if (pweingabe.getText().toString().equals(getString(R.string.MEKONGPASS))) {
                    status = true;
                }
                SharedPreferences sp = getApplicationContext().getSharedPreferences("IsMember", MODE_PRIVATE);
                SharedPreferences.Editor e = sp.edit();
                if (status == true) {
                    // The flag is written only when it is absent. A correct entry after membership
                    // is already stored therefore shows no snackbar at all.
                    if (!sp.contains("IsMekong")) {
                        e.putBoolean("IsMekong", true);
                        // apply saves in the background, so the flag can be read back at once even
                        // if the disk write has not finished.
                        e.apply();
                        Snackbar.make(commit, getString(R.string.correctpass), Snackbar.LENGTH_LONG).show();
                    }
                } else {
                    // A wrong entry never removes a stored flag. Once membership is recorded,
                    // wrong input still shows the success message.
                    if (sp.contains("IsMekong")) {
                        Snackbar.make(commit, getString(R.string.correctpass), Snackbar.LENGTH_LONG).show();

                    } else
                        Snackbar.make(commit, getString(R.string.wrongpass), Snackbar.LENGTH_LONG).show();

                }
            }
        });
    }
}
