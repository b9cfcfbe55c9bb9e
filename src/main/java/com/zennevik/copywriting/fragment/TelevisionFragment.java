/*
 * Shows a paged list of items for one of three types, with tabs that slide an indicator and
 * restart the list at page 1 of the chosen type. Each request snapshots the current type and page
 * into a JSON body and runs TelevisionListTask on a new thread, which calls the API, parses one
 * page and posts message 100, 101 or -100 to mHandler with the page in arg1 and the type in arg2.
 * mHandler drops answers that no longer match queryType and currentPage, then replaces or extends
 * televisionList and refreshes the adapter. BasicListView drives paging through onRefresh and
 * onMoreLoading, and item taps open a detail activity with the chosen object.
 */
package com.zennevik.copywriting.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zennevik.copywriting.R;
import com.zennevik.copywriting.activity.TelevisionDetailActivity;
import com.zennevik.copywriting.adapter.TelevisionAdapter;
import com.zennevik.copywriting.application.CopywritingApplication;
import com.zennevik.copywriting.interfaces.BasicListViewInterface;
import com.zennevik.copywriting.model.CopywritingObj;
import com.zennevik.copywriting.util.ApiUtil;
import com.zennevik.copywriting.view.BasicListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

public class TelevisionFragment extends Fragment implements BasicListViewInterface {

    private BasicListView televisionListView;

    private View lineView;

    private Context mContext;
    private TelevisionAdapter televisionAdapter;
    private CopywritingApplication copywritingApplication;

    /**
     * Backing list shared with the adapter; only handleMessage changes it, so it is filled on the
     * handler's thread and never by the worker threads.
     */
    private List<CopywritingObj> televisionList = new ArrayList<>();

    /**
     * Page size sent with every request.
     */
    private int limit = 20;
    /**
     * 1-based page of the latest request; handleMessage compares answers against it to drop a
     * later page that a refresh has replaced.
     */
    private int currentPage;
    /**
     * Type 1 to 3, set by the tab taps; answers for any other type are dropped.
     */
    private int queryType;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mContext = getActivity();
        copywritingApplication = (CopywritingApplication) getActivity().getApplication();

        Log.i("=====", "电视fragment oncreateview 被执行");

        View view = inflater.inflate(R.layout.fragment_television, container, false);

        lineView = view.findViewById(R.id.line_view);


