/*
 * Shows a paged list of copywriting entries for the film type picked from a row of tabs, and opens
 * a detail screen for a tapped entry. Tab clicks, pull-to-refresh and load-more each set queryType
 * and currentPage, then call filmListRequest, which copies both into a request object and runs
 * FilmListTask on a new thread. The task fetches and parses one page and posts it to mHandler as
 * code -100, 100 or 101, with its page and type in arg1 and arg2. On the main thread the handler
 * drops replies that no longer match, merges the rest into filmList and refreshes the adapter.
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

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zennevik.copywriting.R;
import com.zennevik.copywriting.activity.CopywritingDetailActivity;
import com.zennevik.copywriting.adapter.FilmAdapter;
import com.zennevik.copywriting.application.CopywritingApplication;
import com.zennevik.copywriting.interfaces.BasicListViewInterface;
import com.zennevik.copywriting.model.CopywritingObj;
import com.zennevik.copywriting.util.ApiUtil;
import com.zennevik.copywriting.view.BasicListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

/**
 * Film list filtered by one of thirteen types and loaded page by page. Requests run on worker
 * threads that parse each page, and mHandler puts it into filmList on the main thread.
 */
public class FilmFragment extends Fragment implements BasicListViewInterface {

    // 上下文
    private Context mContext;
    // 应用实体
    private CopywritingApplication copywritingApplication;
    // 线容器
    private View lineView;
    // x坐标
    private float beginx;
    // 电影列表
    private List<CopywritingObj> filmList = new ArrayList<>();
    // 电影适配器
    private FilmAdapter filmAdapter;
    // 电影列表视图
    private BasicListView filmListView;
    // 当前页
    private int currentPage;
    // 每页记录数
    private int limit = 20;
    // 当前查询电影类型
    private int queryType;

    /**
     * Wires each tab to moveLine with its type number, binds the adapter to the same filmList
     * instance the handler later clears and fills in place, and starts loading page 1 of type 1.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // 获取上下文
        mContext = getActivity();

        // 获取应用实体
        copywritingApplication = (CopywritingApplication) getActivity().getApplication();

        Log.i("=====", "电影fragment oncreateview 被执行");

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_film, container, false);
        // 线容器
        lineView = view.findViewById(R.id.line_view);

        // Each tab passes its own 1-based position, which moveLine uses both as the query type and
        // as the slot the underline moves to.
        TextView text_type_1 = view.findViewById(R.id.text_type_1);
        text_type_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveLine(1);
            }
        });

        TextView text_type_2 = view.findViewById(R.id.text_type_2);
        text_type_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveLine(2);
            }
        });

        TextView text_type_3 = view.findViewById(R.id.text_type_3);
        text_type_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveLine(3);
            }
        });

        TextView text_type_4 = view.findViewById(R.id.text_type_4);
        text_type_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveLine(4);
            }
        });

        TextView text_type_5 = view.findViewById(R.id.text_type_5);
        text_type_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveLine(5);
            }
        });

        TextView text_type_6 = view.findViewById(R.id.text_type_6);
        text_type_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveLine(6);
            }
        });

        TextView text_type_7 = view.findViewById(R.id.text_type_7);
        text_type_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveLine(7);
            }
        });

        TextView text_type_8 = view.findViewById(R.id.text_type_8);
        text_type_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveLine(8);
            }
        });

        TextView text_type_9 = view.findViewById(R.id.text_type_9);
        text_type_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveLine(9);
            }
        });

        TextView text_type_10 = view.findViewById(R.id.text_type_10);
        text_type_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveLine(10);
            }
        });

        TextView text_type_11 = view.findViewById(R.id.text_type_11);
        text_type_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveLine(11);
            }
        });

        TextView text_type_12 = view.findViewById(R.id.text_type_12);
        text_type_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveLine(12);
            }
        });

        TextView text_type_13 = view.findViewById(R.id.text_type_13);
        text_type_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveLine(13);
            }
        });

        // 电影列表视图
        filmListView = view.findViewById(R.id.film_list_view);
        filmListView.setDivider(null);
        // Pull-to-refresh and load-more from the list call back into onRefresh and onMoreLoading.
        filmListView.setOnListViewListener(this);
        filmAdapter = new FilmAdapter(mContext, filmList);
        filmListView.setAdapter(filmAdapter);
        filmListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 跳转到文案详情，列表首项为头部视图
                CopywritingObj copywritingObj = filmList.get(position - 1);
                // The entry travels whole as a Serializable extra under the key copywritingObj, so
                // the detail screen has to read that same key.
                Intent intent = new Intent(getActivity(), CopywritingDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("copywritingObj", copywritingObj);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        // 当前页
        currentPage = 1;

        // 查询类型设置成第一类
        queryType = 1;

        // 请求电影列表
        filmListRequest();

        return view;
    }

    /***
     * 移动线并按所选类型重新查询
     * @param progress 查询类型
     */
    private void moveLine(int progress) {
        // 每个分类间隔70dp
        float stepPx = 70 * FilmFragment.this.getResources().getDisplayMetrics().density;
        // The underline's starting x is captured on the first tab click, before it has moved, and
        // reused afterwards so every offset is measured from tab 1 rather than from where the last
        // animation stopped.
        if (beginx == 0) {
            beginx = lineView.getX();
        }
        // Example: at density 2.0 each step is 140 px, so choosing type 4 animates the line over
        // 300 ms to beginx + 420 px. Clicking the tab already selected still reloads from page 1.
        lineView.animate().x(beginx + stepPx * (progress - 1)).setDuration(300).start();

        // 重新设置查询类型
        queryType = progress;

        // 从第一页重新开始
        currentPage = 1;

        // 请求电影列表
        filmListRequest();
    }

