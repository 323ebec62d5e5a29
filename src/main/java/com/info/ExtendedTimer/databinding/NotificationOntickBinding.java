/*
 * Binds the notification_ontick layout, whose LinearLayout root is also exposed as
 * notificationOntick and whose one required child is textViewOnTick. inflate builds the views,
 * attaches the root only when asked, and hands it to bind. bind finds the child by id and returns
 * the immutable holder, or throws a NullPointerException naming the missing id.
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

public final class NotificationOntickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout notificationOntick;

  @NonNull
  public final TextView textViewOnTick;

  private NotificationOntickBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout notificationOntick, @NonNull TextView textViewOnTick) {
    this.rootView = rootView;
    this.notificationOntick = notificationOntick;
    this.textViewOnTick = textViewOnTick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationOntickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationOntickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching sets the root's layout params. The addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.notification_ontick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationOntickBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The root cast happens before the text view search, so a wrong root type surfaces as
      // ClassCastException.
      LinearLayout notificationOntick = (LinearLayout) rootView;

      id = R.id.textView_onTick;
      TextView textViewOnTick = ViewBindings.findChildViewById(rootView, id);
      if (textViewOnTick == null) {
        break missingId;
      }

      return new NotificationOntickBinding((LinearLayout) rootView, notificationOntick,
          textViewOnTick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
