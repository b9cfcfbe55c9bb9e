/*
 * Shows the user's past copywriting requests in a paged list with pull-to-refresh and load-more.
 * onCreate, onRefresh and onMoreLoading set currentPage and call applyListRequest, which starts
 * ApplyListTask on a new thread with page and limit. The worker fetches "user/applyList" and turns
 * each entry into a UserApplyObj. It posts the page's list to mHandler with the page number in
 * arg1. Only mHandler changes applyList on the main thread: it clears the list for page 1, appends
 * later pages and notifies the adapter that shares the list.
 */
package com.zennevik.copywriting.activity;

import android.app.Activity;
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
import com.zennevik.copywriting.adapter.ApplyListAdapter;
import com.zennevik.copywriting.interfaces.BasicListViewInterface;
import com.zennevik.copywriting.model.UserApplyObj;
import com.zennevik.copywriting.util.ApiUtil;
import com.zennevik.copywriting.view.BasicListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

public class ApplyListActivity extends AppCompatActivity implements BasicListViewInterface {

    private BasicListView applyListView;
    private ApplyListAdapter applyListAdapter;
    /**
     * The adapter holds this same instance, so the list is changed in place with clear and addAll
     * and is never reassigned.
     */
    private List<UserApplyObj> applyList = new ArrayList<UserApplyObj>();

