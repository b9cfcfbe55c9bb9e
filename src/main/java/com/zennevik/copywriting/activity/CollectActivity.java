/*
 * Shows the user's collected copywriting items a page at a time and lets each one be removed.
 * Loads run a CollectListTask on a new thread against "user/collectList", and a delete runs a
 * CollectDeleteTask against "user/collectDel". Both report to mHandler, which runs on the
 * activity's thread and is the only place collectList is filled. A successful delete makes the
 * handler reload from page 1, so the removed item drops out with the refreshed list. currentPage
 * is shared by the request builders and the handler, which uses it to drop stale pages and to step
 * back after failed ones.
 */
package com.zennevik.copywriting.activity;

import android.app.Activity;
import android.content.Intent;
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
import com.zennevik.copywriting.adapter.CollectAdapter;
import com.zennevik.copywriting.application.CopywritingApplication;
import com.zennevik.copywriting.interfaces.BasicListViewInterface;
import com.zennevik.copywriting.model.CopywritingObj;
import com.zennevik.copywriting.util.ApiUtil;
import com.zennevik.copywriting.view.BasicListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

public class CollectActivity extends AppCompatActivity implements BasicListViewInterface {

    private CopywritingApplication copywritingApplication;

    private BasicListView collectListView;
    private CollectAdapter collectAdapter;
    /**
     * The adapter holds this same list; only the handler changes it, in place, and then notifies
     * the adapter.
     */
    private List<CopywritingObj> collectList = new ArrayList<CopywritingObj>();
    /**
     * The page last asked for; onCreate, a refresh and a finished delete each set it to 1.
     */
    private int currentPage;
    /**
     * Page size sent with every list request.
     */
    private int limit = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect);

        findViewById(R.id.custom_btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        collectListView = findViewById(R.id.collect_list_view);
        collectListView.setDivider(null);
        // The list view calls onRefresh and onMoreLoading on this activity.
        collectListView.setOnListViewListener(this);
        collectAdapter = new CollectAdapter(this, collectList);
        // The adapter reports the tapped item, and only its copywritingId is sent for removal;
        // collectList is not changed locally, so the item stays until the reload after success.
        collectAdapter.setOnItemBuyClickListener(new CollectAdapter.OnItemDeleteClickListener() {
            @Override
            public void onDeleteClick(CopywritingObj obj) {
                collectDeleteRequest(obj.getCopywritingId());
            }
        });
        collectListView.setAdapter(collectAdapter);
        collectListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position runs one ahead of the collectList index, so row position 1 is
                // item 0.
                CopywritingObj collectObj = collectList.get(position-1);
                Intent intent;
                // Category 2 opens TelevisionDetailActivity and any other value opens
                // CopywritingDetailActivity.
                if(collectObj.getCopywritingCategory()==2){
                    intent = new Intent(CollectActivity.this, TelevisionDetailActivity.class);
                }else{
                    intent = new Intent(CollectActivity.this, CopywritingDetailActivity.class);
                }
                Bundle bundle = new Bundle();
                // The flag is set on the item held in collectList before it is serialized into the
                // bundle, and it stays set on that item afterwards.
                collectObj.setFromCollectView(true);
                bundle.putSerializable("copywritingObj", collectObj);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        // Page 1 makes the handler clear the list before adding, so the first load and a refresh
        // replace the contents.
        currentPage = 1; collectListRequest();
    }

    @Override
    public void onRefresh() {
        currentPage = 1; collectListRequest();
    }

    @Override
    public void onMoreLoading() {
        // Advances before the request is built. Example: after pages 1 and 2 this asks for 3; if 3
        // fails, the handler puts currentPage back to 2.
        currentPage++; collectListRequest();
    }

    /**
     * Each call builds a new JSONObject, so the page is fixed for that task even if currentPage
     * changes while it runs.
     */
    private void collectListRequest(){
        JSONObject object = new JSONObject();
        object.put("page", currentPage);
        object.put("limit", limit);
        CollectListTask task = new CollectListTask(this, object);
        new Thread(task).start();
    }

    /**
     * The request has no "page" key, so a failed delete reaches the handler with arg1 0: the stale
     * check passes it, currentPage is left alone, and only the toast is shown.
     */
    private void collectDeleteRequest(int collectId){
        JSONObject object = new JSONObject();
        object.put("copywritingId", collectId);
        CollectDeleteTask task = new CollectDeleteTask(this, object);
        // Runs on its own thread, alongside any list load that is still in flight.
        new Thread(task).start();
    }

    /**
     * Posts code -100 to the handler, with the request's page (0 for a delete) as arg1. A null
     * message falls back to the generic unknown-error text.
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

    // Message codes: -100 error, 100 page loaded, 101 no more data, 102 collect removed
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            try {
                // msg.arg1 is the page a list answer was sent for. A later page that a refresh has
                // replaced is dropped; page 1 is always taken.
                if (msg.arg1 > 1 && msg.arg1 != currentPage) {
                    return;
                }
                // Both loading indicators are stopped for every accepted message, including a
                // delete result.
                collectListView.refreshComplete();
                collectListView.moreLoaddingComplete();
                // The worker's page joins collectList here. Page 1 replaces the list.
                if (msg.obj != null) {
                    if (msg.arg1 == 1) {
                        collectList.clear();
                    }
                    collectList.addAll((List<CopywritingObj>) msg.obj);
                }

                switch (msg.what) {
                    case -100: {
                        // A failed later page is asked for again by the next load-more.
                        if (msg.arg1 > 1) {
                            currentPage--;
                        }
                        // Shows the server's message, or the fallback text that sendErrorInfo put
                        // in.
                        Toast.makeText(CollectActivity.this, msg.getData().getString("message"), Toast.LENGTH_LONG).show();
                    }
                    break;
                    case 100: {
                        collectAdapter.notifyDataSetChanged();
                        // After a loaded page the footer is shown; once a later page comes back
                        // empty, case 101 hides it.
                        collectListView.footerView.setVisibility(View.VISIBLE);
                    }
                    break;
                    case 101: {
                        collectAdapter.notifyDataSetChanged();
                        Toast.makeText(CollectActivity.this, "数据已经全部加载！", Toast.LENGTH_LONG).show();
                        collectListView.footerView.setVisibility(View.INVISIBLE);
                    }
                    break;
                    case 102: {
                        // Message 102 comes from sendEmptyMessage with arg1 0, so it always passes
                        // the stale check above.
                        Toast.makeText(CollectActivity.this, "已取消收藏！", Toast.LENGTH_LONG).show();
                        // Reloads from page 1, which replaces the list without the removed item.
                        currentPage = 1; collectListRequest();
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
    private class CollectListTask implements Runnable {
        private Activity mActivity;
        private JSONObject dataObj;

        CollectListTask(Activity activity, JSONObject object) {
            mActivity = activity;
            dataObj = object;
        }

        @Override
        public void run() {
            try {
                // The request object is sent to "user/collectList"; ApiUtil decodes the body
                // before it is parsed as JSON.
                Response response = ApiUtil.getInstance().requestApiData(mActivity, "user/collectList", dataObj);
                JSONObject object = JSONObject.parseObject(ApiUtil.getInstance().decodeData(response.body().string()));
                // Any exception from the call, the decode or the parse ends in the catch below,
                // which reports the generic error for this page.
                int status = object.getInteger("status");
                String message = object.getString("message");
                // A status of 0 is success; any other status passes the server's message on as the
                // error text.
                if(status==0){
                    // Built here and handed to the handler only afterwards, so the worker never
                    // touches collectList.
                    List<CopywritingObj> pageList=new ArrayList<>();
                    JSONObject data=object.getJSONObject("data");
                    JSONArray collectArray=data.getJSONArray("collectList");
                    if(collectArray!=null){
                        for(int index=0;index<collectArray.size();index++){
                            JSONObject obj=collectArray.getJSONObject(index);
                            // getIntValue gives 0 for an absent number and getString gives null
                            // for an absent string; items are read from the "collectList" array
                            // under "data".
                            int cpwId=obj.getIntValue("copywritingId");
                            String cpwImage=obj.getString("copywritingImage");
                            String cpwTitle=obj.getString("copywritingTitle");
                            String cpwYears=obj.getString("copywritingYearsStr");
                            String cpwGenre=obj.getString("copywritingGenreStr");
                            String cpwArea=obj.getString("copywritingAreaStr");
                            String cpwDesc=obj.getString("copywritingDesc");
                            String cpwAuthor=obj.getString("copywritingAuthor");
                            int cpwCategory=obj.getIntValue("copywritingCategory");
                            int cpwStatus=obj.getIntValue("copywritingStatus");
                            int lastGather=obj.getIntValue("copywritingLastGather");
                            String collectDate=obj.getString("copywritingDate");
                            CopywritingObj collectObj=new CopywritingObj();
                            collectObj.setCopywritingId(cpwId);
                            collectObj.setCopywritingImage(cpwImage);
                            collectObj.setCopywritingTitle(cpwTitle);
                            collectObj.setCopywritingYears(cpwYears);
                            collectObj.setCopywritingGenre(cpwGenre);
                            collectObj.setCopywritingArea(cpwArea);
                            collectObj.setCopywritingDesc(cpwDesc);
                            collectObj.setCopywritingAuthor(cpwAuthor);
                            collectObj.setCopywritingCategory(cpwCategory);
                            collectObj.setCopywritingStatus(cpwStatus);
                            collectObj.setCopywritingLastGather(lastGather);
                            collectObj.setCopywritingDate(collectDate);
                            pageList.add(collectObj);
                        }
                    }
                    // Only an empty or missing page after the first means everything is loaded. An
                    // empty first page still sends 100.
                    int page=dataObj.getIntValue("page");
                    if(page>1&&(collectArray==null||collectArray.size()==0)){
                        // Example: asking for page 3 and getting an empty array posts 101 with
                        // arg1 3 and an empty pageList.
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

    /**
     * Sends one removal and reports either success (102) or an error; the visible list changes
     * only through the reload that the handler starts.
     */
    private class CollectDeleteTask implements Runnable {
        private Activity mActivity;
        private JSONObject dataObj;

        CollectDeleteTask(Activity activity, JSONObject object) {
            mActivity = activity;
            dataObj = object;
        }

        @Override
        public void run() {
            try {
                // The request carries only "copywritingId" and goes to "user/collectDel"; its
                // response is decoded and parsed the same way as a list response.
                Response response = ApiUtil.getInstance().requestApiData(mActivity, "user/collectDel", dataObj);
                JSONObject object = JSONObject.parseObject(ApiUtil.getInstance().decodeData(response.body().string()));
                int status = object.getInteger("status");
                String message = object.getString("message");
                // Success carries no data; any status other than 0 passes the server's message on.
                if(status==0){
                    mHandler.sendEmptyMessage(102);
                }else{
                    sendErrorInfo(message, dataObj);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Also reported with arg1 0, because the delete request has no page.
                sendErrorInfo(null, dataObj);
            }
        }
    }

}
