/*
 * Shows a paged list of copywriting items for the one classify passed in the intent, and opens a
 * detail screen for a tapped item. The first load, each refresh and each load-more build a request
 * for currentPage and run a ClassifyListTask on a new thread. That task fetches
 * "home/classifyList", turns the decoded JSON into a fresh list of CopywritingObj and posts it to
 * mHandler, tagged with its page. The handler runs on the thread that built the activity and is
 * the only place classifyList is filled, so worker threads never touch it. currentPage is shared
 * by the request builders and the handler, which uses it to drop stale pages and to step back
 * after failed ones.
 */
package com.zennevik.copywriting.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zennevik.copywriting.R;
import com.zennevik.copywriting.adapter.ClassifyAdapter;
import com.zennevik.copywriting.application.CopywritingApplication;
import com.zennevik.copywriting.interfaces.BasicListViewInterface;
import com.zennevik.copywriting.model.ClassifyObj;
import com.zennevik.copywriting.model.CopywritingObj;
import com.zennevik.copywriting.util.ApiUtil;
import com.zennevik.copywriting.view.BasicListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

public class ClassifyActivity extends AppCompatActivity implements BasicListViewInterface {

    private CopywritingApplication copywritingApplication;

    private TextView titleView;
    /**
     * Set once from the intent; its id goes into every list request and its name into the title.
     */
    private ClassifyObj currentClassifyObj;

