/*
 * Builds the search tab: a keyword box that opens a results screen, a horizontal row of
 * categories, and five two-column grids of titles, all filled from one home/list request.
 * onCreateView wires each grid's adapter to a field list and starts HomeListTask on a new thread.
 * The task parses the response into fresh lists and posts them to mHandler, which copies them into
 * the field lists on the main thread and refreshes the adapters. Pull-to-refresh repeats the same
 * request. A stored privacy flag decides whether the consent dialog appears first or the ad SDK is
 * set up at once; helpers below load a banner ad and place it in its container.
 */
package com.zennevik.copywriting.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.zennevik.copywriting.R;
import com.zennevik.copywriting.activity.ClassifyActivity;
import com.zennevik.copywriting.activity.CopywritingDetailActivity;
import com.zennevik.copywriting.activity.SearchResultActivity;
import com.zennevik.copywriting.activity.TelevisionDetailActivity;
import com.zennevik.copywriting.adapter.ClassifyHomeAdapter;
import com.zennevik.copywriting.adapter.HomeAdapter;
import com.zennevik.copywriting.application.CopywritingApplication;
import com.zennevik.copywriting.custom.SpacesItemDecoration;
import com.zennevik.copywriting.model.ClassifyObj;
import com.zennevik.copywriting.model.CopywritingObj;
import com.zennevik.copywriting.util.ApiUtil;
import com.zennevik.copywriting.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

public class SearchFragment extends Fragment {
    /**
     * The host activity, captured in onCreateView and used as the context for adapters, layout
     * managers, colours and the spacing calculation.
     */
    private Context mContext;
    /**
     * Source of the init object whose hot keyword becomes the search box hint.
     */
    private CopywritingApplication copywritingApplication;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView classifyRecyclerView;
    /**
     * Each list field below is handed to its adapter once in onCreateView and is then changed only
     * in mHandler on the main thread. The worker thread fills separate lists and never touches
     * these.
     */
    private List<ClassifyObj> classifyList = new ArrayList<>();
    private ClassifyHomeAdapter classifyAdapter;
    private EditText keywordsTextView;
    /**
     * Backing lists for the five content grids. Click handlers index them by adapter position, so
     * each must stay in step with what its adapter shows.
     */
    private List<CopywritingObj> onlineList = new ArrayList<>();
    private List<CopywritingObj> filmList = new ArrayList<>();
    private List<CopywritingObj> tvList = new ArrayList<>();
    private List<CopywritingObj> animeList = new ArrayList<>();
    private List<CopywritingObj> otherList = new ArrayList<>();
    private RecyclerView onlineRecyclerView;
    private HomeAdapter onlineAdapter;
    private RecyclerView filmRecyclerView;
    private HomeAdapter filmAdapter;
    private RecyclerView tvRecyclerView;
    private HomeAdapter tvAdapter;
    private RecyclerView animeRecyclerView;
    private HomeAdapter animeAdapter;
    private RecyclerView otherRecyclerView;
    private HomeAdapter otherAdapter;
    private FrameLayout mBannerContainer;//横幅布局
    /**
     * Set to the first ad of a successful banner load in loadBannerAd.
     */
    private TTNativeExpressAd mBannerAd;

