/*
 * Binds the welcome_slide4 layout's views to typed final fields, mirroring the slide 3 binding
 * with a second text view (textView_one2) and welcome_4 ids. Either inflate overload builds the
 * view tree and passes it to bind, or bind is applied to a tree obtained elsewhere. bind resolves
 * twenty-one child views in a fixed order, aborts with an exception naming the first absent id,
 * and otherwise builds the binding through the private constructor. No state beyond the view
 * references is kept.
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

public final class WelcomeSlide4Binding implements ViewBinding {
  /**
   * Private root, exposed through getRoot; because bind casts to RelativeLayout, the
   * welcome_slide4 root element has to be a RelativeLayout or a subclass.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the same R.id.textView_one as the slide 3 binding, so that id appears in both layouts;
   * textViewOne2 below has an id of its own.
   */
  @NonNull
  public final TextView textViewOne;

  /**
   * The only field with no counterpart in WelcomeSlide3Binding; it is checked right after
   * textViewOne, so its absence is reported before any welcome_4 id.
   */
  @NonNull
  public final TextView textViewOne2;

  /**
   * Fetched as a FloatingActionButton from the material library; the XML view under
   * welcome_4_fab_addworkround must be of that type or a ClassCastException occurs in bind.
   */
  @NonNull
  public final FloatingActionButton welcome4FabAddworkround;

  /**
   * These three LinearLayout fields need LinearLayout elements or subclasses under their ids; bind
   * assigns the looked-up view to a LinearLayout local, where a mismatch fails.
   */
  @NonNull
  public final LinearLayout welcome4LLWorkbig;

  @NonNull
  public final LinearLayout welcome4LLWorkrounds;

  @NonNull
  public final LinearLayout welcome4LinearLayout5;

  /**
   * All eight picker fields are com.shawnlin NumberPicker instances; replacing that widget in the
   * layout requires matching changes to the field, constructor parameter and local in bind.
   */
  @NonNull
  public final NumberPicker welcome4PickIncr;

  @NonNull
  public final NumberPicker welcome4PickPersonen;

  @NonNull
  public final NumberPicker welcome4PickRM;

  @NonNull
  public final NumberPicker welcome4PickRS;

  @NonNull
  public final NumberPicker welcome4PickSets;

  @NonNull
  public final NumberPicker welcome4PickWM;

  @NonNull
  public final NumberPicker welcome4PickWS;

  @NonNull
  public final NumberPicker welcome4PickWorkrestratio;

  /**
   * Although named Switch, these three fields are CheckBox, so the layout's views with these ids
   * must be CheckBox or a subclass, not a Switch.
   */
  @NonNull
  public final CheckBox welcome4SwitchRest;

  @NonNull
  public final CheckBox welcome4SwitchWork;

  @NonNull
  public final CheckBox welcome4Switchincr;

  @NonNull
  public final TextView welcome4TextViewFixRest;

  @NonNull
  public final TextView welcome4TextViewFixWork;

  @NonNull
  public final TextView welcome4TextViewPersonen;

  @NonNull
  public final TextView welcome4TextViewSets;

  /**
   * Only bind calls this private constructor, and only after every lookup returned non-null, so
   * every public field holds a real view for the whole life of the binding.
   */
  private WelcomeSlide4Binding(@NonNull RelativeLayout rootView, @NonNull TextView textViewOne,
      @NonNull TextView textViewOne2, @NonNull FloatingActionButton welcome4FabAddworkround,
      @NonNull LinearLayout welcome4LLWorkbig, @NonNull LinearLayout welcome4LLWorkrounds,
      @NonNull LinearLayout welcome4LinearLayout5, @NonNull NumberPicker welcome4PickIncr,
      @NonNull NumberPicker welcome4PickPersonen, @NonNull NumberPicker welcome4PickRM,
      @NonNull NumberPicker welcome4PickRS, @NonNull NumberPicker welcome4PickSets,
      @NonNull NumberPicker welcome4PickWM, @NonNull NumberPicker welcome4PickWS,
      @NonNull NumberPicker welcome4PickWorkrestratio, @NonNull CheckBox welcome4SwitchRest,
      @NonNull CheckBox welcome4SwitchWork, @NonNull CheckBox welcome4Switchincr,
      @NonNull TextView welcome4TextViewFixRest, @NonNull TextView welcome4TextViewFixWork,
      @NonNull TextView welcome4TextViewPersonen, @NonNull TextView welcome4TextViewSets) {
    this.rootView = rootView;
    this.textViewOne = textViewOne;
    this.textViewOne2 = textViewOne2;
    this.welcome4FabAddworkround = welcome4FabAddworkround;
    this.welcome4LLWorkbig = welcome4LLWorkbig;
    this.welcome4LLWorkrounds = welcome4LLWorkrounds;
    this.welcome4LinearLayout5 = welcome4LinearLayout5;
    this.welcome4PickIncr = welcome4PickIncr;
    this.welcome4PickPersonen = welcome4PickPersonen;
    this.welcome4PickRM = welcome4PickRM;
    this.welcome4PickRS = welcome4PickRS;
    this.welcome4PickSets = welcome4PickSets;
    this.welcome4PickWM = welcome4PickWM;
    this.welcome4PickWS = welcome4PickWS;
    this.welcome4PickWorkrestratio = welcome4PickWorkrestratio;
    this.welcome4SwitchRest = welcome4SwitchRest;
    this.welcome4SwitchWork = welcome4SwitchWork;
    this.welcome4Switchincr = welcome4Switchincr;
    this.welcome4TextViewFixRest = welcome4TextViewFixRest;
    this.welcome4TextViewFixWork = welcome4TextViewFixWork;
    this.welcome4TextViewPersonen = welcome4TextViewPersonen;
    this.welcome4TextViewSets = welcome4TextViewSets;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeSlide4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeSlide4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches, leaving attachment to the explicit
    // branch below.
    View root = inflater.inflate(R.layout.welcome_slide4, parent, false);
    if (attachToParent) {
      // Attaching first does not affect bind, which searches only inside root, so all lookups
      // behave the same either way.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeSlide4Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this block skips the return and reaches the throw; id then still holds the
    // value of the failed lookup.
    missingId: {
      // The check order matches the constructor's parameter order; if, say, welcome_4_LL_workbig
      // and welcome_4_textView_sets are both missing, only LL_workbig is named.
      id = R.id.textView_one;
      TextView textViewOne = ViewBindings.findChildViewById(rootView, id);
      if (textViewOne == null) {
        break missingId;
      }

      id = R.id.textView_one2;
      TextView textViewOne2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewOne2 == null) {
        break missingId;
      }

      id = R.id.welcome_4_fab_addworkround;
      FloatingActionButton welcome4FabAddworkround = ViewBindings.findChildViewById(rootView, id);
      if (welcome4FabAddworkround == null) {
        break missingId;
      }

      id = R.id.welcome_4_LL_workbig;
      LinearLayout welcome4LLWorkbig = ViewBindings.findChildViewById(rootView, id);
      if (welcome4LLWorkbig == null) {
        break missingId;
      }

      id = R.id.welcome_4_LL_workrounds;
      LinearLayout welcome4LLWorkrounds = ViewBindings.findChildViewById(rootView, id);
      if (welcome4LLWorkrounds == null) {
        break missingId;
      }

      id = R.id.welcome_4_linearLayout5;
      LinearLayout welcome4LinearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (welcome4LinearLayout5 == null) {
        break missingId;
      }

      id = R.id.welcome_4_pick_Incr;
      NumberPicker welcome4PickIncr = ViewBindings.findChildViewById(rootView, id);
      if (welcome4PickIncr == null) {
        break missingId;
      }

      id = R.id.welcome_4_pick_personen;
      NumberPicker welcome4PickPersonen = ViewBindings.findChildViewById(rootView, id);
      if (welcome4PickPersonen == null) {
        break missingId;
      }

      id = R.id.welcome_4_pick_r_m;
      NumberPicker welcome4PickRM = ViewBindings.findChildViewById(rootView, id);
      if (welcome4PickRM == null) {
        break missingId;
      }

      id = R.id.welcome_4_pick_r_s;
      NumberPicker welcome4PickRS = ViewBindings.findChildViewById(rootView, id);
      if (welcome4PickRS == null) {
        break missingId;
      }

      id = R.id.welcome_4_pick_Sets;
      NumberPicker welcome4PickSets = ViewBindings.findChildViewById(rootView, id);
      if (welcome4PickSets == null) {
        break missingId;
      }

      id = R.id.welcome_4_pick_w_m;
      NumberPicker welcome4PickWM = ViewBindings.findChildViewById(rootView, id);
      if (welcome4PickWM == null) {
        break missingId;
      }

      id = R.id.welcome_4_pick_w_s;
      NumberPicker welcome4PickWS = ViewBindings.findChildViewById(rootView, id);
      if (welcome4PickWS == null) {
        break missingId;
      }

      id = R.id.welcome_4_pick_workrestratio;
      NumberPicker welcome4PickWorkrestratio = ViewBindings.findChildViewById(rootView, id);
      if (welcome4PickWorkrestratio == null) {
        break missingId;
      }

      id = R.id.welcome_4_switchRest;
      CheckBox welcome4SwitchRest = ViewBindings.findChildViewById(rootView, id);
      if (welcome4SwitchRest == null) {
        break missingId;
      }

      id = R.id.welcome_4_switchWork;
      CheckBox welcome4SwitchWork = ViewBindings.findChildViewById(rootView, id);
      if (welcome4SwitchWork == null) {
        break missingId;
      }

      id = R.id.welcome_4_switchincr;
      CheckBox welcome4Switchincr = ViewBindings.findChildViewById(rootView, id);
      if (welcome4Switchincr == null) {
        break missingId;
      }

      id = R.id.welcome_4_textView_fixRest;
      TextView welcome4TextViewFixRest = ViewBindings.findChildViewById(rootView, id);
      if (welcome4TextViewFixRest == null) {
        break missingId;
      }

      id = R.id.welcome_4_textView_fixWork;
      TextView welcome4TextViewFixWork = ViewBindings.findChildViewById(rootView, id);
      if (welcome4TextViewFixWork == null) {
        break missingId;
      }

      id = R.id.welcome_4_textView_personen;
      TextView welcome4TextViewPersonen = ViewBindings.findChildViewById(rootView, id);
      if (welcome4TextViewPersonen == null) {
        break missingId;
      }

      id = R.id.welcome_4_textView_sets;
      TextView welcome4TextViewSets = ViewBindings.findChildViewById(rootView, id);
      if (welcome4TextViewSets == null) {
        break missingId;
      }

      // Reached only if all twenty-one views were found; a root that is not a RelativeLayout fails
      // here with ClassCastException.
      return new WelcomeSlide4Binding((RelativeLayout) rootView, textViewOne, textViewOne2,
          welcome4FabAddworkround, welcome4LLWorkbig, welcome4LLWorkrounds, welcome4LinearLayout5,
          welcome4PickIncr, welcome4PickPersonen, welcome4PickRM, welcome4PickRS, welcome4PickSets,
          welcome4PickWM, welcome4PickWS, welcome4PickWorkrestratio, welcome4SwitchRest,
          welcome4SwitchWork, welcome4Switchincr, welcome4TextViewFixRest, welcome4TextViewFixWork,
          welcome4TextViewPersonen, welcome4TextViewSets);
    }
    // Converts the failing id to its full resource name of the form package:id/entry, such as one
    // ending in id/textView_one2 when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