    private BasicListView classifyListView;
    private ClassifyAdapter classifyAdapter;
    /**
     * The adapter holds this same list, so the handler changes it in place and then notifies the
     * adapter; the field is never reassigned.
     */
    private List<CopywritingObj> classifyList = new ArrayList<CopywritingObj>();
    /**
     * The page last asked for, starting at 1; the handler compares answers against it and steps it
     * back after a failed later page.
     */
    private int currentPage;
    /**
     * Page size sent with every list request.
     */
    private int limit = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classify);

        findViewById(R.id.custom_btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The starting intent must carry a ClassifyObj under "classifyObj", since the title and
        // every request read it.
        Bundle bundle = this.getIntent().getExtras();
        currentClassifyObj = (ClassifyObj) bundle.getSerializable("classifyObj");

        titleView = findViewById(R.id.text_classify_title);
        titleView.setText(currentClassifyObj.getClassifyName());

        classifyListView = findViewById(R.id.classify_list_view);
        classifyListView.setDivider(null);
        // The list view calls onRefresh and onMoreLoading on this activity.
        classifyListView.setOnListViewListener(this);
        classifyAdapter = new ClassifyAdapter(this, classifyList);
        classifyListView.setAdapter(classifyAdapter);
        classifyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position runs one ahead of the classifyList index, so row position 1 is
                // item 0.
                CopywritingObj classifyObj = classifyList.get(position-1);
                Intent intent;
                // Category 2 opens TelevisionDetailActivity and any other value opens
                // CopywritingDetailActivity; both get the item under "copywritingObj".
                if(classifyObj.getCopywritingCategory()==2){
                    intent = new Intent(ClassifyActivity.this, TelevisionDetailActivity.class);
                }else{
                    intent = new Intent(ClassifyActivity.this, CopywritingDetailActivity.class);
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("copywritingObj", classifyObj);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        // Page 1 makes the handler clear the list before adding, so the first load and a refresh
        // replace the contents rather than append.
        currentPage = 1; classifyListRequest();
    }

    @Override
    public void onRefresh() {
        currentPage = 1; classifyListRequest();
    }

    @Override
    public void onMoreLoading() {
        // The page advances before the request object is built, so the request asks for the next
        // page. A failed page is asked for again.
        currentPage++; classifyListRequest();
    }

    /**
     * Each call builds a new JSONObject, so the page is fixed at currentPage's value now; a later
     * refresh or load-more cannot change what a running task asks for or the page it tags its
     * answer with.
     */
    private void classifyListRequest(){
        JSONObject object = new JSONObject();
        object.put("classifyId", currentClassifyObj.getClassifyId());
        object.put("page", currentPage);
        object.put("limit", limit);
        ClassifyListTask task = new ClassifyListTask(this, object);
        // A fresh thread per request, so several can run at once; this is why each answer carries
        // its page.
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
                classifyListView.refreshComplete();
                classifyListView.moreLoaddingComplete();
                // The worker's page joins classifyList here. Page 1 replaces the list.
                if (msg.obj != null) {
                    if (msg.arg1 == 1) {
                        classifyList.clear();
                    }
                    classifyList.addAll((List<CopywritingObj>) msg.obj);
                }

                switch (msg.what) {
                    case -100: {
                        // A failed later page is asked for again by the next load-more.
                        if (msg.arg1 > 1) {
                            currentPage--;
                        }
                        // Shows the server's message, or the fallback text that sendErrorInfo put
                        // in.
                        Toast.makeText(ClassifyActivity.this, msg.getData().getString("message"), Toast.LENGTH_LONG).show();
                    }
                    break;
                    case 100: {
                        // After a loaded page the footer is shown; once a later page comes back
                        // empty, case 101 hides it.
                        classifyAdapter.notifyDataSetChanged();
                        classifyListView.footerView.setVisibility(View.VISIBLE);
                    }
                    break;
                    case 101: {
                        classifyAdapter.notifyDataSetChanged();
                        Toast.makeText(ClassifyActivity.this, "数据已经全部加载！", Toast.LENGTH_LONG).show();
                        classifyListView.footerView.setVisibility(View.INVISIBLE);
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
    private class ClassifyListTask implements Runnable {
        private Activity mActivity;
        private JSONObject dataObj;

        ClassifyListTask(Activity activity, JSONObject object) {
            mActivity = activity;
            dataObj = object;
        }

        @Override
        public void run() {
            try {
                // The request object is sent to "home/classifyList"; ApiUtil decodes the body
                // before it is parsed as JSON.
                Response response = ApiUtil.getInstance().requestApiData(mActivity, "home/classifyList", dataObj);
                JSONObject object = JSONObject.parseObject(ApiUtil.getInstance().decodeData(response.body().string()));
                // Any exception from the call, the decode or the parse ends in the catch below,
                // which reports the generic error for this page.
                int status = object.getInteger("status");
                String message = object.getString("message");
                // A status of 0 is success; any other status passes the server's message on as the
                // error text.
                if(status==0){
                    // Built here and handed to the handler only afterwards, so the worker never
                    // touches classifyList.
                    List<CopywritingObj> pageList=new ArrayList<>();
                    JSONObject data=object.getJSONObject("data");
                    JSONArray classifyArray=data.getJSONArray("copywritingList");
                    if(classifyArray!=null){
                        for(int index=0;index<classifyArray.size();index++){
                            JSONObject obj=classifyArray.getJSONObject(index);
                            // getIntValue gives 0 for an absent number, and getString gives null
                            // for an absent string; an item without a category therefore opens
                            // CopywritingDetailActivity when tapped.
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
                            String classifyDate=obj.getString("copywritingDate");
                            CopywritingObj classifyObj=new CopywritingObj();
                            classifyObj.setCopywritingId(cpwId);
                            classifyObj.setCopywritingImage(cpwImage);
                            classifyObj.setCopywritingTitle(cpwTitle);
                            classifyObj.setCopywritingYears(cpwYears);
                            classifyObj.setCopywritingGenre(cpwGenre);
                            classifyObj.setCopywritingArea(cpwArea);
                            classifyObj.setCopywritingDesc(cpwDesc);
                            classifyObj.setCopywritingAuthor(cpwAuthor);
                            classifyObj.setCopywritingCategory(cpwCategory);
                            classifyObj.setCopywritingStatus(cpwStatus);
                            classifyObj.setCopywritingLastGather(lastGather);
                            classifyObj.setCopywritingDate(classifyDate);
                            pageList.add(classifyObj);
                        }
                    }
                    // Only an empty or missing page after the first means everything is loaded. An
                    // empty first page still sends 100.
                    int page=dataObj.getIntValue("page");
                    if(page>1&&(classifyArray==null||classifyArray.size()==0)){
                        // Example: asking for page 4 and getting an empty array posts 101 with
                        // arg1 4 and an empty pageList.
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
