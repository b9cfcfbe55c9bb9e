/*
 * Backs a ListView of TV series with the CopywritingObj list it is given. Each row, inflated from
 * television_item or recycled, shows a Picasso-loaded image with a default drawable, the title, a
 * line with genre and actors, the description, an episode badge and a date. The badge's background
 * and text depend on the item's status, and addItem appends to the shared list and then notifies
 * the view.
 */
package com.zennevik.copywriting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennevik.copywriting.R;
import com.zennevik.copywriting.model.CopywritingObj;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 电视剧列表adapter
 */
public class TelevisionAdapter extends BaseAdapter {
    private Context mContext;
    private List<CopywritingObj> televisionList;
    private LayoutInflater layoutInflater;

    public TelevisionAdapter(Context mContext, List<CopywritingObj> televisionList) {
        this.mContext = mContext;
        this.televisionList = televisionList;
        layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * The item goes into the caller's list itself, so that list must support add.
     */
    public void addItem(CopywritingObj copywritingObj) {
        televisionList.add(copywritingObj);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return televisionList.size();
    }

    @Override
    public Object getItem(int i) {
        return televisionList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position, not a property of the item.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        CopywritingObj copywritingObj = televisionList.get(i);
        // A recycled convertView keeps its old contents until each field below is set again.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.television_item, null);
        }
        ImageView copywritingImageView = convertView.findViewById(R.id.copywriting_image_view);
        Picasso.with(mContext).load(copywritingObj.getCopywritingImage()).placeholder(R.drawable.copywriting_def).error(R.drawable.copywriting_def).into(copywritingImageView);
        TextView copywritingName = convertView.findViewById(R.id.copywriting_title);
        copywritingName.setText(copywritingObj.getCopywritingTitle());
        TextView copywritingYear = convertView.findViewById(R.id.copywriting_info);
        // Builds a single line from genre and actors, e.g. genre Drama and actor A gives
        // "类型：Drama|主演：A".
        copywritingYear.setText("类型："+copywritingObj.getCopywritingGenre()+"|主演："+copywritingObj.getCopywritingActor());
        TextView copywritingDesc = convertView.findViewById(R.id.copywriting_desc);
        copywritingDesc.setText(copywritingObj.getCopywritingDesc());
        TextView copywritingGather = convertView.findViewById(R.id.copywriting_gather);
        // Status 1 gives a green badge such as "更新至8集", and any other status gives a red badge
        // with "(已完结)" appended. Both branches set background and text, so a recycled badge never
        // keeps the previous look.
        if (copywritingObj.getCopywritingStatus() == 1) {
            copywritingGather.setBackgroundResource(R.drawable.type_text_round_green);
            copywritingGather.setText("更新至" + copywritingObj.getCopywritingLastGather() + "集");
        } else {
            copywritingGather.setBackgroundResource(R.drawable.type_text_round_red);
            copywritingGather.setText("更新至" + copywritingObj.getCopywritingLastGather() + "集(已完结)");
        }
        TextView copywritingDate = convertView.findViewById(R.id.copywriting_date);
        copywritingDate.setText(copywritingObj.getCopywritingDate());
        return convertView;
    }
}
