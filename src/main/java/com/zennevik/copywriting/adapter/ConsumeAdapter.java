/*
 * Lists consumption records, one consume_item row for each ConsumeObj in the list given to the
 * constructor. addItem appends to that same list and then requests a redraw. getView fills the
 * record number, payment status, date and amount, and picks the title text from the amount.
 */
package com.zennevik.copywriting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zennevik.copywriting.R;
import com.zennevik.copywriting.model.ConsumeObj;

import java.util.List;

/**
 * @fileName ConsumeAdapter.java
 * @description 消费记录列表适配器
 */
public class ConsumeAdapter extends BaseAdapter {
    private Context mContext;
    private List<ConsumeObj> consumeList;

    private LayoutInflater layoutInflater;

    public ConsumeAdapter(Context mContext, List<ConsumeObj> consumeList) {
        this.mContext = mContext;
        this.consumeList = consumeList;
        this.layoutInflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * @param cObj   消费对象
     */
    public void addItem(ConsumeObj cObj) {
        consumeList.add(cObj);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.consumeList.size();
    }

    @Override
    public Object getItem(int position) {
        return consumeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // No view holder is kept, so every call looks the child views up again with findViewById.
        ConsumeObj cObj = this.consumeList.get(position);

        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.consume_item, null);
        }

        TextView textNo   = convertView.findViewById(R.id.consume_no);
        textNo.setText(cObj.getConsumeNo());

        TextView textTitle  = convertView.findViewById(R.id.consume_title);
        TextView  textStatus = convertView.findViewById(R.id.consume_status);
        // Only status 1 counts as paid and is shown in green. Every other value, including ones
        // not otherwise handled, shows as unpaid in red.
        if(cObj.getConsumeStatus() == 1){
            textStatus.setText("状态：支付成功");
            textStatus.setTextColor(mContext.getColor(R.color.green));
        }else{
            textStatus.setText("状态：未支付");
            textStatus.setTextColor(mContext.getColor(R.color.red));
        }

        TextView  dateView  = convertView.findViewById(R.id.consume_date);
        dateView.setText(cObj.getConsumeDate());

        TextView amountView  = convertView.findViewById(R.id.consume_amount);
        // The amount is appended after the currency sign exactly as the getter returns it.
        amountView.setText("金额：￥" + cObj.getConsumeAmount());

        // The title comes from an exact amount match: 12, 30 and 268 each map to a fixed plan
        // label. Any other amount sets no title, so a reused row keeps the title it showed before.
        if(cObj.getConsumeAmount() == 12){
            textTitle.setText("名称：体验10天VIP ￥12元");
        }else if(cObj.getConsumeAmount() == 30){
            textTitle.setText("名称：包月VIP ￥30元");
        } else if(cObj.getConsumeAmount() == 268){
            textTitle.setText("名称：永久VIP ￥268元");
        }

        return convertView;
    }

}
