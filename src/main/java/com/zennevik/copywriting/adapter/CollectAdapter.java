/*
 * Shows the user's collected entries, one collect_item row for each CopywritingObj in the list
 * passed in. The adapter keeps that list, and addItem appends to it. getView fills the cover
 * image, title, description, an info line that depends on the category, and the date. It also
 * wires the row's delete icon to the registered OnItemDeleteClickListener, passing that row's
 * object. The listener field is read when the icon is tapped, not when the row is built, so the
 * callback can be registered after the list is already shown.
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
 * @fileName CollectAdapter.java
 * @description 文案收藏列表适配器
 */
public class CollectAdapter extends BaseAdapter {
    private Context mContext;
    private List<CopywritingObj> collectList;
    private OnItemDeleteClickListener onItemDeleteClickListener;

    private LayoutInflater layoutInflater;

    public CollectAdapter(Context mContext, List<CopywritingObj> collectList) {
        this.mContext = mContext;
        this.collectList = collectList;
        this.layoutInflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * @param copywritingObj   文案对象
     */
    public void addItem(CopywritingObj copywritingObj) {
        collectList.add(copywritingObj);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.collectList.size();
    }

    @Override
    public Object getItem(int position) {
        return collectList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CopywritingObj c = this.collectList.get(position);

        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.collect_item, null);
        }

        ImageView img = convertView.findViewById(R.id.copywriting_image_view);
        Picasso.with(mContext).load(c.getCopywritingImage())
                .placeholder(R.drawable.copywriting_def) // 默认背景图
                .error(R.drawable.copywriting_def).into(img);

        TextView  titleView = convertView.findViewById(R.id.copywriting_title);
        titleView.setText(c.getCopywritingTitle());

        TextView  descView = convertView.findViewById(R.id.copywriting_desc);
        descView.setText(c.getCopywritingDesc());

        TextView  infoView = convertView.findViewById(R.id.copywriting_info);
        // The info line is a category label followed by genre/years/area. For example, category 1
        // with genre "剧情", years "2019" and area "大陆" gives "电影：剧情/2019/大陆". Category 2 adds the
        // episode state, 3 has its own label, and any other value gets the generic label. Color is
        // set on every branch because rows are reused.
        if(c.getCopywritingCategory() == 1){
            infoView.setTextColor(mContext.getColor(R.color.red));
            infoView.setText("电影：" + c.getCopywritingGenre() + "/" + c.getCopywritingYears() + "/" + c.getCopywritingArea());
        }else if(c.getCopywritingCategory() == 2){ //电视
            // Status 1 is the only green case and shows the latest episode reached. Any other
            // status shows the last episode marked as complete, in red.
            if(c.getCopywritingStatus() == 1){
                infoView.setTextColor(mContext.getColor(R.color.green));
                infoView.setText("电视：" + "更新至" + c.getCopywritingLastGather() + "集/" + c.getCopywritingGenre() + "/" + c.getCopywritingYears() + "/" + c.getCopywritingArea());
            }else{
                infoView.setTextColor(mContext.getColor(R.color.red));
                infoView.setText("电视：" + c.getCopywritingLastGather() + "集(全)" + c.getCopywritingGenre() + "/" + c.getCopywritingYears() + "/" + c.getCopywritingArea());
            }
        }else if(c.getCopywritingCategory() == 3){
            infoView.setTextColor(mContext.getColor(R.color.red));
            infoView.setText("动漫：" + c.getCopywritingGenre() + "/" + c.getCopywritingYears() + "/" + c.getCopywritingArea());
        }else{
            infoView.setTextColor(mContext.getColor(R.color.red));
            infoView.setText("其他：" + c.getCopywritingGenre() + "/" + c.getCopywritingYears() + "/" + c.getCopywritingArea());
        }

        TextView  dateView = convertView.findViewById(R.id.copywriting_date);

        //删除
        ImageView  deleteImage = convertView.findViewById(R.id.delete_image);
        // Each getView call attaches a new listener, so a reused row passes on the object it now
        // shows, not the one it showed earlier.
        deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemDeleteClickListener!=null){
                    onItemDeleteClickListener.onDeleteClick(c);
                }
            }
        });

        dateView.setText(c.getCopywritingDate());

        return convertView;
    }

    /**
     * 点击item中删除按钮的回调接口
     */
    public interface OnItemDeleteClickListener{
        void onDeleteClick(CopywritingObj copywritingObj);
    }

    /**
     * Registers the delete callback. With null registered, taps on the icon do nothing.
     */
    public void setOnItemBuyClickListener(OnItemDeleteClickListener onItemDeleteClickListener){
        this.onItemDeleteClickListener = onItemDeleteClickListener;
    }
}
