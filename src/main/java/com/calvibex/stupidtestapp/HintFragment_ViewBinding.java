/*
 * Connects a HintFragment's layout to its fields and its single click handler using ButterKnife's
 * internal helpers. The constructor looks up two text views and assigns them to the fragment. It
 * then looks up ten clickable views and gives each a listener that forwards the click to
 * hintOnclick. It keeps each clickable view in a field so that unbind can detach the listeners
 * later. The constructor must run first, and unbind may run only once: a second call finds target
 * already null and throws IllegalStateException.
 */
package com.calvibex.stupidtestapp;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HintFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value is how a repeated unbind is detected.
   */
  private HintFragment target;

  /**
   * These ten fields exist only so unbind can reach each view and remove its listener. The
   * fragment itself keeps no reference to these views.
   */
  private View view7f0a0057;

  private View view7f0a01a6;

  private View view7f0a00c7;

  private View view7f0a00c5;

  private View view7f0a0066;

  private View view7f0a020e;

  private View view7f0a00f4;

  private View view7f0a00fb;

  private View view7f0a0178;

  private View view7f0a00c6;

  public HintFragment_ViewBinding(final HintFragment target, View source) {
    this.target = target;

    View view;
    // Fails when the id is missing from source or the view is not a TextView; the quoted text
    // names the field in that error.
    target.question_no_set = Utils.findRequiredViewAsType(source, R.id.question_no_set, "field 'question_no_set'", TextView.class);
    target.hintRemain = Utils.findRequiredViewAsType(source, R.id.hit_remain, "field 'hintRemain'", TextView.class);
    // The single local view is reused for each lookup, so each result is stored in its field
    // before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.back_image, "method 'hintOnclick'");
    view7f0a0057 = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself, so a
    // fast double tap gives one hintOnclick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten buttons call this same method with the clicked view, so hintOnclick must tell
        // them apart by p0's id.
        target.hintOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_image, "method 'hintOnclick'");
    view7f0a01a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hintOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_hint, "method 'hintOnclick'");
    view7f0a00c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hintOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_answer, "method 'hintOnclick'");
    view7f0a00c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hintOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_hint, "method 'hintOnclick'");
    view7f0a0066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hintOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.watch_vedio_hint, "method 'hintOnclick'");
    view7f0a020e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hintOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leave_rating, "method 'hintOnclick'");
    view7f0a00f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hintOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.like_us_facebook, "method 'hintOnclick'");
    view7f0a00fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hintOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.remove_ads, "method 'hintOnclick'");
    view7f0a0178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hintOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_answerandexplation, "method 'hintOnclick'");
    view7f0a00c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hintOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the fragment's fields can still be cleared after this.target is nulled
    // to mark the bindings as gone.
    HintFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.question_no_set = null;
    target.hintRemain = null;

    // Clearing each listener drops the anonymous listener, which holds the fragment, from a view
    // that may outlive this binding.
    view7f0a0057.setOnClickListener(null);
    view7f0a0057 = null;
    view7f0a01a6.setOnClickListener(null);
    view7f0a01a6 = null;
    view7f0a00c7.setOnClickListener(null);
    view7f0a00c7 = null;
    view7f0a00c5.setOnClickListener(null);
    view7f0a00c5 = null;
    view7f0a0066.setOnClickListener(null);
    view7f0a0066 = null;
    view7f0a020e.setOnClickListener(null);
    view7f0a020e = null;
    view7f0a00f4.setOnClickListener(null);
    view7f0a00f4 = null;
    view7f0a00fb.setOnClickListener(null);
    view7f0a00fb = null;
    view7f0a0178.setOnClickListener(null);
    view7f0a0178 = null;
    view7f0a00c6.setOnClickListener(null);
    view7f0a00c6 = null;
  }
}
