/*
 * Wraps the views of the activity_demo layout in one object whose public final fields hold typed
 * references to twenty required child views, so callers read views without repeated lookups. An
 * instance comes from either inflate overload, which builds the view tree and passes it on, or
 * from bind on an existing tree. bind searches for every child id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so an instance only exists when all
 * twenty views were found under a ConstraintLayout root.
 */
package com.info.ExtendedTimer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.info.ExtendedTimer.R;
import com.shawnlin.numberpicker.NumberPicker;

/**
 * Holds no state besides view references, each assigned once in the private constructor, so a
 * binding keeps pointing at the tree it was built from.
 */
public final class ActivityDemoBinding implements ViewBinding {
  @NonNull
  public final FloatingActionButton demoFabAddworkround;

  @NonNull
  public final LinearLayout demoLLWorkbig;

  @NonNull
  public final LinearLayout demoLLWorkrounds;

  @NonNull
  public final NumberPicker demoPickIncr;

  @NonNull
  public final NumberPicker demoPickPersonen;

  @NonNull
  public final NumberPicker demoPickRM;

  @NonNull
  public final NumberPicker demoPickRS;

  @NonNull
  public final NumberPicker demoPickSets;

  @NonNull
  public final NumberPicker demoPickWM;

  @NonNull
  public final NumberPicker demoPickWS;

  @NonNull
  public final NumberPicker demoPickWorkrestratio;

  @NonNull
  public final FloatingActionButton demoStartbutton;

  /**
   * The three toggles are typed as CheckBox, so callers use the CompoundButton methods such as
   * isChecked and setChecked.
   */
  @NonNull
  public final CheckBox demoSwitchRest;

  @NonNull
  public final CheckBox demoSwitchWork;

  @NonNull
  public final CheckBox demoSwitchincr;

  @NonNull
  public final TextView demoTextViewFixRest;

  @NonNull
  public final TextView demoTextViewFixWork;

  @NonNull
  public final TextView demoTextViewPersonen;

  @NonNull
  public final TextView demoTextViewSets;

