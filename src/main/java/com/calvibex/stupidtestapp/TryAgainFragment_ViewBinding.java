/*
 * Connects a TryAgainFragment to its layout. The constructor looks up two TextViews into the
 * fragment's fields and gives four views debounced click listeners that all call the fragment's
 * hintOnclick, so that method must tell the buttons apart by the view it receives. The four view
 * fields keep those views so unbind can detach the listeners. Unbind can run only once, and it
 * leaves the fragment's text fields null.
 */
package com.calvibex.stupidtestapp;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TryAgainFragment_ViewBinding implements Unbinder {
  private TryAgainFragment target;

  private View view7f0a0066;

  private View view7f0a00c5;

  private View view7f0a020e;

  private View view7f0a0201;

  public TryAgainFragment_ViewBinding(final TryAgainFragment target, View source) {
    this.target = target;

    View view;
    // Butterknife's required lookups throw if the layout lacks the id, so construction fails early
    // instead of leaving a null field.
    target.time_text = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'time_text'", TextView.class);
    target.hintRemain = Utils.findRequiredViewAsType(source, R.id.hit_remain, "field 'hintRemain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.get_answer, "method 'hintOnclick'");
    view7f0a00c5 = view;
    // ButterKnife's debouncing listener drops a tap that arrives before the main thread re-enables
    // clicks after the previous one, so a fast double tap runs hintOnclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hintOnclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_hint, "method 'hintOnclick'");
    view7f0a0066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hintOnclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.watch_vedio_hint, "method 'hintOnclick'");
    view7f0a020e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hintOnclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tryagain, "method 'hintOnclick'");
    view7f0a0201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hintOnclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    TryAgainFragment target = this.target;
    // target is cleared just below, so a second unbind call fails here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time_text = null;
    target.hintRemain = null;

    // Removing each listener drops the anonymous class's reference to the fragment held by the
    // view.
    view7f0a00c5.setOnClickListener(null);
    view7f0a00c5 = null;
    view7f0a020e.setOnClickListener(null);
    view7f0a020e = null;
    view7f0a0201.setOnClickListener(null);
    view7f0a0201 = null;
    view7f0a0066.setOnClickListener(null);
    view7f0a0066 = null;
  }
}
