/*
 * Wraps the notification layout, whose root LinearLayout also serves as notificationBackPaused and
 * whose one required child is textViewCollPaused. inflate builds the views, attaches the root to a
 * given parent only when asked, and then bind finds the child by id and returns the holder. A
 * missing child makes bind throw a NullPointerException carrying that id's resource name.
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

public final class NotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout notificationBackPaused;

  @NonNull
  public final TextView textViewCollPaused;

  private NotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout notificationBackPaused, @NonNull TextView textViewCollPaused) {
    this.rootView = rootView;
    this.notificationBackPaused = notificationBackPaused;
    this.textViewCollPaused = textViewCollPaused;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The root is added to parent only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The cast runs before any id lookup, so a root that is not a LinearLayout fails with
      // ClassCastException, not with the missing-view message.
      LinearLayout notificationBackPaused = (LinearLayout) rootView;

      id = R.id.textView_coll_paused;
      TextView textViewCollPaused = ViewBindings.findChildViewById(rootView, id);
      if (textViewCollPaused == null) {
        break missingId;
      }

      return new NotificationBinding((LinearLayout) rootView, notificationBackPaused,
          textViewCollPaused);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
