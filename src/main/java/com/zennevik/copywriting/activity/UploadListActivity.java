/*
 * Shows the user's uploads as a paged list and opens a detail screen for a tapped item. Pages of
 * 20 come from the server's user/uploadList endpoint. Every load (the first, a pull-to-refresh or
 * a load-more) builds a page/limit request from currentPage and runs it on a new thread. The
 * worker parses the answer and posts it to mHandler, which runs on the main thread and is the only
 * place uploadList changes. Page 1 replaces the list, later pages are appended, and a failed later
 * page moves currentPage back by one.
 */
package com.zennevik.copywriting.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zennevik.copywriting.R;
import com.zennevik.copywriting.adapter.UploadListAdapter;
import com.zennevik.copywriting.interfaces.BasicListViewInterface;
import com.zennevik.copywriting.model.UserUploadObj;
import com.zennevik.copywriting.util.ApiUtil;
import com.zennevik.copywriting.view.BasicListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

public class UploadListActivity extends AppCompatActivity implements BasicListViewInterface {
    /**
     * Page number of the most recent request. onCreate and onRefresh set it to 1, onMoreLoading
     * raises it, and the handler lowers it again when that later page fails and compares it
     * against each answer's page.
     */
    private int currentPage;
    private BasicListView uploadListView;
    /**
     * Backing list handed to the adapter. The handler only changes it in place and then calls
     * notifyDataSetChanged.
     */
    private List<UserUploadObj> uploadList = new ArrayList<>();
    private UploadListAdapter uploadListAdapter;
    /**
     * Page size sent with every request. The end of the data is detected only when a later page
     * comes back empty, not when a page holds fewer than this many items.
     */
    private int limit = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_list);

        ImageButton btnBack = findViewById(R.id.custom_btn_back);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        uploadListView = findViewById(R.id.upload_list_view);
        uploadListView.setDivider(null);
        uploadListView.setOnListViewListener(this);
        uploadListAdapter = new UploadListAdapter(this, uploadList);
        uploadListView.setAdapter(uploadListAdapter);
        uploadListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // List positions are one ahead of uploadList indexes, so tapped position 1 opens
                // uploadList.get(0).
                UserUploadObj uploadObj = uploadList.get(position - 1);
                Intent intent = new Intent(UploadListActivity.this, UploadDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("userUploadId", uploadObj.getUserUploadId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        this.currentPage = 1;
        uploadListRequest();
    }

    @Override
    public void onRefresh() {
        this.currentPage = 1;
        uploadListRequest();
    }

    @Override
    public void onMoreLoading() {
        // The page is raised before the request so that the request carries the next page number;
        // the handler undoes this if that page fails.
        currentPage++;
        uploadListRequest();
    }

    private void uploadListRequest() {
        JSONObject dataObj = new JSONObject();
        dataObj.put("page", currentPage);
        dataObj.put("limit", limit);

        UploadListTask uploadListTask = new UploadListTask(UploadListActivity.this, dataObj);
        // Each call starts its own thread, so a refresh and a load-more can be in flight together;
        // the page check in the handler sorts out their answers.
        new Thread(uploadListTask).start();
    }

    /**
     * Created while the activity is built on the main thread, so handleMessage runs there and may
     * touch views and uploadList. arg1 carries the page and obj the parsed list, which is null for
     * error messages.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            try {
                // msg.arg1 is the page the answer was sent for. A later page that a refresh has
                // replaced is dropped; page 1 is always taken.
                if (msg.arg1 > 1 && msg.arg1 != currentPage) {
                    return;
                }
                // Both indicators are stopped whichever gesture started the load, because the
                // message does not say which one it was.
                uploadListView.refreshComplete();
                uploadListView.moreLoaddingComplete();
                if (msg.obj != null) {
                    // A page-1 answer clears the list first, so a refresh replaces the old rows
                    // instead of repeating them.
                    if (msg.arg1 == 1) {
                        uploadList.clear();
                    }
                    uploadList.addAll((List<UserUploadObj>) msg.obj);
                }
                switch (msg.what) {
                    case 100:
                        uploadListAdapter.notifyDataSetChanged();
                        uploadListView.footerView.setVisibility(View.VISIBLE);
                        break;
                    case -100:
                        // A failed later page is asked for again by the next load-more.
                        if (msg.arg1 > 1) {
                            currentPage--;
                        }
                        Toast.makeText(UploadListActivity.this, msg.getData().getString("message"), Toast.LENGTH_LONG).show();
                        break;
                    case 101:
                        uploadListAdapter.notifyDataSetChanged();
                        Toast.makeText(UploadListActivity.this, "数据已经全部加载！", Toast.LENGTH_LONG).show();
                        // Hiding the footer marks that no further pages exist; a later normal page
                        // shows it again.
                        uploadListView.footerView.setVisibility(View.INVISIBLE);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private class UploadListTask implements Runnable {
        private Activity mActivity;
        private JSONObject dataObj;

        UploadListTask(Activity mActivity, JSONObject dataObj) {
            this.mActivity = mActivity;
            this.dataObj = dataObj;
        }

        @Override
        public void run() {
            try {
                // Runs on the worker thread. Network, decode or parse failures end up in the catch
                // below and report a generic error. So does a missing status field, whose null
                // cannot be unboxed to int.
                Response response = ApiUtil.getInstance().requestApiData(mActivity, "user/uploadList", dataObj);
                String responseData = response.body().string();
                String jsonData = ApiUtil.getInstance().decodeData(responseData);
                JSONObject jsonObject = JSONObject.parseObject(jsonData);
                int status = jsonObject.getInteger("status");
                String message = jsonObject.getString("message");
                // Status 0 is success; any other status passes the server's message on as an
                // error.
                if (status == 0) {
                    List<UserUploadObj> pageList = new ArrayList<>();
                    // This local data object hides the request field only inside the success
                    // branch, so the error calls below still read the page from the request.
                    JSONObject dataObj = jsonObject.getJSONObject("data");
                    JSONArray dataArray = dataObj.getJSONArray("userUploadList");
                    if (dataArray != null) {
                        for (int i = 0; i < dataArray.size(); i++) {
                            JSONObject itemObj = dataArray.getJSONObject(i);
                            int userUploadId = itemObj.getIntValue("userUploadId");
                            String uploadTitle = itemObj.getString("uploadTitle");
                            int uploadStatus = itemObj.getIntValue("uploadStatus");
                            String uploadReason = itemObj.getString("uploadReason");
                            String uploadDate = itemObj.getString("uploadDate");

                            UserUploadObj userUploadObj = new UserUploadObj();
                            userUploadObj.setUserUploadId(userUploadId);
                            userUploadObj.setUploadTitle(uploadTitle);
                            userUploadObj.setUploadStatus(uploadStatus);
                            userUploadObj.setUploadReason(uploadReason);
                            userUploadObj.setUploadDate(uploadDate);
                            pageList.add(userUploadObj);
                        }
                    }
                    // The page number comes from the server's answer, not from the request, and is
                    // sent as arg1 for the handler's checks.
                    int page = dataObj.getIntValue("page");
                    // Only an empty later page counts as the end. Page 3 with no rows sends 101,
                    // while page 1 with no rows sends 100, which clears the list and leaves it
                    // empty.
                    if (page > 1 && (dataArray == null || dataArray.size() == 0)) {
                        mHandler.obtainMessage(101, page, 0, pageList).sendToTarget();
                    } else {
                        mHandler.obtainMessage(100, page, 0, pageList).sendToTarget();
                    }
                } else {
                    sendErrorInfo(message, dataObj);
                }
            } catch (Exception e) {
                e.printStackTrace();
                sendErrorInfo(null, dataObj);
            }
        }
    }

    /**
     * Posts a -100 message whose arg1 is the page that was requested, so the handler can drop a
     * stale failure and roll back currentPage. A null message becomes a generic unknown-error
     * text. No list is attached, so uploadList stays as it is.
     */
    private void sendErrorInfo(String message, JSONObject request) {
        Bundle bundle = new Bundle();
        if (message != null) {
            bundle.putString("message", message);
        } else {
            bundle.putString("message", "系统未知错误！");
        }
        Message msg = new Message();
        msg.what = -100;
        msg.arg1 = request.getIntValue("page");
        msg.setData(bundle);
        mHandler.sendMessage(msg);
    }
}