    @Override
    public void onRefresh() {
        // Page 1 makes the handler clear filmList before adding, so a refresh replaces the list
        // rather than appending to it.
        currentPage = 1;
        filmListRequest();
    }

    /**
     * Advances the page before requesting it; if that page fails, the handler steps currentPage
     * back so the next load-more asks for the same page again.
     */
    @Override
    public void onMoreLoading() {
        currentPage++;
        filmListRequest();
    }

    /***
     * 电影请求接口
     */
    private void filmListRequest() {
        // The request snapshots queryType and currentPage now, on the main thread; the worker and
        // its reply carry these copies, so later tab or page changes cannot alter a request
        // already running.
        JSONObject dataObj = new JSONObject();
        dataObj.put("filmType", queryType);
        dataObj.put("page", currentPage);
        dataObj.put("limit", limit);

        // Each call starts its own thread while earlier ones keep running, so replies can arrive
        // in any order; the handler's page and type check decides which of them are applied.
        FilmListTask filmListTask = new FilmListTask(getActivity(), dataObj);
        new Thread(filmListTask).start();
    }

    /***
     * 失败错误逻辑抽取
     * @param message 错误信息，为空时使用默认提示
     * @param request the request that failed; its page and filmType go out as arg1 and arg2
     */
    private void sendErrorInfo(String message, JSONObject request) {
        Bundle bundle = new Bundle();
        if (message != null) {
            bundle.putString("message", message);
        } else {
            bundle.putString("message", "系统未知错误！");
        }
        // Code -100 with the text in the data bundle and no list in obj, so the handler only shows
        // a toast and, for a later page, rolls currentPage back.
        Message errorMessage = new Message();
        errorMessage.what = -100;
        // The request passed in has to be the one that was sent, because the handler compares
        // these two values with queryType and currentPage to discard stale errors.
        errorMessage.arg1 = request.getIntValue("page");
        errorMessage.arg2 = request.getIntValue("filmType");
        errorMessage.setData(bundle);
        mHandler.sendMessage(errorMessage);
    }

    /**
     * Runs one page request entirely off the main thread and reports back only through mHandler
     * messages; it never touches views or filmList itself.
     */
    private class FilmListTask implements Runnable {
        private Activity mActivity;
        private JSONObject dataObj;

        FilmListTask(Activity activity, JSONObject dataObj) {
            this.mActivity = activity;
            this.dataObj = dataObj;
        }

