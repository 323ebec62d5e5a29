/*
 * Binds the activity_end layout: seventeen required child views, among them an AdView, two
 * FloatingActionButtons, an ImageView, three LinearLayouts, a FrameLayout and several TextViews,
 * are found once and kept in public final fields next to the ConstraintLayout root. Construction
 * runs from inflate through bind to the private constructor. bind checks each id in turn and
 * throws a NullPointerException naming the first one absent, so no binding is ever created with a
 * null field.
 */
package com.info.ExtendedTimer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.info.ExtendedTimer.R;

public final class ActivityEndBinding implements ViewBinding {
  /**
   * The binding only locates the AdView; nothing here loads an ad into it.
   */
  @NonNull
  public final AdView adViewend;

  @NonNull
  public final TextView didsets;

  @NonNull
  public final ImageView endImageView;

  @NonNull
  public final FloatingActionButton endrewind;

  @NonNull
  public final FloatingActionButton endstop;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView motivationaltext;

  @NonNull
  public final TextView shouldsets;

  @NonNull
  public final TextView textViewLabel1;

  @NonNull
  public final TextView textViewLabel2;

  @NonNull
  public final TextView textViewLabel3;

  @NonNull
  public final TextView textViewMfix;

  @NonNull
  public final TextView textViewMotivation;

  @NonNull
  public final TextView timers;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Called solely from bind once every view is confirmed present; the final fields are never
   * reassigned afterwards.
   */
  private ActivityEndBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adViewend,
      @NonNull TextView didsets, @NonNull ImageView endImageView,
      @NonNull FloatingActionButton endrewind, @NonNull FloatingActionButton endstop,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull TextView motivationaltext, @NonNull TextView shouldsets,
      @NonNull TextView textViewLabel1, @NonNull TextView textViewLabel2,
      @NonNull TextView textViewLabel3, @NonNull TextView textViewMfix,
      @NonNull TextView textViewMotivation, @NonNull TextView timers) {
    this.rootView = rootView;
    this.adViewend = adViewend;
    this.didsets = didsets;
    this.endImageView = endImageView;
    this.endrewind = endrewind;
    this.endstop = endstop;
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.motivationaltext = motivationaltext;
    this.shouldsets = shouldsets;
    this.textViewLabel1 = textViewLabel1;
    this.textViewLabel2 = textViewLabel2;
    this.textViewLabel3 = textViewLabel3;
    this.textViewMfix = textViewMfix;
    this.textViewMotivation = textViewMotivation;
    this.timers = timers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflater returns this layout's root rather than the
    // parent; attachment, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.activity_end, parent, false);
    // A null parent together with attachToParent true throws at addView, so attaching needs a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEndBinding bind(@NonNull View rootView) {
    // Carries the id of the lookup in progress, so the error path after the block reports exactly
    // the view that failed.
    int id;
    // Any missing view jumps past the return to the exception below; only a full set of views
    // reaches the constructor.
    missingId: {
      id = R.id.adViewend;
      // Returns null when no descendant of rootView has this id, which triggers the break; a
      // descendant of another class under this id throws ClassCastException instead.
      AdView adViewend = ViewBindings.findChildViewById(rootView, id);
      if (adViewend == null) {
        break missingId;
      }

      id = R.id.didsets;
      TextView didsets = ViewBindings.findChildViewById(rootView, id);
      if (didsets == null) {
        break missingId;
      }

      id = R.id.end_imageView;
      ImageView endImageView = ViewBindings.findChildViewById(rootView, id);
      if (endImageView == null) {
        break missingId;
      }

      id = R.id.endrewind;
      FloatingActionButton endrewind = ViewBindings.findChildViewById(rootView, id);
      if (endrewind == null) {
        break missingId;
      }

      // Order matters for the report: if the tree holds neither endstop nor timers, the search
      // stops at endstop, the fifth check, and the exception names only endstop.
      id = R.id.endstop;
      FloatingActionButton endstop = ViewBindings.findChildViewById(rootView, id);
      if (endstop == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.motivationaltext;
      TextView motivationaltext = ViewBindings.findChildViewById(rootView, id);
      if (motivationaltext == null) {
        break missingId;
      }

      id = R.id.shouldsets;
      TextView shouldsets = ViewBindings.findChildViewById(rootView, id);
      if (shouldsets == null) {
        break missingId;
      }

      id = R.id.textView_label1;
      TextView textViewLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel1 == null) {
        break missingId;
      }

      id = R.id.textView_label2;
      TextView textViewLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel2 == null) {
        break missingId;
      }

      id = R.id.textView_label3;
      TextView textViewLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel3 == null) {
        break missingId;
      }

      id = R.id.textView_mfix;
      TextView textViewMfix = ViewBindings.findChildViewById(rootView, id);
      if (textViewMfix == null) {
        break missingId;
      }

      id = R.id.textView_motivation;
      TextView textViewMotivation = ViewBindings.findChildViewById(rootView, id);
      if (textViewMotivation == null) {
        break missingId;
      }

      id = R.id.timers;
      TextView timers = ViewBindings.findChildViewById(rootView, id);
      if (timers == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // when every child was found.
      return new ActivityEndBinding((ConstraintLayout) rootView, adViewend, didsets, endImageView,
          endrewind, endstop, frameLayout, linearLayout, linearLayout2, linearLayout3,
          motivationaltext, shouldsets, textViewLabel1, textViewLabel2, textViewLabel3, textViewMfix,
          textViewMotivation, timers);
    }
    // Converts the failing numeric id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException marks a tree that lacks one of the seventeen required views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
