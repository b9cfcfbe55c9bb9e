/*
 * Each refresh or load-more builds a page request and runs a ConsumeListTask on a new thread. The
 * task maps the decoded records into a fresh ConsumeObj list and posts it to mHandler, tagged with
 * its page. The handler is the only place consumeList and the adapter change. currentPage is also
 * set by the request builders, and the handler uses it to drop stale pages and to step back after
 * a failed later page.
 */
package com.zennevik.copywriting.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zennevik.copywriting.R;
import com.zennevik.copywriting.adapter.ConsumeAdapter;
import com.zennevik.copywriting.interfaces.BasicListViewInterface;
import com.zennevik.copywriting.model.ConsumeObj;
import com.zennevik.copywriting.util.ApiUtil;
import com.zennevik.copywriting.view.BasicListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

/**
 * Lists the user's consume records from "user/consumeList", 20 per page. Worker threads load
 * each page, and mHandler puts it into consumeList on the main thread.
 */
public class ConsumeActivity extends AppCompatActivity implements BasicListViewInterface {

    private BasicListView consumeListView;
    private ConsumeAdapter consumeAdapter;
    /**
     * The adapter holds this same list, so the handler fills it in place and then notifies the
     * adapter.
     */
    private List<ConsumeObj> consumeList = new ArrayList<ConsumeObj>();
    /**
     * Starts at 0, but onCreate sets it to 1 before the first request, and the handler only steps
     * it back from pages above 1, so no request asks for page 0.
     */
    private int currentPage=0;
    /**
     * Page size sent with every list request.
     */
    private int limit = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consume);

        findViewById(R.id.custom_btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        consumeListView = findViewById(R.id.consume_list_view);
        consumeListView.setDivider(null);
        consumeListView.setOnListViewListener(this);
        consumeAdapter = new ConsumeAdapter(this, consumeList);
        consumeListView.setAdapter(consumeAdapter);
        consumeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                ConsumeObj consumeObj = consumeList.get(position - 1);
            }
        });

        // The first request asks for page 1, so its answer replaces the still-empty list.
        currentPage=1; consumeListRequest();
    }

    @Override
    public void onRefresh() {
        // Page 1 makes the handler clear the list before adding, so a refresh replaces the contents.
        currentPage=1; consumeListRequest();
    }

    @Override
    public void onMoreLoading() {
        // Advances before the request is built. Example: after pages 1 and 2 this asks for 3; if 3
        // fails, the handler puts currentPage back to 2.
        currentPage++; consumeListRequest();
    }

    /**
     * Each call builds a new JSONObject, so the page is fixed for that task even if currentPage
     * changes while it runs.
     */
    private void consumeListRequest(){
        JSONObject object = new JSONObject();
        object.put("page", currentPage);
        object.put("limit", limit);
        ConsumeListTask task = new ConsumeListTask(this, object);
        new Thread(task).start();
    }

    /**
     * Posts code -100 to the handler, with the request's page as arg1. A null message falls back
     * to the generic unknown-error text.
     */
    private void sendErrorInfo(String message, JSONObject request){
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

    // Message codes: -100 error, 100 page loaded, 101 no more data
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            try {
                // msg.arg1 is the page the answer was sent for. A later page that a refresh has
                // replaced is dropped; page 1 is always taken.
                if (msg.arg1 > 1 && msg.arg1 != currentPage) {
                    return;
                }
                // Both loading indicators are stopped for every accepted message, whichever action
                // started the request.
                consumeListView.refreshComplete();
                consumeListView.moreLoaddingComplete();
                // The worker's page joins consumeList here. Page 1 replaces the list.
                if (msg.obj != null) {
                    if (msg.arg1 == 1) {
                        consumeList.clear();
                    }
                    consumeList.addAll((List<ConsumeObj>) msg.obj);
                }

                switch (msg.what) {
                    case -100: {
                        // A failed later page is asked for again by the next load-more.
                        if (msg.arg1 > 1) {
                            currentPage--;
                        }
                        Toast.makeText(ConsumeActivity.this, msg.getData().getString("message"), Toast.LENGTH_LONG).show();
                    }
                    break;
                    case 100: {
                        // After a loaded page the footer is shown; once a later page comes back
                        // empty, case 101 hides it.
                        consumeAdapter.notifyDataSetChanged();
                        consumeListView.footerView.setVisibility(View.VISIBLE);
                    }
                    break;
                    case 101: {
                        consumeAdapter.notifyDataSetChanged();
                        Toast.makeText(ConsumeActivity.this, "数据已经全部加载！", Toast.LENGTH_LONG).show();
                        consumeListView.footerView.setVisibility(View.INVISIBLE);
                    }
                    break;
                    default: {
                    }
                }

            } catch (Exception e) {
                // An exception while applying a message is only printed, and the rest of that
                // message is skipped.
                e.printStackTrace();
            }
        }
    };

    /**
     * Runs on a worker thread and reaches the activity only through mHandler and sendErrorInfo,
     * handing pageList over as the message object.
     */
    private class ConsumeListTask implements Runnable {
        private Activity mActivity;
        private JSONObject dataObj;

        ConsumeListTask(Activity activity, JSONObject object) {
            mActivity = activity;
            dataObj = object;
        }

        @Override
        public void run() {
            try {
                // The request object is sent to "user/consumeList"; ApiUtil decodes the body
                // before it is parsed as JSON, and any exception here ends in the catch below.
                Response response = ApiUtil.getInstance().requestApiData(mActivity, "user/consumeList", dataObj);
                JSONObject object = JSONObject.parseObject(ApiUtil.getInstance().decodeData(response.body().string()));
                int status = object.getInteger("status");
                String message = object.getString("message");
                // A status of 0 is success; any other status passes the server's message on as the
                // error text.
                if(status==0){
                    List<ConsumeObj> pageList=new ArrayList<>();
                    JSONObject data=object.getJSONObject("data");
                    JSONArray consumeArray=data.getJSONArray("consumeList");
                    if(consumeArray!=null){
                        for(int index=0;index<consumeArray.size();index++){
                            JSONObject obj=consumeArray.getJSONObject(index);
                            // Server order fields map onto ConsumeObj: orderNo to consumeNo,
                            // orderName to consumeTitle, and orderStatus, orderAmount and
                            // orderDate to status, amount and date.
                            String orderNo=obj.getString("orderNo");
                            String orderName=obj.getString("orderName");
                            // getIntValue gives 0 for an absent number, so a missing status or
                            // amount is stored as 0.
                            int orderStatus=obj.getIntValue("orderStatus");
                            int orderAmount=obj.getIntValue("orderAmount");
                            String consumeDate=obj.getString("orderDate");
                            ConsumeObj consumeObj=new ConsumeObj();
                            consumeObj.setConsumeNo(orderNo);
                            consumeObj.setConsumeTitle(orderName);
                            consumeObj.setConsumeStatus(orderStatus);
                            consumeObj.setConsumeAmount(orderAmount);
                            consumeObj.setConsumeDate(consumeDate);
                            pageList.add(consumeObj);
                        }
                    }
                    // Only an empty or missing page after the first means everything is loaded. An
                    // empty first page still sends 100.
                    int page=dataObj.getIntValue("page");
                    if(page>1&&(consumeArray==null||consumeArray.size()==0)){
                        // Example: asking for page 5 and getting an empty array posts 101 with
                        // arg1 5 and an empty pageList.
                        mHandler.obtainMessage(101, page, 0, pageList).sendToTarget(); return;
                    }
                    mHandler.obtainMessage(100, page, 0, pageList).sendToTarget();
                }else{
                    sendErrorInfo(message, dataObj);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A null message makes sendErrorInfo use the generic text.
                sendErrorInfo(null, dataObj);
            }
        }
    }

}
