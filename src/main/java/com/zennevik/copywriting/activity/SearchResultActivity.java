/*
 * Shows paged search results for a keyword passed in the launching intent and opens a detail
 * screen for a tapped result. onCreate binds the list and adapter to the shared searchList, sets
 * currentPage to 1 and calls filmListRequest, which starts a SearchListTask on a new thread.
 * onMoreLoading raises currentPage and requests again. The task parses one page and posts it, or
 * an error, to mHandler. mHandler runs on the main thread, appends the page to searchList and
 * refreshes the adapter. Only the main thread changes searchList, and currentPage steps back after
 * a failed later page.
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
import com.zennevik.copywriting.adapter.SearchAdapter;
import com.zennevik.copywriting.application.CopywritingApplication;
import com.zennevik.copywriting.interfaces.BasicListViewInterface;
import com.zennevik.copywriting.model.CopywritingObj;
import com.zennevik.copywriting.util.ApiUtil;
import com.zennevik.copywriting.view.BasicListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

/**
 * Passed to searchListView.setOnListViewListener in onCreate; onRefresh and onMoreLoading are its
 * BasicListViewInterface callbacks.
 */
public class SearchResultActivity extends AppCompatActivity implements BasicListViewInterface {

    // 应用Application
    private CopywritingApplication copywritingApplication;

    //基础表格对象
    private BasicListView searchListView;

    // 表格列表数据
    private List<CopywritingObj> searchList = new ArrayList<>();

    // 自定义文案列表Adapter
    private SearchAdapter searchAdapter;

    // 当前页
    private int currentPage;

    // 每页数量
    private int limit = 20;

