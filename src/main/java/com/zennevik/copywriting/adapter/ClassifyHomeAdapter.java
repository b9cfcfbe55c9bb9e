/*
 * Feeds a RecyclerView with category tiles, each showing a ClassifyObj's image and name. Callers
 * can register a click callback and a long-click callback through the setters. onBindViewHolder
 * attaches them to the item view and passes on the bound position. Set the callbacks before rows
 * are bound, or those rows will not respond. InnerHolder looks up the two child views once per
 * created row, so binding only has to set content.
 */
package com.zennevik.copywriting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennevik.copywriting.R;
import com.zennevik.copywriting.model.ClassifyObj;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * @fileName ClassifyHomeAdapter.java
 * @description 首页分类列表适配器
 */
public class ClassifyHomeAdapter extends RecyclerView.Adapter<ClassifyHomeAdapter.InnerHolder>{
    private Context mContext;
    private List<ClassifyObj> classifyList;
    private OnClickListener onClickListener;
    private OnLongClickListener onLongClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setOnLongClickListener(OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    public ClassifyHomeAdapter(Context context, List<ClassifyObj> classifyList, boolean isHorizontalList){
        this.mContext = context;
        this.classifyList = classifyList;
    }

    @Override
    public InnerHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.classify_home_item, null, false);
        itemView.setClickable(true);
        return new InnerHolder(itemView);
    }

    @Override
    public void onBindViewHolder(InnerHolder innerHolder, final int position) {
        ClassifyObj classifyObj = this.classifyList.get(position);
        String cssImgList = classifyObj.getClassifyImage();
        Picasso.with(mContext).load(cssImgList)
                .placeholder(R.drawable.copywriting_def) // 默认背景图
                .error(R.drawable.copywriting_def)
                .into(innerHolder.classifyImgView);
        innerHolder.classifyNameView.setText(classifyObj.getClassifyName());

        // A listener is attached only if the callback is already set at bind time. The position it
        // reports is the one captured when the row was bound.
        if(onClickListener != null){
            innerHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickListener.onClick(view, position);
                }
            });
        }

        if(onLongClickListener != null){
            innerHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    onLongClickListener.onLongClick(view, position);
                    // Returning true consumes the long press, so no ordinary click is delivered
                    // for the same gesture.
                    return true;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound and get(position) is never reached.
        return classifyList == null ? 0 : classifyList.size();
    }

    /**
     * Callback for a tap on a tile. The position is the one the row was bound with.
     */
    public interface OnClickListener{
        void onClick(View view, int position);
    }

    public interface OnLongClickListener{
        void onLongClick(View view, int position);
    }

    /**
     * Holds the image and name views found in classify_home_item so each bind can skip the
     * lookups.
     */
    public class InnerHolder extends RecyclerView.ViewHolder{
        ImageView classifyImgView;
        TextView classifyNameView;

        public InnerHolder(View itemView) {
            super(itemView);
            this.classifyImgView = itemView.findViewById(R.id.classify_image_view);
            this.classifyNameView = itemView.findViewById(R.id.classify_name_view);
        }
    }
}