  @NonNull
  public final TextView demoTextViewTotalTime;

  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout rather than plain
   * View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only bind calls this, and only after every argument has been checked non-null.
   */
  private ActivityDemoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton demoFabAddworkround, @NonNull LinearLayout demoLLWorkbig,
      @NonNull LinearLayout demoLLWorkrounds, @NonNull NumberPicker demoPickIncr,
      @NonNull NumberPicker demoPickPersonen, @NonNull NumberPicker demoPickRM,
      @NonNull NumberPicker demoPickRS, @NonNull NumberPicker demoPickSets,
      @NonNull NumberPicker demoPickWM, @NonNull NumberPicker demoPickWS,
      @NonNull NumberPicker demoPickWorkrestratio, @NonNull FloatingActionButton demoStartbutton,
      @NonNull CheckBox demoSwitchRest, @NonNull CheckBox demoSwitchWork,
      @NonNull CheckBox demoSwitchincr, @NonNull TextView demoTextViewFixRest,
      @NonNull TextView demoTextViewFixWork, @NonNull TextView demoTextViewPersonen,
      @NonNull TextView demoTextViewSets, @NonNull TextView demoTextViewTotalTime) {
    this.rootView = rootView;
    this.demoFabAddworkround = demoFabAddworkround;
    this.demoLLWorkbig = demoLLWorkbig;
    this.demoLLWorkrounds = demoLLWorkrounds;
    this.demoPickIncr = demoPickIncr;
    this.demoPickPersonen = demoPickPersonen;
    this.demoPickRM = demoPickRM;
    this.demoPickRS = demoPickRS;
    this.demoPickSets = demoPickSets;
    this.demoPickWM = demoPickWM;
    this.demoPickWS = demoPickWS;
    this.demoPickWorkrestratio = demoPickWorkrestratio;
    this.demoStartbutton = demoStartbutton;
    this.demoSwitchRest = demoSwitchRest;
    this.demoSwitchWork = demoSwitchWork;
    this.demoSwitchincr = demoSwitchincr;
    this.demoTextViewFixRest = demoTextViewFixRest;
    this.demoTextViewFixWork = demoTextViewFixWork;
    this.demoTextViewPersonen = demoTextViewPersonen;
    this.demoTextViewSets = demoTextViewSets;
    this.demoTextViewTotalTime = demoTextViewTotalTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated standalone and is not added to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching: the parent only supplies layout params
    // here, and the inflater returns the layout's own root instead of the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.activity_demo, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of an activity_demo tree; every id is searched among its descendants, and the
   * final cast needs the root to be a ConstraintLayout.
   */
  @NonNull
  public static ActivityDemoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup, so after a break it
    // still holds the id that was not found.
    int id;
    // Every failed lookup breaks out of this block to the error path below; the return inside is
    // reached only when no lookup failed.
    missingId: {
      id = R.id.demo_fab_addworkround;
      // findChildViewById returns null when no descendant has this id; the result type comes from
      // the assignment, so a view of another class under this id fails with ClassCastException
      // rather than returning null.
      FloatingActionButton demoFabAddworkround = ViewBindings.findChildViewById(rootView, id);
      if (demoFabAddworkround == null) {
        break missingId;
      }

      id = R.id.demo_LL_workbig;
      LinearLayout demoLLWorkbig = ViewBindings.findChildViewById(rootView, id);
      if (demoLLWorkbig == null) {
        break missingId;
      }

      id = R.id.demo_LL_workrounds;
      LinearLayout demoLLWorkrounds = ViewBindings.findChildViewById(rootView, id);
      if (demoLLWorkrounds == null) {
        break missingId;
      }

      id = R.id.demo_pick_Incr;
      NumberPicker demoPickIncr = ViewBindings.findChildViewById(rootView, id);
      if (demoPickIncr == null) {
        break missingId;
      }

      id = R.id.demo_pick_personen;
      NumberPicker demoPickPersonen = ViewBindings.findChildViewById(rootView, id);
      if (demoPickPersonen == null) {
        break missingId;
      }

      // Lookups run in field order, so if both demo_pick_r_m and demo_textView_sets were missing,
      // id stops at demo_pick_r_m and only that one is reported.
      id = R.id.demo_pick_r_m;
      NumberPicker demoPickRM = ViewBindings.findChildViewById(rootView, id);
      if (demoPickRM == null) {
        break missingId;
      }

      id = R.id.demo_pick_r_s;
      NumberPicker demoPickRS = ViewBindings.findChildViewById(rootView, id);
      if (demoPickRS == null) {
        break missingId;
      }

      id = R.id.demo_pick_Sets;
      NumberPicker demoPickSets = ViewBindings.findChildViewById(rootView, id);
      if (demoPickSets == null) {
        break missingId;
      }

      id = R.id.demo_pick_w_m;
      NumberPicker demoPickWM = ViewBindings.findChildViewById(rootView, id);
      if (demoPickWM == null) {
        break missingId;
      }

      id = R.id.demo_pick_w_s;
      NumberPicker demoPickWS = ViewBindings.findChildViewById(rootView, id);
      if (demoPickWS == null) {
        break missingId;
      }

      id = R.id.demo_pick_workrestratio;
      NumberPicker demoPickWorkrestratio = ViewBindings.findChildViewById(rootView, id);
      if (demoPickWorkrestratio == null) {
        break missingId;
      }

      id = R.id.demo_startbutton;
      FloatingActionButton demoStartbutton = ViewBindings.findChildViewById(rootView, id);
      if (demoStartbutton == null) {
        break missingId;
      }

      id = R.id.demo_switchRest;
      CheckBox demoSwitchRest = ViewBindings.findChildViewById(rootView, id);
      if (demoSwitchRest == null) {
        break missingId;
      }

      id = R.id.demo_switchWork;
      CheckBox demoSwitchWork = ViewBindings.findChildViewById(rootView, id);
      if (demoSwitchWork == null) {
        break missingId;
      }

      id = R.id.demo_switchincr;
      CheckBox demoSwitchincr = ViewBindings.findChildViewById(rootView, id);
      if (demoSwitchincr == null) {
        break missingId;
      }

      id = R.id.demo_textView_fixRest;
      TextView demoTextViewFixRest = ViewBindings.findChildViewById(rootView, id);
      if (demoTextViewFixRest == null) {
        break missingId;
      }

      id = R.id.demo_textView_fixWork;
      TextView demoTextViewFixWork = ViewBindings.findChildViewById(rootView, id);
      if (demoTextViewFixWork == null) {
        break missingId;
      }

      id = R.id.demo_textView_personen;
      TextView demoTextViewPersonen = ViewBindings.findChildViewById(rootView, id);
      if (demoTextViewPersonen == null) {
        break missingId;
      }

      id = R.id.demo_textView_sets;
      TextView demoTextViewSets = ViewBindings.findChildViewById(rootView, id);
      if (demoTextViewSets == null) {
        break missingId;
      }

      id = R.id.demo_textViewTotalTime;
      TextView demoTextViewTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (demoTextViewTotalTime == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned non-null; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ActivityDemoBinding((ConstraintLayout) rootView, demoFabAddworkround,
          demoLLWorkbig, demoLLWorkrounds, demoPickIncr, demoPickPersonen, demoPickRM, demoPickRS,
          demoPickSets, demoPickWM, demoPickWS, demoPickWorkrestratio, demoStartbutton,
          demoSwitchRest, demoSwitchWork, demoSwitchincr, demoTextViewFixRest, demoTextViewFixWork,
          demoTextViewPersonen, demoTextViewSets, demoTextViewTotalTime);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown when the tree lacks a view this binding requires, for example when bind is given a
    // tree from a different layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
