/*
 * Holds typed references to the root RelativeLayout of the welcome_slide1 layout and to twenty
 * views inside it, so callers can reach those views without doing their own lookups. Control runs
 * one way: either inflate overload builds the view tree and hands its root to bind. bind finds
 * every child by ID and calls the private constructor only when all of them are found. Callers may
 * also call bind directly on a tree they inflated themselves. Every field is final and set once,
 * so an instance always refers to the same views, though the views themselves stay mutable.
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

public final class WelcomeSlide1Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the interface's View to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is non-null for any instance, because bind throws before construction
   * whenever a lookup fails.
   */
  @NonNull
  public final FloatingActionButton welcome1FabAddworkround;

  @NonNull
  public final LinearLayout welcome1LLWorkbig;

  @NonNull
  public final LinearLayout welcome1LLWorkrounds;

  @NonNull
  public final LinearLayout welcome1LinearLayout5;

  /**
   * NumberPicker here is the imported library class, not android.widget.NumberPicker, so the
   * layout element with each matching ID must be of that class or a subclass for its typed
   * assignment in bind to succeed.
   */
  @NonNull
  public final NumberPicker welcome1PickIncr;

  @NonNull
  public final NumberPicker welcome1PickPersonen;

  @NonNull
  public final NumberPicker welcome1PickRM;

  @NonNull
  public final NumberPicker welcome1PickRS;

  @NonNull
  public final NumberPicker welcome1PickSets;

  @NonNull
  public final NumberPicker welcome1PickWM;

  @NonNull
  public final NumberPicker welcome1PickWS;

  @NonNull
  public final NumberPicker welcome1PickWorkrestratio;

  /**
   * These three fields are declared as CheckBox, so the matching layout elements must be CheckBox
   * instances or subclasses.
   */
  @NonNull
  public final CheckBox welcome1SwitchRest;

  @NonNull
  public final CheckBox welcome1SwitchWork;

  @NonNull
  public final CheckBox welcome1Switchincr;

  @NonNull
  public final TextView welcome1TextViewFixRest;

  @NonNull
  public final TextView welcome1TextViewFixWork;

  @NonNull
  public final TextView welcome1TextViewOne;

  @NonNull
  public final TextView welcome1TextViewPersonen;

  @NonNull
  public final TextView welcome1TextViewSets;

  /**
   * Private so that instances come only from bind, which has already found every argument; the
   * body just stores references and does no checks of its own.
   */
  private WelcomeSlide1Binding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton welcome1FabAddworkround, @NonNull LinearLayout welcome1LLWorkbig,
      @NonNull LinearLayout welcome1LLWorkrounds, @NonNull LinearLayout welcome1LinearLayout5,
      @NonNull NumberPicker welcome1PickIncr, @NonNull NumberPicker welcome1PickPersonen,
      @NonNull NumberPicker welcome1PickRM, @NonNull NumberPicker welcome1PickRS,
      @NonNull NumberPicker welcome1PickSets, @NonNull NumberPicker welcome1PickWM,
      @NonNull NumberPicker welcome1PickWS, @NonNull NumberPicker welcome1PickWorkrestratio,
      @NonNull CheckBox welcome1SwitchRest, @NonNull CheckBox welcome1SwitchWork,
      @NonNull CheckBox welcome1Switchincr, @NonNull TextView welcome1TextViewFixRest,
      @NonNull TextView welcome1TextViewFixWork, @NonNull TextView welcome1TextViewOne,
      @NonNull TextView welcome1TextViewPersonen, @NonNull TextView welcome1TextViewSets) {
    this.rootView = rootView;
    this.welcome1FabAddworkround = welcome1FabAddworkround;
    this.welcome1LLWorkbig = welcome1LLWorkbig;
    this.welcome1LLWorkrounds = welcome1LLWorkrounds;
    this.welcome1LinearLayout5 = welcome1LinearLayout5;
    this.welcome1PickIncr = welcome1PickIncr;
    this.welcome1PickPersonen = welcome1PickPersonen;
    this.welcome1PickRM = welcome1PickRM;
    this.welcome1PickRS = welcome1PickRS;
    this.welcome1PickSets = welcome1PickSets;
    this.welcome1PickWM = welcome1PickWM;
    this.welcome1PickWS = welcome1PickWS;
    this.welcome1PickWorkrestratio = welcome1PickWorkrestratio;
    this.welcome1SwitchRest = welcome1SwitchRest;
    this.welcome1SwitchWork = welcome1SwitchWork;
    this.welcome1Switchincr = welcome1Switchincr;
    this.welcome1TextViewFixRest = welcome1TextViewFixRest;
    this.welcome1TextViewFixWork = welcome1TextViewFixWork;
    this.welcome1TextViewOne = welcome1TextViewOne;
    this.welcome1TextViewPersonen = welcome1TextViewPersonen;
    this.welcome1TextViewSets = welcome1TextViewSets;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build LayoutParams
   * from and the returned tree is detached; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static WelcomeSlide1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static WelcomeSlide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching: with true, LayoutInflater would return the parent
    // instead of the inflated root, and bind would then search the wrong view. The parent is still
    // supplied so that the root's layout attributes produce LayoutParams suited to that parent.
    View root = inflater.inflate(R.layout.welcome_slide1, parent, false);
    if (attachToParent) {
      // Adding the view before bind runs means that if a lookup in bind fails, the exception is
      // thrown after the tree is already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeSlide1Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the lookup.
    int id;
    // Each break missingId leaves this labelled block and skips the return, landing on the throw
    // below; id still holds the failed ID because it is reassigned just before each search.
    missingId: {
      id = R.id.welcome_1_fab_addworkround;
      // findChildViewById searches the views under rootView and returns null when none has the ID,
      // which is the only case that triggers the break.
      FloatingActionButton welcome1FabAddworkround = ViewBindings.findChildViewById(rootView, id);
      if (welcome1FabAddworkround == null) {
        break missingId;
      }

      id = R.id.welcome_1_LL_workbig;
      LinearLayout welcome1LLWorkbig = ViewBindings.findChildViewById(rootView, id);
      if (welcome1LLWorkbig == null) {
        break missingId;
      }

      id = R.id.welcome_1_LL_workrounds;
      LinearLayout welcome1LLWorkrounds = ViewBindings.findChildViewById(rootView, id);
      if (welcome1LLWorkrounds == null) {
        break missingId;
      }

      id = R.id.welcome_1_linearLayout5;
      LinearLayout welcome1LinearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (welcome1LinearLayout5 == null) {
        break missingId;
      }

      id = R.id.welcome_1_pick_Incr;
      NumberPicker welcome1PickIncr = ViewBindings.findChildViewById(rootView, id);
      if (welcome1PickIncr == null) {
        break missingId;
      }

      id = R.id.welcome_1_pick_personen;
      NumberPicker welcome1PickPersonen = ViewBindings.findChildViewById(rootView, id);
      if (welcome1PickPersonen == null) {
        break missingId;
      }

      id = R.id.welcome_1_pick_r_m;
      NumberPicker welcome1PickRM = ViewBindings.findChildViewById(rootView, id);
      if (welcome1PickRM == null) {
        break missingId;
      }

      id = R.id.welcome_1_pick_r_s;
      NumberPicker welcome1PickRS = ViewBindings.findChildViewById(rootView, id);
      if (welcome1PickRS == null) {
        break missingId;
      }

      id = R.id.welcome_1_pick_Sets;
      NumberPicker welcome1PickSets = ViewBindings.findChildViewById(rootView, id);
      if (welcome1PickSets == null) {
        break missingId;
      }

      id = R.id.welcome_1_pick_w_m;
      NumberPicker welcome1PickWM = ViewBindings.findChildViewById(rootView, id);
      if (welcome1PickWM == null) {
        break missingId;
      }

      id = R.id.welcome_1_pick_w_s;
      NumberPicker welcome1PickWS = ViewBindings.findChildViewById(rootView, id);
      if (welcome1PickWS == null) {
        break missingId;
      }

      id = R.id.welcome_1_pick_workrestratio;
      NumberPicker welcome1PickWorkrestratio = ViewBindings.findChildViewById(rootView, id);
      if (welcome1PickWorkrestratio == null) {
        break missingId;
      }

      id = R.id.welcome_1_switchRest;
      CheckBox welcome1SwitchRest = ViewBindings.findChildViewById(rootView, id);
      if (welcome1SwitchRest == null) {
        break missingId;
      }

      id = R.id.welcome_1_switchWork;
      CheckBox welcome1SwitchWork = ViewBindings.findChildViewById(rootView, id);
      if (welcome1SwitchWork == null) {
        break missingId;
      }

      id = R.id.welcome_1_switchincr;
      CheckBox welcome1Switchincr = ViewBindings.findChildViewById(rootView, id);
      if (welcome1Switchincr == null) {
        break missingId;
      }

      id = R.id.welcome_1_textView_fixRest;
      TextView welcome1TextViewFixRest = ViewBindings.findChildViewById(rootView, id);
      if (welcome1TextViewFixRest == null) {
        break missingId;
      }

      id = R.id.welcome_1_textView_fixWork;
      TextView welcome1TextViewFixWork = ViewBindings.findChildViewById(rootView, id);
      if (welcome1TextViewFixWork == null) {
        break missingId;
      }

      id = R.id.welcome_1_textView_one;
      TextView welcome1TextViewOne = ViewBindings.findChildViewById(rootView, id);
      if (welcome1TextViewOne == null) {
        break missingId;
      }

      id = R.id.welcome_1_textView_personen;
      TextView welcome1TextViewPersonen = ViewBindings.findChildViewById(rootView, id);
      if (welcome1TextViewPersonen == null) {
        break missingId;
      }

      id = R.id.welcome_1_textView_sets;
      TextView welcome1TextViewSets = ViewBindings.findChildViewById(rootView, id);
      if (welcome1TextViewSets == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all twenty lookups have succeeded.
      return new WelcomeSlide1Binding((RelativeLayout) rootView, welcome1FabAddworkround,
          welcome1LLWorkbig, welcome1LLWorkrounds, welcome1LinearLayout5, welcome1PickIncr,
          welcome1PickPersonen, welcome1PickRM, welcome1PickRS, welcome1PickSets, welcome1PickWM,
          welcome1PickWS, welcome1PickWorkrestratio, welcome1SwitchRest, welcome1SwitchWork,
          welcome1Switchincr, welcome1TextViewFixRest, welcome1TextViewFixWork, welcome1TextViewOne,
          welcome1TextViewPersonen, welcome1TextViewSets);
    }
    // For example, if the first six views are found but welcome_1_pick_r_m is absent, id equals
    // R.id.welcome_1_pick_r_m at the break. getResourceName turns it into a full name of the form
    // package:id/welcome_1_pick_r_m, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull result of bind, and of both
    // inflate overloads that return it, true on every normal return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