        TextView text_type_1 = view.findViewById(R.id.text_type_1);
        text_type_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moveLine(1);
            }
        });

        TextView text_type_2 = view.findViewById(R.id.text_type_2);
        text_type_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moveLine(2);
            }
        });

        TextView text_type_3 = view.findViewById(R.id.text_type_3);
        text_type_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moveLine(3);
            }
        });

        televisionListView = view.findViewById(R.id.television_list_view);
        televisionListView.setDivider(null);//去掉分割线
        televisionListView.setOnListViewListener(this);
        televisionAdapter = new TelevisionAdapter(mContext, televisionList);
        televisionListView.setAdapter(televisionAdapter);
        televisionListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The list reports one row before the first item, so item n arrives as position
                // n+1 and is read at index n.
                CopywritingObj copywritingObj = televisionList.get(position-1);
                Intent intent = new Intent(getActivity(), TelevisionDetailActivity.class);

                Bundle bundle = new Bundle();
                bundle.putSerializable("copywritingObj", copywritingObj);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        // Starts on page 1 of type 1 and asks for it at once.
        currentPage = 1;
        queryType = 1;

        televisionListRequest();

        return view;
    }

    private float beginx;

    /**
     * Slides the indicator under the chosen tab over 300 ms and restarts at page 1 of that type.
     * The list is not cleared here: the old entries stay until page 1 of the new type arrives and
     * replaces them.
     */
    private void moveLine(int showType){
        float density = getResources().getDisplayMetrics().density;
        float stepDp = 70f;

        if (beginx == 0){
            beginx = lineView.getX();
        }
        // Each tab step is 70dp in pixels. At density 3, tab 3 sits 2 × 210 = 420 px right of
        // beginx. beginx is taken from the line's first position only while it is still 0, so
        // later moves stay relative to the starting tab.
        lineView.animate().x(  beginx + density * stepDp * (showType - 1) ).setDuration(300).start();

        queryType = showType;
        currentPage = 1;

        televisionListRequest();
    }

    @Override
    public void onRefresh() {
        currentPage = 1;
        televisionListRequest();
    }

    @Override
    public void onMoreLoading() {
        // The page is advanced before the answer comes back. From page 2 a load-more asks for page
        // 3; if that fails, handleMessage sets currentPage back to 2.
        currentPage = currentPage+1;
        televisionListRequest();
    }

    private void televisionListRequest(){
        // Built from the fields at call time, so the task keeps the page and type it was sent for
        // even if a tab tap or refresh changes them while it runs.
        JSONObject dataObj = new JSONObject();
        dataObj.put("televisionType", queryType);
        dataObj.put("page", currentPage);
        dataObj.put("limit", limit);

        TelevisionListTask televisionListTask = new TelevisionListTask(getActivity(), dataObj);
        // Every call starts its own thread and earlier requests keep running; their late answers
        // are filtered in handleMessage rather than cancelled.
        new Thread(televisionListTask).start();
    }

    private class TelevisionListTask implements Runnable{

        private Activity mActivity;
        private JSONObject dataObj;

        TelevisionListTask(Activity activity, JSONObject dataObj){
            mActivity = activity;
            this.dataObj = dataObj;
        }

        @Override
        public void run(){

            try{
                String apiAction = "television/list";
                Response response = ApiUtil.getInstance().requestApiData(mActivity, apiAction, dataObj);
                // The body goes through decodeData before parsing; a network failure, null body or
                // bad JSON ends in the catch below with the generic message.
                String resStr = response.body().string();
                String enData = ApiUtil.getInstance().decodeData(resStr);

                JSONObject resObj = JSONObject.parseObject(enData);

                // getInteger returns a boxed value, so a missing status unboxes to a
                // NullPointerException and is handled by the same catch.
                int resStatus = resObj.getInteger("status");
                String reqMessage = resObj.getString("message");

                if (resStatus == 0){

                    // The page is parsed into its own list; mHandler puts it into televisionList.
                    List<CopywritingObj> pageList = new ArrayList<>();
                    // A missing data object makes the next call throw, which the catch handles; a
                    // missing array is treated as an empty page.
                    JSONObject resData = resObj.getJSONObject("data");
                    JSONArray jsonArray = resData.getJSONArray("copywritingList");
                    if (jsonArray == null) {
                        jsonArray = new JSONArray();
                    }

                    for (int i=0; i < jsonArray.size(); ++i){

                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                        // getIntValue yields 0 for a missing key while getString yields null, and
                        // these values are stored unchanged.
                        int typeId = jsonObject.getIntValue("copywritingId");
                        String copywritingImage = jsonObject.getString("copywritingImage");
                        String copywritingTitle = jsonObject.getString("copywritingTitle");
                        String copywritingActor = jsonObject.getString("copywritingActor");
                        String copywritingYears = jsonObject.getString("copywritingYearsStr");
                        String copywritingGenre = jsonObject.getString("copywritingGenreStr");
                        String copywritingArea = jsonObject.getString("copywritingAreaStr");
                        String copywritingDesc = jsonObject.getString("copywritingDesc");
                        String copywritingAuthor = jsonObject.getString("copywritingAuthor");
                        int copywritingStatus = jsonObject.getIntValue("copywritingStatus");
                        int copywritingLastGather = jsonObject.getIntValue("copywritingLastGather");

                        String copywritingDate = jsonObject.getString("copywritingDate");


                        CopywritingObj copywritingObj = new CopywritingObj();
                        copywritingObj.setCopywritingId(typeId);
                        copywritingObj.setCopywritingImage(copywritingImage);
                        copywritingObj.setCopywritingTitle(copywritingTitle);
                        copywritingObj.setCopywritingActor(copywritingActor);
                        copywritingObj.setCopywritingYears(copywritingYears);
                        copywritingObj.setCopywritingGenre(copywritingGenre);
                        copywritingObj.setCopywritingArea(copywritingArea);
                        copywritingObj.setCopywritingDesc(copywritingDesc);
                        copywritingObj.setCopywritingAuthor(copywritingAuthor);
                        copywritingObj.setCopywritingStatus(copywritingStatus);
                        copywritingObj.setCopywritingLastGather(copywritingLastGather);
                        copywritingObj.setCopywritingDate(copywritingDate);
                        pageList.add(copywritingObj);
                    }

                    // An empty array on a later page means nothing is left: message 101 hides the
                    // footer. An empty page 1 still sends 100, which shows the footer. Each answer
                    // carries the page and type it was sent for.
                    int page = dataObj.getIntValue("page");
                    int televisionType = dataObj.getIntValue("televisionType");
                    if (page > 1 && jsonArray.size() == 0) {
                        mHandler.obtainMessage(101, page, televisionType, pageList).sendToTarget();

                    } else {
                        mHandler.obtainMessage(100, page, televisionType, pageList).sendToTarget();
                    }

                }else {
                    // A non-zero status shows the server's message, or the generic text when it
                    // sent none.
                    sendErrorInfo(reqMessage, dataObj);
                }


            } catch(Exception e){
                e.printStackTrace();
                sendErrorInfo(null, dataObj);
            }
        }
    }

    /**
     * A null message becomes the generic text, so the -100 toast always has something to display.
     * The request's page and type go out as arg1 and arg2.
     */
    private void sendErrorInfo(String reqMessage, JSONObject request){
        Bundle errorBundle = new Bundle();
        if (reqMessage != null ){
            errorBundle.putString("message", reqMessage);
        }else {
            errorBundle.putString("message", "系统未知错误！");
        }
        // No obj is attached, so handleMessage leaves the list untouched on errors.
        Message errorMsg = new Message();
        errorMsg.what = -100;
        errorMsg.arg1 = request.getIntValue("page");
        errorMsg.arg2 = request.getIntValue("televisionType");
        errorMsg.setData(errorBundle);
        mHandler.sendMessage(errorMsg);
    }

    /**
     * Built with the no-argument constructor, it runs on the looper of the thread that created the
     * fragment, which is where the list and adapter are changed.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(@NonNull Message msg) {
            try{
                // arg1 and arg2 are the page and type the answer was sent for. An answer for
                // another type, or a later page that a refresh has replaced, is dropped.
                if (msg.arg2 != queryType || (msg.arg1 > 1 && msg.arg1 != currentPage)) {
                    return;
                }
                // Both indicators are stopped because the message does not say whether a refresh
                // or a load-more started the request.
                televisionListView.refreshComplete();
                televisionListView.moreLoaddingComplete();
                // A page reaches the list here, on the main thread. Only page 1 replaces the list;
                // later pages append to what is already loaded.
                if (msg.obj != null) {
                    // With type 2, a page 1 answer of 20 items empties the list and adds 20; a
                    // page 2 answer of 20 more leaves 40.
                    if (msg.arg1 == 1) {
                        televisionList.clear();
                    }
                    televisionList.addAll((List<CopywritingObj>) msg.obj);
                }
                switch (msg.what) {
                    case -100:
                        // A failed later page is asked for again by the next load-more.
                        if (msg.arg1 > 1) {
                            currentPage--;
                        }
                        Toast.makeText(getContext(), msg.getData().getString("message"), Toast.LENGTH_LONG).show();
                        break;

                    case 100:
                        televisionAdapter.notifyDataSetChanged();
                        // The footer is shown again after every successful page, including page 1
                        // after a tab switch or refresh.
                        televisionListView.footerView.setVisibility(View.VISIBLE);
                        break;

                    case 101:
                        televisionAdapter.notifyDataSetChanged();

                        Toast.makeText(getContext(), "数据已经全部加载！", Toast.LENGTH_LONG).show();
                        televisionListView.footerView.setVisibility(View.INVISIBLE);
                        break;

                    default:
                        break;
                }
            }catch (Exception ex){
                // Any failure while updating the views is only logged, so a bad message does not
                // crash the app.
                ex.printStackTrace();
            }
        }
    };
}
