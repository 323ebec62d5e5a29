/*
 * Binds the welcome_slide5 layout, whose only required child is the textView_ovve TextView, to a
 * typed field. Both inflate overloads end in bind, which throws naming the id if that view is
 * absent.
 */
package com.info.ExtendedTimer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.info.ExtendedTimer.R;

public final class WelcomeSlide5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textViewOvve;

  /**
   * Private; bind constructs it only after finding the text view, so textViewOvve is never null.
   */
  private WelcomeSlide5Binding(@NonNull RelativeLayout rootView, @NonNull TextView textViewOvve) {
    this.rootView = rootView;
    this.textViewOvve = textViewOvve;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeSlide5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeSlide5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; attachToParent true then requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.welcome_slide5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeSlide5Binding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.textView_ovve;
      TextView textViewOvve = ViewBindings.findChildViewById(rootView, id);
      if (textViewOvve == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new WelcomeSlide5Binding((RelativeLayout) rootView, textViewOvve);
    }
    // id is still R.id.textView_ovve here, so the message ends in id/textView_ovve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
