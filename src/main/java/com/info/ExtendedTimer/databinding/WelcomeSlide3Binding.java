/*
 * Ties the views of the welcome_slide3 layout to typed final fields so callers reach them without
 * repeated lookups. Both inflate methods end in bind, and bind can also be called directly on an
 * existing view tree. bind fetches each of the twenty child views by id, stops at the first one
 * not found and throws, and otherwise hands them all to the private constructor. The resulting
 * object only holds these references; it keeps no other state and registers no listeners.
 */
package com.info.ExtendedTimer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.info.ExtendedTimer.R;
import com.shawnlin.numberpicker.NumberPicker;

public final class WelcomeSlide3Binding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot; bind casts the passed root to RelativeLayout,
   * so the welcome_slide3 root element must be a RelativeLayout or a subclass.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found through R.id.textView_one, an id without the welcome_3 prefix that WelcomeSlide4Binding
   * also looks up, so this id is shared with the welcome_slide4 layout rather than unique to this
   * slide.
   */
  @NonNull
  public final TextView textViewOne;

  @NonNull
  public final FloatingActionButton welcome3FabAddworkround;

  /**
   * The three LinearLayout fields require LinearLayout elements (or subclasses) under those ids; a
   * view of another type fails with ClassCastException at its assignment in bind.
   */
  @NonNull
  public final LinearLayout welcome3LLWorkbig;

  @NonNull
  public final LinearLayout welcome3LLWorkrounds;

  @NonNull
  public final LinearLayout welcome3LinearLayout5;

  /**
   * Each of the eight picker fields is the com.shawnlin NumberPicker, not
   * android.widget.NumberPicker; changing the widget in the XML means changing the field, the
   * constructor parameter and the local type in bind together.
   */
  @NonNull
  public final NumberPicker welcome3PickIncr;

  @NonNull
  public final NumberPicker welcome3PickPersonen;

  @NonNull
  public final NumberPicker welcome3PickRM;

  @NonNull
  public final NumberPicker welcome3PickRS;

  @NonNull
  public final NumberPicker welcome3PickSets;

  @NonNull
  public final NumberPicker welcome3PickWM;

  @NonNull
  public final NumberPicker welcome3PickWS;

  @NonNull
  public final NumberPicker welcome3PickWorkrestratio;

  /**
   * The three fields named Switch are typed as CheckBox, so the XML views with these ids must be
   * CheckBox or a subclass; a plain Switch widget would not match this type.
   */
  @NonNull
  public final CheckBox welcome3SwitchRest;

  @NonNull
  public final CheckBox welcome3SwitchWork;

  @NonNull
  public final CheckBox welcome3Switchincr;

  @NonNull
  public final TextView welcome3TextViewFixRest;

  @NonNull
  public final TextView welcome3TextViewFixWork;

  @NonNull
  public final TextView welcome3TextViewPersonen;

  @NonNull
  public final TextView welcome3TextViewSets;

  /**
   * Private, so bind is the only way to get an instance; bind passes only views it found, which
   * keeps every public field non-null and fixed for the binding's life.
   */
  private WelcomeSlide3Binding(@NonNull RelativeLayout rootView, @NonNull TextView textViewOne,
      @NonNull FloatingActionButton welcome3FabAddworkround, @NonNull LinearLayout welcome3LLWorkbig,
      @NonNull LinearLayout welcome3LLWorkrounds, @NonNull LinearLayout welcome3LinearLayout5,
      @NonNull NumberPicker welcome3PickIncr, @NonNull NumberPicker welcome3PickPersonen,
      @NonNull NumberPicker welcome3PickRM, @NonNull NumberPicker welcome3PickRS,
      @NonNull NumberPicker welcome3PickSets, @NonNull NumberPicker welcome3PickWM,
      @NonNull NumberPicker welcome3PickWS, @NonNull NumberPicker welcome3PickWorkrestratio,
      @NonNull CheckBox welcome3SwitchRest, @NonNull CheckBox welcome3SwitchWork,
      @NonNull CheckBox welcome3Switchincr, @NonNull TextView welcome3TextViewFixRest,
      @NonNull TextView welcome3TextViewFixWork, @NonNull TextView welcome3TextViewPersonen,
      @NonNull TextView welcome3TextViewSets) {
    this.rootView = rootView;
    this.textViewOne = textViewOne;
    this.welcome3FabAddworkround = welcome3FabAddworkround;
    this.welcome3LLWorkbig = welcome3LLWorkbig;
    this.welcome3LLWorkrounds = welcome3LLWorkrounds;
    this.welcome3LinearLayout5 = welcome3LinearLayout5;
    this.welcome3PickIncr = welcome3PickIncr;
    this.welcome3PickPersonen = welcome3PickPersonen;
    this.welcome3PickRM = welcome3PickRM;
    this.welcome3PickRS = welcome3PickRS;
    this.welcome3PickSets = welcome3PickSets;
    this.welcome3PickWM = welcome3PickWM;
    this.welcome3PickWS = welcome3PickWS;
    this.welcome3PickWorkrestratio = welcome3PickWorkrestratio;
    this.welcome3SwitchRest = welcome3SwitchRest;
    this.welcome3SwitchWork = welcome3SwitchWork;
    this.welcome3Switchincr = welcome3Switchincr;
    this.welcome3TextViewFixRest = welcome3TextViewFixRest;
    this.welcome3TextViewFixWork = welcome3TextViewFixWork;
    this.welcome3TextViewPersonen = welcome3TextViewPersonen;
    this.welcome3TextViewSets = welcome3TextViewSets;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeSlide3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeSlide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching while a non-null parent still supplies
    // layout parameters, so attachment happens only in the branch below.
    View root = inflater.inflate(R.layout.welcome_slide3, parent, false);
    if (attachToParent) {
      // The root is added before bind runs; bind searches only within root, so the lookups give
      // the same result whether or not it is attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeSlide3Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A break out of this labeled block skips the constructor call and falls through to the throw,
    // with id still holding the lookup that failed.
    missingId: {
      // Lookups run in constructor-parameter order; for example, if both welcome_3_pick_r_m and
      // welcome_3_switchWork are absent, only r_m is reported because it is checked first.
      id = R.id.textView_one;
      TextView textViewOne = ViewBindings.findChildViewById(rootView, id);
      if (textViewOne == null) {
        break missingId;
      }

      id = R.id.welcome_3_fab_addworkround;
      FloatingActionButton welcome3FabAddworkround = ViewBindings.findChildViewById(rootView, id);
      if (welcome3FabAddworkround == null) {
        break missingId;
      }

      id = R.id.welcome_3_LL_workbig;
      LinearLayout welcome3LLWorkbig = ViewBindings.findChildViewById(rootView, id);
      if (welcome3LLWorkbig == null) {
        break missingId;
      }

      id = R.id.welcome_3_LL_workrounds;
      LinearLayout welcome3LLWorkrounds = ViewBindings.findChildViewById(rootView, id);
      if (welcome3LLWorkrounds == null) {
        break missingId;
      }

      id = R.id.welcome_3_linearLayout5;
      LinearLayout welcome3LinearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (welcome3LinearLayout5 == null) {
        break missingId;
      }

      id = R.id.welcome_3_pick_Incr;
      NumberPicker welcome3PickIncr = ViewBindings.findChildViewById(rootView, id);
      if (welcome3PickIncr == null) {
        break missingId;
      }

      id = R.id.welcome_3_pick_personen;
      NumberPicker welcome3PickPersonen = ViewBindings.findChildViewById(rootView, id);
      if (welcome3PickPersonen == null) {
        break missingId;
      }

      id = R.id.welcome_3_pick_r_m;
      NumberPicker welcome3PickRM = ViewBindings.findChildViewById(rootView, id);
      if (welcome3PickRM == null) {
        break missingId;
      }

      id = R.id.welcome_3_pick_r_s;
      NumberPicker welcome3PickRS = ViewBindings.findChildViewById(rootView, id);
      if (welcome3PickRS == null) {
        break missingId;
      }

      id = R.id.welcome_3_pick_Sets;
      NumberPicker welcome3PickSets = ViewBindings.findChildViewById(rootView, id);
      if (welcome3PickSets == null) {
        break missingId;
      }

      id = R.id.welcome_3_pick_w_m;
      NumberPicker welcome3PickWM = ViewBindings.findChildViewById(rootView, id);
      if (welcome3PickWM == null) {
        break missingId;
      }

      id = R.id.welcome_3_pick_w_s;
      NumberPicker welcome3PickWS = ViewBindings.findChildViewById(rootView, id);
      if (welcome3PickWS == null) {
        break missingId;
      }

      id = R.id.welcome_3_pick_workrestratio;
      NumberPicker welcome3PickWorkrestratio = ViewBindings.findChildViewById(rootView, id);
      if (welcome3PickWorkrestratio == null) {
        break missingId;
      }

      id = R.id.welcome_3_switchRest;
      CheckBox welcome3SwitchRest = ViewBindings.findChildViewById(rootView, id);
      if (welcome3SwitchRest == null) {
        break missingId;
      }

      id = R.id.welcome_3_switchWork;
      CheckBox welcome3SwitchWork = ViewBindings.findChildViewById(rootView, id);
      if (welcome3SwitchWork == null) {
        break missingId;
      }

      id = R.id.welcome_3_switchincr;
      CheckBox welcome3Switchincr = ViewBindings.findChildViewById(rootView, id);
      if (welcome3Switchincr == null) {
        break missingId;
      }

      id = R.id.welcome_3_textView_fixRest;
      TextView welcome3TextViewFixRest = ViewBindings.findChildViewById(rootView, id);
      if (welcome3TextViewFixRest == null) {
        break missingId;
      }

      id = R.id.welcome_3_textView_fixWork;
      TextView welcome3TextViewFixWork = ViewBindings.findChildViewById(rootView, id);
      if (welcome3TextViewFixWork == null) {
        break missingId;
      }

      id = R.id.welcome_3_textView_personen;
      TextView welcome3TextViewPersonen = ViewBindings.findChildViewById(rootView, id);
      if (welcome3TextViewPersonen == null) {
        break missingId;
      }

      id = R.id.welcome_3_textView_sets;
      TextView welcome3TextViewSets = ViewBindings.findChildViewById(rootView, id);
      if (welcome3TextViewSets == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new WelcomeSlide3Binding((RelativeLayout) rootView, textViewOne,
          welcome3FabAddworkround, welcome3LLWorkbig, welcome3LLWorkrounds, welcome3LinearLayout5,
          welcome3PickIncr, welcome3PickPersonen, welcome3PickRM, welcome3PickRS, welcome3PickSets,
          welcome3PickWM, welcome3PickWS, welcome3PickWorkrestratio, welcome3SwitchRest,
          welcome3SwitchWork, welcome3Switchincr, welcome3TextViewFixRest, welcome3TextViewFixWork,
          welcome3TextViewPersonen, welcome3TextViewSets);
    }
    // Turns the failing int id into its full name of the form package:id/entry, for example ending
    // in id/welcome_3_pick_Sets when that picker is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning, so no binding with a null field can exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
