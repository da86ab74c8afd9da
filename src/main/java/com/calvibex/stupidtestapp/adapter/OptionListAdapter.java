/*
 * Lists the option strings of one OptionsModel as text rows and reports a tap back by position
 * through IOptionClick. When answer display is on, from the model at construction or from
 * setShowAnswer, the row whose text equals the model's answer is drawn red and bold and every
 * other row black and normal. The first match clears isShown, so showing the answer again needs
 * another setShowAnswer(true) and a rebind.
 */
package com.calvibex.stupidtestapp.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvibex.stupidtestapp.LevelModelRes.OptionsModel;
import com.calvibex.stupidtestapp.R;
import com.calvibex.stupidtestapp.callbacks.IOptionClick;

public class OptionListAdapter extends RecyclerView.Adapter<OptionListAdapter.ViewHolder> {

    private OptionsModel optionsModel;
    private Context mContext;
    private IOptionClick iOptionClick;

    /**
     * Highest position animated so far; starting at -1 lets position 0 animate.
     */
    private int lastPosition = -1;
    private boolean isShown = false;
    /**
     * Holds only the most recently inflated row.
     */
    private View rowView;

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.option_text)
        TextView optionText;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    public OptionListAdapter(OptionsModel optionsModel, Context mContext, IOptionClick iOptionClick) {
        this.mContext = mContext;
        this.optionsModel = optionsModel;
        this.iOptionClick = iOptionClick;
        this.isShown = optionsModel.isShowAnswer();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.options_row, parent, false);
        return new ViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.optionText.setText(optionsModel.getStringArrayList().get(position));
        // The answer row is found by text equality. Clearing isShown after the first match means
        // one row is highlighted per setShowAnswer(true), and a later rebind of that row draws it
        // black and not bold.
        if (isShown && optionsModel.getAnswer().equals(optionsModel.getStringArrayList().get(position))) {
            holder.optionText.setTextColor(mContext.getResources().getColor(R.color.red));
            holder.optionText.setTypeface(null, Typeface.BOLD);
            isShown = false;
        }
        else {
            holder.optionText.setTextColor(mContext.getResources().getColor(R.color.black));
            holder.optionText.setTypeface(null, Typeface.NORMAL);
        }
        // A new listener per bind captures the position this holder was bound at.
        holder.optionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iOptionClick.optionClick(position);
            }
        });

    }


    @Override
    public int getItemCount() {
        // The row count equals the number of option strings, one row each.
        return optionsModel.getStringArrayList().size();
    }

    /**
     * Animates each position once going forward: from lastPosition -1, binding 0 animates and sets
     * it to 0, a rebind of 0 does nothing, and binding 1 animates.
     */
    private void setAnimation(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(mContext, android.R.anim.slide_in_left);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    /**
     * Only the flag changes; rows repaint when next bound, so the caller must have the adapter
     * rebind its rows.
     */
    public void setShowAnswer(boolean isShown) {
        this.isShown = isShown;
    }
}