    /**
     * Runs each time the fragment's view is created, so every new view triggers a fresh home/list
     * request and the privacy check. Views and adapters are set up before homeListRequest is
     * called, so the handler always finds them in place when a result arrives.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i("=====", "搜索fragment oncreateview 被执行");
        // The fragment is attached while its view is being created, so the activity is available
        // here and is kept for later use as the context.
        mContext = this.getActivity();
        // The cast requires the app's Application class to be CopywritingApplication; any other
        // class throws ClassCastException here.
        copywritingApplication = (CopywritingApplication) getActivity().getApplication();

        View view = inflater.inflate(R.layout.fragment_search, container, false);
        mSwipeRefreshLayout = view.findViewById(R.id.search_swipe_layout);
        //设置刷新时动画的颜色
        mSwipeRefreshLayout.setColorSchemeColors(mContext.getColor(R.color.red));
        mSwipeRefreshLayout.setProgressBackgroundColorSchemeColor(mContext.getColor(R.color.white));
        // The spinner is turned off in mHandler for both the success and the error message, so a
        // refresh that fails still ends the animation.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                homeListRequest();
            }
        });

        classifyRecyclerView = view.findViewById(R.id.classify_recycler_view);

        keywordsTextView = view.findViewById(R.id.text_key_words);
        // The hot keyword is only a hint and is never read back, so tapping search on an untouched
        // box sends an empty keyword rather than the hinted one.
        keywordsTextView.setHint(copywritingApplication.getInitObj().getHotKeyword());

        Button searchBtn = view.findViewById(R.id.btn_search);
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String keywords = keywordsTextView.getText().toString();

                Intent intent = new Intent(getActivity(), SearchResultActivity.class);
                Bundle bundle = new Bundle();
                // trim drops leading and trailing whitespace, so "  love " is sent as "love", and
                // input made only of spaces is sent as an empty string. No check stops an empty
                // search.
                bundle.putString("keyWord", keywords.trim());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        classifyRecyclerView = view.findViewById(R.id.classify_recycler_view);
        // The adapter is built over the same classifyList instance that mHandler later clears and
        // refills, which is why the handler refills that list in place instead of assigning a new
        // one.
        classifyAdapter = new ClassifyHomeAdapter(mContext, classifyList, true);
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        classifyRecyclerView.setAdapter(classifyAdapter);
        classifyRecyclerView.setLayoutManager(manager);
        float scale = getResources().getDisplayMetrics().density;
        //这里的5，是作为dp传入的
        int spacingInPixels = (int) (scale * 5);
        classifyRecyclerView.addItemDecoration(new SpacesItemDecoration(spacingInPixels));
        classifyAdapter.setOnClickListener(new ClassifyHomeAdapter.OnClickListener() {
            @Override
            public void onClick(View v, int position) {
                // The position is looked up in classifyList at click time, so a refresh that has
                // already replaced the list resolves the position against the new contents.
                ClassifyObj obj = classifyList.get(position);

                Intent intent = new Intent(getActivity(), ClassifyActivity.class);
                Bundle bundle = new Bundle();
                // The whole ClassifyObj travels in the intent under the key "classifyObj", which
                // the receiving screen must read by that same key.
                bundle.putSerializable("classifyObj", obj);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        mBannerContainer = view.findViewById(R.id.banner_container);
        // The banner container starts hidden when the view is created.
        mBannerContainer.setVisibility(View.GONE);

        onlineRecyclerView = view.findViewById(R.id.online_recycler_view);
        onlineAdapter = new HomeAdapter(mContext, onlineList, true);
        onlineRecyclerView.setAdapter(onlineAdapter);
        // Every content grid uses two columns; each grid gets its own GridLayoutManager because a
        // layout manager can serve only one RecyclerView.
        GridLayoutManager onlineGridLayoutManager = new GridLayoutManager(mContext, 2);
        onlineRecyclerView.setLayoutManager(onlineGridLayoutManager);
        onlineAdapter.setOnClickListener(new HomeAdapter.OnClickListener() {
            @Override
            public void onClick(View v, int position) {
                CopywritingObj obj = onlineList.get(position);
                Intent intent;
                // Only the online grid chooses its screen per item. Category 2 opens
                // TelevisionDetailActivity and every other value opens CopywritingDetailActivity,
                // including 0, which the parser stores when the server omits the field.
                if (obj.getCopywritingCategory() == 2) {
                    intent = new Intent(getActivity(), TelevisionDetailActivity.class);
                } else {
                    intent = new Intent(getActivity(), CopywritingDetailActivity.class);
                }

                Bundle bundle = new Bundle();
                bundle.putSerializable("copywritingObj", obj);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        filmRecyclerView = view.findViewById(R.id.film_recycler_view);
        filmAdapter = new HomeAdapter(mContext, filmList, true);
        filmRecyclerView.setAdapter(filmAdapter);
        GridLayoutManager filmGridLayoutManager = new GridLayoutManager(mContext, 2);
        filmRecyclerView.setLayoutManager(filmGridLayoutManager);
        filmAdapter.setOnClickListener(new HomeAdapter.OnClickListener() {
            @Override
            public void onClick(View v, int position) {
                CopywritingObj obj = filmList.get(position);

                Intent intent;
                // Film items never carry a category from the parser, so this grid always opens the
                // general detail screen.
                intent = new Intent(getActivity(), CopywritingDetailActivity.class);

                Bundle bundle = new Bundle();
                bundle.putSerializable("copywritingObj", obj);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        tvRecyclerView = view.findViewById(R.id.tv_recycler_view);
        tvAdapter = new HomeAdapter(mContext, tvList, true);
        tvRecyclerView.setAdapter(tvAdapter);
        GridLayoutManager tvGridLayoutManager = new GridLayoutManager(mContext, 2);
        tvRecyclerView.setLayoutManager(tvGridLayoutManager);
        tvAdapter.setOnClickListener(new HomeAdapter.OnClickListener() {
            @Override
            public void onClick(View v, int position) {
                CopywritingObj obj = tvList.get(position);

                // The TV grid always opens the television screen. The parser also forces category
                // 2 on these items, which keeps them consistent with the online grid's rule.
                Intent intent = new Intent(getActivity(), TelevisionDetailActivity.class);

                Bundle bundle = new Bundle();
                bundle.putSerializable("copywritingObj", obj);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        animeRecyclerView = view.findViewById(R.id.anime_recycler_view);
        animeAdapter = new HomeAdapter(mContext, animeList, true);
        animeRecyclerView.setAdapter(animeAdapter);
        GridLayoutManager animeGridLayoutManager = new GridLayoutManager(mContext, 2);
        animeRecyclerView.setLayoutManager(animeGridLayoutManager);
        animeAdapter.setOnClickListener(new HomeAdapter.OnClickListener() {
            @Override
            public void onClick(View v, int position) {
                CopywritingObj obj = animeList.get(position);

                Intent intent;
                // Anime items always open the general detail screen, like the film and other
                // grids.
                intent = new Intent(getActivity(), CopywritingDetailActivity.class);

                Bundle bundle = new Bundle();
                bundle.putSerializable("copywritingObj", obj);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        otherRecyclerView = view.findViewById(R.id.other_recycler_view);
        otherAdapter = new HomeAdapter(mContext, otherList, true);
        otherRecyclerView.setAdapter(otherAdapter);
        GridLayoutManager otherGridLayoutManager = new GridLayoutManager(mContext, 2);
        otherRecyclerView.setLayoutManager(otherGridLayoutManager);
        otherAdapter.setOnClickListener(new HomeAdapter.OnClickListener() {
            @Override
            public void onClick(View v, int position) {
                CopywritingObj obj = otherList.get(position);

                Intent intent = new Intent(getActivity(), CopywritingDetailActivity.class);

                Bundle bundle = new Bundle();
                bundle.putSerializable("copywritingObj", obj);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        // The content request starts before the privacy check, so titles load whether or not
        // consent has been given.
        homeListRequest();

        // 检查用户是否已经同意隐私协议
        SharedPreferences preferences = getActivity().getSharedPreferences("privacy_preferences", Context.MODE_PRIVATE);
        // The flag defaults to false, so on the first run the dialog appears. Once it is saved as
        // true, every later view creation sets up the ad SDK directly.
        if (!preferences.getBoolean("privacy_accepted", false)) {
            showPrivacyDialog();
        }else {
            initMediationAdSdk(requireActivity());
        }

        return view;
    }

    /**
     * 显示隐私对话框
     */
    private void showPrivacyDialog() {
        // The listener is attached before show so that both buttons already have their callbacks
        // when the dialog appears.
        PrivacyDialogFragment dialogFragment = new PrivacyDialogFragment();
        dialogFragment.setPrivacyAgreementListener(new PrivacyDialogFragment.PrivacyAgreementListener() {
            @Override
            public void onAgree() {
                // 保存隐私协议同意状态
                SharedPreferences preferences = getActivity().getSharedPreferences("privacy_preferences", Context.MODE_PRIVATE);
                // apply writes the flag asynchronously, so the SDK setup on the next line does not
                // wait for the disk write.
                preferences.edit().putBoolean("privacy_accepted", true).apply();

                //初始化广告SDK
                initMediationAdSdk(requireActivity());
            }
            @Override
            public void onDisagree() {
                // Refusing ends the whole process without saving anything, so the dialog appears
                // again on the next launch.
                System.exit(0);
            }
        });
        // The dialog is added to the activity's fragment manager under the tag "privacy_dialog",
        // not to this fragment's child manager.
        dialogFragment.show(getActivity().getSupportFragmentManager(), "privacy_dialog");
    }

