/*
 * Binds the notification_chronometer_ontick layout: a LinearLayout root and one required TextView,
 * textViewChronOnTick. inflate produces the view tree, optionally adds the root to a parent, and
 * then passes it to bind. bind casts the root, finds the text view by id and returns a holder in
 * which notificationChronometerOntick is the same object as rootView. A missing text view makes
 * bind throw a NullPointerException naming the id instead of returning null fields.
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

public final class NotificationChronometerOntickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout notificationChronometerOntick;

  @NonNull
  public final TextView textViewChronOnTick;

  private NotificationChronometerOntickBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout notificationChronometerOntick,
      @NonNull TextView textViewChronOnTick) {
    this.rootView = rootView;
    this.notificationChronometerOntick = notificationChronometerOntick;
    this.textViewChronOnTick = textViewChronOnTick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationChronometerOntickBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationChronometerOntickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. The manual addView below runs only when attachToParent is true,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.notification_chronometer_ontick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationChronometerOntickBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The cast is done before the lookup, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      LinearLayout notificationChronometerOntick = (LinearLayout) rootView;

      id = R.id.textView_chron_onTick;
      TextView textViewChronOnTick = ViewBindings.findChildViewById(rootView, id);
      if (textViewChronOnTick == null) {
        break missingId;
      }

      return new NotificationChronometerOntickBinding((LinearLayout) rootView,
          notificationChronometerOntick, textViewChronOnTick);
    }
    // getResourceName converts the numeric id, here always textView_chron_onTick, into a readable
    // name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