    /**
     * limit is the page size sent with each request. currentPage is the last page asked for and
     * starts at 1.
     */
    private int limit = 20, currentPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_list);

        ImageButton imageButton = findViewById(R.id.custom_btn_back);
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        applyListView = findViewById(R.id.apply_list_view);
        //去除默认分割线
        applyListView.setDivider(null);
        // The list view calls back into this activity for onRefresh and onMoreLoading.
        applyListView.setOnListViewListener(this);

        applyListAdapter = new ApplyListAdapter(this, applyList);
        applyListView.setAdapter(applyListAdapter);
        // Rows have no click action.
        applyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

        // The first load asks for page 1, the same as a refresh.
        currentPage = 1;
        applyListRequest();
    }

    @Override
    public void onRefresh() {
        // Going back to 1 makes mHandler clear the list and drop any later page still in flight.
        currentPage = 1;
        applyListRequest();
    }

    @Override
    public void onMoreLoading() {
        // The page advances before the request is sent. Each answer carries the page it was sent
        // for, and a failed page is asked for again.
        currentPage++;
        applyListRequest();
    }

    /**
     * The current page is copied into the body now. The task reads its page back from this object,
     * so later changes to currentPage don't alter what the reply reports.
     */
    private void applyListRequest(){
        JSONObject dataObj = new JSONObject();
        dataObj.put("page", currentPage);
        dataObj.put("limit", limit);

        ApplyListTask applyListTask = new ApplyListTask(ApplyListActivity.this, dataObj);
        // Each request runs on its own thread, so overlapping replies may arrive in any order;
        // mHandler's arg1 check sorts them out.
        new Thread(applyListTask).start();
    }

    private class ApplyListTask implements Runnable{
        private Activity mActivity;
        private JSONObject dataObj;

        ApplyListTask(Activity mActivity, JSONObject dataObj){
            this.mActivity = mActivity;
            this.dataObj = dataObj;
        }

        @Override
        public void run() {
            try {

                Response responseJson = ApiUtil.getInstance().requestApiData(mActivity, "user/applyList", dataObj);

                String responseString = ApiUtil.getInstance().decodeData(responseJson.body().string());
                JSONObject resultJson = JSONObject.parseObject(responseString);
                int status = resultJson.getInteger("status");
                String message = resultJson.getString("message");

                if (status == 0){
                    List<UserApplyObj> pageList = new ArrayList<>();
                    JSONObject jsonObj = resultJson.getJSONObject("data");
                    // A missing userApplyList gives an empty pageList rather than an error.
                    JSONArray applyListArr = jsonObj.getJSONArray("userApplyList");
                    if (applyListArr != null){
                        for (int i=0; i<applyListArr.size(); i++){
                            JSONObject applyObj = applyListArr.getJSONObject(i);
                            {
                                // Missing numbers read as 0 and missing strings as null.
                                int userApplyId = applyObj.getIntValue("userApplyId");
                                String applyTitle = applyObj.getString("applyTitle");
                                int applyStatus = applyObj.getIntValue("applyStatus");
                                String applyReason = applyObj.getString("applyReason");
                                String applyDate = applyObj.getString("applyDate");

                                UserApplyObj apply = new UserApplyObj();
                                apply.setUserApplyId(userApplyId);
                                apply.setApplyTitle(applyTitle);
                                apply.setApplyStatus(applyStatus);
                                apply.setApplyReason(applyReason);
                                apply.setApplyDate(applyDate);

                                // The page is parsed here. mHandler puts it into applyList and
                                // notifies the adapter on the main thread.
                                pageList.add(apply);
                            }
                        }
                    }

                    // The page comes from the request body, not from currentPage, which may have
                    // moved since the request was sent.
                    int page = dataObj.getIntValue("page");
                    // An empty later page marks the end and goes as 101. An empty page 1 goes as
                    // 100 so it still clears the list. For example, page 3 with 0 rows gives 101,
                    // and page 1 with 0 rows gives 100.
                    if (page > 1 && (applyListArr == null || applyListArr.size() == 0)){
                        // obtainMessage takes a pooled Message, with arg1 holding the page and obj
                        // holding the parsed list.
                        mHandler.obtainMessage(101, page, 0, pageList).sendToTarget();
                    }
                    else{
                        mHandler.obtainMessage(100, page, 0, pageList).sendToTarget();
                    }
                }
                else{
                    // The request goes along so the handler knows which page failed.
                    sendErrorInfo(message, dataObj);
                }
            }catch (Exception e){
                e.printStackTrace();
                sendErrorInfo(null, dataObj);
            }
        }
    }

    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            try {
                // msg.arg1 is the page the answer was sent for. A later page that a refresh has
                // replaced is dropped; page 1 is always taken.
                if (msg.arg1 > 1 && msg.arg1 != currentPage){
                    return;
                }
                // Once a message passes the stale check, both spinners stop, whatever the outcome.
                applyListView.refreshComplete();
                applyListView.moreLoaddingComplete();
                // obj is null for -100 errors, so a failure leaves the current rows in place.
                if (msg.obj != null){
                    if (msg.arg1 == 1){
                        applyList.clear();
                    }
                    applyList.addAll((List<UserApplyObj>) msg.obj);
                }

                Bundle dataBundle;

                switch (msg.what){
                    case 101:
                        applyListAdapter.notifyDataSetChanged();
                        Toast.makeText(ApplyListActivity.this, "数据已经全部加载！", Toast.LENGTH_LONG).show();

                        // footerView is a field of BasicListView. INVISIBLE hides it but keeps its
                        // space once no more rows come.
                        applyListView.footerView.setVisibility(View.INVISIBLE);
                        break;

                    case 100:
                        applyListAdapter.notifyDataSetChanged();

                        // A non-empty page, or any page 1, shows the footer again, for example a
                        // refresh after the list had reached its end.
                        applyListView.footerView.setVisibility(View.VISIBLE);
                        break;

                    case -100:
                        // A failed later page is asked for again by the next load-more.
                        if (msg.arg1 > 1){
                            // For example, if page 3 fails, currentPage drops back to 2, and the
                            // next load-more asks for 3 again.
                            currentPage--;
                        }
                        dataBundle = msg.getData();
                        Toast.makeText(ApplyListActivity.this, dataBundle.getString("message"), Toast.LENGTH_LONG).show();
                        break;

                    default:
                        break;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };

    /**
     * Sends -100 with arg1 set to the page from the request body, so the handler can run its stale
     * check and roll the page back. With no message, a fixed fallback text is used.
     */
    private void sendErrorInfo(String errorMsg, JSONObject request){
        Bundle dataBundle = new Bundle();
        if (errorMsg != null){
            dataBundle.putString("message", errorMsg);
        }
        else{
            dataBundle.putString("message", "系统未知错误！");
        }

        Message msg = new Message();
        msg.what = -100;
        msg.arg1 = request.getIntValue("page");
        msg.setData(dataBundle);

        mHandler.sendMessage(msg);
    }

}
