/*
 * Renders the episode picker: one gather_item cell for each TelevisionObj, labelled with its
 * episode number. The cell whose number equals currentGather is highlighted. A tap reports its
 * position through the optional OnClickListener attached at bind time. The highlight is read only
 * while binding, so after setCurrentGather the caller must get the rows rebound, for example with
 * notifyDataSetChanged, before the change shows.
 */
package com.zennevik.copywriting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zennevik.copywriting.R;
import com.zennevik.copywriting.model.TelevisionObj;

import java.util.List;

/**
 * @fileName GatherAdapter.java
 * @description 集数选择适配器
 */
public class GatherAdapter extends RecyclerView.Adapter<GatherAdapter.InnerHolder>{
    private Context mContext;
    private List<TelevisionObj> gatherList;
    private OnClickListener onClickListener;
    /**
     * Holds an episode number, not a position. Its starting value of 0 highlights the entry
     * numbered 0 until it is changed.
     */
    private int currentGather = 0;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public GatherAdapter(Context context, List<TelevisionObj> gatherList, boolean isHorizontalList){
        this.mContext = context;
        this.gatherList = gatherList;
    }

    @Override
    public InnerHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.gather_item, null, false);
        itemView.setClickable(true);
        return new InnerHolder(itemView);
    }

    @Override
    public void onBindViewHolder(InnerHolder innerHolder, final int position) {
        int gather = gatherList.get(position).getTelevisionGather();

        String strGather = "";
        // Episode 0 is shown with the label "介" instead of a number. For example, episodes [0, 1,
        // 2] render as "介", "1", "2".
        if(gather == 0){
            strGather = "介";
        }else{
            strGather =  String.valueOf(gather);
        }

        // Background and text color are both set on each branch because cells are recycled. With
        // currentGather set to 2, only episode 2's cell gets the gather_text_round background and
        // white text.
        if(gatherList.get(position).getTelevisionGather() == currentGather){
            innerHolder.gatherTextView.setBackground(mContext.getDrawable(R.drawable.gather_text_round));
            innerHolder.gatherTextView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        }else{
            innerHolder.gatherTextView.setBackground(mContext.getDrawable(R.drawable.search_text_round));
            innerHolder.gatherTextView.setTextColor(ContextCompat.getColor(mContext, R.color.grey_deep));
        }

        innerHolder.gatherTextView.setText(strGather);

        if(onClickListener != null){
            innerHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickListener.onClick(view, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return gatherList == null ? 0 : gatherList.size();
    }

    public interface OnClickListener{
        void onClick(View view, int position);
    }

    public interface OnLongClickListener{
        void onLongClick(View view, int position);
    }

    public class InnerHolder extends RecyclerView.ViewHolder{
        TextView gatherTextView;

        public InnerHolder(View itemView) {
            super(itemView);
            this.gatherTextView = itemView.findViewById(R.id.gather_text);
        }
    }

    public int getCurrentGather() {
        return currentGather;
    }

    /**
     * Only stores the value and does not notify the adapter.
     */
    public void setCurrentGather(int currentGather) {
        this.currentGather = currentGather;
    }
}
