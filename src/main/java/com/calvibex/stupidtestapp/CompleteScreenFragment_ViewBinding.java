/*
 * Connects CompleteScreenFragment's annotated fields to views in the inflated layout and wires
 * click listeners to its handler methods; unbind undoes both. Each lookup throws when an id is
 * missing from source, and the quoted text names the field or method for the error message. Every
 * view that has a click handler is also kept in a private field, so unbind can detach its
 * listener. unbind may run only once for each binding.
 */
package com.calvibex.stupidtestapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CompleteScreenFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second unbind call is detected.
   */
  private CompleteScreenFragment target;

  /**
   * The six view fields exist only so unbind can remove their click listeners. They cover five
   * bound fields plus game2, which is bound for its click alone.
   */
  private View view7f0a00e8;

  private View view7f0a00e9;

  private View view7f0a0172;

  private View view7f0a00f3;

  private View view7f0a00c3;

  private View view7f0a00c4;

  public CompleteScreenFragment_ViewBinding(final CompleteScreenFragment target, View source) {
    this.target = target;

    View view;
    // Finds and casts in a single call; this form is used for views that have no click handler.
    target.completeTime = Utils.findRequiredViewAsType(source, R.id.coplete_time, "field 'completeTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.inst_home, "field 'instHome' and method 'goHome'");
    target.instHome = Utils.castView(view, R.id.inst_home, "field 'instHome'", ImageView.class);
    view7f0a00e8 = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goHome();
      }
    });
    view = Utils.findRequiredView(source, R.id.inst_logo_click, "field 'instLogoClick' and method 'appFeedback'");
    target.instLogoClick = Utils.castView(view, R.id.inst_logo_click, "field 'instLogoClick'", ImageView.class);
    view7f0a00e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.appFeedback();
      }
    });
    view = Utils.findRequiredView(source, R.id.rate_apps, "field 'rateApps' and method 'rateApp'");
    target.rateApps = Utils.castView(view, R.id.rate_apps, "field 'rateApps'", TextView.class);
    view7f0a0172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rateApp();
      }
    });
    view = Utils.findRequiredView(source, R.id.leader_board, "field 'leaderBoard' and method 'showLeaderboard'");
    target.leaderBoard = Utils.castView(view, R.id.leader_board, "field 'leaderBoard'", ImageView.class);
    view7f0a00f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showLeaderboard();
      }
    });
    view = Utils.findRequiredView(source, R.id.game1, "field 'game1' and method 'appLink'");
    target.game1 = Utils.castView(view, R.id.game1, "field 'game1'", ImageView.class);
    view7f0a00c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so appLink can switch on its id.
        target.appLink(p0);
      }
    });
    target.textComplete = Utils.findRequiredViewAsType(source, R.id.text_complete_congrats, "field 'textComplete'", TextView.class);
    // Only the method is named in the message, because game2 has no target field.
    view = Utils.findRequiredView(source, R.id.game2, "method 'appLink'");
    view7f0a00c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.appLink(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompleteScreenFragment target = this.target;
    // A second call fails here, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding onto views of a layout that is gone.
    target.completeTime = null;
    target.instHome = null;
    target.instLogoClick = null;
    target.rateApps = null;
    target.leaderBoard = null;
    target.game1 = null;
    target.textComplete = null;

    // Removing each listener breaks the link from the view back to the anonymous listener, which
    // holds target.
    view7f0a00e8.setOnClickListener(null);
    view7f0a00e8 = null;
    view7f0a00e9.setOnClickListener(null);
    view7f0a00e9 = null;
    view7f0a0172.setOnClickListener(null);
    view7f0a0172 = null;
    view7f0a00f3.setOnClickListener(null);
    view7f0a00f3 = null;
    view7f0a00c3.setOnClickListener(null);
    view7f0a00c3 = null;
    view7f0a00c4.setOnClickListener(null);
    view7f0a00c4 = null;
  }
}
