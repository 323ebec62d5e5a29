/*
 * Holds typed references to the views in the fragment_home2 layout, so callers reach them as
 * fields instead of searching the tree each time. Either inflate overload builds the view tree
 * from the layout resource and hands its root to bind. bind looks up each id under that root in
 * one fixed order and passes the results to the private constructor. Every looked-up view is
 * required: bind returns an instance only when each lookup succeeds and throws otherwise, so a
 * constructed binding never holds a null field. All fields are final, so a binding keeps pointing
 * at the tree it was bound to, and a newly inflated tree needs a new bind.
 */
package com.info.ExtendedTimer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.info.ExtendedTimer.R;
import com.shawnlin.numberpicker.NumberPicker;

/**
 * Implements ViewBinding so code written against that interface can get the root through getRoot
 * without knowing this concrete layout.
 */
public final class FragmentHome2Binding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout; every public view field is a
   * descendant of it found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout FrameLayoutRest;

  @NonNull
  public final FrameLayout FrameLayoutTrain;

  @NonNull
  public final LinearLayout LLWorkbig;

  @NonNull
  public final LinearLayout LLWorkrounds;

  @NonNull
  public final FloatingActionButton fabAddworkround;

  @NonNull
  public final FloatingActionButton fabDelete;

  @NonNull
  public final FloatingActionButton floatingActionButtonSave;

  /**
   * Guidelines only position constraints, yet they are looked up as required views, so removing
   * one of their ids from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  /**
   * NumberPicker here is the com.shawnlin library widget, not android.widget.NumberPicker, so its
   * methods and listeners are that library's.
   */
  @NonNull
  public final NumberPicker pickIncr;

  @NonNull
  public final NumberPicker pickPersonen;

  @NonNull
  public final NumberPicker pickRM;

  @NonNull
  public final NumberPicker pickRS;

  @NonNull
  public final NumberPicker pickSets;

  @NonNull
  public final NumberPicker pickWM;

  @NonNull
  public final NumberPicker pickWS;

  @NonNull
  public final NumberPicker pickWorkrestratio;

  @NonNull
  public final FloatingActionButton startbutton;

  @NonNull
  public final CheckBox switchRest;

  @NonNull
  public final CheckBox switchWork;

  @NonNull
  public final CheckBox switchincr;

  @NonNull
  public final TextView textViewFixRest;

  @NonNull
  public final TextView textViewFixWork;

  @NonNull
  public final TextView textViewPersonen;

  @NonNull
  public final TextView textViewSets;

  @NonNull
  public final TextView textViewTotalTime;

  /**
   * Private, so bind is the only way to build an instance, and bind has already checked every
   * argument for null before calling. Several adjacent parameters share a type, so a swapped
   * argument would still compile; keep the order in sync with the call in bind.
   */
  private FragmentHome2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout FrameLayoutRest, @NonNull FrameLayout FrameLayoutTrain,
      @NonNull LinearLayout LLWorkbig, @NonNull LinearLayout LLWorkrounds,
      @NonNull FloatingActionButton fabAddworkround, @NonNull FloatingActionButton fabDelete,
      @NonNull FloatingActionButton floatingActionButtonSave, @NonNull Guideline guideline4,
      @NonNull Guideline guideline7, @NonNull Guideline guideline9, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6,
      @NonNull NumberPicker pickIncr, @NonNull NumberPicker pickPersonen,
      @NonNull NumberPicker pickRM, @NonNull NumberPicker pickRS, @NonNull NumberPicker pickSets,
      @NonNull NumberPicker pickWM, @NonNull NumberPicker pickWS,
      @NonNull NumberPicker pickWorkrestratio, @NonNull FloatingActionButton startbutton,
      @NonNull CheckBox switchRest, @NonNull CheckBox switchWork, @NonNull CheckBox switchincr,
      @NonNull TextView textViewFixRest, @NonNull TextView textViewFixWork,
      @NonNull TextView textViewPersonen, @NonNull TextView textViewSets,
      @NonNull TextView textViewTotalTime) {
    this.rootView = rootView;
    this.FrameLayoutRest = FrameLayoutRest;
    this.FrameLayoutTrain = FrameLayoutTrain;
    this.LLWorkbig = LLWorkbig;
    this.LLWorkrounds = LLWorkrounds;
    this.fabAddworkround = fabAddworkround;
    this.fabDelete = fabDelete;
    this.floatingActionButtonSave = floatingActionButtonSave;
    this.guideline4 = guideline4;
    this.guideline7 = guideline7;
    this.guideline9 = guideline9;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.pickIncr = pickIncr;
    this.pickPersonen = pickPersonen;
    this.pickRM = pickRM;
    this.pickRS = pickRS;
    this.pickSets = pickSets;
    this.pickWM = pickWM;
    this.pickWS = pickWS;
    this.pickWorkrestratio = pickWorkrestratio;
    this.startbutton = startbutton;
    this.switchRest = switchRest;
    this.switchWork = switchWork;
    this.switchincr = switchincr;
    this.textViewFixRest = textViewFixRest;
    this.textViewFixWork = textViewFixWork;
    this.textViewPersonen = textViewPersonen;
    this.textViewSets = textViewSets;
    this.textViewTotalTime = textViewTotalTime;
  }

  /**
   * Returns the top of the bound tree, the ConstraintLayout bind was given; it is never null.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes produce no LayoutParams and the returned tree
   * stays detached.
   */
  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build LayoutParams suited
    // to parent without adding the view yet, so the tree is complete before any attachment.
    View root = inflater.inflate(R.layout.fragment_home2, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly
    // with no null check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the root whether or not it was attached, so the returned binding is the same
    // in both cases.
    return bind(root);
  }

  /**
   * Usable on its own for a tree inflated elsewhere; rootView must be a ConstraintLayout
   * containing every id below, otherwise the cast or the missing-id path fails.
   */
  @NonNull
  public static FragmentHome2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the failing resource id; the block cannot fall through, because it ends in a return.
    missingId: {
      // Setting id before each lookup is what makes the report accurate: if FrameLayout_rest is
      // found but FrameLayout_train is not, id holds R.id.FrameLayout_train when the break
      // happens. Checks stop at the first gap, so only one missing id is reported even when
      // several are absent.
      id = R.id.FrameLayout_rest;
      FrameLayout FrameLayoutRest = ViewBindings.findChildViewById(rootView, id);
      if (FrameLayoutRest == null) {
        break missingId;
      }

      id = R.id.FrameLayout_train;
      FrameLayout FrameLayoutTrain = ViewBindings.findChildViewById(rootView, id);
      if (FrameLayoutTrain == null) {
        break missingId;
      }

      id = R.id.LL_workbig;
      LinearLayout LLWorkbig = ViewBindings.findChildViewById(rootView, id);
      if (LLWorkbig == null) {
        break missingId;
      }

      id = R.id.LL_workrounds;
      LinearLayout LLWorkrounds = ViewBindings.findChildViewById(rootView, id);
      if (LLWorkrounds == null) {
        break missingId;
      }

      id = R.id.fab_addworkround;
      FloatingActionButton fabAddworkround = ViewBindings.findChildViewById(rootView, id);
      if (fabAddworkround == null) {
        break missingId;
      }

      id = R.id.fab_delete;
      FloatingActionButton fabDelete = ViewBindings.findChildViewById(rootView, id);
      if (fabDelete == null) {
        break missingId;
      }

      id = R.id.floatingActionButton_save;
      FloatingActionButton floatingActionButtonSave = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButtonSave == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.pick_Incr;
      NumberPicker pickIncr = ViewBindings.findChildViewById(rootView, id);
      if (pickIncr == null) {
        break missingId;
      }

      id = R.id.pick_personen;
      NumberPicker pickPersonen = ViewBindings.findChildViewById(rootView, id);
      if (pickPersonen == null) {
        break missingId;
      }

      id = R.id.pick_r_m;
      NumberPicker pickRM = ViewBindings.findChildViewById(rootView, id);
      if (pickRM == null) {
        break missingId;
      }

      id = R.id.pick_r_s;
      NumberPicker pickRS = ViewBindings.findChildViewById(rootView, id);
      if (pickRS == null) {
        break missingId;
      }

      id = R.id.pick_Sets;
      NumberPicker pickSets = ViewBindings.findChildViewById(rootView, id);
      if (pickSets == null) {
        break missingId;
      }

      id = R.id.pick_w_m;
      NumberPicker pickWM = ViewBindings.findChildViewById(rootView, id);
      if (pickWM == null) {
        break missingId;
      }

      id = R.id.pick_w_s;
      NumberPicker pickWS = ViewBindings.findChildViewById(rootView, id);
      if (pickWS == null) {
        break missingId;
      }

      id = R.id.pick_workrestratio;
      NumberPicker pickWorkrestratio = ViewBindings.findChildViewById(rootView, id);
      if (pickWorkrestratio == null) {
        break missingId;
      }

      id = R.id.startbutton;
      FloatingActionButton startbutton = ViewBindings.findChildViewById(rootView, id);
      if (startbutton == null) {
        break missingId;
      }

      id = R.id.switchRest;
      CheckBox switchRest = ViewBindings.findChildViewById(rootView, id);
      if (switchRest == null) {
        break missingId;
      }

      id = R.id.switchWork;
      CheckBox switchWork = ViewBindings.findChildViewById(rootView, id);
      if (switchWork == null) {
        break missingId;
      }

      id = R.id.switchincr;
      CheckBox switchincr = ViewBindings.findChildViewById(rootView, id);
      if (switchincr == null) {
        break missingId;
      }

      id = R.id.textView_fixRest;
      TextView textViewFixRest = ViewBindings.findChildViewById(rootView, id);
      if (textViewFixRest == null) {
        break missingId;
      }

      id = R.id.textView_fixWork;
      TextView textViewFixWork = ViewBindings.findChildViewById(rootView, id);
      if (textViewFixWork == null) {
        break missingId;
      }

      id = R.id.textView_personen;
      TextView textViewPersonen = ViewBindings.findChildViewById(rootView, id);
      if (textViewPersonen == null) {
        break missingId;
      }

      id = R.id.textView_sets;
      TextView textViewSets = ViewBindings.findChildViewById(rootView, id);
      if (textViewSets == null) {
        break missingId;
      }

      id = R.id.textViewTotalTime;
      TextView textViewTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalTime == null) {
        break missingId;
      }

      // Reached only after all lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here, even though all its children were found.
      return new FragmentHome2Binding((ConstraintLayout) rootView, FrameLayoutRest,
          FrameLayoutTrain, LLWorkbig, LLWorkrounds, fabAddworkround, fabDelete,
          floatingActionButtonSave, guideline4, guideline7, guideline9, imageView2, imageView3,
          imageView4, imageView5, linearLayout5, linearLayout6, pickIncr, pickPersonen, pickRM,
          pickRS, pickSets, pickWM, pickWS, pickWorkrestratio, startbutton, switchRest, switchWork,
          switchincr, textViewFixRest, textViewFixWork, textViewPersonen, textViewSets,
          textViewTotalTime);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any of these ids fails here at bind time instead of failing later at the
    // first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
