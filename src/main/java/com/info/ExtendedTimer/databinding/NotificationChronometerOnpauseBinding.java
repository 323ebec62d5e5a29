/*
 * Binds the notification_chronometer_onpause layout: a LinearLayout root with one required
 * TextView, textViewChronOnpause. inflate creates the view tree, adds the root to a parent only
 * when asked, and then delegates to bind. bind casts the root, finds the text view by id and
 * builds the immutable holder, in which notificationChronometerOnpause and rootView are the same
 * object. If the text view is absent, bind throws a NullPointerException naming its id.
 */
package com.info.ExtendedTimer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.info.ExtendedTimer.R;

public final class NotificationChronometerOnpauseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout notificationChronometerOnpause;

  @NonNull
  public final TextView textViewChronOnpause;

  /**
   * Private, so the only way to get an instance is bind, which has already checked each argument
   * for null.
   */
  private NotificationChronometerOnpauseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout notificationChronometerOnpause,
      @NonNull TextView textViewChronOnpause) {
    this.rootView = rootView;
    this.notificationChronometerOnpause = notificationChronometerOnpause;
    this.textViewChronOnpause = textViewChronOnpause;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationChronometerOnpauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationChronometerOnpauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false. Attaching happens below only for
    // attachToParent true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.notification_chronometer_onpause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationChronometerOnpauseBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The root cast comes first, so a wrong root type throws ClassCastException before the text
      // view is searched for.
      LinearLayout notificationChronometerOnpause = (LinearLayout) rootView;

      id = R.id.textView_chron_onpause;
      TextView textViewChronOnpause = ViewBindings.findChildViewById(rootView, id);
      if (textViewChronOnpause == null) {
        break missingId;
      }

      return new NotificationChronometerOnpauseBinding((LinearLayout) rootView,
          notificationChronometerOnpause, textViewChronOnpause);
    }
    // id still holds textView_chron_onpause, the only id checked, so the message always names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
