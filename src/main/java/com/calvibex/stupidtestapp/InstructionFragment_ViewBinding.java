/*
 * Connects InstructionFragment's three views to its fields and to three separate no-argument
 * handlers. For each id, the constructor finds the view, casts it to the field's type and assigns
 * it. It then attaches a debouncing listener that calls that view's own method. It keeps each view
 * in a field so unbind can remove the listeners. unbind must come after the constructor and only
 * once.
 */
package com.calvibex.stupidtestapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InstructionFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private InstructionFragment target;

  private View view7f0a00e8;

  private View view7f0a00e9;

  private View view7f0a01e5;

  public InstructionFragment_ViewBinding(final InstructionFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.inst_home, "field 'inst_home_img' and method 'goHome'");
    target.inst_home_img = Utils.castView(view, R.id.inst_home, "field 'inst_home_img'", ImageView.class);
    view7f0a00e8 = view;
    // Debouncing drops quick repeat taps before they reach goHome.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed along, since each id has its own dedicated method.
        target.goHome();
      }
    });
    view = Utils.findRequiredView(source, R.id.inst_logo_click, "field 'instruct_logo' and method 'goBuzido'");
    target.instruct_logo = Utils.castView(view, R.id.inst_logo_click, "field 'instruct_logo'", ImageView.class);
    view7f0a00e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBuzido();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_restore_purchase, "field 'restorePurchase' and method 'onRestore'");
    target.restorePurchase = Utils.castView(view, R.id.text_restore_purchase, "field 'restorePurchase'", TextView.class);
    view7f0a01e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRestore();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled.
    InstructionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inst_home_img = null;
    target.instruct_logo = null;
    target.restorePurchase = null;

    // Each listener captures the fragment, so removing it releases that reference from the view.
    view7f0a00e8.setOnClickListener(null);
    view7f0a00e8 = null;
    view7f0a00e9.setOnClickListener(null);
    view7f0a00e9 = null;
    view7f0a01e5.setOnClickListener(null);
    view7f0a01e5 = null;
  }
}