    /**
     * 获取首页信息
     */
    private void homeListRequest() {
        // The request body is an empty JSON object. Every call starts a new thread and nothing
        // cancels an older one, so two quick refreshes can both finish; mHandler applies them in
        // arrival order and the last one stays on screen.
        JSONObject dataObj = new JSONObject();

        // The activity is read here on the main thread and handed to the task, which then uses it
        // on the worker thread.
        Activity activity = getActivity();
        HomeListTask task = new HomeListTask(activity, dataObj);
        Thread thread = new Thread(task);
        thread.start();
    }

    /**
     * Runs the home/list request off the main thread. It parses the six sections from one
     * response, then posts 100 with them on success or -100 with a message on a non-zero status or
     * any exception.
     */
    private class HomeListTask implements Runnable {
        /**
         * The activity and the request body are fixed when the task is built and are only read in
         * run.
         */
        private Activity mActivity;
        private JSONObject dataObj;

        HomeListTask(Activity activity, JSONObject obj) {
            mActivity = activity;
            dataObj = obj;
        }

        @Override
        public void run() {
            try {
                String apiName = "home/list";
                // The request runs on the worker thread. Reading the body with string() loads it
                // fully into memory and closes it.
                Response response = ApiUtil.getInstance().requestApiData(mActivity, apiName, dataObj);

                // decodeData turns the raw body text into JSON text before parsing. A null body or
                // a parse failure throws, and the catch reports the fallback error.
                String jsonString = ApiUtil.getInstance().decodeData(response.body().string());
                JSONObject resultObj = JSONObject.parseObject(jsonString);

                // getInteger returns a boxed Integer, so a missing status unboxes to a
                // NullPointerException and the catch posts the fallback text rather than a server
                // message.
                int status = resultObj.getInteger("status");
                // The message is used only on the error path. If it is absent it is null, and
                // sendErrorInfo replaces it with a fixed fallback text.
                String message = resultObj.getString("message");
                if (status == 0) {
                    // The sections are parsed into new lists. The screen's lists are replaced only
                    // when message 100 arrives, so an error response or an exception leaves the
                    // previous content on screen.
                    List<ClassifyObj> classifyPage = new ArrayList<>();
                    List<CopywritingObj> onlinePage = new ArrayList<>();
                    List<CopywritingObj> filmPage = new ArrayList<>();
                    List<CopywritingObj> tvPage = new ArrayList<>();
                    List<CopywritingObj> animePage = new ArrayList<>();
                    List<CopywritingObj> otherPage = new ArrayList<>();

                    // A missing data object throws here, and the catch posts -100 instead of 100.
                    JSONObject objs = resultObj.getJSONObject("data");

                    JSONArray classifyArray = objs.getJSONArray("classifyList");
                    // Each section array is optional. When it is absent, that section is emptied.
                    if (classifyArray != null) {
                        for (int i = 0; i < classifyArray.size(); i++) {
                            JSONObject classifyItem = classifyArray.getJSONObject(i);

                            // getIntValue yields 0 for a missing number, while getString yields
                            // null for a missing string, so an item with no fields still becomes
                            // an object with id 0 and null text.
                            int classifyId = classifyItem.getIntValue("classifyId");
                            String classifyName = classifyItem.getString("classifyName");
                            String classifyImage = classifyItem.getString("classifyImage");

                            ClassifyObj obj = new ClassifyObj();
                            obj.setClassifyId(classifyId);
                            obj.setClassifyName(classifyName);
                            obj.setClassifyImage(classifyImage);

                            classifyPage.add(obj);
                        }
                    }

                    // Of the five content sections, only the online one reads copywritingCategory
                    // from the payload; the online grid's click handler depends on that value.
                    JSONArray onlineArray = objs.getJSONArray("newOnlineList");
                    if (onlineArray != null) {
                        for (int i = 0; i < onlineArray.size(); i++) {
                            JSONObject onlineItem = onlineArray.getJSONObject(i);

                            int copywritingId = onlineItem.getIntValue("copywritingId");
                            String copywritingTitle = onlineItem.getString("copywritingTitle");
                            String copywritingAuthor = onlineItem.getString("copywritingAuthor");
                            String copywritingImage = onlineItem.getString("copywritingImage");
                            int copywritingCategory = onlineItem.getIntValue("copywritingCategory");
                            int copywritingStatus = onlineItem.getIntValue("copywritingStatus");
                            int copywritingLastGather = onlineItem.getIntValue("copywritingLastGather");
                            String copywritingGenreStr = onlineItem.getString("copywritingGenreStr");
                            // The payload keys end in "Str" while the setters do not:
                            // copywritingGenreStr, copywritingYearsStr and copywritingAreaStr fill
                            // the genre, years and area fields.
                            String copywritingYears = onlineItem.getString("copywritingYearsStr");
                            String copywritingArea = onlineItem.getString("copywritingAreaStr");
                            String copywritingDate = onlineItem.getString("copywritingDate");

                            CopywritingObj obj = new CopywritingObj();
                            obj.setCopywritingId(copywritingId);
                            obj.setCopywritingTitle(copywritingTitle);
                            obj.setCopywritingAuthor(copywritingAuthor);
                            obj.setCopywritingImage(copywritingImage);
                            obj.setCopywritingCategory(copywritingCategory);
                            obj.setCopywritingStatus(copywritingStatus);
                            obj.setCopywritingLastGather(copywritingLastGather);
                            obj.setCopywritingGenre(copywritingGenreStr);
                            obj.setCopywritingYears(copywritingYears);
                            obj.setCopywritingArea(copywritingArea);
                            obj.setCopywritingDate(copywritingDate);

                            onlinePage.add(obj);
                        }
                    }

                    // Film items read the shared title, author, image, genre, years, area and date
                    // fields only; status, last gather and category are left unset by this loop.
                    JSONArray filmArray = objs.getJSONArray("filmList");
                    if (filmArray != null) {
                        for (int i = 0; i < filmArray.size(); i++) {
                            JSONObject filmItem = filmArray.getJSONObject(i);

                            int copywritingId = filmItem.getIntValue("copywritingId");
                            String copywritingTitle = filmItem.getString("copywritingTitle");
                            String copywritingAuthor = filmItem.getString("copywritingAuthor");
                            String copywritingImage = filmItem.getString("copywritingImage");
                            String copywritingGenreStr = filmItem.getString("copywritingGenreStr");
                            String copywritingYears = filmItem.getString("copywritingYearsStr");
                            String copywritingArea = filmItem.getString("copywritingAreaStr");
                            String copywritingDate = filmItem.getString("copywritingDate");

                            CopywritingObj obj = new CopywritingObj();
                            obj.setCopywritingId(copywritingId);
                            obj.setCopywritingTitle(copywritingTitle);
                            obj.setCopywritingAuthor(copywritingAuthor);
                            obj.setCopywritingImage(copywritingImage);
                            obj.setCopywritingGenre(copywritingGenreStr);
                            obj.setCopywritingYears(copywritingYears);
                            obj.setCopywritingArea(copywritingArea);
                            obj.setCopywritingDate(copywritingDate);

                            filmPage.add(obj);
                        }
                    }

                    JSONArray tvArray = objs.getJSONArray("tvList");
                    if (tvArray != null) {
                        for (int i = 0; i < tvArray.size(); i++) {
                            JSONObject tvItem = tvArray.getJSONObject(i);

                            int copywritingId = tvItem.getIntValue("copywritingId");
                            String copywritingTitle = tvItem.getString("copywritingTitle");
                            String copywritingAuthor = tvItem.getString("copywritingAuthor");
                            String copywritingImage = tvItem.getString("copywritingImage");
                            // TV items also read status and last gather, which the film, anime and
                            // other sections skip.
                            int copywritingStatus = tvItem.getIntValue("copywritingStatus");
                            int copywritingLastGather = tvItem.getIntValue("copywritingLastGather");
                            String copywritingGenreStr = tvItem.getString("copywritingGenreStr");
                            String copywritingYears = tvItem.getString("copywritingYearsStr");
                            String copywritingArea = tvItem.getString("copywritingAreaStr");
                            String copywritingDate = tvItem.getString("copywritingDate");

                            CopywritingObj obj = new CopywritingObj();
                            obj.setCopywritingId(copywritingId);
                            obj.setCopywritingTitle(copywritingTitle);
                            obj.setCopywritingAuthor(copywritingAuthor);
                            obj.setCopywritingImage(copywritingImage);
                            obj.setCopywritingStatus(copywritingStatus);
                            obj.setCopywritingLastGather(copywritingLastGather);
                            // The category is hard-set to 2 whatever the payload holds, so every
                            // TV item opens the television screen wherever it is clicked.
                            obj.setCopywritingCategory(2);
                            obj.setCopywritingGenre(copywritingGenreStr);
                            obj.setCopywritingYears(copywritingYears);
                            obj.setCopywritingArea(copywritingArea);
                            obj.setCopywritingDate(copywritingDate);

                            tvPage.add(obj);
                        }
                    }

                    // Anime items are read with the same fields as film items.
                    JSONArray animeArray = objs.getJSONArray("animeList");
                    if (animeArray != null) {
                        for (int i = 0; i < animeArray.size(); i++) {
                            JSONObject animeItem = animeArray.getJSONObject(i);

                            int copywritingId = animeItem.getIntValue("copywritingId");
                            String copywritingTitle = animeItem.getString("copywritingTitle");
                            String copywritingAuthor = animeItem.getString("copywritingAuthor");
                            String copywritingImage = animeItem.getString("copywritingImage");
                            String copywritingGenreStr = animeItem.getString("copywritingGenreStr");
                            String copywritingYears = animeItem.getString("copywritingYearsStr");
                            String copywritingArea = animeItem.getString("copywritingAreaStr");
                            String copywritingDate = animeItem.getString("copywritingDate");

                            CopywritingObj obj = new CopywritingObj();
                            obj.setCopywritingId(copywritingId);
                            obj.setCopywritingTitle(copywritingTitle);
                            obj.setCopywritingAuthor(copywritingAuthor);
                            obj.setCopywritingImage(copywritingImage);
                            obj.setCopywritingGenre(copywritingGenreStr);
                            obj.setCopywritingYears(copywritingYears);
                            obj.setCopywritingArea(copywritingArea);
                            obj.setCopywritingDate(copywritingDate);

                            animePage.add(obj);
                        }
                    }

                    // The other section uses the same field set as film and anime.
                    JSONArray otherArray = objs.getJSONArray("otherList");
                    if (otherArray != null) {
                        for (int i = 0; i < otherArray.size(); i++) {
                            JSONObject otherItem = otherArray.getJSONObject(i);

                            int copywritingId = otherItem.getIntValue("copywritingId");
                            String copywritingTitle = otherItem.getString("copywritingTitle");
                            String copywritingAuthor = otherItem.getString("copywritingAuthor");
                            String copywritingImage = otherItem.getString("copywritingImage");
                            String copywritingGenreStr = otherItem.getString("copywritingGenreStr");
                            String copywritingYears = otherItem.getString("copywritingYearsStr");
                            String copywritingArea = otherItem.getString("copywritingAreaStr");
                            String copywritingDate = otherItem.getString("copywritingDate");

                            CopywritingObj obj = new CopywritingObj();
                            obj.setCopywritingId(copywritingId);
                            obj.setCopywritingTitle(copywritingTitle);
                            obj.setCopywritingAuthor(copywritingAuthor);
                            obj.setCopywritingImage(copywritingImage);
                            obj.setCopywritingGenre(copywritingGenreStr);
                            obj.setCopywritingYears(copywritingYears);
                            obj.setCopywritingArea(copywritingArea);
                            obj.setCopywritingDate(copywritingDate);

                            otherPage.add(obj);
                        }
                    }

                    // The array order fixes the indices mHandler reads: 0 classify, 1 online, 2
                    // film, 3 tv, 4 anime, 5 other. Reordering one side without the other puts
                    // sections in the wrong grids. The raw List array carries no element types, so
                    // nothing catches a mismatch at compile time.
                    List[] pages = {classifyPage, onlinePage, filmPage, tvPage, animePage, otherPage};
                    // obtainMessage takes a pooled Message with what 100 and the array as obj;
                    // sendToTarget queues it on mHandler's thread.
                    mHandler.obtainMessage(100, pages).sendToTarget();

                } else {
                    // A non-zero status reaches the user as a long toast of the server's message;
                    // for example status 1 with message "no data" shows "no data".
                    sendErrorInfo(message);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception, from the network, decoding, unboxing or a missing data object,
                // ends up here, and null makes sendErrorInfo use the fallback text.
                sendErrorInfo(null);
            }
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment. The
     * view and adapter updates below require that thread to be the main one.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                // The spinner is stopped before the switch, so it also stops for a message code
                // that neither case handles.
                mSwipeRefreshLayout.setRefreshing(false);
                switch (msg.what) {
                    case -100:
                        // The error text is read from the message's data Bundle under "message",
                        // the key sendErrorInfo writes; error messages carry nothing in obj.
                        Toast.makeText(getContext(), msg.getData().getString("message"), Toast.LENGTH_LONG).show();
                        break;
                    case 100:
                        // The worker's six sections replace the screen's lists here, on the main
                        // thread, just before the adapters are told.
                        List[] pages = (List[]) msg.obj;
                        // Each list is cleared and refilled in place, so its adapter keeps the
                        // same list instance. An empty section from the server leaves its grid
                        // empty.
                        classifyList.clear();
                        classifyList.addAll(pages[0]);
                        onlineList.clear();
                        onlineList.addAll(pages[1]);
                        filmList.clear();
                        filmList.addAll(pages[2]);
                        tvList.clear();
                        tvList.addAll(pages[3]);
                        animeList.clear();
                        animeList.addAll(pages[4]);
                        otherList.clear();
                        otherList.addAll(pages[5]);
                        // Every list was wholly replaced, so each adapter is told its whole data
                        // set changed rather than given item-level changes.
                        classifyAdapter.notifyDataSetChanged();
                        onlineAdapter.notifyDataSetChanged();
                        filmAdapter.notifyDataSetChanged();
                        tvAdapter.notifyDataSetChanged();
                        animeAdapter.notifyDataSetChanged();
                        otherAdapter.notifyDataSetChanged();

                        break;

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    /**
     * Called from the worker thread. The message goes through mHandler, so the toast is shown on
     * the handler's thread rather than the worker.
     */
    private void sendErrorInfo(String errorMessage) {
        Bundle bundle = new Bundle();
        if (errorMessage != null) {
            bundle.putString("message", errorMessage);
        } else {
            // A null error message, from an exception or a response without a message, becomes
            // this fixed fallback text.
            bundle.putString("message", "系统未知错误！");
        }

        // A new Message is built here, while the success path takes one from the pool with
        // obtainMessage; both reach the same handler.
        Message message = new Message();
        message.what = -100;
        message.setData(bundle);
        mHandler.sendMessage(message);
    }

    /**
     * The image size asked for is the screen width in pixels by 85 dp converted to pixels; the
     * express view size is the screen width in dp with a height of 0. Each call to requireActivity
     * throws if the fragment is no longer attached.
     */
    private AdSlot buildBannerAdslot() {
        return new AdSlot.Builder().setCodeId("YOUR_AD_CODE_ID").setImageAcceptedSize(UIUtils.getScreenWidthInPx(requireActivity()), UIUtils.dp2px(requireActivity(), 85)).setExpressViewAcceptedSize(UIUtils.getScreenWidthDp(requireActivity()), 0).build();
    }

    /**
     * Loads banner express ads for the given activity. A load error is only logged and leaves the
     * container unchanged; a successful load keeps and shows only the first ad.
     */
    private void loadBannerAd(Activity act) {
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(act);
        mTTAdNative.loadBannerExpressAd(buildBannerAdslot(), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("======", "搜索页广告加载失败：" + code + ":" + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                Log.d("======", "搜索页广告加载成功");
                // A null or empty ad list ends the callback with nothing stored or shown.
                if (ads == null || ads.size() <= 0) {
                    return;
                }
                mBannerAd = ads.get(0);
                showBannerView(act, ads.get(0), mBannerContainer);
            }
        });
    }

    /**
     * 显示Banner广告
     *
     * @param activity     activity
     * @param bannerAd     广告
     * @param bannerLayout 父布局
     */
    private void showBannerView(Activity activity, TTNativeExpressAd bannerAd, ViewGroup bannerLayout) {
        // Both guards return quietly, so a missing ad or container just leaves the banner area as
        // it is.
        if (bannerAd == null) {
            return;
        }
        if (bannerLayout == null) {
            return;
        }
        // The interaction listener only logs render success or failure; nothing in it changes the
        // layout.
        bannerAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {

            }

            @Override
            public void onAdShow(View view, int type) {
                MediationBaseManager mediationManager = bannerAd.getMediationManager();
                if (mediationManager != null) {
                    MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
                    if (showEcpm != null) {
                        showEcpm.getEcpm();
                        showEcpm.getSdkName();
                        showEcpm.getSlotId();
                    }
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.d("======", "banner加载失败：" + msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.d("======", "banner加载成功");
            }
        });
        //dislike设置
        bannerAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {

            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                bannerLayout.removeAllViews();
            }

            @Override
            public void onCancel() {
            }
        });
        View bannerView = bannerAd.getExpressAdView();
        if (bannerView != null) {
            // The container is emptied before the new view is added, so it holds at most one
            // banner view at a time.
            bannerLayout.removeAllViews();
            bannerLayout.addView(bannerView);
        }
    }

