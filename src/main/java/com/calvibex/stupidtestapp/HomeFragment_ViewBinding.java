/*
 * Connects HomeFragment's seven views to both its fields and its onClick method using
 * ButterKnife's internal helpers. For each id, the constructor finds the view, casts it to the
 * declared field type and assigns it to the fragment. It then attaches a debouncing listener that
 * passes the view to target.onClick. It keeps each view in a field so unbind can remove the
 * listeners. unbind clears the fragment's fields first and then the listeners. It may be called
 * only once.
 */
package com.calvibex.stupidtestapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound marker; unbind sets it to null.
   */
  private HomeFragment target;

  /**
   * Kept only so unbind can clear listeners; the fragment's own fields are nulled separately.
   */
  private View view7f0a00fa;

  private View view7f0a0170;

  private View view7f0a0128;

  private View view7f0a00f3;

  private View view7f0a00ea;

  private View view7f0a01c2;

  private View view7f0a0177;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method; the description names both so a
    // missing id reports each in its error.
    view = Utils.findRequiredView(source, R.id.like_us, "field 'like_us' and method 'onClick'");
    // castView fails when the found view is not an ImageView, naming the field in the error.
    target.like_us = Utils.castView(view, R.id.like_us, "field 'like_us'", ImageView.class);
    view7f0a00fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every button forwards the same way; HomeFragment.onClick picks the action from p0's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rate_app, "field 'rate_app' and method 'onClick'");
    target.rate_app = Utils.castView(view, R.id.rate_app, "field 'rate_app'", ImageView.class);
    view7f0a0170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_app, "field 'more_app' and method 'onClick'");
    target.more_app = Utils.castView(view, R.id.more_app, "field 'more_app'", ImageView.class);
    view7f0a0128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leader_board, "field 'leader_board' and method 'onClick'");
    target.leader_board = Utils.castView(view, R.id.leader_board, "field 'leader_board'", ImageView.class);
    view7f0a00f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.instructions, "field 'instructions' and method 'onClick'");
    target.instructions = Utils.castView(view, R.id.instructions, "field 'instructions'", TextView.class);
    view7f0a00ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field is named start while the id is start_game; the description uses the field name.
    view = Utils.findRequiredView(source, R.id.start_game, "field 'start' and method 'onClick'");
    target.start = Utils.castView(view, R.id.start_game, "field 'start'", TextView.class);
    view7f0a01c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.remove_ad, "field 'remove_ad' and method 'onClick'");
    target.remove_ad = Utils.castView(view, R.id.remove_ad, "field 'remove_ad'", TextView.class);
    view7f0a0177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before nulling this.target, so the fragment's fields below can still be
    // cleared.
    HomeFragment target = this.target;
    // A second unbind, or one after the target is gone, throws instead of touching null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields leaves the fragment holding no views from the destroyed layout.
    target.like_us = null;
    target.rate_app = null;
    target.more_app = null;
    target.leader_board = null;
    target.instructions = null;
    target.start = null;
    target.remove_ad = null;

    // Removing each listener releases the anonymous listener, which captures the fragment.
    view7f0a00fa.setOnClickListener(null);
    view7f0a00fa = null;
    view7f0a0170.setOnClickListener(null);
    view7f0a0170 = null;
    view7f0a0128.setOnClickListener(null);
    view7f0a0128 = null;
    view7f0a00f3.setOnClickListener(null);
    view7f0a00f3 = null;
    view7f0a00ea.setOnClickListener(null);
    view7f0a00ea = null;
    view7f0a01c2.setOnClickListener(null);
    view7f0a01c2 = null;
    view7f0a0177.setOnClickListener(null);
    view7f0a0177 = null;
  }
}
