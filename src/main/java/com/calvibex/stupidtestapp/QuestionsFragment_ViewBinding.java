/*
 * Connects QuestionsFragment's view fields and click handlers to the inflated layout, and undoes
 * this on unbind. The constructor looks up each required view, failing if one is missing or of the
 * wrong type, and sends taps on the hint icon and the home button to selectOption. unbind clears
 * the fields and detaches both listeners.
 */
package com.calvibex.stupidtestapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class QuestionsFragment_ViewBinding implements Unbinder {
  private QuestionsFragment target;

  /**
   * Kept so unbind can detach the click listener set on this view.
   */
  private View view7f0a016a;

  private View view7f0a016b;

  public QuestionsFragment_ViewBinding(final QuestionsFragment target, View source) {
    this.target = target;

    View view;
    target.questionText = Utils.findRequiredViewAsType(source, R.id.question_text, "field 'questionText'", TextView.class);
    target.minute = Utils.findRequiredViewAsType(source, R.id.minute, "field 'minute'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ques_hint, "field 'ques_hint' and method 'selectOption'");
    target.ques_hint = Utils.castView(view, R.id.ques_hint, "field 'ques_hint'", ImageView.class);
    view7f0a016a = view;
    // The debouncing listener drops taps that follow too quickly after the first before passing a
    // tap on to selectOption.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectOption(clicked);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.questionno = Utils.findRequiredViewAsType(source, R.id.questionno, "field 'questionno'", TextView.class);
    view = Utils.findRequiredView(source, R.id.question_home, "method 'selectOption'");
    view7f0a016b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectOption(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    QuestionsFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionText = null;
    target.minute = null;
    target.ques_hint = null;
    target.mRecyclerView = null;
    target.questionno = null;

    view7f0a016a.setOnClickListener(null);
    view7f0a016a = null;
    view7f0a016b.setOnClickListener(null);
    view7f0a016b = null;
  }
}
