/*
 * Binds the my_snackbar layout to typed fields. inflate builds the views, attaches the root to a
 * parent only if asked, and then hands it to bind. bind looks up each required child by id and
 * returns an immutable holder. The root LinearLayout is stored twice, as rootView and as
 * mySnackbarLayout, so both point at one view. bind checks the ids in a fixed order and throws on
 * the first child it cannot find, so it never returns a partial binding.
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

public final class MySnackbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final LinearLayout mySnackbarLayout;

  @NonNull
  public final TextView secondTextView;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private MySnackbarBinding(@NonNull LinearLayout rootView, @NonNull TextView firstTextView,
      @NonNull TextView messageTextView, @NonNull LinearLayout mySnackbarLayout,
      @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.messageTextView = messageTextView;
    this.mySnackbarLayout = mySnackbarLayout;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MySnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MySnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater fits the root's layout params
    // to that parent without adding it. The add happens below only on request, and then parent
    // must be non-null or addView fails.
    View root = inflater.inflate(R.layout.my_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MySnackbarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the missing view. For example,
    // if message_text_view is absent, first_text_view has already passed and the exception names
    // message_text_view.
    missingId: {
      id = R.id.first_text_view;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      // The root itself becomes the layout field. This cast comes after two lookups, so a missing
      // child is reported before a non-LinearLayout root would raise ClassCastException.
      LinearLayout mySnackbarLayout = (LinearLayout) rootView;

      id = R.id.second_text_view;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      return new MySnackbarBinding((LinearLayout) rootView, firstTextView, messageTextView,
          mySnackbarLayout, secondTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
