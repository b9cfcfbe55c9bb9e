/*
 * Shows one copywriting item passed in through the launching Intent, refreshes it from the server,
 * and lets the user bookmark it or copy its text to the clipboard. Each server call runs a
 * Runnable on a new Thread. The Runnable posts a JSON body, decodes the reply, writes results into
 * activity fields and sends a numeric code to mHandler, which does all view work: 100 to 103 mark
 * success of detail, bookmark, copy preview and copy, and -100 carries an error text. Copying
 * takes two calls: the preview reply sets preString and canCopy, and only then can the dialog
 * start the real copy. Which buttons are visible depends on the shared user object's VIP flag and
 * free-copy count; this is recomputed in onResume and after each non-VIP copy.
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

import com.alibaba.fastjson.JSONObject;
import com.zennevik.copywriting.R;
import com.zennevik.copywriting.application.CopywritingApplication;
import com.zennevik.copywriting.model.CopywritingObj;
import com.zennevik.copywriting.util.ApiUtil;
import com.zennevik.copywriting.util.StringUtil;
import com.squareup.picasso.Picasso;

import okhttp3.Response;

public class CopywritingDetailActivity extends AppCompatActivity {

    private CopywritingApplication copywritingApplication;
    /**
     * Deserialized from the Intent extras in onCreate, then overwritten field by field on a worker
     * thread by CopywritingDetailTask before message 100 makes updateView redraw from it.
     */
    private CopywritingObj currentCopywritingObj;
    private TextView titleView;
    private ImageView copywritingImageView;
    private TextView copywritingTitleView;
    private TextView copywritingNameView;
    private TextView copywritingGenreView;
    private TextView copywritingYearsView;
    private TextView copywritingAreaView;
    private TextView copywritingAuthorView;
    private TextView copywritingDateView;
    private TextView copywritingReadView;
    private TextView copywritingCopyView;
    private TextView copywritingContentView;
    private TextView totalView;

    private Button vipButton;
    private Button freeButton;
    private Button videoButton;
    private Button copyButton;

    /**
     * Written by CopyPreTask on its worker thread and read by the handler for message 102:
     * preString is the dialog text, and canCopy equal to 1 makes the dialog offer the real copy.
     */
    private String preString = "";
    private int canCopy = 0;

    private ImageView collectImageView;

    /**
     * Filled by CopyCopywritingTask; message 103 then shows it and puts it on the clipboard.
     */
    private String copywritingContent = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_copywriting_detail);

        copywritingApplication = (CopywritingApplication) getApplication();

        ImageButton backBtn = findViewById(R.id.custom_btn_back);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        collectImageView = findViewById(R.id.collect_image);
        collectImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty token is treated as not logged in, so the user is sent to the
                // login screen instead of a bookmark request being posted.
                if (StringUtil.isNullOrEmpty(copywritingApplication.getUserObj().getUserToken())) {
                    Intent intent = new Intent(CopywritingDetailActivity.this, LoginWxActivity.class);
                    startActivity(intent);
                } else {
                    collectAddRequest();
                }
            }
        });

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Requires the caller to put a Serializable CopywritingObj under "copywritingObj";
        // everything below reads from it.
        currentCopywritingObj = (CopywritingObj) bundle.getSerializable("copywritingObj");

        titleView = findViewById(R.id.text_copywriting_title);

        copywritingImageView = findViewById(R.id.copywriting_image_view);
        // Drawn first from the passed-in object so the screen is filled while the detail request
        // is pending; the same placeholder is used for loading and for load failure.
        Picasso.with(this).load(currentCopywritingObj.getCopywritingImage()).placeholder(R.drawable.copywriting_def).error(R.drawable.copywriting_def).into(copywritingImageView);

        titleView.setText(currentCopywritingObj.getCopywritingTitle());

        copywritingTitleView = findViewById(R.id.copywriting_title);
        copywritingTitleView.setText(currentCopywritingObj.getCopywritingTitle());

        copywritingNameView = findViewById(R.id.copywriting_name);
        copywritingGenreView = findViewById(R.id.copywriting_genre);
        copywritingYearsView = findViewById(R.id.copywriting_years);
        copywritingAreaView = findViewById(R.id.copywriting_area);
        copywritingAuthorView = findViewById(R.id.copywriting_author);
        copywritingDateView = findViewById(R.id.copywriting_date);
        copywritingReadView = findViewById(R.id.text_read);
        copywritingCopyView = findViewById(R.id.text_copy);
        copywritingContentView = findViewById(R.id.copywriting_content);
        totalView = findViewById(R.id.text_total);

        // Items opened from the bookmark list hide the bookmark icon; INVISIBLE keeps its layout
        // space, so nothing shifts.
        if (currentCopywritingObj.isFromCollectView()) {
            collectImageView.setVisibility(View.INVISIBLE);
        }

        vipButton = findViewById(R.id.btn_vip);
        freeButton = findViewById(R.id.btn_free);
        videoButton = findViewById(R.id.btn_video);
        copyButton = findViewById(R.id.btn_copy);

        // Same branching as updateBtnView. A VIP sees only the copy button. Others see the VIP
        // button plus either the free-copy button labelled with the remaining count (for example
        // 3) or, when the count is 0 or less, the video button.
        if (copywritingApplication.getUserObj().getUserVip() == 1) {
            copyButton.setVisibility(View.VISIBLE);
            vipButton.setVisibility(View.INVISIBLE);
            freeButton.setVisibility(View.INVISIBLE);
            videoButton.setVisibility(View.INVISIBLE);
        } else {
            copyButton.setVisibility(View.INVISIBLE);
            vipButton.setVisibility(View.VISIBLE);
            if (copywritingApplication.getUserObj().getUserFreeTimes() > 0) {
                freeButton.setVisibility(View.VISIBLE);
                freeButton.setText("免费复制(" + copywritingApplication.getUserObj().getUserFreeTimes() + "次)");
                videoButton.setVisibility(View.INVISIBLE);
            } else {
                freeButton.setVisibility(View.INVISIBLE);
                videoButton.setVisibility(View.VISIBLE);
            }
        }

        vipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtil.isNullOrEmpty(copywritingApplication.getUserObj().getUserToken())) {
                    Intent intent = new Intent(CopywritingDetailActivity.this, LoginWxActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(CopywritingDetailActivity.this, VipActivity.class);
                    startActivity(intent);
                }
            }
        });

        videoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtil.isNullOrEmpty(copywritingApplication.getUserObj().getUserToken())) {
                    Intent intent = new Intent(CopywritingDetailActivity.this, LoginWxActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(CopywritingDetailActivity.this, VideoActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentType", 2);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });

        // Neither this nor the copy button checks the token locally; both start the copy preview,
        // and its reply decides what the dialog offers.
        freeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyPreRequest();
            }
        });

        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyPreRequest();
            }
        });

        // Started last, after every view field is bound, because updateView on message 100 writes
        // to all of them.
        copywritingDetailRequest();
    }

    /**
     * Created while the activity is constructed on the main thread, so it handles messages there;
     * this is where worker results reach the views. Any exception is caught and printed, so a
     * failing case does not end the app.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case 100:
                        updateView();
                        break;
                    case 101:
                        Toast.makeText(CopywritingDetailActivity.this, "收藏成功", Toast.LENGTH_LONG).show();
                        // After a successful add, the icon is swapped and disabled so that further
                        // taps cannot send a second add request.
                        collectImageView.setImageDrawable(getDrawable(R.drawable.collect2_ed));
                        collectImageView.setEnabled(false);
                        break;
                    case 102:
                        // Only when canCopy is 1 does the positive button start
                        // copyCopywritingRequest; otherwise both buttons just close the dialog.
                        if (canCopy == 1) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(CopywritingDetailActivity.this, R.style.MyDialogTheme);
                            builder.setTitle("提示");
                            builder.setMessage(preString);
                            builder.setPositiveButton("确定复制", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    copyCopywritingRequest();
                                }
                            });
                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                            builder.create().show();
                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(CopywritingDetailActivity.this, R.style.MyDialogTheme);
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
                            builder.create().show();
                        }
                        break;
                    case 103:
                        // Replaces the displayed text with the content returned by the copy call,
                        // then puts the same string on the primary clip.
                        copywritingContentView.setText(copywritingContent);
                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData mClipData = ClipData.newPlainText("content", copywritingContent);
                        cm.setPrimaryClip(mClipData);
                        Toast.makeText(CopywritingDetailActivity.this, "文案内容已成功复制到剪贴板！", Toast.LENGTH_SHORT).show();
                        // For non-VIP users the local free count drops by one, floored at zero: 1
                        // becomes 0, and updateBtnView then swaps the free button for the video
                        // button; 0 stays 0.
                        if (copywritingApplication.getUserObj().getUserVip() != 1) {
                            int userFreeTimes = copywritingApplication.getUserObj().getUserFreeTimes();
                            userFreeTimes = userFreeTimes > 0 ? userFreeTimes - 1 : userFreeTimes;
                            copywritingApplication.getUserObj().setUserFreeTimes(userFreeTimes);
                            updateBtnView();
                        }
                        break;
                    case -100:
                        // Text comes from sendErrorInfo, which never leaves it null.
                        Toast.makeText(CopywritingDetailActivity.this, msg.getData().getString("message"), Toast.LENGTH_LONG).show();
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Runs on message 100, after CopywritingDetailTask has filled every field. Watch and copy
     * counts go through String.valueOf because setText(int) would treat an int as a resource id. A
     * word count of 1200 shows as the total label followed by 1200 and the unit.
     */
    private void updateView() {
        titleView.setText(currentCopywritingObj.getCopywritingTitle());
        Picasso.with(this).load(currentCopywritingObj.getCopywritingImage()).placeholder(R.drawable.copywriting_def).error(R.drawable.copywriting_def).into(copywritingImageView);
        copywritingTitleView.setText(currentCopywritingObj.getCopywritingTitle());
        copywritingNameView.setText("名称：" + currentCopywritingObj.getCopywritingName());
        copywritingGenreView.setText("类型：" + currentCopywritingObj.getCopywritingGenre());
        copywritingYearsView.setText("年份：" + currentCopywritingObj.getCopywritingYears());
        copywritingAreaView.setText("地区：" + currentCopywritingObj.getCopywritingArea());
        copywritingAuthorView.setText("作者：" + currentCopywritingObj.getCopywritingAuthor());
        copywritingDateView.setText(currentCopywritingObj.getCopywritingDate());
        copywritingReadView.setText(String.valueOf(currentCopywritingObj.getCopywritingWatch()));
        copywritingCopyView.setText(String.valueOf(currentCopywritingObj.getCopywritingCopy()));
        copywritingContentView.setText(currentCopywritingObj.getCopywritingContent());
        totalView.setText("总计：" + currentCopywritingObj.getCopywritingWords() + "字");
    }

    /**
     * Each request method follows the same pattern: a JSON body, a fresh Thread and no
     * cancellation, so repeated taps start parallel requests.
     */
    private void copywritingDetailRequest() {
        JSONObject dataObj = new JSONObject();
        dataObj.put("copywritingId", currentCopywritingObj.getCopywritingId());
        CopywritingDetailTask copywritingDetailTask = new CopywritingDetailTask(this, dataObj);
        Thread t = new Thread(copywritingDetailTask);
        t.start();
    }

    private void collectAddRequest() {
        JSONObject dataObj = new JSONObject();
        dataObj.put("copywritingId", currentCopywritingObj.getCopywritingId());
        CollectAddTask collectAddTask = new CollectAddTask(this, dataObj);
        Thread t = new Thread(collectAddTask);
        t.start();
    }

    /**
     * The preview request sends an empty body with no copywritingId.
     */
    private void copyPreRequest() {
        JSONObject dataObj = new JSONObject();

        CopyPreTask copyPreTask = new CopyPreTask(this, dataObj);
        Thread t = new Thread(copyPreTask);
        t.start();
    }

    private void copyCopywritingRequest() {
        JSONObject dataObj = new JSONObject();
        dataObj.put("copywritingId", currentCopywritingObj.getCopywritingId());

        CopyCopywritingTask copyCopywritingTask = new CopyCopywritingTask(this, dataObj);
        Thread t = new Thread(copyCopywritingTask);
        t.start();
    }

    /**
     * Can be called from any worker thread, because it only hands a Message to mHandler. A null
     * message is replaced with a generic error text, and the text is stored under "message" with
     * what set to -100.
     */
    private void sendErrorInfo(String message) {
        Bundle bundle = new Bundle();
        if (message != null) {
            bundle.putString("message", message);
        } else {
            bundle.putString("message", "系统未知错误！");
        }
        Message msg = new Message();
        msg.what = -100;
        msg.setData(bundle);

        CopywritingDetailActivity.this.mHandler.sendMessage(msg);
    }

    /**
     * Posts the item id to copywriting/detail, decodes the body with ApiUtil.decodeData and parses
     * it. Status 0 means success. A missing status makes getInteger return null, and unboxing it
     * throws; the catch then reports the generic error.
     */
    private class CopywritingDetailTask implements Runnable {
        private Activity mActivity;
        private JSONObject dataObj;

        CopywritingDetailTask(Activity activity, JSONObject dataObj) {
            this.mActivity = activity;
            this.dataObj = dataObj;
        }

        public void run() {
            try {
                Response response = ApiUtil.getInstance().requestApiData(mActivity, "copywriting/detail", dataObj);

                String jsonDataStr = response.body().string();
                String responseStr = ApiUtil.getInstance().decodeData(jsonDataStr);
                JSONObject json = JSONObject.parseObject(responseStr);
                int status = json.getInteger("status");
                String message = json.getString("message");
                if (status == 0) {
                    // This local dataObj, the reply's "data" object, shadows the request-body
                    // field.
                    JSONObject dataObj = json.getJSONObject("data");
                    String copywritingTitle = dataObj.getString("copywritingTitle");
                    String copywritingName = dataObj.getString("copywritingName");
                    String copywritingAuthor = dataObj.getString("copywritingAuthor");
                    String copywritingDesc = dataObj.getString("copywritingDesc");
                    String copywritingContent = dataObj.getString("copywritingContent");
                    String copywritingImage = dataObj.getString("copywritingImage");
                    String copywritingDate = dataObj.getString("copywritingDate");
                    int copywritingCategory = dataObj.getIntValue("copywritingCategory");
                    // The server's "...Str" keys feed the years, genre and area setters, so those
                    // fields hold display text.
                    String copywritingYears = dataObj.getString("copywritingYearsStr");
                    String copywritingGenre = dataObj.getString("copywritingGenreStr");
                    String copywritingArea = dataObj.getString("copywritingAreaStr");
                    // getIntValue yields 0 for missing keys, so absent counts show as 0.
                    int copywritingWatch = dataObj.getIntValue("copywritingWatch");
                    int copywritingCopy = dataObj.getIntValue("copywritingCopy");
                    int copywritingWords = dataObj.getIntValue("copywritingWords");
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

                    // Sent only after all setters have run, so updateView sees the whole object.
                    CopywritingDetailActivity.this.mHandler.sendEmptyMessage(100);
                } else {
                    sendErrorInfo(message);
                }
            } catch (Exception e) {
                e.printStackTrace();
                sendErrorInfo(null);
            }
        }
    }

    /**
     * Posts the item id to user/collectAdd. Status 0 sends message 101; any other status forwards
     * the server's message.
     */
    private class CollectAddTask implements Runnable {
        private Activity mActivity;
        private JSONObject dataObj;

        CollectAddTask(Activity activity, JSONObject dataObj) {
            this.mActivity = activity;
            this.dataObj = dataObj;
        }

        public void run() {
            try {
                Response response = ApiUtil.getInstance().requestApiData(mActivity, "user/collectAdd", dataObj);

                String jsonDataStr = response.body().string();
                String responseStr = ApiUtil.getInstance().decodeData(jsonDataStr);
                JSONObject json = JSONObject.parseObject(responseStr);
                int status = json.getInteger("status");
                String message = json.getString("message");
                if (status == 0) {
                    CopywritingDetailActivity.this.mHandler.sendEmptyMessage(101);
                } else {
                    sendErrorInfo(message);
                }
            } catch (Exception e) {
                e.printStackTrace();
                sendErrorInfo(null);
            }
        }
    }

    /**
     * Posts to copywriting/copyPre. preString and canCopy are assigned before message 102 is sent,
     * so the handler reads this reply's values. A missing canCopy becomes 0, which gives the
     * dialog without a copy option.
     */
    private class CopyPreTask implements Runnable {
        private Activity mActivity;
        private JSONObject dataObj;

        CopyPreTask(Activity activity, JSONObject dataObj) {
            this.mActivity = activity;
            this.dataObj = dataObj;
        }

        public void run() {
            try {
                Response response = ApiUtil.getInstance().requestApiData(mActivity, "copywriting/copyPre", dataObj);

                String jsonDataStr = response.body().string();
                String responseStr = ApiUtil.getInstance().decodeData(jsonDataStr);
                JSONObject json = JSONObject.parseObject(responseStr);
                int status = json.getInteger("status");
                String message = json.getString("message");
                if (status == 0) {
                    JSONObject dataObj = json.getJSONObject("data");
                    preString = dataObj.getString("preString");
                    canCopy = dataObj.getIntValue("canCopy");
                    CopywritingDetailActivity.this.mHandler.sendEmptyMessage(102);
                } else {
                    sendErrorInfo(message);
                }
            } catch (Exception e) {
                e.printStackTrace();
                sendErrorInfo(null);
            }
        }
    }

    /**
     * Posts the item id to copywriting/copy and stores the returned content before sending message
     * 103.
     */
    private class CopyCopywritingTask implements Runnable {
        private Activity mActivity;
        private JSONObject dataObj;

        CopyCopywritingTask(Activity activity, JSONObject dataObj) {
            this.mActivity = activity;
            this.dataObj = dataObj;
        }

        public void run() {
            try {
                Response response = ApiUtil.getInstance().requestApiData(mActivity, "copywriting/copy", dataObj);

                String jsonDataStr = response.body().string();
                String responseStr = ApiUtil.getInstance().decodeData(jsonDataStr);
                JSONObject json = JSONObject.parseObject(responseStr);
                int status = json.getInteger("status");
                String message = json.getString("message");
                if (status == 0) {
                    JSONObject dataObj = json.getJSONObject("data");
                    copywritingContent = dataObj.getString("copywritingContent");
                    CopywritingDetailActivity.this.mHandler.sendEmptyMessage(103);
                } else {
                    sendErrorInfo(message);
                }
            } catch (Exception e) {
                e.printStackTrace();
                sendErrorInfo(null);
            }
        }
    }

    /**
     * Re-reads the shared user object each time, so changes made elsewhere, such as after
     * VipActivity or VideoActivity, take effect here.
     */
    private void updateBtnView() {
        if (copywritingApplication.getUserObj().getUserVip() == 1) {
            copyButton.setVisibility(View.VISIBLE);
            vipButton.setVisibility(View.INVISIBLE);
            freeButton.setVisibility(View.INVISIBLE);
            videoButton.setVisibility(View.INVISIBLE);
        } else {
            copyButton.setVisibility(View.INVISIBLE);
            vipButton.setVisibility(View.VISIBLE);
            if (copywritingApplication.getUserObj().getUserFreeTimes() > 0) {
                freeButton.setVisibility(View.VISIBLE);
                freeButton.setText("免费复制(" + copywritingApplication.getUserObj().getUserFreeTimes() + "次)");
                videoButton.setVisibility(View.INVISIBLE);
            } else {
                freeButton.setVisibility(View.INVISIBLE);
                videoButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on each return to the screen, so the buttons reflect VIP or free-count changes made
        // on other screens.
        updateBtnView();
    }
}