    /**
     * 初始化广告SDK
     *
     * @param context 上下文
     */
    private void initMediationAdSdk(Context context) {
        //初始化 SDK
        TTAdSdk.init(context, buildConfig(context));

        // 启动 SDK，TTAdSdk.Callback 监听 SDK 初始化状态
        TTAdSdk.start(new TTAdSdk.Callback() {
            // The start callback only logs the result. Nothing here waits for success, so SDK
            // setup never holds up the screen.
            @Override
            public void success() {
                Log.i("========", "广告SDK初始化成功");
            }

            @Override
            public void fail(int code, String msg) {
                Log.i("========", "广告SDK初始化失败：" + msg);
            }
        });
    }

    /**
     * The config turns mediation on, debug off and multi-process support off, and attaches the
     * privacy answers from getTTCustomController. The Context argument is not read.
     */
    private TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId("YOUR_APP_ID")
                .appName("佳音文案解说")
                .useMediation(true)
                .debug(false)
                .themeStatus(0)
                .supportMultiProcess(false)
                .customController(getTTCustomController())
                .build();
    }

    /**
     * The controller answers the SDK's device-data questions with fixed values. All five
     * permission checks return true, and none of them looks at runtime permissions or user
     * settings.
     */
    private TTCustomController getTTCustomController() {
        return new TTCustomController() {
            @Override
            public boolean isCanUseWifiState() {
                //是否能够更新WiFi状态
                return true;
            }

            @Override
            public boolean isCanUsePhoneState() {
                //是否允许获取手机状态
                return true;
            }

            @Override
            public boolean isCanUseAndroidId() {
                //是否可以使用AndroidId
                return true;
            }

            @Override
            public boolean isCanUseLocation() {
                //是否允许使用定位
                return true;
            }

            @Override
            public boolean isCanUseWriteExternal() {
                //是否允许WRITE_EXTERNAL_STORAGE
                return true;
            }

            // The mediation privacy answers are also fixed: personalised ads are not limited and
            // programmatic recommendation is allowed.
            @Override
            public MediationPrivacyConfig getMediationPrivacyConfig() {
                return new MediationPrivacyConfig() {
                    @Override
                    public boolean isLimitPersonalAds() {
                        //是否限制个性化广告
                        return false;
                    }

                    @Override
                    public boolean isProgrammaticRecommend() {
                        //是否允许程序化推荐
                        return true;
                    }
                };
            }
        };
    }


    @Override
    public void onResume() {
        // Resuming adds no work of its own; content reloads only when the view is recreated or on
        // pull-to-refresh.
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