        @Override
        public void run() {
            try {
                // Blocking network call, which is why it runs on this worker thread; it hands the
                // activity, the film/list path and the request object to ApiUtil.
                Response response = ApiUtil.getInstance().requestApiData(this.mActivity, "film/list", dataObj);
                // The body is read as a string and passed through ApiUtil's decodeData before JSON
                // parsing; a null body or unparseable text throws and ends in the catch below as
                // the default error.
                JSONObject responseJson = JSONObject.parseObject(ApiUtil.getInstance().decodeData(response.body().string()));
                // If status is absent, unboxing the null Integer throws and the catch sends the
                // default error text.
                int status = responseJson.getInteger("status");
                String message = responseJson.getString("message");
                // Only status 0 counts as success; any other status forwards the server's message,
                // or the default text when that message is null.
                if (status == 0) {
                    List<CopywritingObj> pageList = new ArrayList<>();
                    // A missing data object throws and becomes the default error, while a missing
                    // copywritingList is accepted and yields an empty page.
                    JSONArray copywritingList = responseJson.getJSONObject("data").getJSONArray("copywritingList");
                    if (copywritingList != null) {
                        for (int i = 0; i < copywritingList.size(); i++) {
                            JSONObject jsonObject = copywritingList.getJSONObject(i);
                            // getIntValue turns a missing id into 0, while the getString fields
                            // stay null when absent; the keys ending in Str are stored through the
                            // plain years, genre and area setters.
                            int copywritingId = jsonObject.getIntValue("copywritingId");
                            String copywritingImage = jsonObject.getString("copywritingImage");
                            String copywritingTitle = jsonObject.getString("copywritingTitle");
                            String copywritingYears = jsonObject.getString("copywritingYearsStr");
                            String copywritingGenre = jsonObject.getString("copywritingGenreStr");
                            String copywritingArea = jsonObject.getString("copywritingAreaStr");
                            String copywritingDesc = jsonObject.getString("copywritingDesc");
                            String copywritingAuthor = jsonObject.getString("copywritingAuthor");
                            String copywritingDate = jsonObject.getString("copywritingDate");
                            CopywritingObj copywritingObj = new CopywritingObj();
                            copywritingObj.setCopywritingId(copywritingId);
                            copywritingObj.setCopywritingImage(copywritingImage);
                            copywritingObj.setCopywritingTitle(copywritingTitle);
                            copywritingObj.setCopywritingYears(copywritingYears);
                            copywritingObj.setCopywritingGenre(copywritingGenre);
                            copywritingObj.setCopywritingArea(copywritingArea);
                            copywritingObj.setCopywritingDesc(copywritingDesc);
                            copywritingObj.setCopywritingAuthor(copywritingAuthor);
                            copywritingObj.setCopywritingDate(copywritingDate);
                            pageList.add(copywritingObj);
                        }
                    }

                    // Page 1 always reports 100, even when it is empty. Only a later, empty or
                    // missing page reports 101. Each answer carries its page and type.
                    int page = dataObj.getIntValue("page");
                    int filmType = dataObj.getIntValue("filmType");
                    // Example: page 3 with 20 entries sends 100; page 3 with none sends 101 and
                    // hides the footer; page 1 with none still sends 100 and simply empties the
                    // list.
                    if (page > 1) {
                        if (copywritingList == null || copywritingList.size() == 0) {  // 数据全部加载完成
                            mHandler.obtainMessage(101, page, filmType, pageList).sendToTarget();
                        } else {
                            mHandler.obtainMessage(100, page, filmType, pageList).sendToTarget();
                        }
                    } else {
                        mHandler.obtainMessage(100, page, filmType, pageList).sendToTarget();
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
     * Created together with the fragment, so its messages are handled on the main thread, where
     * the adapter and list view may safely be changed. Codes: -100 error, 100 page 1 or a later
     * page with data, 101 a later page that came back empty.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            try {
                // arg1 and arg2 are the page and type the answer was sent for. An answer for
                // another type, or a later page that a refresh has replaced, is dropped.
                if (msg.arg2 != queryType || (msg.arg1 > 1 && msg.arg1 != currentPage)) {
                    return;
                }
                // Both loading indicators are ended for every reply that passes the check,
                // whichever of refresh or load-more started it.
                filmListView.refreshComplete();
                filmListView.moreLoaddingComplete();
                // A parsed page reaches filmList here, on the main thread. Page 1 replaces it.
                if (msg.obj != null) {
                    // Error replies carry no obj and skip this block, so a failed page 1 keeps the
                    // old list instead of clearing it.
                    if (msg.arg1 == 1) {
                        filmList.clear();
                    }
                    filmList.addAll((List<CopywritingObj>) msg.obj);
                }
                switch (msg.what) {
                    case -100:
                        // A failed later page is asked for again by the next load-more.
                        if (msg.arg1 > 1) {
                            // The check at the top already required arg1 to equal currentPage, so
                            // this steps back to exactly the last page that loaded.
                            currentPage--;
                        }
                        // 获取错误信息
                        Bundle data = msg.getData();
                        // 提示错误信息
                        Toast.makeText(getContext(), data.getString("message"), Toast.LENGTH_LONG).show();
                        break;
                    case 100:
                        // 数据适配器刷新
                        filmAdapter.notifyDataSetChanged();
                        // The footer is shown after any successful page, which undoes the hiding
                        // done by 101 once a refresh or tab change reloads page 1.
                        filmListView.footerView.setVisibility(View.VISIBLE);
                        break;
                    case 101:   // 无更多数据
                        // 数据适配器刷新
                        filmAdapter.notifyDataSetChanged();
                        // 数据已经全部加载！
                        Toast.makeText(getContext(), "数据已经全部加载！", Toast.LENGTH_LONG).show();
                        // Set invisible rather than gone, so it keeps its space in the layout; the
                        // next 100 reply makes it visible again.
                        filmListView.footerView.setVisibility(View.INVISIBLE);
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                // A failure while applying a reply is only logged; the list and indicators stay in
                // whatever state they had reached.
                e.printStackTrace();
            }
        }
    };
}
