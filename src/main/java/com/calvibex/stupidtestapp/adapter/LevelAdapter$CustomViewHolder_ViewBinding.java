/*
 * Fills a LevelAdapter row holder's three view fields from its row view when ButterKnife.bind runs
 * in the holder's constructor, and nulls them again on unbind. Each lookup is required, so a row
 * layout missing relative_rec, level2 or lock_img fails at holder creation.
 */
package com.calvibex.stupidtestapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvibex.stupidtestapp.R;

public class LevelAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private LevelAdapter.CustomViewHolder target;

  public LevelAdapter$CustomViewHolder_ViewBinding(LevelAdapter.CustomViewHolder target, View source) {
    this.target = target;

    target.level_row = Utils.findRequiredViewAsType(source, R.id.relative_rec, "field 'level_row'", RelativeLayout.class);
    target.level_r = Utils.findRequiredViewAsType(source, R.id.level2, "field 'level_r'", TextView.class);
    target.lock_img = Utils.findRequiredViewAsType(source, R.id.lock_img, "field 'lock_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    LevelAdapter.CustomViewHolder target = this.target;
    // target is nulled before the fields, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.level_row = null;
    target.level_r = null;
    target.lock_img = null;
  }
}
