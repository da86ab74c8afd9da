/*
 * Shows one row per LevelRes from a LevelMainModel, labelled by position, with a lock icon hidden
 * when the IOnClick callback reports that level's key as open. One shared click listener reads a
 * row's tag to find the tapped level and passes its key and position back through passModel on the
 * same callback. The same callback answers lock checks during binding and receives taps.
 */
package com.calvibex.stupidtestapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvibex.stupidtestapp.BaseContainerFragment;
import com.calvibex.stupidtestapp.LevelModelRes.LevelMainModel;
import com.calvibex.stupidtestapp.LevelModelRes.LevelRes;
import com.calvibex.stupidtestapp.R;
import com.calvibex.stupidtestapp.callbacks.IOnClick;

import java.util.ArrayList;

public class LevelAdapter extends RecyclerView.Adapter<LevelAdapter.CustomViewHolder> {
    private Context mContext;
    private ArrayList<LevelRes> list;
    private BaseContainerFragment containerFragment;
    IOnClick onClickInterface;
    LevelMainModel levels;
    /**
     * Shared by every row; it depends on onBindViewHolder having stored the position as the row's
     * tag, or the cast fails.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // the row's tag holds its adapter position
            int pos = (int) v.getTag();
            LevelRes levelResult = list.get(pos);
            String levelKey = levelResult.getLevelKey();
            onClickInterface.passModel(levelKey, pos);
        }
    };

    public LevelAdapter(Context mContext, LevelMainModel levels, BaseContainerFragment containerFragment, IOnClick onClickInterface) {
        this.levels = levels;
        // The list reference is read once here; a null list makes getItemCount report zero rows.
        this.list = levels.getLevelsArrayList();
        this.mContext = mContext;
        this.containerFragment = containerFragment;
        this.onClickInterface = onClickInterface;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.level_row, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, final int position) {
        // Labels are 1-based: position 0 shows "Level 1", position 4 shows "Level 5".
        holder.level_r.setText("Level " + (position + 1));
        // A true result means the level is open, so the lock icon is hidden; otherwise it is shown
        // again, which matters because recycled holders keep the last visibility.
        if (onClickInterface.onClick(list.get(position).getLevelKey())) {
            holder.lock_img.setVisibility(View.GONE);
        } else {
            holder.lock_img.setVisibility(View.VISIBLE);
        }
        holder.level_row.setOnClickListener(clickListener);
        // The tag is rewritten on every bind, so a recycled row reports its current position, not
        // the one it was first bound at.
        holder.level_row.setTag(position);
    }

    @Override
    public int getItemCount() {
        return (list != null) ? list.size() : 0;
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.level2)
        TextView level_r;

        @BindView(R.id.lock_img)
        ImageView lock_img;

        @BindView(R.id.relative_rec)
        RelativeLayout level_row;

        public CustomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
