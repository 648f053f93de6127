/*
 * Binds the views of the dialog_home_luck_draw_mult_280 layout to typed final fields, so callers
 * reach them without repeated lookups. Both inflate overloads inflate the layout and pass the new
 * root to bind. bind looks up each required child by id and builds the binding only when every one
 * is present. The root itself is reused as rlRootLayout, and a binding never changes after it is
 * constructed.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class DialogHomeLuckDrawMult280Binding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot; it is the same object as rlRootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rl1;

  @NonNull
  public final RelativeLayout rlRootLayout;

  @NonNull
  public final Space sp1;

  @NonNull
  public final Space sp2;

  @NonNull
  public final ImageView vChange;

  @NonNull
  public final ImageView vRule;

  @NonNull
  public final ImageView yywImage;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null and belongs to the same hierarchy.
   */
  private DialogHomeLuckDrawMult280Binding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull Guideline gl1, @NonNull Guideline gl2,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rl1,
      @NonNull RelativeLayout rlRootLayout, @NonNull Space sp1, @NonNull Space sp2,
      @NonNull ImageView vChange, @NonNull ImageView vRule, @NonNull ImageView yywImage) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.recyclerView = recyclerView;
    this.rl1 = rl1;
    this.rlRootLayout = rlRootLayout;
    this.sp1 = sp1;
    this.sp2 = sp2;
    this.vChange = vChange;
    this.vRule = vRule;
    this.yywImage = yywImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeLuckDrawMult280Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeLuckDrawMult280Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view manually afterwards; passing parent still lets
    // the inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.dialog_home_luck_draw_mult_280, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeLuckDrawMult280Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labelled block straight to the exception below;
    // reaching the return means all ten children were found.
    missingId: {
      id = R.id.adContainer;
      // findChildViewById searches the descendants of rootView, not rootView itself, and gives
      // null when no descendant carries the id.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.gl1;
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.gl2;
      Guideline gl2 = ViewBindings.findChildViewById(rootView, id);
      if (gl2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl1;
      ConstraintLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      // The root is not looked up but cast directly, so bind throws ClassCastException if rootView
      // is not a RelativeLayout; id is left unchanged here.
      RelativeLayout rlRootLayout = (RelativeLayout) rootView;

      id = R.id.sp1;
      Space sp1 = ViewBindings.findChildViewById(rootView, id);
      if (sp1 == null) {
        break missingId;
      }

      id = R.id.sp2;
      Space sp2 = ViewBindings.findChildViewById(rootView, id);
      if (sp2 == null) {
        break missingId;
      }

      id = R.id.vChange;
      ImageView vChange = ViewBindings.findChildViewById(rootView, id);
      if (vChange == null) {
        break missingId;
      }

      id = R.id.vRule;
      ImageView vRule = ViewBindings.findChildViewById(rootView, id);
      if (vRule == null) {
        break missingId;
      }

      id = R.id.yyw_image;
      ImageView yywImage = ViewBindings.findChildViewById(rootView, id);
      if (yywImage == null) {
        break missingId;
      }

      return new DialogHomeLuckDrawMult280Binding((RelativeLayout) rootView, adContainer, gl1, gl2,
          recyclerView, rl1, rlRootLayout, sp1, sp2, vChange, vRule, yywImage);
    }
    // Example: if vRule is absent, id still equals R.id.vRule, so getResourceName returns its full
    // resource name, which is appended to the decoded message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
