/*
 * Shows application records in a list, one apply_item row for each UserApplyObj in the list given
 * to the constructor. The adapter keeps that list itself, so addItem appends to the caller's list
 * and then asks for a redraw. getView reuses a recycled row when it is passed one, then fills the
 * row's title, status and date. The status code picks both the status text and its color.
 */
package com.zennevik.copywriting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zennevik.copywriting.R;
import com.zennevik.copywriting.model.UserApplyObj;

import java.util.List;

/**
 * @fileName ApplyListAdapter.java
 * @description 文案申请列表适配器
 */
public class ApplyListAdapter extends BaseAdapter {
    private Context mContext;
    private List<UserApplyObj> applyList;

    private LayoutInflater layoutInflater;

    public ApplyListAdapter(Context mContext, List<UserApplyObj> applyList) {
        this.mContext = mContext;
        this.applyList = applyList;
        // The inflater is fetched once and is used only when getView has no recycled row to fill.
        this.layoutInflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * @param aObj   申请对象
     */
    public void addItem(UserApplyObj aObj) {
        applyList.add(aObj);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.applyList.size();
    }

    @Override
    public Object getItem(int position) {
        return applyList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UserApplyObj aObj = this.applyList.get(position);

        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.apply_item, null);
        }

        TextView textTitle  = convertView.findViewById(R.id.apply_title);
        TextView textStatus = convertView.findViewById(R.id.apply_status);
        TextView textDate   = convertView.findViewById(R.id.apply_date);

        textTitle.setText(aObj.getApplyTitle());

        // Status 0, 1 and -1 each set both the text and the color. Any other value sets neither,
        // so a reused row keeps what it showed before. For -1 the reason goes in parentheses:
        // reason "X" gives "未上架(X)".
        if (aObj.getApplyStatus() == 0) {
            textStatus.setText("准备中...");
            textStatus.setTextColor(mContext.getColor(R.color.blue));
        } else if (aObj.getApplyStatus() == 1) {
            textStatus.setText("已上架");
            textStatus.setTextColor(mContext.getColor(R.color.green));
        } else if (aObj.getApplyStatus() == -1) {
            textStatus.setText("未上架(" + aObj.getApplyReason() + ")");
            textStatus.setTextColor(mContext.getColor(R.color.red));
        }

        textDate.setText(aObj.getApplyDate());
        return convertView;
    }

}
