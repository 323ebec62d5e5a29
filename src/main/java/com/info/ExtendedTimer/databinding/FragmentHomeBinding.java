/*
 * Holds typed references to the views of the fragment_home layout, built the same way as the
 * fragment_home2 binding. An inflate overload produces the view tree, bind looks up each id under
 * the root, and the private constructor stores the results. Unlike that binding, every view field
 * here is @Nullable and bind never stops or throws when an id is absent, so a view missing from
 * the bound tree just leaves its field null. Callers therefore must null-check each field before
 * use; only the root is guaranteed. The set of ids also differs: three more action buttons and a
 * SeekBar appear here, while linearLayout6 does not.
 */
package com.info.ExtendedTimer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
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
 * Each view field is null whenever the bound tree has no view with that id, so this one class can
 * serve trees that differ in which of these ids they contain.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The only field guaranteed non-null: bind takes it directly from its argument instead of
   * searching for it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every view field here, null when the bound tree lacks this id; dereference only after a
   * check.
   */
  @Nullable
  public final FrameLayout FrameLayoutRest;

  @Nullable
  public final FrameLayout FrameLayoutTrain;

  @Nullable
  public final LinearLayout LLWorkbig;

  @Nullable
  public final LinearLayout LLWorkrounds;

  @Nullable
  public final FloatingActionButton fabAddworkround;

  @Nullable
  public final FloatingActionButton fabDelete;

  /**
   * This button and the two that follow have no counterpart in FragmentHome2Binding, so code
   * shared between the two bindings cannot rely on them.
   */
  @Nullable
  public final FloatingActionButton floatingActionButtonExpandedaddsuperset;

  @Nullable
  public final FloatingActionButton floatingActionButtonExpandedhelpmesprint;

  @Nullable
  public final FloatingActionButton floatingActionButtonExpandoptions;

  @Nullable
  public final FloatingActionButton floatingActionButtonSave;

  @Nullable
  public final Guideline guideline4;

  @Nullable
  public final Guideline guideline7;

  @Nullable
  public final Guideline guideline9;

  @Nullable
  public final ImageView imageView2;

  @Nullable
  public final ImageView imageView3;

  @Nullable
  public final ImageView imageView4;

  @Nullable
  public final ImageView imageView5;

  @Nullable
  public final LinearLayout linearLayout5;

  /**
   * The same com.shawnlin NumberPicker type used by the other binding, not the framework widget.
   */
  @Nullable
  public final NumberPicker pickIncr;

  @Nullable
  public final NumberPicker pickPersonen;

  @Nullable
  public final NumberPicker pickRM;

  @Nullable
  public final NumberPicker pickRS;

  @Nullable
  public final NumberPicker pickSets;

  @Nullable
  public final NumberPicker pickWM;

  @Nullable
  public final NumberPicker pickWS;

  @Nullable
  public final NumberPicker pickWorkrestratio;

  /**
   * The only SeekBar in either binding; null when its id is absent, like the other views.
   */
  @Nullable
  public final SeekBar seekBarChoosesprintload;

  @Nullable
  public final FloatingActionButton startbutton;

  @Nullable
  public final CheckBox switchRest;

  @Nullable
  public final CheckBox switchWork;

  @Nullable
  public final CheckBox switchincr;

  @Nullable
  public final TextView textViewFixRest;

  @Nullable
  public final TextView textViewFixWork;

  @Nullable
  public final TextView textViewPersonen;

  @Nullable
  public final TextView textViewSets;

  @Nullable
  public final TextView textViewTotalTime;

  /**
   * Accepts null for every view, matching bind, which passes lookup results through without
   * checking them.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @Nullable FrameLayout FrameLayoutRest, @Nullable FrameLayout FrameLayoutTrain,
      @Nullable LinearLayout LLWorkbig, @Nullable LinearLayout LLWorkrounds,
      @Nullable FloatingActionButton fabAddworkround, @Nullable FloatingActionButton fabDelete,
      @Nullable FloatingActionButton floatingActionButtonExpandedaddsuperset,
      @Nullable FloatingActionButton floatingActionButtonExpandedhelpmesprint,
      @Nullable FloatingActionButton floatingActionButtonExpandoptions,
      @Nullable FloatingActionButton floatingActionButtonSave, @Nullable Guideline guideline4,
      @Nullable Guideline guideline7, @Nullable Guideline guideline9, @Nullable ImageView imageView2,
      @Nullable ImageView imageView3, @Nullable ImageView imageView4, @Nullable ImageView imageView5,
      @Nullable LinearLayout linearLayout5, @Nullable NumberPicker pickIncr,
      @Nullable NumberPicker pickPersonen, @Nullable NumberPicker pickRM, @Nullable NumberPicker pickRS,
      @Nullable NumberPicker pickSets, @Nullable NumberPicker pickWM, @Nullable NumberPicker pickWS,
      @Nullable NumberPicker pickWorkrestratio, @Nullable SeekBar seekBarChoosesprintload,
      @Nullable FloatingActionButton startbutton, @Nullable CheckBox switchRest,
      @Nullable CheckBox switchWork, @Nullable CheckBox switchincr, @Nullable TextView textViewFixRest,
      @Nullable TextView textViewFixWork, @Nullable TextView textViewPersonen,
      @Nullable TextView textViewSets, @Nullable TextView textViewTotalTime) {
    this.rootView = rootView;
    this.FrameLayoutRest = FrameLayoutRest;
    this.FrameLayoutTrain = FrameLayoutTrain;
    this.LLWorkbig = LLWorkbig;
    this.LLWorkrounds = LLWorkrounds;
    this.fabAddworkround = fabAddworkround;
    this.fabDelete = fabDelete;
    this.floatingActionButtonExpandedaddsuperset = floatingActionButtonExpandedaddsuperset;
    this.floatingActionButtonExpandedhelpmesprint = floatingActionButtonExpandedhelpmesprint;
    this.floatingActionButtonExpandoptions = floatingActionButtonExpandoptions;
    this.floatingActionButtonSave = floatingActionButtonSave;
    this.guideline4 = guideline4;
    this.guideline7 = guideline7;
    this.guideline9 = guideline9;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.linearLayout5 = linearLayout5;
    this.pickIncr = pickIncr;
    this.pickPersonen = pickPersonen;
    this.pickRM = pickRM;
    this.pickRS = pickRS;
    this.pickSets = pickSets;
    this.pickWM = pickWM;
    this.pickWS = pickWS;
    this.pickWorkrestratio = pickWorkrestratio;
    this.seekBarChoosesprintload = seekBarChoosesprintload;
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
   * Never null, unlike the view fields, because bind casts its own non-null argument.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the result stays detached and the root's layout_ attributes get no LayoutParams.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the tree is complete before bind runs; a given parent only
    // supplies LayoutParams at this point.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Never throws for a missing id, so binding the wrong tree yields an instance whose lookups all
   * came back null instead of an error. Only a root that is not a ConstraintLayout fails, at the
   * cast in the return.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // These views are optional in this layout, so missing ones stay null.
    FrameLayout FrameLayoutRest = ViewBindings.findChildViewById(rootView, R.id.FrameLayout_rest);
    FrameLayout FrameLayoutTrain = ViewBindings.findChildViewById(rootView, R.id.FrameLayout_train);
    LinearLayout LLWorkbig = ViewBindings.findChildViewById(rootView, R.id.LL_workbig);
    LinearLayout LLWorkrounds = ViewBindings.findChildViewById(rootView, R.id.LL_workrounds);
    FloatingActionButton fabAddworkround = ViewBindings.findChildViewById(rootView, R.id.fab_addworkround);
    FloatingActionButton fabDelete = ViewBindings.findChildViewById(rootView, R.id.fab_delete);
    FloatingActionButton floatingActionButtonExpandedaddsuperset = ViewBindings.findChildViewById(rootView,
        R.id.floatingActionButton_expandedaddsuperset);
    FloatingActionButton floatingActionButtonExpandedhelpmesprint = ViewBindings.findChildViewById(rootView,
        R.id.floatingActionButton_expandedhelpmesprint);
    FloatingActionButton floatingActionButtonExpandoptions = ViewBindings.findChildViewById(rootView,
        R.id.floatingActionButton_expandoptions);
    FloatingActionButton floatingActionButtonSave = ViewBindings.findChildViewById(rootView,
        R.id.floatingActionButton_save);
    Guideline guideline4 = ViewBindings.findChildViewById(rootView, R.id.guideline4);
    Guideline guideline7 = ViewBindings.findChildViewById(rootView, R.id.guideline7);
    Guideline guideline9 = ViewBindings.findChildViewById(rootView, R.id.guideline9);
    ImageView imageView2 = ViewBindings.findChildViewById(rootView, R.id.imageView2);
    ImageView imageView3 = ViewBindings.findChildViewById(rootView, R.id.imageView3);
    ImageView imageView4 = ViewBindings.findChildViewById(rootView, R.id.imageView4);
    ImageView imageView5 = ViewBindings.findChildViewById(rootView, R.id.imageView5);
    LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, R.id.linearLayout5);
    NumberPicker pickIncr = ViewBindings.findChildViewById(rootView, R.id.pick_Incr);
    NumberPicker pickPersonen = ViewBindings.findChildViewById(rootView, R.id.pick_personen);
    NumberPicker pickRM = ViewBindings.findChildViewById(rootView, R.id.pick_r_m);
    NumberPicker pickRS = ViewBindings.findChildViewById(rootView, R.id.pick_r_s);
    NumberPicker pickSets = ViewBindings.findChildViewById(rootView, R.id.pick_Sets);
    NumberPicker pickWM = ViewBindings.findChildViewById(rootView, R.id.pick_w_m);
    NumberPicker pickWS = ViewBindings.findChildViewById(rootView, R.id.pick_w_s);
    NumberPicker pickWorkrestratio = ViewBindings.findChildViewById(rootView, R.id.pick_workrestratio);
    SeekBar seekBarChoosesprintload = ViewBindings.findChildViewById(rootView, R.id.seekBar_choosesprintload);
    FloatingActionButton startbutton = ViewBindings.findChildViewById(rootView, R.id.startbutton);
    CheckBox switchRest = ViewBindings.findChildViewById(rootView, R.id.switchRest);
    CheckBox switchWork = ViewBindings.findChildViewById(rootView, R.id.switchWork);
    CheckBox switchincr = ViewBindings.findChildViewById(rootView, R.id.switchincr);
    TextView textViewFixRest = ViewBindings.findChildViewById(rootView, R.id.textView_fixRest);
    TextView textViewFixWork = ViewBindings.findChildViewById(rootView, R.id.textView_fixWork);
    TextView textViewPersonen = ViewBindings.findChildViewById(rootView, R.id.textView_personen);
    TextView textViewSets = ViewBindings.findChildViewById(rootView, R.id.textView_sets);
    TextView textViewTotalTime = ViewBindings.findChildViewById(rootView, R.id.textViewTotalTime);

    // Arguments follow the constructor's parameter order. A new view needs a lookup, a parameter,
    // an assignment and a slot here, all in matching positions; adjacent parameters share types,
    // so a swap would still compile.
    return new FragmentHomeBinding((ConstraintLayout) rootView, FrameLayoutRest, FrameLayoutTrain,
        LLWorkbig, LLWorkrounds, fabAddworkround, fabDelete,
        floatingActionButtonExpandedaddsuperset, floatingActionButtonExpandedhelpmesprint,
        floatingActionButtonExpandoptions, floatingActionButtonSave, guideline4, guideline7,
        guideline9, imageView2, imageView3, imageView4, imageView5, linearLayout5, pickIncr,
        pickPersonen, pickRM, pickRS, pickSets, pickWM, pickWS, pickWorkrestratio,
        seekBarChoosesprintload, startbutton, switchRest, switchWork, switchincr,
        textViewFixRest, textViewFixWork, textViewPersonen, textViewSets, textViewTotalTime);
  }
}
