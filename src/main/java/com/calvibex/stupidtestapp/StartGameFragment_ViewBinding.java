/*
 * Connects StartGameFragment to its layout by looking up the required views and filling
 * scrollFeature and mRecyclerView. Taps on scroll_feature go to scrollView, and taps on start_home
 * go to onClickLevel. The two clickable views are kept so that unbind can detach their listeners
 * and clear the fragment's fields; unbind may run only once per binding.
 */
package com.calvibex.stupidtestapp;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StartGameFragment_ViewBinding implements Unbinder {
  private StartGameFragment target;

  private View scrollFeatureView;

  private View startHomeView;

  public StartGameFragment_ViewBinding(final StartGameFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.scroll_feature, "field 'scrollFeature' and method 'scrollView'");
    target.scrollFeature = Utils.castView(view, R.id.scroll_feature, "field 'scrollFeature'", ImageView.class);
    scrollFeatureView = view;
    // The debouncing listener drops taps that arrive in quick succession, so the handler runs once
    // per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scrollView();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.start_home, "method 'onClickLevel'");
    startHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLevel(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StartGameFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollFeature = null;
    target.mRecyclerView = null;

    scrollFeatureView.setOnClickListener(null);
    scrollFeatureView = null;
    startHomeView.setOnClickListener(null);
    startHomeView = null;
  }
}
