/*
 * Backs a ListView of settings with the SettingObj list it is given, and shows each entry as an
 * icon and a title inflated from setting_item. addItem appends to the shared list and triggers a
 * redraw, and getView reuses any recycled row it receives.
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
import com.zennevik.copywriting.model.SettingObj;

import java.util.List;

public class SettingAdapter extends BaseAdapter {
    private Context mContext;
    private List<SettingObj> settingList;
    private LayoutInflater settingInflater;

    public SettingAdapter(Context mContext, List<SettingObj> settingList) {
        this.mContext = mContext;
        this.settingList = settingList;
        settingInflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * The caller's list must be mutable, since the item is added to it directly.
     */
    public void addItem(SettingObj settingObj){
        settingList.add(settingObj);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return settingList.size();
    }

    @Override
    public Object getItem(int i) {
        return settingList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position index.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        SettingObj settingObj = settingList.get(i);
        // A new row is inflated only when the ListView has none to recycle, and both fields below
        // are always overwritten.
        if(view==null){
            view = settingInflater.inflate(R.layout.setting_item, null);
        }
        ImageView settingIcon = view.findViewById(R.id.setting_icon);
        // The drawable object held by SettingObj is set directly, not looked up by resource id.
        settingIcon.setImageDrawable(settingObj.getSettingDrawable());
        TextView settingTitle = view.findViewById(R.id.setting_title);
        settingTitle.setText(settingObj.getSettingTitle());
        return view;
    }
}
