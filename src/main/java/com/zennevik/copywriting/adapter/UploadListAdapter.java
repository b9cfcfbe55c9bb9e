/*
 * Backs a ListView of the user's uploads with the UserUploadObj list it is given, showing title,
 * review status and date from upload_item. The status text and color are chosen from the status
 * code in getView, and addItem appends to the shared list and notifies the view.
 */
package com.zennevik.copywriting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zennevik.copywriting.R;
import com.zennevik.copywriting.model.UserUploadObj;

import java.util.List;

public class UploadListAdapter extends BaseAdapter {
    private Context mContext;
    private List<UserUploadObj> uploadList;
    private LayoutInflater layoutInflater;

    public UploadListAdapter(Context mContext, List<UserUploadObj> uploadList) {
        this.mContext = mContext;
        this.uploadList = uploadList;
        layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Adds to the caller's list directly, which therefore must be mutable, and then refreshes the
     * ListView.
     */
    public void addItem(UserUploadObj uploadObj) {
        uploadList.add(uploadObj);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return uploadList.size();
    }

    @Override
    public Object getItem(int i) {
        return uploadList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position index.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        UserUploadObj uploadObj = uploadList.get(i);
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.upload_item, null);
        }
        TextView uploadTitle = convertView.findViewById(R.id.upload_title);
        uploadTitle.setText(uploadObj.getUploadTitle());
        TextView uploadStatus = convertView.findViewById(R.id.upload_status);
        // Only the codes 0, 1 and -1 set text and color; any other code leaves the status view as
        // it was, which on a recycled row means the previous item's status.
        if (uploadObj.getUploadStatus() == 0) {
            uploadStatus.setText("审核中...");
            uploadStatus.setTextColor(mContext.getColor(R.color.blue));
        } else if (uploadObj.getUploadStatus() == 1) {
            uploadStatus.setText("通过+5");
            uploadStatus.setTextColor(mContext.getColor(R.color.green));
        } else if (uploadObj.getUploadStatus() == -1) {
            uploadStatus.setText("未通过("+uploadObj.getUploadReason()+")");
            uploadStatus.setTextColor(mContext.getColor(R.color.red));
        }
        TextView uploadDate = convertView.findViewById(R.id.upload_date);
        uploadDate.setText(uploadObj.getUploadDate());
        return convertView;
    }
}
