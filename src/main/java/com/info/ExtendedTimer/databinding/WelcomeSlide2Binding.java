/*
 * Binds the welcome_slide2 layout: it keeps its root RelativeLayout and twenty child views as
 * typed final fields. Either inflate overload inflates the layout and passes the root to bind,
 * which resolves each child by ID. bind reaches the private constructor only after every lookup
 * succeeds and otherwise throws, naming the first missing ID. One field, textViewOne, is found
 * through R.id.textView_one, which lacks the welcome_2_ prefix the other IDs share. An instance
 * keeps its references unchanged for its whole life.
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

public final class WelcomeSlide2Binding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower RelativeLayout type; stored privately so it cannot be
   * reassigned or replaced through the public fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up first in bind, so a layout lacking textView_one fails before any other view is
   * searched.
   */
  @NonNull
  public final TextView textViewOne;

  @NonNull
  public final FloatingActionButton welcome2FabAddworkround;

  @NonNull
  public final LinearLayout welcome2LLWorkbig;

  @NonNull
  public final LinearLayout welcome2LLWorkrounds;

  @NonNull
  public final LinearLayout welcome2LinearLayout5;

  /**
   * The eight pickers use the imported library NumberPicker class, so each matching element in the
   * layout must be that class or a subclass, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final NumberPicker welcome2PickIncr;

  @NonNull
  public final NumberPicker welcome2PickPersonen;

  @NonNull
  public final NumberPicker welcome2PickRM;

  @NonNull
  public final NumberPicker welcome2PickRS;

  @NonNull
  public final NumberPicker welcome2PickSets;

  @NonNull
  public final NumberPicker welcome2PickWM;

  @NonNull
  public final NumberPicker welcome2PickWS;

  @NonNull
  public final NumberPicker welcome2PickWorkrestratio;

  /**
   * Declared as CheckBox, so the three matching layout elements must be CheckBox instances or
   * subclasses.
   */
  @NonNull
  public final CheckBox welcome2SwitchRest;

  @NonNull
  public final CheckBox welcome2SwitchWork;

  @NonNull
  public final CheckBox welcome2Switchincr;

  @NonNull
  public final TextView welcome2TextViewFixRest;

  @NonNull
  public final TextView welcome2TextViewFixWork;

  @NonNull
  public final TextView welcome2TextViewPersonen;

  @NonNull
  public final TextView welcome2TextViewSets;

  /**
   * Only bind calls this, after confirming every argument was found, so the constructor stores the
   * references without checking them again.
   */
  private WelcomeSlide2Binding(@NonNull RelativeLayout rootView, @NonNull TextView textViewOne,
      @NonNull FloatingActionButton welcome2FabAddworkround,
      @NonNull LinearLayout welcome2LLWorkbig, @NonNull LinearLayout welcome2LLWorkrounds,
      @NonNull LinearLayout welcome2LinearLayout5, @NonNull NumberPicker welcome2PickIncr,
      @NonNull NumberPicker welcome2PickPersonen, @NonNull NumberPicker welcome2PickRM,
      @NonNull NumberPicker welcome2PickRS, @NonNull NumberPicker welcome2PickSets,
      @NonNull NumberPicker welcome2PickWM, @NonNull NumberPicker welcome2PickWS,
      @NonNull NumberPicker welcome2PickWorkrestratio, @NonNull CheckBox welcome2SwitchRest,
      @NonNull CheckBox welcome2SwitchWork, @NonNull CheckBox welcome2Switchincr,
      @NonNull TextView welcome2TextViewFixRest, @NonNull TextView welcome2TextViewFixWork,
      @NonNull TextView welcome2TextViewPersonen, @NonNull TextView welcome2TextViewSets) {
    this.rootView = rootView;
    this.textViewOne = textViewOne;
    this.welcome2FabAddworkround = welcome2FabAddworkround;
    this.welcome2LLWorkbig = welcome2LLWorkbig;
    this.welcome2LLWorkrounds = welcome2LLWorkrounds;
    this.welcome2LinearLayout5 = welcome2LinearLayout5;
    this.welcome2PickIncr = welcome2PickIncr;
    this.welcome2PickPersonen = welcome2PickPersonen;
    this.welcome2PickRM = welcome2PickRM;
    this.welcome2PickRS = welcome2PickRS;
    this.welcome2PickSets = welcome2PickSets;
    this.welcome2PickWM = welcome2PickWM;
    this.welcome2PickWS = welcome2PickWS;
    this.welcome2PickWorkrestratio = welcome2PickWorkrestratio;
    this.welcome2SwitchRest = welcome2SwitchRest;
    this.welcome2SwitchWork = welcome2SwitchWork;
    this.welcome2Switchincr = welcome2Switchincr;
    this.welcome2TextViewFixRest = welcome2TextViewFixRest;
    this.welcome2TextViewFixWork = welcome2TextViewFixWork;
    this.welcome2TextViewPersonen = welcome2TextViewPersonen;
    this.welcome2TextViewSets = welcome2TextViewSets;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching: the root's layout_ attributes are not turned into
   * LayoutParams, and the caller must place getRoot() into a container itself.
   */
  @NonNull
  public static WelcomeSlide2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is invoked on it without a
   * check.
   */
  @NonNull
  public static WelcomeSlide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the inflated root; passing true would
    // return parent and bind would search from the wrong view. parent is still passed so the root
    // receives LayoutParams matching that container.
    View root = inflater.inflate(R.layout.welcome_slide2, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so when a required view is missing, the exception is thrown
      // with the root already added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeSlide2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the lookup.
    int id;
    // Each break exits this block past the return and falls through to the throw; id always holds
    // the ID of the most recent lookup, which is the one that failed.
    missingId: {
      id = R.id.textView_one;
      // findChildViewById returns null when no view under rootView carries the ID, and that null
      // is the only way to reach the break.
      TextView textViewOne = ViewBindings.findChildViewById(rootView, id);
      if (textViewOne == null) {
        break missingId;
      }

      id = R.id.welcome_2_fab_addworkround;
      FloatingActionButton welcome2FabAddworkround = ViewBindings.findChildViewById(rootView, id);
      if (welcome2FabAddworkround == null) {
        break missingId;
      }

      id = R.id.welcome_2_LL_workbig;
      LinearLayout welcome2LLWorkbig = ViewBindings.findChildViewById(rootView, id);
      if (welcome2LLWorkbig == null) {
        break missingId;
      }

      id = R.id.welcome_2_LL_workrounds;
      LinearLayout welcome2LLWorkrounds = ViewBindings.findChildViewById(rootView, id);
      if (welcome2LLWorkrounds == null) {
        break missingId;
      }

      id = R.id.welcome_2_linearLayout5;
      LinearLayout welcome2LinearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (welcome2LinearLayout5 == null) {
        break missingId;
      }

      id = R.id.welcome_2_pick_Incr;
      NumberPicker welcome2PickIncr = ViewBindings.findChildViewById(rootView, id);
      if (welcome2PickIncr == null) {
        break missingId;
      }

      id = R.id.welcome_2_pick_personen;
      NumberPicker welcome2PickPersonen = ViewBindings.findChildViewById(rootView, id);
      if (welcome2PickPersonen == null) {
        break missingId;
      }

      id = R.id.welcome_2_pick_r_m;
      NumberPicker welcome2PickRM = ViewBindings.findChildViewById(rootView, id);
      if (welcome2PickRM == null) {
        break missingId;
      }

      id = R.id.welcome_2_pick_r_s;
      NumberPicker welcome2PickRS = ViewBindings.findChildViewById(rootView, id);
      if (welcome2PickRS == null) {
        break missingId;
      }

      id = R.id.welcome_2_pick_Sets;
      NumberPicker welcome2PickSets = ViewBindings.findChildViewById(rootView, id);
      if (welcome2PickSets == null) {
        break missingId;
      }

      id = R.id.welcome_2_pick_w_m;
      NumberPicker welcome2PickWM = ViewBindings.findChildViewById(rootView, id);
      if (welcome2PickWM == null) {
        break missingId;
      }

      id = R.id.welcome_2_pick_w_s;
      NumberPicker welcome2PickWS = ViewBindings.findChildViewById(rootView, id);
      if (welcome2PickWS == null) {
        break missingId;
      }

      id = R.id.welcome_2_pick_workrestratio;
      NumberPicker welcome2PickWorkrestratio = ViewBindings.findChildViewById(rootView, id);
      if (welcome2PickWorkrestratio == null) {
        break missingId;
      }

      id = R.id.welcome_2_switchRest;
      CheckBox welcome2SwitchRest = ViewBindings.findChildViewById(rootView, id);
      if (welcome2SwitchRest == null) {
        break missingId;
      }

      id = R.id.welcome_2_switchWork;
      CheckBox welcome2SwitchWork = ViewBindings.findChildViewById(rootView, id);
      if (welcome2SwitchWork == null) {
        break missingId;
      }

      id = R.id.welcome_2_switchincr;
      CheckBox welcome2Switchincr = ViewBindings.findChildViewById(rootView, id);
      if (welcome2Switchincr == null) {
        break missingId;
      }

      id = R.id.welcome_2_textView_fixRest;
      TextView welcome2TextViewFixRest = ViewBindings.findChildViewById(rootView, id);
      if (welcome2TextViewFixRest == null) {
        break missingId;
      }

      id = R.id.welcome_2_textView_fixWork;
      TextView welcome2TextViewFixWork = ViewBindings.findChildViewById(rootView, id);
      if (welcome2TextViewFixWork == null) {
        break missingId;
      }

      id = R.id.welcome_2_textView_personen;
      TextView welcome2TextViewPersonen = ViewBindings.findChildViewById(rootView, id);
      if (welcome2TextViewPersonen == null) {
        break missingId;
      }

      id = R.id.welcome_2_textView_sets;
      TextView welcome2TextViewSets = ViewBindings.findChildViewById(rootView, id);
      if (welcome2TextViewSets == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; otherwise this cast throws ClassCastException
      // even though every child lookup has succeeded.
      return new WelcomeSlide2Binding((RelativeLayout) rootView, textViewOne,
          welcome2FabAddworkround, welcome2LLWorkbig, welcome2LLWorkrounds, welcome2LinearLayout5,
          welcome2PickIncr, welcome2PickPersonen, welcome2PickRM, welcome2PickRS, welcome2PickSets,
          welcome2PickWM, welcome2PickWS, welcome2PickWorkrestratio, welcome2SwitchRest,
          welcome2SwitchWork, welcome2Switchincr, welcome2TextViewFixRest, welcome2TextViewFixWork,
          welcome2TextViewPersonen, welcome2TextViewSets);
    }
    // For example, if textView_one is absent, the very first lookup fails and id equals
    // R.id.textView_one. getResourceName expands it to a name of the form package:id/textView_one,
    // which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull result of bind and of both
    // inflate overloads true on every normal return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
