/*
 * Binds a list of CopywritingObj items to RecyclerView rows inflated from home_item, with each
 * image loaded through Picasso and the default drawable shown while loading and on error. The
 * adapter keeps the list reference it is given and reads it on every bind, so changes to that list
 * show up once the RecyclerView rebinds. The click listener is read during onBindViewHolder, so it
 * reaches only rows bound after setOnClickListener is called, and each row reports the position it
 * had when it was bound.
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
import com.zennevik.copywriting.model.CopywritingObj;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 主界面的adapter
 */
public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.InnerHolder> {
    private Context mContext;
    //数据
    private List<CopywritingObj> itemList;
    //item监听事件
    private OnClickListener onClickListener;

    /**
     * Keeps the context for Picasso and color lookups, and keeps the caller's list by reference
     * rather than copying it.
     */
    public HomeAdapter(Context mContext, List<CopywritingObj> itemList, boolean isPreview) {
        this.mContext = mContext;
        this.itemList = itemList;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public HomeAdapter.InnerHolder onCreateViewHolder(ViewGroup viewGroup, final int vType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_item, null, false);

        // 设置为可点击
        view.setClickable(true);
        return new InnerHolder(view);
    }

    @Override
    public void onBindViewHolder(final HomeAdapter.InnerHolder viewHolder, final int position) {
        // Binding is never asked for a null list, because getItemCount reports zero rows in that
        // case.
        CopywritingObj copywritingObj = itemList.get(position);
        Picasso.with(mContext).load(copywritingObj.getCopywritingImage()).placeholder(R.drawable.copywriting_def).error(R.drawable.copywriting_def).into(viewHolder.copywritingImgView);
        viewHolder.copywritingTitleView.setText(copywritingObj.getCopywritingTitle());
        // Genre and years are joined with a slash, so a genre of Drama with years 2020 shows
        // "Drama/2020".
        viewHolder.copywritingInfoView.setText(copywritingObj.getCopywritingGenre() + "/" + copywritingObj.getCopywritingYears());
        // 分类为2时显示更新集数
        if (copywritingObj.getCopywritingCategory() == 2) {
            viewHolder.copywritingGatherView.setVisibility(View.VISIBLE);
            // Status 1 gives green text such as "更新至12集" for a last episode of 12; any other
            // status gives red text with the "(已完结)" suffix, e.g. "更新至12集(已完结)".
            if (copywritingObj.getCopywritingStatus() == 1) {
                viewHolder.copywritingGatherView.setTextColor(mContext.getColor(R.color.green));
                viewHolder.copywritingGatherView.setText("更新至" + copywritingObj.getCopywritingLastGather() + "集");
            } else {
                viewHolder.copywritingGatherView.setTextColor(mContext.getColor(R.color.red));
                viewHolder.copywritingGatherView.setText("更新至" + copywritingObj.getCopywritingLastGather() + "集(已完结)");
            }
        } else {
            // INVISIBLE rather than GONE keeps the view's space in the layout, and it also hides
            // text left over from a category 2 row that is being recycled.
            viewHolder.copywritingGatherView.setVisibility(View.INVISIBLE);
        }
        viewHolder.copywritingDateView.setText(copywritingObj.getCopywritingDate());
        // The anonymous listener captures this bind's position, and a recycled view gets a new
        // listener each time it is rebound.
        if (onClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onClick(v, position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than throwing.
        return (itemList == null ? 0 : itemList.size());
    }

    /**
     * Looks up the row's child views once per inflated view, so later binds reuse these
     * references.
     */
    public class InnerHolder extends RecyclerView.ViewHolder {
        ImageView copywritingImgView;
        TextView copywritingTitleView;
        TextView copywritingInfoView;
        TextView copywritingGatherView;
        TextView copywritingDateView;

        public InnerHolder(View itemView) {
            super(itemView);
            copywritingImgView = itemView.findViewById(R.id.copywriting_image_view);
            copywritingTitleView = itemView.findViewById(R.id.copywriting_title);
            copywritingGatherView = itemView.findViewById(R.id.copywriting_gather_view);
            copywritingInfoView = itemView.findViewById(R.id.copywriting_info);
            copywritingDateView = itemView.findViewById(R.id.copywriting_date);
        }
    }

    /**
     * item 监听事件的接口
     */
    public interface OnClickListener {
        /**
         * Receives the clicked row view and the position captured when that row was bound.
         */
        public void onClick(View v, int position);
    }

    /**
     * item 长按监听事件的接口
     */
    public interface OnLongClickListener {
        public void onLongClick(View v, int position);
    }
}
