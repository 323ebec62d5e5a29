/*
 * Binds the activity_impressum layout, holding one LinearLayout and five TextViews found under its
 * ConstraintLayout root in final fields. Either inflate overload builds the tree and passes it to
 * bind, which searches the six ids in declaration order and throws a NullPointerException naming
 * the first missing one. A returned binding therefore has every field set.
 */
package com.info.ExtendedTimer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.info.ExtendedTimer.R;

public final class ActivityImpressumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4Impinsta;

  @NonNull
  public final TextView textViewImpaddress;

  @NonNull
  public final TextView textViewImprName;

  @NonNull
  public final TextView textViewImptel;

  @NonNull
  private final ConstraintLayout rootView;

  private ActivityImpressumBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout4, @NonNull TextView textView2,
      @NonNull TextView textView4Impinsta, @NonNull TextView textViewImpaddress,
      @NonNull TextView textViewImprName, @NonNull TextView textViewImptel) {
    this.rootView = rootView;
    this.linearLayout4 = linearLayout4;
    this.textView2 = textView2;
    this.textView4Impinsta = textView4Impinsta;
    this.textViewImpaddress = textViewImpaddress;
    this.textViewImprName = textViewImprName;
    this.textViewImptel = textViewImptel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImpressumBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImpressumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the result is this layout's root; when a parent is given it
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_impressum, parent, false);
    // Requires a non-null parent when attaching, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImpressumBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was missing; the
    // return below runs only when all six were found.
    missingId: {
      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4_impinsta;
      TextView textView4Impinsta = ViewBindings.findChildViewById(rootView, id);
      if (textView4Impinsta == null) {
        break missingId;
      }

      id = R.id.textView_impaddress;
      TextView textViewImpaddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewImpaddress == null) {
        break missingId;
      }

      id = R.id.textView_impr_name;
      TextView textViewImprName = ViewBindings.findChildViewById(rootView, id);
      if (textViewImprName == null) {
        break missingId;
      }

      id = R.id.textView_imptel;
      TextView textViewImptel = ViewBindings.findChildViewById(rootView, id);
      if (textViewImptel == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, throwing ClassCastException for a tree with a
      // different root type.
      return new ActivityImpressumBinding((ConstraintLayout) rootView, linearLayout4, textView2,
          textView4Impinsta, textViewImpaddress, textViewImprName, textViewImptel);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
