/*
 * Backs a ListView of search results with the CopywritingObj list it is given, and addItem appends
 * to that same list and then asks the view to redraw. getView inflates search_item only when there
 * is no view to recycle, then fills image, title, year, genre, area, description, author and date
 * on every call. For the title and the description, the highlighted variant is used when
 * StringUtil.isNullOrEmpty does not report it empty, and otherwise the plain text is used.
 */
package com.zennevik.copywriting.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennevik.copywriting.R;
import com.zennevik.copywriting.model.CopywritingObj;
import com.zennevik.copywriting.util.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 搜索结果的adapter
 */
public class SearchAdapter extends BaseAdapter {
    private Context mContext;
    private List<CopywritingObj> searchList;
    private LayoutInflater layoutInflater;

    public SearchAdapter(Context mContext, List<CopywritingObj> searchList) {
        this.mContext = mContext;
        this.searchList = searchList;
        layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * The list passed to the constructor must accept add, and notifyDataSetChanged makes the
     * ListView call getView again with the new count.
     */
    public void addItem(CopywritingObj copywritingObj) {
        searchList.add(copywritingObj);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return searchList.size();
    }

    @Override
    public Object getItem(int i) {
        return searchList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is simply the position, so it names a slot in the list rather than a particular
        // item.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        final CopywritingObj copywritingObj = searchList.get(i);
        // A recycled convertView is reused as it is, so every field below is overwritten on each
        // call to avoid showing the previous item's data.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.search_item, null);
        }
        ImageView copywritingImageView = convertView.findViewById(R.id.copywriting_image_view);
        Picasso.with(mContext).load(copywritingObj.getCopywritingImage()).placeholder(R.drawable.copywriting_def).error(R.drawable.copywriting_def).into(copywritingImageView);
        TextView copywritingName = convertView.findViewById(R.id.copywriting_title);
        // Both choices pass through Html.fromHtml, so HTML tags in the text are rendered as
        // styling instead of being shown literally.
        copywritingName.setText(Html.fromHtml(StringUtil.isNullOrEmpty(copywritingObj.getCopywritingTitleHL()) ? copywritingObj.getCopywritingTitle() : copywritingObj.getCopywritingTitleHL()));
        TextView copywritingYear = convertView.findViewById(R.id.text_year);
        copywritingYear.setText(copywritingObj.getCopywritingYears());
        TextView copywritingGenre = convertView.findViewById(R.id.text_genre);
        copywritingGenre.setText(copywritingObj.getCopywritingGenre());
        TextView copywritingArea = convertView.findViewById(R.id.text_area);
        copywritingArea.setText(copywritingObj.getCopywritingArea());
        TextView copywritingDesc = convertView.findViewById(R.id.copywriting_desc);
        // Uses the same highlighted-or-plain choice as the title, so highlighted markup in the
        // description is rendered the same way.
        copywritingDesc.setText(Html.fromHtml(StringUtil.isNullOrEmpty(copywritingObj.getCopywritingDescHL()) ? copywritingObj.getCopywritingDesc() : copywritingObj.getCopywritingDescHL()));
        TextView copywritingAuthor = convertView.findViewById(R.id.copywriting_author);
        copywritingAuthor.setText(copywritingObj.getCopywritingAuthor());
        TextView copywritingDate = convertView.findViewById(R.id.copywriting_date);
        copywritingDate.setText(copywritingObj.getCopywritingDate());
        return convertView;
    }
}
