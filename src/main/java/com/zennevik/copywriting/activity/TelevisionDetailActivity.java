/*
 * Shows one television copywriting entry with its episode list, and lets the user collect the
 * entry or copy an episode's text to the clipboard. onCreate reads a CopywritingObj from the
 * intent, fills the views from it and starts the detail request. Each request is an inner Runnable
 * on a new Thread that calls ApiUtil, stores results in activity fields and posts a code to
 * mHandler, which redraws on the main thread. Copying needs two calls in order: copyPreRequest
 * gets a verdict and prompt, and only the dialog's confirm button runs copyTelevisionRequest.
 * Which buttons show depends on the user object held by CopywritingApplication and is recomputed
 * in onResume.
 */
package com.zennevik.copywriting.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zennevik.copywriting.R;
import com.zennevik.copywriting.adapter.GatherAdapter;
import com.zennevik.copywriting.application.CopywritingApplication;
import com.zennevik.copywriting.model.CopywritingObj;
import com.zennevik.copywriting.model.TelevisionObj;
import com.zennevik.copywriting.util.ApiUtil;
import com.zennevik.copywriting.util.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

public class TelevisionDetailActivity extends AppCompatActivity {
    private Context mContext;
    private TextView titleView;
    private TextView copywritingTitleView;
    private TextView copywritingNameView;
    private TextView copywritingGenreView;
    private TextView copywritingDateView;
    private TextView copywritingReadView;
    private TextView copywritingCopyView;
    private TextView copywritingContentView;
    private TextView totalView;
    private ImageView copywritingImageView;
    private ImageView collectImageView;

    private Button vipButton;
    private Button freeButton;
    private Button videoButton;
    private Button copyButton;

    private RecyclerView gatherRecyclerView;
    private GatherAdapter gatherAdapter;
    /**
     * The same list instance is handed to GatherAdapter, so the adapter sees every change made
     * here. Items are only ever appended (in the 100 case of mHandler), and each append must be
     * followed by notifyDataSetChanged for the list to redraw.
     */
    private List<TelevisionObj> gatherList=new ArrayList();

    /**
     * Comes from the intent extras under "copywritingObj" and is changed in place by the worker
     * tasks. TelevisionDetailTask fills the entry fields and TelevisionGatherTask fills the
     * episode fields. The views read them only after the matching handler code arrives.
     */
    private CopywritingObj currentCopywritingObj;
    /**
     * Episode number of the last tapped episode, passed to the adapter. It starts at 0 and is
     * never set from the detail response, only by a tap.
     */
    private int currentGather=0;
    private CopywritingApplication copywritingApplication;
    /**
     * Episode id that the copy request sends. The detail task sets it to "firstTelevisionId" and
     * each episode tap replaces it. It stays 0 until one of those happens, so a copy confirmed
     * before the detail arrives sends 0.
     */
    private int currentTelevisionId=0;
    /**
     * Prompt text from the copy pre-check. It is shown in the 103 dialog whatever canCopy says.
     */
    private String preString="";
    /**
     * Copy verdict from the pre-check. Only 1 gives the dialog a button that goes on to copy. Any
     * other value, including 0 when the key is missing, shows a dialog that does nothing.
     */
    private int canCopy=0;
    /**
     * Text returned by the copy request. The 104 case shows it and puts it on the clipboard.
     */
    private String televisionContent="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_television_detail);

