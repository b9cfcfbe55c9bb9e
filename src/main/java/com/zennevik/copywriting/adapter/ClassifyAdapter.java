/*
 * Fills the rows of a category's item list, one classify_item row for each CopywritingObj in the
 * list passed in. Each row shows a cover image, title, year, genre, area, description, an author
 * line and a date. The list is held by reference, so addItem appends to the caller's list and
 * triggers a redraw. getView reuses a recycled row when it is given one and overwrites every
 * field, so nothing from the row's earlier item stays visible.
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
 * @fileName ClassifyAdapter.java
 * @description 分类内列表适配器
 */
public class ClassifyAdapter extends BaseAdapter {
    private Context mContext;
    private List<CopywritingObj> copywritingList;

    private LayoutInflater layoutInflater;

    public ClassifyAdapter(Context mContext, List<CopywritingObj> copywritingList) {
        this.mContext = mContext;
        this.copywritingList = copywritingList;
        this.layoutInflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * @param copywritingObj   文案对象
     */
    public void addItem(CopywritingObj copywritingObj) {
        copywritingList.add(copywritingObj);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.copywritingList.size();
    }

    @Override
    public Object getItem(int position) {
        return copywritingList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CopywritingObj c = this.copywritingList.get(position);

        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.classify_item, null);
        }

        ImageView img = convertView.findViewById(R.id.copywriting_image_view);
        // Picasso loads the cover asynchronously. The default drawable shows while the image loads
        // and stays in place if the load fails.
        Picasso.with(mContext).load(c.getCopywritingImage())
                .placeholder(R.drawable.copywriting_def) // 默认背景图
                .error(R.drawable.copywriting_def).into(img);

        TextView  titleView = convertView.findViewById(R.id.copywriting_title);
        titleView.setText(c.getCopywritingTitle());

        TextView  yearView = convertView.findViewById(R.id.text_year);
        yearView.setText(c.getCopywritingYears());

        TextView  genreView = convertView.findViewById(R.id.text_genre);
        genreView.setText(c.getCopywritingGenre());

        TextView  areaView = convertView.findViewById(R.id.text_area);
        areaView.setText(c.getCopywritingArea());

        TextView  descView = convertView.findViewById(R.id.copywriting_desc);
        descView.setText(c.getCopywritingDesc());

        //作者/电视
        TextView  authorView = convertView.findViewById(R.id.copywriting_author);
        // Category 2 shows an episode line in place of the author. Status 1 shows green "更新至N集";
        // any other status shows red "N集(全)". For example, last gather 12 with status 0 gives
        // "电视：12集(全)". Every other category shows the author in black. The color is set on every
        // branch because the row may be a reused one.
        if(c.getCopywritingCategory() == 2){ //电视
            if(c.getCopywritingStatus() == 1){
                authorView.setTextColor(mContext.getColor(R.color.green));
                authorView.setText("电视：" + "更新至" + c.getCopywritingLastGather() + "集");
            }else{
                authorView.setTextColor(mContext.getColor(R.color.red));
                authorView.setText("电视：" + c.getCopywritingLastGather() + "集(全)");
            }
        }else{
            authorView.setTextColor(mContext.getColor(R.color.black));
            authorView.setText(c.getCopywritingAuthor());
        }

        TextView  dateView = convertView.findViewById(R.id.copywriting_date);
        dateView.setText(c.getCopywritingDate());

        return convertView;
    }

}
