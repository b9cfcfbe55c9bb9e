/*
 * Shows film entries in a list, one film_item row for each CopywritingObj in the list passed to
 * the constructor. addItem appends to that same list and calls notifyDataSetChanged, so the list
 * view asks for its rows again. getView reuses a recycled row when one is supplied. It sets the
 * cover image and every text field on each call, so no value from the row's earlier item survives.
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
 * @fileName FilmAdapter.java
 * @description 电影适配器
 */
public class FilmAdapter extends BaseAdapter {
    private Context mContext;
    private List<CopywritingObj> filmList;

    private LayoutInflater layoutInflater;

    public FilmAdapter(Context mContext, List<CopywritingObj> filmList) {
        this.mContext = mContext;
        this.filmList = filmList;
        // Fetched once and used only when getView has no recycled row to fill.
        this.layoutInflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * @param filmObj   电影对象
     */
    public void addItem(CopywritingObj filmObj) {
        filmList.add(filmObj);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.filmList.size();
    }

    @Override
    public Object getItem(int position) {
        return filmList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an id does not stay with its item if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The list view asks only for positions from 0 up to getCount() - 1. Any other index makes
        // List.get throw.
        CopywritingObj f = this.filmList.get(position);

        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.film_item, null);
        }

        ImageView imgView = convertView.findViewById(R.id.copywriting_image_view);
        // The default cover shows while the image downloads and stays if the download fails.
        Picasso.with(mContext).load(f.getCopywritingImage())
                .placeholder(R.drawable.copywriting_def) // 默认背景图
                .error(R.drawable.copywriting_def).into(imgView);

        TextView  titleView = convertView.findViewById(R.id.copywriting_title);
        titleView.setText(f.getCopywritingTitle());

        TextView  yearView = convertView.findViewById(R.id.text_year);
        yearView.setText(f.getCopywritingYears());

        TextView  genreView = convertView.findViewById(R.id.text_genre);
        genreView.setText(f.getCopywritingGenre());

        TextView  areaView = convertView.findViewById(R.id.text_area);
        areaView.setText(f.getCopywritingArea());

        TextView  descView = convertView.findViewById(R.id.copywriting_desc);
        descView.setText(f.getCopywritingDesc());

        TextView  authorView = convertView.findViewById(R.id.copywriting_author);
        // The author is set for every entry. Unlike the category list, no category gets an episode
        // line here.
        authorView.setText(f.getCopywritingAuthor());

        TextView  dateView = convertView.findViewById(R.id.copywriting_date);
        dateView.setText(f.getCopywritingDate());

        return convertView;
    }

}