    // 关键字
    private String keyWord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);

        ImageButton btnBack = findViewById(R.id.custom_btn_back);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 获取关键字
        keyWord = getIntent().getExtras().getString("keyWord","");

        searchListView = findViewById(R.id.search_list_view);
        searchListView.setDivider(null);
        searchListView.setOnListViewListener(this);

        // The adapter holds the same searchList instance, so appending to searchList and then
        // calling notifyDataSetChanged in mHandler is how new rows appear.
        searchAdapter = new SearchAdapter(this, searchList);
        searchListView.setAdapter(searchAdapter);

        //事件监听器设置
        searchListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position is one past the index in searchList, so position 1 maps to
                // the first result and position 5 to searchList.get(4).
                CopywritingObj copywritingObj =  searchList.get(position - 1);
                Intent intent;
                // Only category 2 opens the television detail screen; any other value, including 0
                // from a missing field, opens the copywriting detail screen.
                if(copywritingObj.getCopywritingCategory() == 2){
                    intent = new Intent(SearchResultActivity.this, TelevisionDetailActivity.class);
                } else {
                    intent = new Intent(SearchResultActivity.this, CopywritingDetailActivity.class);
                }
                // 组要传递的数据
                Bundle bundle = new Bundle();
                // Both detail screens get the whole result under the key copywritingObj, which
                // requires CopywritingObj to be Serializable.
                bundle.putSerializable("copywritingObj", copywritingObj);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        // 初始页数为1
        currentPage = 1;

        // 文案列表请求
        filmListRequest();
    }

    //刷新监听 重载方法
    @Override
    public void onRefresh() {
        // Pull-to-refresh only ends the refresh indicator after 300 ms; it sends no request and
        // leaves searchList and currentPage as they are.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                searchListView.refreshComplete();
            }
        }, 300);
    }

    //加载更多监听 重载方法
    @Override
    public void onMoreLoading() {
        // 页数加1
        currentPage += 1;
        // 文案列表请求
        filmListRequest();
    }

    //主线程Handler
    private Handler mHandler = new Handler(){
        // mHandler is created during activity construction, so it is bound to the main looper and
        // this runs on the main thread. Every message first ends both the refresh and the
        // load-more indicators.
        public void handleMessage(Message msg) {
            try {
                // 刷新完成
                searchListView.refreshComplete();
                searchListView.moreLoaddingComplete();
                // The worker's page is appended to searchList here, on the main thread.
                if (msg.obj != null) {
                    // Errors from sendErrorInfo carry no obj, so they add nothing, and an empty
                    // page adds no rows.
                    searchList.addAll((List<CopywritingObj>) msg.obj);
                }
                // 100 keeps the footer shown for further loading, 101 hides it and reports the
                // end, and -100 shows the server message or the fallback text.
                switch (msg.what) {
                    case 100:
                        searchAdapter.notifyDataSetChanged();
                        searchListView.footerView.setVisibility(View.VISIBLE);
                        break;
                    case 101:
                        searchAdapter.notifyDataSetChanged();
                        Toast.makeText(SearchResultActivity.this,"数据已经全部加载！",Toast.LENGTH_LONG).show();
                        searchListView.footerView.setVisibility(View.INVISIBLE);
                        break;
                    case -100:
                        // A failed later page is asked for again by the next load-more.
                        if (currentPage > 1) {
                            currentPage -= 1;
                        }
                        Toast.makeText(SearchResultActivity.this,msg.getData().getString("message"),Toast.LENGTH_LONG).show();
                        break;
                    default:break;
                }
            }catch(Exception e){
                e.printStackTrace();
            }
        }
    };

    // 文案列表请求
    private void filmListRequest(){
        // For keyword "cat" on the second page the body is {keyWord: "cat", page: 2, limit: 20}.
        JSONObject dataObj = new JSONObject();
        dataObj.put("keyWord", keyWord);
        dataObj.put("page", currentPage);
        dataObj.put("limit", limit);
        SearchListTask searchListTask = new SearchListTask(this, dataObj);
        // The network call runs off the main thread, and its results come back only through
        // mHandler.
        new Thread(searchListTask).start();
    }

    // 文案列表任务
    private class SearchListTask implements Runnable {

        private Activity mActivity;
        private JSONObject dataObj;

        /**
         * Keeps the activity as the context for ApiUtil and the request body built by
         * filmListRequest.
         */
        SearchListTask(Activity activity, JSONObject dataObj){
            this.mActivity = activity;
            this.dataObj = dataObj;
        }

        @Override
        public void run() {
            // Any exception in the request, decoding or parsing falls to the catch and reports the
            // fallback message. This includes a missing status, whose null Integer throws on
            // unboxing, and a missing data object.
            try{

                // Api接口调用
                Response apiResponse = ApiUtil.getInstance().requestApiData(mActivity, "home/search", dataObj);
                // 获取response数据
                String responseData = apiResponse.body().string();
                // 将数据进行解密
                responseData = ApiUtil.getInstance().decodeData(responseData);
                // 构造JSONObject对象
                JSONObject jsonResponse = JSONObject.parseObject(responseData);
                // 请求状态
                int status = jsonResponse.getInteger("status");
                // 请求消息
                String message = jsonResponse.getString("message");

                // Status 0 is the only success case; any other status forwards the server's
                // message as a -100 error.
                if (status == 0) {
                    List<CopywritingObj> pageList = new ArrayList<>();
                    // 获取数据对象
                    JSONObject data = jsonResponse.getJSONObject("data");
                    // 获取文案列表
                    JSONArray cpwtArray = data.getJSONArray("copywritingList");
                    // A missing copywritingList leaves pageList empty instead of failing, and the
                    // end-of-results check below then treats the page as empty.
                    if (cpwtArray != null) {
                        for (int j = 0; j < cpwtArray.size(); j++) {
                            // 获取文案对象
                            JSONObject cpwtObj = cpwtArray.getJSONObject(j);
                            // getIntValue yields 0 for a missing number and getString yields null
                            // for missing text, so a row can carry null titles or images.
                            int copywritingId = cpwtObj.getIntValue("copywritingId");
                            String copywritingImage = cpwtObj.getString("copywritingImage");
                            String copywritingTitle = cpwtObj.getString("copywritingTitle");
                            String copywritingTitleHL = cpwtObj.getString("copywritingTitleHL");
                            // Years, genre and area are read from the keys ending in Str.
                            String copywritingYears = cpwtObj.getString("copywritingYearsStr");
                            String copywritingGenre = cpwtObj.getString("copywritingGenreStr");
                            String copywritingArea = cpwtObj.getString("copywritingAreaStr");
                            String copywritingDesc = cpwtObj.getString("copywritingDesc");
                            String copywritingDescHL = cpwtObj.getString("copywritingDescHL");
                            String copywritingAuthor = cpwtObj.getString("copywritingAuthor");
                            int copywritingCategory = cpwtObj.getIntValue("copywritingCategory");
                            String copywritingDate = cpwtObj.getString("copywritingDate");
                            // 构建文案实体
                            CopywritingObj copywritingObj = new CopywritingObj();
                            copywritingObj.setCopywritingId(copywritingId);
                            copywritingObj.setCopywritingImage(copywritingImage);
                            copywritingObj.setCopywritingTitle(copywritingTitle);
                            copywritingObj.setCopywritingTitleHL(copywritingTitleHL);
                            copywritingObj.setCopywritingYears(copywritingYears);
                            copywritingObj.setCopywritingGenre(copywritingGenre);
                            copywritingObj.setCopywritingArea(copywritingArea);
                            copywritingObj.setCopywritingDesc(copywritingDesc);
                            copywritingObj.setCopywritingDescHL(copywritingDescHL);
                            copywritingObj.setCopywritingAuthor(copywritingAuthor);
                            copywritingObj.setCopywritingCategory(copywritingCategory);
                            copywritingObj.setCopywritingDate(copywritingDate);
                            // 放入列表中
                            pageList.add(copywritingObj);
                        }
                    }

                    // Only an empty or missing page after the first is treated as the end of the
                    // results. An empty first page still sends 100, so a search with no matches
                    // shows an empty list without the "all loaded" toast.
                    if (currentPage > 1 && (cpwtArray == null || cpwtArray.size() == 0)) {
                        // 发送全部加载完成通知
                        mHandler.obtainMessage(101, pageList).sendToTarget();
                    } else {
                        // 发送成功通知
                        mHandler.obtainMessage(100, pageList).sendToTarget();
                    }

                } else {
                    // 发送错误通知
                    sendErrorInfo(message);
                }
            }catch (Exception e){
                e.printStackTrace();
                // Passing null makes sendErrorInfo use its generic message.
                sendErrorInfo(null);
            }
        }
    }

    // 发送错误通知
    private void sendErrorInfo(String message){
        // 消息背包
        Bundle bundle = new Bundle();
        // The -100 case in mHandler always reads message from the data bundle, so both branches
        // set it.
        if(message != null){
            bundle.putString("message", message);
        } else {
            bundle.putString("message", "系统未知错误！");
        }
        // 构造错误信息
        Message msg = new Message();
        // -100 is the error code mHandler switches on. obj is left null, so no rows are appended.
        msg.what = -100;
        msg.setData(bundle);
        // 发送消息
        mHandler.sendMessage(msg);
    }
}
