/*
 * Binds the settings_activity layout: a ConstraintLayout root with a FloatingActionButton and a
 * FrameLayout, settings, as required children. inflate creates the tree, adds it to a parent only
 * when asked, and then calls bind. bind finds both children by id in a fixed order and wraps them
 * with the root. settingsConstraintlayout and rootView are the same object. If either child is
 * missing, bind throws a NullPointerException naming the first absent id.
 */
package com.info.ExtendedTimer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.info.ExtendedTimer.R;

public final class SettingsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton floatingActionButtonSettings;

  @NonNull
  public final FrameLayout settings;

  @NonNull
  public final ConstraintLayout settingsConstraintlayout;

  /**
   * Private, so construction goes only through bind, which has verified each child is non-null.
   */
  private SettingsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton floatingActionButtonSettings,
      @NonNull FrameLayout settings, @NonNull ConstraintLayout settingsConstraintlayout) {
    this.rootView = rootView;
    this.floatingActionButtonSettings = floatingActionButtonSettings;
    this.settings = settings;
    this.settingsConstraintlayout = settingsConstraintlayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each lookup stores its id first. For example, if floatingActionButton_settings is found but
    // settings is not, the break leaves id on settings and the exception names it.
    missingId: {
      id = R.id.floatingActionButton_settings;
      FloatingActionButton floatingActionButtonSettings = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButtonSettings == null) {
        break missingId;
      }

      id = R.id.settings;
      FrameLayout settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      // The cast runs after both lookups, so a missing child is reported before a root of another
      // type would raise ClassCastException.
      ConstraintLayout settingsConstraintlayout = (ConstraintLayout) rootView;

      return new SettingsActivityBinding((ConstraintLayout) rootView,
          floatingActionButtonSettings, settings, settingsConstraintlayout);
    }
    // getResourceName converts the numeric id left by the failed lookup into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