        mContext=this;
        //获取Application
        copywritingApplication=(CopywritingApplication)this.getApplication();
        //返回按钮
        ImageButton backBtn=this.findViewById(R.id.custom_btn_back);
        // Closes this screen. Any request thread still running goes on and posts its result to
        // mHandler.
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TelevisionDetailActivity.this.finish();
            }
        });

        collectImageView=this.findViewById(R.id.collect_image);
        // With no token the tap only opens LoginWxActivity and nothing is collected. The user has
        // to tap again after logging in.
        collectImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(StringUtil.isNullOrEmpty(copywritingApplication.getUserObj().getUserToken())){
                    Intent loginWxIntent=new Intent(TelevisionDetailActivity.this,LoginWxActivity.class);
                    TelevisionDetailActivity.this.startActivity(loginWxIntent);
                }else{
                    //添加收藏
                    collectAddRequest();
                }
            }
        });

        gatherRecyclerView=findViewById(R.id.gather_recycler_view);
        // The adapter shares gatherList, which is still empty here. Episodes appear only once the
        // detail response is posted as 100.
        gatherAdapter=new GatherAdapter(mContext,gatherList,true);

        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL,false);

        gatherRecyclerView.setAdapter(gatherAdapter);
        gatherRecyclerView.setLayoutManager(linearLayoutManager);
        // position indexes gatherList directly. currentTelevisionId is updated before the episode
        // request is sent, so a copy started right after the tap already targets the tapped
        // episode. The content view changes only when 101 arrives.
        gatherAdapter.setOnClickListener(new GatherAdapter.OnClickListener() {
            @Override
            public void onClick(View view,int position) {
                TelevisionObj televisionObj=gatherList.get(position);
                currentTelevisionId=televisionObj.getTelevisionId();
                currentGather=televisionObj.getTelevisionGather();
                gatherAdapter.setCurrentGather(currentGather);
                gatherAdapter.notifyDataSetChanged();

                //请求数据
                televisionGatherRequest(televisionObj.getTelevisionId());
            }
        });

        // A CopywritingObj under "copywritingObj" is required. If there are no extras, getExtras
        // returns null and the next line throws. A missing key leaves the object null, and the
        // image load below throws.
        Bundle bundle=this.getIntent().getExtras();
        currentCopywritingObj=(CopywritingObj)bundle.getSerializable("copywritingObj");

        titleView=this.findViewById(R.id.text_copywriting_title);
        copywritingImageView=this.findViewById(R.id.copywriting_image_view);

        // Image and title are drawn first from the object passed in, so the screen isn't blank
        // while the detail request runs. updateView redraws both with the server's values.
        Picasso.with(this)
                .load(currentCopywritingObj.getCopywritingImage())
                .placeholder(R.drawable.copywriting_def)
                .error(R.drawable.copywriting_def)
                .into(copywritingImageView);
        titleView.setText(currentCopywritingObj.getCopywritingTitle());

        copywritingTitleView=this.findViewById(R.id.copywriting_title);
        copywritingTitleView.setText(currentCopywritingObj.getCopywritingTitle());

        copywritingNameView=this.findViewById(R.id.copywriting_name);
        copywritingGenreView=this.findViewById(R.id.copywriting_genre);
        copywritingDateView=this.findViewById(R.id.copywriting_date);
        copywritingReadView=this.findViewById(R.id.text_read);
        copywritingCopyView=this.findViewById(R.id.text_copy);
        copywritingContentView=this.findViewById(R.id.copywriting_content);
        totalView=this.findViewById(R.id.text_total);

        // INVISIBLE keeps the icon's space in the layout, so the other views don't shift when
        // opened from the collection list.
        if(currentCopywritingObj.isFromCollectView()){
            collectImageView.setVisibility(View.INVISIBLE);
        }

        vipButton=this.findViewById(R.id.btn_vip);
        freeButton=this.findViewById(R.id.btn_free);
        videoButton=this.findViewById(R.id.btn_video);
        copyButton=this.findViewById(R.id.btn_copy);

        //重新刷新按钮
        if(copywritingApplication.getUserObj().getUserVip()==1){
            // Same rules as updateBtnView, which onResume also runs right after onCreate. With
            // userVip 1 only the copy button shows. Otherwise the vip button shows plus one other
            // button. With 3 free times that is the free button labelled "免费复制(3次)". With 0 it is
            // the video button.
            copyButton.setVisibility(View.VISIBLE);

            vipButton.setVisibility(View.INVISIBLE);
            freeButton.setVisibility(View.INVISIBLE);
            videoButton.setVisibility(View.INVISIBLE);
        }else{
            copyButton.setVisibility(View.INVISIBLE);

            vipButton.setVisibility(View.VISIBLE);

            if(copywritingApplication.getUserObj().getUserFreeTimes()>0){
                freeButton.setVisibility(View.VISIBLE);
                freeButton.setText("免费复制("+copywritingApplication.getUserObj().getUserFreeTimes()+"次)");

                videoButton.setVisibility(View.INVISIBLE);
            }else{
                freeButton.setVisibility(View.INVISIBLE);
                videoButton.setVisibility(View.VISIBLE);
            }
        }

        // Logged-out users are sent to login first; logged-in users go to VipActivity.
        vipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(StringUtil.isNullOrEmpty(copywritingApplication.getUserObj().getUserToken())){
                    Intent loginWxIntent=new Intent(TelevisionDetailActivity.this,LoginWxActivity.class);
                    TelevisionDetailActivity.this.startActivity(loginWxIntent);
                }else{
                    Intent vipIntent=new Intent(TelevisionDetailActivity.this,VipActivity.class);
                    TelevisionDetailActivity.this.startActivity(vipIntent);
                }
            }
        });

        // Opens VideoActivity with "currentType" 2 in the extras, after the same login check as
        // the vip button.
        videoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(StringUtil.isNullOrEmpty(copywritingApplication.getUserObj().getUserToken())){
                    Intent loginWxIntent=new Intent(TelevisionDetailActivity.this,LoginWxActivity.class);
                    TelevisionDetailActivity.this.startActivity(loginWxIntent);
                }else{
                    Intent videoIntent=new Intent(TelevisionDetailActivity.this,VideoActivity.class);
                    Bundle bundle=new Bundle();
                    bundle.putInt("currentType",2);
                    videoIntent.putExtras(bundle);
                    TelevisionDetailActivity.this.startActivity(videoIntent);
                }
            }
        });

        // The free and copy buttons both start the same pre-check, and the server's canCopy
        // decides what happens next. Unlike the vip and video buttons, no token check is made
        // before the request.
        freeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //复制预请求
                copyPreRequest();
            }
        });

        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //复制预请求
                copyPreRequest();
            }
        });

        //请求详情数据
        televisionDetailRequest();
    }

    //刷新页面
    private void updateView(){
        // Runs only on code 100, after the detail task has filled currentCopywritingObj. The
        // content view gets the first episode's text, which the task stored as copywritingContent.
        // The total counts copywritingWords, for example "总计：1200字". The genre line joins three
        // fields as "类型：…/年份：…/地区：…".
        titleView.setText(currentCopywritingObj.getCopywritingTitle());
        Picasso.with(this)
                .load(currentCopywritingObj.getCopywritingImage())
                .placeholder(R.drawable.copywriting_def)
                .error(R.drawable.copywriting_def)
                .into(copywritingImageView);
        copywritingTitleView.setText(currentCopywritingObj.getCopywritingTitle());
        copywritingNameView.setText("名称："+currentCopywritingObj.getCopywritingName());
        copywritingGenreView.setText("类型："+currentCopywritingObj.getCopywritingGenre()+"/年份："+currentCopywritingObj.getCopywritingYears()+"/地区："+currentCopywritingObj.getCopywritingArea());
        copywritingDateView.setText(currentCopywritingObj.getCopywritingDate());
        copywritingReadView.setText(String.valueOf(currentCopywritingObj.getCopywritingWatch()));
        copywritingCopyView.setText(String.valueOf(currentCopywritingObj.getCopywritingCopy()));
        copywritingContentView.setText(currentCopywritingObj.getCopywritingContent());
        totalView.setText("总计："+currentCopywritingObj.getCopywritingWords()+"字");
    }

    //刷新文案内容
    private void updateTelevisionView(){
        // Runs on code 101. It swaps in the tapped episode's text and word count and leaves the
        // header fields as they were.
        copywritingContentView.setText(currentCopywritingObj.getTelevisionContent());
        totalView.setText("总计："+currentCopywritingObj.getTelevisionWords()+"字");
    }

    //电视剧详情请求
    private void televisionDetailRequest(){
        // The request body holds only the entry id. Every request in this class starts its own
        // Thread with no cancellation or queue, so two quick taps give two independent requests.
        JSONObject dataObj=new JSONObject();
        dataObj.put("copywritingId",currentCopywritingObj.getCopywritingId());
        //放入进程请求详情
        TelevisionDetailTask televisionDetailTask =new TelevisionDetailTask(this,dataObj);
        new Thread(televisionDetailTask).start();
    }

    //电视剧当集请求
    private void televisionGatherRequest(int televisionId){
        // Sends the id passed in, which the tap handler has also stored in currentTelevisionId.
        JSONObject dataObj=new JSONObject();
        dataObj.put("televisionId",televisionId);
        //放入进程请求详情
        TelevisionGatherTask televisionGatherTask =new TelevisionGatherTask(this,dataObj);
        new Thread(televisionGatherTask).start();
    }

    private void collectAddRequest(){
        // The request body holds the entry id. Success posts 102, which disables the collect icon.
        JSONObject dataObj=new JSONObject();
        dataObj.put("copywritingId",currentCopywritingObj.getCopywritingId());
        //放入进程请求
        CollectAddTask collectAddTask =new CollectAddTask(this,dataObj);
        new Thread(collectAddTask).start();
    }

    private void copyPreRequest(){
        // Sends an empty JSON object. The pre-check carries no episode or entry id.
        JSONObject dataObj=new JSONObject();
        //放入进程请求
        CopyPreTask copyPreTask =new CopyPreTask(this,dataObj);
        new Thread(copyPreTask).start();
    }

    private void copyTelevisionRequest(){
        // Reads currentTelevisionId when the dialog's confirm button is tapped, not when the
        // pre-check was sent. An episode tapped in between is the one copied.
        JSONObject dataObj=new JSONObject();
        dataObj.put("televisionId",currentTelevisionId);
        //放入进程请求
        CopyTelevisionTask copyTelevisionTask =new CopyTelevisionTask(this,dataObj);
        new Thread(copyTelevisionTask).start();
    }

    /**
     * Runs on a worker thread. It fills currentCopywritingObj and currentTelevisionId, then posts
     * 100 with the episodes for gatherList. A status other than 0 shows the server's message. Any
     * exception shows the generic error, for example a network failure, a missing body, or a
     * missing "status" (getInteger returns null and unboxing it throws).
     */
    private class TelevisionDetailTask implements Runnable{
        private Activity mActivity;
        private JSONObject dataObj;

        TelevisionDetailTask(Activity activity,JSONObject joData){
            this.mActivity=activity;
            this.dataObj=joData;
        }

        @Override
        public void run(){
            try {
                Response response= ApiUtil.getInstance().requestApiData(mActivity,"television/detail",dataObj);
                String responseData=response.body().string();

                JSONObject returnJo=JSONObject.parseObject(ApiUtil.getInstance().decodeData(responseData));
                int status=returnJo.getInteger("status");
                String message=returnJo.getString("message");
                if(status==0){
                    JSONObject returnObj=returnJo.getJSONObject("data");

                    String copywritingTitle=returnObj.getString("copywritingTitle");
                    String copywritingName=returnObj.getString("copywritingName");
                    String copywritingAuthor=returnObj.getString("copywritingAuthor");
                    String copywritingDesc=returnObj.getString("copywritingDesc");
                    String copywritingContent=returnObj.getString("firstTelevisionContent");
                    String copywritingImage=returnObj.getString("copywritingImage");
                    String copywritingDate=returnObj.getString("copywritingDate");
                    int copywritingCategory=returnObj.getIntValue("copywritingCategory");
                    String copywritingYears=returnObj.getString("copywritingYearsStr");
                    String copywritingGenre=returnObj.getString("copywritingGenreStr");
                    String copywritingArea=returnObj.getString("copywritingAreaStr");

                    int copywritingWatch=returnObj.getIntValue("copywritingWatch");
                    int copywritingCopy=returnObj.getIntValue("copywritingCopy");
                    int copywritingWords=returnObj.getIntValue("copywritingWords");
                    currentTelevisionId=returnObj.getIntValue("firstTelevisionId");
                    int copywritingStatus=returnObj.getIntValue("copywritingStatus");
                    int copywritingLastGather=returnObj.getIntValue("copywritingLastGather");

                    currentCopywritingObj.setCopywritingTitle(copywritingTitle);
                    currentCopywritingObj.setCopywritingName(copywritingName);
                    currentCopywritingObj.setCopywritingAuthor(copywritingAuthor);
                    currentCopywritingObj.setCopywritingDesc(copywritingDesc);
                    currentCopywritingObj.setCopywritingContent(copywritingContent);
                    currentCopywritingObj.setCopywritingImage(copywritingImage);
                    currentCopywritingObj.setCopywritingDate(copywritingDate);
                    currentCopywritingObj.setCopywritingCategory(copywritingCategory);
                    currentCopywritingObj.setCopywritingYears(copywritingYears);
                    currentCopywritingObj.setCopywritingGenre(copywritingGenre);
                    currentCopywritingObj.setCopywritingArea(copywritingArea);
                    currentCopywritingObj.setCopywritingWatch(copywritingWatch);
                    currentCopywritingObj.setCopywritingCopy(copywritingCopy);
                    currentCopywritingObj.setCopywritingWords(copywritingWords);
                    currentCopywritingObj.setCopywritingStatus(copywritingStatus);
                    currentCopywritingObj.setCopywritingLastGather(copywritingLastGather);

                    // If "gatherList" is absent, getJSONArray returns null and size() throws. The
                    // catch then reports the generic error, and 100 is never sent, so the view
                    // keeps the values passed in the intent. The episodes are parsed here and
                    // appended to gatherList by mHandler on the main thread. This only stays
                    // correct because the detail request is made once, from onCreate.
                    List<TelevisionObj> pageList=new ArrayList<>();
                    JSONArray resultJa=returnObj.getJSONArray("gatherList");
                    for(int i=0;i<resultJa.size();i++){
                        JSONObject jo=resultJa.getJSONObject(i);
                        int gatherTelevisionId=jo.getIntValue("televisionId");
                        int gatherTelevisionGather=jo.getIntValue("televisionGather");

                        TelevisionObj televisionObj=new TelevisionObj();
                        televisionObj.setTelevisionId(gatherTelevisionId);
                        televisionObj.setTelevisionGather(gatherTelevisionGather);

                        pageList.add(televisionObj);
                    }
                    //发送消息到handle
                    mHandler.obtainMessage(100, pageList).sendToTarget();
                }else{
                    //返回错误信息
                    sendErrorInfo(message);
                }
            }catch (Exception e){
                e.printStackTrace();
                //返回错误信息
                sendErrorInfo(null);
            }
        }
    }

    /**
     * Worker for one episode's text. On status 0 it writes the episode fields into
     * currentCopywritingObj and posts 101. A nonzero status toasts the server message, and any
     * exception, such as a missing "status" unboxed from null, toasts the generic error.
     */
    private class TelevisionGatherTask implements Runnable{
        private Activity mActivity;
        private JSONObject dataObj;

        TelevisionGatherTask(Activity activity,JSONObject joData){
            this.mActivity=activity;
            this.dataObj=joData;
        }

        @Override
        public void run(){
            try {
                Response response= ApiUtil.getInstance().requestApiData(mActivity,"television/gather",dataObj);
                String responseData=response.body().string();

                JSONObject returnJo=JSONObject.parseObject(ApiUtil.getInstance().decodeData(responseData));
                int status=returnJo.getInteger("status");
                String message=returnJo.getString("message");
                if(status==0){
                    JSONObject returnObj=returnJo.getJSONObject("data");

                    // getIntValue gives 0 and getString gives null for missing keys. A reply
                    // without "televisionContent" therefore shows an empty content view rather
                    // than failing.
                    int televisionId=returnObj.getIntValue("televisionId");
                    int televisionPid=returnObj.getIntValue("televisionPid");
                    int televisionGather=returnObj.getIntValue("televisionGather");
                    String televisionContent=returnObj.getString("televisionContent");
                    int televisionWords=returnObj.getIntValue("televisionWords");

                    currentCopywritingObj.setTelevisionId(televisionId);
                    currentCopywritingObj.setTelevisionPid(televisionPid);
                    currentCopywritingObj.setTelevisionGather(televisionGather);
                    currentCopywritingObj.setTelevisionContent(televisionContent);
                    currentCopywritingObj.setTelevisionWords(televisionWords);

                    //发送消息到handle
                    mHandler.sendEmptyMessage(101);
                }else{
                    //返回错误信息
                    sendErrorInfo(message);
                }
            }catch (Exception e){
                e.printStackTrace();
                //返回错误信息
                sendErrorInfo(null);
            }
        }
    }

    /**
     * Worker for adding the entry to the user's collection. Success needs only status 0; no data
     * is read, and it posts 102.
     */
    private class CollectAddTask implements Runnable{
        private Activity mActivity;
        private JSONObject dataObj;

        CollectAddTask(Activity activity,JSONObject joData){
            this.mActivity=activity;
            this.dataObj=joData;
        }

        @Override
        public void run(){
            try {
                Response response= ApiUtil.getInstance().requestApiData(mActivity,"user/collectAdd",dataObj);
                String responseData=response.body().string();
                JSONObject returnJo=JSONObject.parseObject(ApiUtil.getInstance().decodeData(responseData));
                int status=returnJo.getInteger("status");
                String message=returnJo.getString("message");
                if(status==0){
                    mHandler.sendEmptyMessage(102);
                }else{
                    //返回错误信息
                    sendErrorInfo(message);
                }
            }catch (Exception e){
                e.printStackTrace();
                //返回错误信息
                sendErrorInfo(null);
            }
        }
    }

    /**
     * Worker for the copy pre-check. preString and canCopy are written into activity fields before
     * 103 is posted, and the handler reads them from there. Message ordering makes the handler see
     * these writes.
     */
    private class CopyPreTask implements Runnable{
        private Activity mActivity;
        private JSONObject dataObj;

        CopyPreTask(Activity activity,JSONObject joData){
            this.mActivity=activity;
            this.dataObj=joData;
        }

        @Override
        public void run(){
            try {
                Response response= ApiUtil.getInstance().requestApiData(mActivity,"copywriting/copyPre",dataObj);
                String responseData=response.body().string();
                JSONObject returnJo=JSONObject.parseObject(ApiUtil.getInstance().decodeData(responseData));

                int status=returnJo.getInteger("status");
                String message=returnJo.getString("message");

                // Only status 0 reaches the dialog. Any other status just toasts the server's
                // message, and no copy can follow.
                if(status==0){
                    JSONObject returnObj=returnJo.getJSONObject("data");
                    preString=returnObj.getString("preString");
                    canCopy=returnObj.getIntValue("canCopy");

                    //发送消息到handle
                    mHandler.sendEmptyMessage(103);
                }else{
                    //返回错误信息
                    sendErrorInfo(message);
                }
            }catch (Exception e){
                e.printStackTrace();
                //返回错误信息
                sendErrorInfo(null);
            }
        }
    }

    /**
     * Worker for the copy itself. It stores the returned text in televisionContent and posts 104.
     * All clipboard and free-times work happens in the handler.
     */
    private class CopyTelevisionTask implements Runnable{
        private Activity mActivity;
        private JSONObject dataObj;

        CopyTelevisionTask(Activity activity,JSONObject joData){
            this.mActivity=activity;
            this.dataObj=joData;
        }

        @Override
        public void run(){
            try {
                Response response= ApiUtil.getInstance().requestApiData(mActivity,"television/copy",dataObj);
                String responseData=response.body().string();
                JSONObject returnJo=JSONObject.parseObject(ApiUtil.getInstance().decodeData(responseData));

                int status=returnJo.getInteger("status");
                String message=returnJo.getString("message");

                if(status==0){
                    JSONObject returnObj=returnJo.getJSONObject("data");
                    televisionContent=returnObj.getString("televisionContent");

                    //发送消息到handle
                    mHandler.sendEmptyMessage(104);
                }else{
                    //返回错误信息
                    sendErrorInfo(message);
                }
            }catch (Exception e){
                e.printStackTrace();
                //返回错误信息
                sendErrorInfo(null);
            }
        }
    }

    /**
     * Created in a field initializer while the activity is built on the main thread, so it binds
     * to the main looper. Every worker task stores results in fields and posts a code here (100
     * carries the episode list): 100 detail, 101 episode, 102 collect, 103 copy pre-check, 104
     * copy done, -100 error. Views are touched only in this handler.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what){
                    case 100: //请求成功，并刷新数据
                        // Unchecked cast. It holds because only TelevisionDetailTask posts 100,
                        // always with a List of TelevisionObj. A second 100 would append the
                        // episodes again.
                        gatherList.addAll((List<TelevisionObj>) msg.obj);
                        gatherAdapter.notifyDataSetChanged();
                        updateView();
                        break;
                    case 101:
                        updateTelevisionView();
                        break;
                    case 102:
                        Toast.makeText(TelevisionDetailActivity.this,"收藏成功",Toast.LENGTH_LONG).show();
                        // Disabling the icon stops repeat collect requests, but only for this
                        // screen instance. A new instance shows the icon enabled again.
                        collectImageView.setImageDrawable(getDrawable(R.drawable.collect2_ed));
                        collectImageView.setEnabled(false);//设置不可点击
                        break;
                    case 103:
                        // The dialog owns the rest of the copy flow. Only "确定复制" calls
                        // copyTelevisionRequest, and the cancel button just dismisses.
                        if(canCopy==1){
                            AlertDialog.Builder builder=new AlertDialog.Builder(TelevisionDetailActivity.this, R.style.MyDialogTheme);
                            builder.setTitle("提示");
                            builder.setMessage(preString);
                            builder.setPositiveButton("确定复制", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //执行复制操作
                                    copyTelevisionRequest();
                                }
                            });
                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                            AlertDialog alertDialog=builder.create();
                            alertDialog.show();
                        }else{
                            // Shown when the server refuses. Both buttons just close the dialog,
                            // and the server's preString explains why.
                            AlertDialog.Builder builder=new AlertDialog.Builder(TelevisionDetailActivity.this, R.style.MyDialogTheme);
                            builder.setTitle("提示");
                            builder.setMessage(preString);
                            builder.setPositiveButton("明日再试", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                            AlertDialog alertDialog=builder.create();
                            alertDialog.show();
                        }

                        break;
                    case 104:
                        // The content view shows the copied text as well, so what is on the
                        // clipboard is what the user sees.
                        copywritingContentView.setText(televisionContent);

                        ClipboardManager cmb=(ClipboardManager)TelevisionDetailActivity.this.getSystemService(CLIPBOARD_SERVICE);
                        cmb.setPrimaryClip(ClipData.newPlainText("content", televisionContent));
                        Toast.makeText(TelevisionDetailActivity.this,"文案内容已成功复制到剪贴板！",Toast.LENGTH_SHORT).show();

                        //免费次数减1
                        if(copywritingApplication.getUserObj().getUserVip()!=1){
                            int freeTimes=copywritingApplication.getUserObj().getUserFreeTimes();
                            if(freeTimes>0){
                                freeTimes=freeTimes-1;
                            }
                            copywritingApplication.getUserObj().setUserFreeTimes(freeTimes);

                            //重新刷新按钮
                            updateBtnView();
                        }

                        break;
                    case -100: //出现错误
                        Bundle bundle = msg.getData();
                        Toast.makeText(TelevisionDetailActivity.this,bundle.getString("message"),Toast.LENGTH_LONG).show();
                        break;
                    default:
                        break;
                }
            }catch (Exception e){
                // Any exception while updating views is printed and dropped, so a failed redraw
                // leaves the screen as it was with no message.
                e.printStackTrace();
            }
        }
    };

    //发送错误信息
    private void sendErrorInfo(String errorMessage){
        // Called from the worker threads. It sends a Message with what -100 so the toast is shown
        // by mHandler on the main thread. A null argument, which comes from the catch blocks,
        // becomes the generic "系统未知错误！" text.
        Bundle bundle = new Bundle();
        if(errorMessage!=null){
            bundle.putString("message", errorMessage);
        }else{
            bundle.putString("message", "系统未知错误！");
        }
        Message message = new Message();
        message.what = -100;
        message.setData(bundle);
        mHandler.sendMessage(message);
    }

    //重新刷新按钮
    private void updateBtnView(){
        // Recomputes button visibility from the current user object, using the same rules as
        // onCreate. It is called on resume and after each non-VIP copy, so the label always shows
        // the current free-times count.
        if(copywritingApplication.getUserObj().getUserVip()==1){
            copyButton.setVisibility(View.VISIBLE);

            vipButton.setVisibility(View.INVISIBLE);
            freeButton.setVisibility(View.INVISIBLE);
            videoButton.setVisibility(View.INVISIBLE);
        }else{
            copyButton.setVisibility(View.INVISIBLE);

            vipButton.setVisibility(View.VISIBLE);

            if(copywritingApplication.getUserObj().getUserFreeTimes()>0){
                freeButton.setVisibility(View.VISIBLE);
                freeButton.setText("免费复制("+copywritingApplication.getUserObj().getUserFreeTimes()+"次)");

                videoButton.setVisibility(View.INVISIBLE);
            }else{
                freeButton.setVisibility(View.INVISIBLE);
                videoButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onResume(){
        // Runs after onCreate and again when the user returns from LoginWxActivity, VipActivity or
        // VideoActivity. If those screens changed the user object held by the application, the
        // buttons match it here.
        super.onResume();

        updateBtnView();
    }
}
