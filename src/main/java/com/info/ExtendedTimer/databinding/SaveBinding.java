/*
 * Binds the save layout, a ConstraintLayout root holding three required children: the timer-name
 * EditText, the popupBackground CardView and the save FloatingActionButton. inflate builds the
 * tree, adds it to a parent only on request, and then calls bind. bind checks the children in that
 * order and stops at the first absent one. The exception then names that id, and no binding is
 * returned. Unlike the LinearLayout bindings, no field here duplicates the root.
 */
package com.info.ExtendedTimer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.info.ExtendedTimer.R;

public final class SaveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editTextTimername;

  @NonNull
  public final CardView popupBackground;

  @NonNull
  public final FloatingActionButton saveButton;

  /**
   * Private, so every instance comes from bind with all three children already found non-null.
   */
  private SaveBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editTextTimername,
      @NonNull CardView popupBackground, @NonNull FloatingActionButton saveButton) {
    this.rootView = rootView;
    this.editTextTimername = editTextTimername;
    this.popupBackground = popupBackground;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is false, so the parent only shapes the root's layout params. The addView below runs
    // for attachToParent true and needs a non-null parent.
    View root = inflater.inflate(R.layout.save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // id is reassigned before each lookup, so a break reports exactly the view that failed. For
    // example, with editText_timername present and popupBackground missing, the message names
    // popupBackground and save_button is never looked up.
    missingId: {
      id = R.id.editText_timername;
      EditText editTextTimername = ViewBindings.findChildViewById(rootView, id);
      if (editTextTimername == null) {
        break missingId;
      }

      id = R.id.popupBackground;
      CardView popupBackground = ViewBindings.findChildViewById(rootView, id);
      if (popupBackground == null) {
        break missingId;
      }

      id = R.id.save_button;
      FloatingActionButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The root cast comes only after all lookups, so a missing child is reported before a
      // non-ConstraintLayout root would throw ClassCastException.
      return new SaveBinding((ConstraintLayout) rootView, editTextTimername, popupBackground,
          saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
