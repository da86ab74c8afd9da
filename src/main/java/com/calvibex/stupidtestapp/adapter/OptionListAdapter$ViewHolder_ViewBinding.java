package com.calvibex.stupidtestapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvibex.stupidtestapp.R;

public class OptionListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OptionListAdapter.ViewHolder target;

  /**
   * options_row must contain a TextView with id option_text, or this lookup throws.
   */
  public OptionListAdapter$ViewHolder_ViewBinding(OptionListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.optionText = Utils.findRequiredViewAsType(source, R.id.option_text, "field 'optionText'", TextView.class);
  }

  @Override
  public void unbind() {
    OptionListAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.optionText = null;
  }
}
