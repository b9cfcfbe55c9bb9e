/*
 * Shows the user's profile screen: avatar, name, ID, VIP state, free and apply counts, a
 * promotional banner and a ten-row settings list, and sends taps on these to other activities.
 * onCreateView binds the views, wires the listeners and builds the list, then updateView draws
 * everything from the UserObj held by CopywritingApplication, which is the shared state these
 * paths read and write. Actions that need an account pass through verifyLogined, which opens the
 * login screen instead when there is no token. Refresh and account deletion run on background
 * threads and report back through mHandler, whose messages restore the refresh control and redraw
 * the view.
 */
package com.zennevik.copywriting.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.zennevik.copywriting.R;
import com.zennevik.copywriting.activity.AboutActivity;
import com.zennevik.copywriting.activity.ApplyCopywritingActivity;
import com.zennevik.copywriting.activity.CacheActivity;
import com.zennevik.copywriting.activity.CollectActivity;
import com.zennevik.copywriting.activity.ConsumeActivity;
import com.zennevik.copywriting.activity.FeedbackActivity;
import com.zennevik.copywriting.activity.FreeActivity;
import com.zennevik.copywriting.activity.HtmlActivity;
import com.zennevik.copywriting.activity.KefuActivity;
import com.zennevik.copywriting.activity.LoginWxActivity;
import com.zennevik.copywriting.activity.PrivacyActivity;
import com.zennevik.copywriting.activity.UploadCopywritingActivity;
import com.zennevik.copywriting.activity.VipActivity;
import com.zennevik.copywriting.activity.VipContentActivity;
import com.zennevik.copywriting.adapter.SettingAdapter;
import com.zennevik.copywriting.application.CopywritingApplication;
import com.zennevik.copywriting.model.SettingObj;
import com.zennevik.copywriting.model.UserObj;
import com.zennevik.copywriting.util.ApiUtil;
import com.zennevik.copywriting.util.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

public class PersonalFragment extends Fragment {

    /**
     * Holds the current UserObj and the init data. It is set in onCreateView and read by the
     * listeners, updateView and both worker tasks.
     */
    private CopywritingApplication copywritingApplication;
    /**
     * Set to the hosting activity in onCreateView and used for intents, colours, drawables and
     * toasts.
     */
    private Context mContext;

    private ImageView personalImageView;
    private TextView nameTextView;
    private TextView idTextView;
    private TextView vipTextView;
    private TextView loginTextView;

    /**
     * Refresh control: the button icon and the spinner swap visibility while a UserInfoTask runs,
     * and restoreRefreshButton swaps them back.
     */
    private ImageButton refreshBtnImage;
    private TextView refreshTextView;
    private ProgressBar infoProgressBar;

    private TextView applyTextView;
    private Button logoutButton;

    private ImageView vipImageView;

    private ListView settingListView;
    private SettingAdapter settingAdapter;
    private List<SettingObj> settingList = new ArrayList<>();

    /**
     * Kept as a field, unlike the other nine rows, because updateView rewrites its title with the
     * free-times count on every redraw. For example, a user with 3 free times gets 免费次数（3）.
     */
    private SettingObj sObj1 = new SettingObj();
    
    /**
     * Receives the result of the login screen opened by tapping the login text. The result code is
     * ignored and updateView always runs, so the screen redraws whether or not login succeeded. It
     * is registered as a field initializer because AndroidX requires registration before the
     * fragment reaches the created state.
     */
    ActivityResultLauncher launcherLogin = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    updateView();
                }
            });

    /**
     * Maps a tapped settings row to its screen by position i: 0 free times, 1 VIP, 2 records, 3
     * collection, 4 support, 5 about, 6 privacy, 7 feedback, 8 cache, 9 delete account. Rows 4, 5,
     * 6 and 8 open without an account. The others go through verifyLogined, which opens login
     * instead when there is no token. Any other position is ignored.
     */
    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {
            if (i == 0) {
                if (verifyLogined()) {
                    Intent intent = new Intent(getActivity(), FreeActivity.class);
                    startActivity(intent);
                }
            } else if (i == 1) {
                if (verifyLogined()) {
                    // VIP members (userVip 1) go to the member-content screen, and any other value
                    // opens the purchase screen. The banner click uses the same rule.
                    if (copywritingApplication.getUserObj().getUserVip() == 1) {
                        Intent intent = new Intent(mContext, VipContentActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, VipActivity.class);
                        startActivity(intent);
                    }
                }
            } else if (i == 2) {
                if (verifyLogined()) {
                    Intent intent = new Intent(getActivity(), ConsumeActivity.class);
                    startActivity(intent);
                }
            } else if (i == 3) {
                if (verifyLogined()) {
                    Intent intent = new Intent(getActivity(), CollectActivity.class);
                    startActivity(intent);
                }
            } else if (i == 4) {
                Intent intent = new Intent(getActivity(), KefuActivity.class);
                startActivity(intent);
            } else if (i == 5) {
                Intent intent = new Intent(getActivity(), AboutActivity.class);
                startActivity(intent);
            } else if (i == 6) {
                Intent intent = new Intent(getActivity(), PrivacyActivity.class);
                startActivity(intent);
            } else if (i == 7) {
                if (verifyLogined()) {
                    Intent intent = new Intent(getActivity(), FeedbackActivity.class);
                    startActivity(intent);
                }
            } else if (i == 8) {
                Intent intent = new Intent(getActivity(), CacheActivity.class);
                startActivity(intent);
            }  else if (i == 9) {
                if (verifyLogined()) {
                    // Deletion asks for confirmation first. The cancel button has an empty
                    // handler, so dismissing the dialog changes nothing.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyDialogTheme);
                    builder.setTitle("提示");
                    builder.setMessage("您确定是否注销账号？账号注销之后将被删除所有资料，而且不可恢复。");
                    builder.setPositiveButton("确定注销", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The delete request sends an empty JSON body. ZhuxiaoTask makes the
                            // network call off the main thread and reports through mHandler with
                            // what 100 or -100.
                            JSONObject dataObj = new JSONObject();
                            ZhuxiaoTask userTask = new ZhuxiaoTask(getActivity(), dataObj);
                            new Thread(userTask).start();
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i("=====", "个人fragment oncreateview 被执行");

        // Captured here rather than at construction, because getActivity returns null until the
        // fragment is attached.
        mContext = getActivity();
        copywritingApplication = (CopywritingApplication)getActivity().getApplication();

        View view = inflater.inflate(R.layout.fragment_personal, container, false);

        personalImageView = view.findViewById(R.id.personal_image);
        nameTextView = view.findViewById(R.id.personal_name);
        idTextView = view.findViewById(R.id.personal_id);
        vipTextView = view.findViewById(R.id.personal_vip);
        refreshTextView = view.findViewById(R.id.text_refresh);
        refreshBtnImage = view.findViewById(R.id.btn_refresh);
        infoProgressBar = view.findViewById(R.id.info_progress_bar);

        ImageButton kefuButton = view.findViewById(R.id.btn_kefu);
        TextView wxKefuTextView = view.findViewById(R.id.text_wxkefu);

        // This local shadows the field but is looked up by the same id, so both name the same
        // view. The listener below disables it, and restoreRefreshButton, working through the
        // field, re-enables the same text.
        TextView refreshTextView = view.findViewById(R.id.text_refresh);
        applyTextView = view.findViewById(R.id.text_apply);
        TextView uploadTextView = view.findViewById(R.id.text_upload);
        logoutButton = view.findViewById(R.id.btn_logout);

        loginTextView = view.findViewById(R.id.login_text);

        // The support text and the support button both open the same support screen through
        // kefuClick.
        wxKefuTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kefuClick();
            }
        });

        kefuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kefuClick();
            }
        });

        loginTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loginClick();
            }
        });

        logoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                logoutClick();
            }
        });

        refreshTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (verifyLogined()) {
                    // The text is disabled while the request runs so a second UserInfoTask cannot
                    // start. The 101 and -100 messages in mHandler restore the button, the text
                    // and the spinner.
                    refreshBtnImage.setVisibility(View.INVISIBLE);
                    infoProgressBar.setVisibility(View.VISIBLE);
                    refreshTextView.setText("刷新中...");
                    refreshTextView.setTextColor(mContext.getColor(R.color.grey_deep));
                    refreshTextView.setEnabled(false);
                    UserInfoTask userTask = new UserInfoTask(getActivity(), new JSONObject());
                    new Thread(userTask).start();
                }
            }
        });

        // Applying for a copy update and uploading copy both require a token. Without one, the tap
        // opens login instead.
        applyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (verifyLogined()) {
                    Intent intent = new Intent(mContext, ApplyCopywritingActivity.class);
                    startActivity(intent);
                }
            }
        });

        uploadTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (verifyLogined()) {
                    Intent intent = new Intent(mContext, UploadCopywritingActivity.class);
                    startActivity(intent);
                }
            }
        });


        vipImageView = view.findViewById(R.id.personal_vip_image);

        // The banner image URL comes from the init data. vip_pay shows while the image loads and
        // also replaces it if loading fails.
        Picasso.with(getContext())
                .load(copywritingApplication.getInitObj().getBannerImageUrl())
                .placeholder(R.drawable.vip_pay)
                .error(R.drawable.vip_pay)
                .into(vipImageView);
        
        vipImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // bannerType 1 routes like the VIP settings row, behind the login check. Type 2
                // opens HtmlActivity with the banner URL as the extra url, without requiring
                // login. Any other type makes the tap do nothing.
                if (copywritingApplication.getInitObj().getBannerType() == 1) {
                    if (verifyLogined()) {
                        if (copywritingApplication.getUserObj().getUserVip() == 1) {
                            Intent intent = new Intent(mContext, VipContentActivity.class);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, VipActivity.class);
                            startActivity(intent);
                        }
                    }
                } else if (copywritingApplication.getInitObj().getBannerType() == 2) {
                    Intent intent = new Intent(mContext, HtmlActivity.class);
                    intent.putExtra("url", copywritingApplication.getInitObj().getBannerUrl());
                    startActivity(intent);
                }
            }
        });


        settingListView = view.findViewById(R.id.setting_list_view);
        settingListView.setDivider(null);

        // Initial title before any user data is read. updateView overwrites it at the end of this
        // method.
        sObj1.setSettingTitle("免费次数（0）");
        sObj1.setSettingDrawable(ContextCompat.getDrawable(mContext, R.drawable.setting_times));

        SettingObj sObj2 = new SettingObj();
        sObj2.setSettingTitle("会员充值");
        sObj2.setSettingDrawable(ContextCompat.getDrawable(mContext, R.drawable.setting_vip));

        SettingObj sObj3 = new SettingObj();
        sObj3.setSettingTitle("充值/消费记录");
        sObj3.setSettingDrawable(ContextCompat.getDrawable(mContext, R.drawable.setting_record));

        SettingObj sObj4 = new SettingObj();
        sObj4.setSettingTitle("我的收藏");
        sObj4.setSettingDrawable(ContextCompat.getDrawable(mContext, R.drawable.setting_collect));

        SettingObj sObj5 = new SettingObj();
        sObj5.setSettingTitle("联系客服");
        sObj5.setSettingDrawable(ContextCompat.getDrawable(mContext, R.drawable.setting_kefu));

        SettingObj sObj6 = new SettingObj();
        sObj6.setSettingTitle("关于我们");
        sObj6.setSettingDrawable(ContextCompat.getDrawable(mContext, R.drawable.setting_about));

        SettingObj sObj7 = new SettingObj();
        sObj7.setSettingTitle("隐私政策");
        sObj7.setSettingDrawable(ContextCompat.getDrawable(mContext, R.drawable.setting_privacy));

        SettingObj sObj8 = new SettingObj();
        sObj8.setSettingTitle("问题反馈");
        sObj8.setSettingDrawable(ContextCompat.getDrawable(mContext, R.drawable.setting_fankui));

        SettingObj sObj9 = new SettingObj();
        sObj9.setSettingTitle("清除缓存");
        sObj9.setSettingDrawable(ContextCompat.getDrawable(mContext, R.drawable.setting_clear));

        SettingObj sObj10 = new SettingObj();
        sObj10.setSettingTitle("注销账号");
        sObj10.setSettingDrawable(ContextCompat.getDrawable(mContext, R.drawable.setting_delete));

        // The order these rows are added fixes their positions 0 to 9, which itemClickListener
        // matches by index. Inserting, removing or reordering a row means renumbering every branch
        // there. A recreated view starts from an empty list, so the rows are never doubled.
        settingList.clear();
        settingList.add(sObj1);
        settingList.add(sObj2);
        settingList.add(sObj3);
        settingList.add(sObj4);
        settingList.add(sObj5);
        settingList.add(sObj6);
        settingList.add(sObj7);
        settingList.add(sObj8);
        settingList.add(sObj9);
        settingList.add(sObj10);

        settingAdapter = new SettingAdapter(mContext, settingList);
        settingListView.setAdapter(settingAdapter);
        settingListView.setOnItemClickListener(itemClickListener);

        // Draws the current user state before the view is returned. onResume runs updateView again
        // when the fragment becomes visible.
        updateView();

        return view;
    }

    /**
     * Redraws every user-dependent view from the application's UserObj, choosing the layout by
     * whether the user has a token. It needs the views and settingAdapter set in onCreateView, so
     * it must not run before that. It is called from onCreateView, onResume, both login launchers,
     * logout and the 100 and 101 handler messages.
     */
    public void updateView() {
        // The avatar loads in both states. user_def_image fills in while loading or if loading
        // fails.
        Picasso.with(getContext())
                .load(copywritingApplication.getUserObj().getUserImage())
                .placeholder(R.drawable.user_def_image)
                .error(R.drawable.user_def_image)
                .into(personalImageView);

        // The ID text is set before the branch but is only made visible when the user has a token.
        idTextView.setText("ID："+String.valueOf(copywritingApplication.getUserObj().getUserId()));
        // No token means logged out. The login text shows, the identity views and the logout
        // button are hidden, and both counters are reset to 0 without reading the user's counts.
        if (StringUtil.isNullOrEmpty(copywritingApplication.getUserObj().getUserToken())) {
            loginTextView.setVisibility(View.VISIBLE);
            nameTextView.setVisibility(View.INVISIBLE);
            idTextView.setVisibility(View.INVISIBLE);
            vipTextView.setVisibility(View.INVISIBLE);
            logoutButton.setVisibility(View.GONE);
            applyTextView.setText("申请更新文案(0)");
            sObj1.setSettingTitle("免费次数（0）");
            settingAdapter.notifyDataSetChanged();
        } else {
            if (StringUtil.isNullOrEmpty(copywritingApplication.getUserObj().getUserName())) {
                // Without a user name, only the last four characters of the account are shown. For
                // example, account 12345678 becomes 手机用户***5678.
                String sAccount = String.valueOf(copywritingApplication.getUserObj().getUserAccount());
                nameTextView.setText("手机用户***"+sAccount.substring(sAccount.length()-4));
            } else {
                nameTextView.setText(copywritingApplication.getUserObj().getUserName());
            }

            // userVip 1 shows the expiry text in red. Any other value shows the membership prompt
            // in grey.
            if (copywritingApplication.getUserObj().getUserVip() == 1) {
                vipTextView.setTextColor(mContext.getColor(R.color.red));
                vipTextView.setText("VIP："+copywritingApplication.getUserObj().getUserVipExpire()+"到期");
            } else {
                vipTextView.setTextColor(mContext.getColor(R.color.grey_deep));
                vipTextView.setText("开通会员尊享高级特权");
            }

            nameTextView.setVisibility(View.VISIBLE);
            idTextView.setVisibility(View.VISIBLE);
            vipTextView.setVisibility(View.VISIBLE);
            logoutButton.setVisibility(View.VISIBLE);
            loginTextView.setVisibility(View.INVISIBLE);
            applyTextView.setText("申请更新文案("+copywritingApplication.getUserObj().getUserApplyTimes()+")");

            // Changing sObj1's title alone does not redraw the list. notifyDataSetChanged makes
            // the adapter rebind its rows so row 0 shows the new count.
            sObj1.setSettingTitle("免费次数（"+copywritingApplication.getUserObj().getUserFreeTimes()+"）");
            settingAdapter.notifyDataSetChanged();
        }
    }

    private void kefuClick() {
        Intent intent = new Intent(getActivity(), KefuActivity.class);
        startActivity(intent);
    }

    /**
     * Logout runs only after the user confirms in this dialog. The cancel button does nothing.
     */
    private void logoutClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyDialogTheme);
        builder.setTitle("提示");
        builder.setMessage("您是否确定退出/切换当前账号？");
        builder.setPositiveButton("确定退出/切换", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                logout();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Goes through launcherLogin, so returning from login always redraws, unlike the launcher used
     * by verifyLogined.
     */
    private void loginClick() {
        Intent intent = new Intent(getActivity(), LoginWxActivity.class);
        launcherLogin.launch(intent);
    }

    /**
     * Ends the session on the device only, with no network call. It replaces the shared UserObj
     * with a new one, removes the four stored credential keys, then redraws.
     */
    public void logout() {
        ((CopywritingApplication)getActivity().getApplication()).setUserObj(new UserObj());

        // ZhuxiaoTask clears the same preference file and keys after a successful delete. commit
        // writes synchronously, so the keys are gone before updateView runs.
        SharedPreferences mShared = getActivity().getSharedPreferences("copywriting_auth", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = mShared.edit();
        editor.remove("user_account");
        editor.remove("user_password");
        editor.remove("user_union_id");
        editor.remove("user_type");
        editor.commit();

        // Redraws from the new UserObj, whose token decides which branch updateView takes.
        updateView();
    }

    /**
     * Returns true when the user has a token. Otherwise it opens the login screen through launcher
     * and returns false so the caller skips its action. The user must tap again after logging in.
     */
    private boolean verifyLogined() {
        if (StringUtil.isNullOrEmpty(copywritingApplication.getUserObj().getUserToken())) {
            Intent intent = new Intent(getActivity(), LoginWxActivity.class);
            launcher.launch(intent);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Receives the result of the login opened by verifyLogined. The view is redrawn only when the
     * user now has a token, so a cancelled login leaves the screen as it was.
     */
    ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (!StringUtil.isNullOrEmpty(copywritingApplication.getUserObj().getUserToken())) {
                        updateView();
                    }
                }
            });

    /**
     * Fetches user/info on a worker thread and copies the returned fields into the shared UserObj
     * in place, then posts 101 so updateView runs on the handler's thread. A non-zero status posts
     * the server message as -100. Any exception, such as a failed request or an unparsable reply,
     * posts the generic error.
     */
    private class UserInfoTask implements Runnable {
        private Activity activity;
        private JSONObject dataObj;
        private int userType;

        UserInfoTask(Activity activity, JSONObject dataObj) {
            this.activity = activity;
            this.dataObj = dataObj;
        }

        @Override
        public void run() {
            try {
                Response response = ApiUtil.getInstance().requestApiData(this.activity, "user/info", this.dataObj);

                // The response body is passed through ApiUtil.decodeData before it is parsed as
                // JSON.
                String apiResult = ApiUtil.getInstance().decodeData(response.body().string());

                JSONObject jsonObj = JSONObject.parseObject(apiResult);

                int status = jsonObj.getInteger("status");
                String message = jsonObj.getString("message");
                // Status 0 means success. Any other value is treated as a failure, and the
                // server's message is passed on.
                if (status == 0) {
                    JSONObject dataJson = jsonObj.getJSONObject("data");

                    String userName = dataJson.getString("userName");
                    String userImage = dataJson.getString("userImage");
                    // getLongValue and getIntValue give 0 for missing fields, so an absent count
                    // shows as 0. The string fields can come back null.
                    long userDate = dataJson.getLongValue("userDate");
                    int userVip = dataJson.getIntValue("userVip");
                    int userVipType = dataJson.getIntValue("userVipType");
                    String userVipExpire = dataJson.getString("userVipExpire");
                    int userFreeTimes = dataJson.getIntValue("userFreeTimes");
                    int userApplyTimes = dataJson.getIntValue("userApplyTimes");

                    // These setters run on the worker thread and change the object the UI reads.
                    // The redraw waits until message 101 is handled.
                    copywritingApplication.getUserObj().setUserName(userName);
                    copywritingApplication.getUserObj().setUserImage(userImage);
                    copywritingApplication.getUserObj().setUserDate(userDate);
                    copywritingApplication.getUserObj().setUserVip(userVip);
                    copywritingApplication.getUserObj().setUserVipType(userVipType);
                    copywritingApplication.getUserObj().setUserVipExpire(userVipExpire);
                    copywritingApplication.getUserObj().setUserFreeTimes(userFreeTimes);
                    copywritingApplication.getUserObj().setUserApplyTimes(userApplyTimes);

                    mHandler.sendEmptyMessage(101);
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
     * Requests user/delete on a worker thread. On status 0 it clears the session the same way
     * logout does and posts 100 with the server message, which is shown as a toast before the
     * logged-out view is drawn. Failures go through sendErrorInfo.
     */
    private class ZhuxiaoTask implements Runnable {
        private Activity activity;
        private JSONObject dataObj;
        private int userType;

        ZhuxiaoTask(Activity activity, JSONObject dataObj) {
            this.activity = activity;
            this.dataObj = dataObj;
        }

        @Override
        public void run() {
            try {
                Response response = ApiUtil.getInstance().requestApiData(this.activity, "user/delete", this.dataObj);

                String apiResult = ApiUtil.getInstance().decodeData(response.body().string());

                JSONObject jsonObj = JSONObject.parseObject(apiResult);

                int status = jsonObj.getInteger("status");
                String message = jsonObj.getString("message");
                if (status == 0) {

                    copywritingApplication.setUserObj(new UserObj());

                    // getActivity is called here from the worker thread, after the network call.
                    // The task's own activity field is used only for the request.
                    SharedPreferences mShared = getActivity().getSharedPreferences("copywriting_auth", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = mShared.edit();
                    editor.remove("user_account");
                    editor.remove("user_password");
                    editor.remove("user_union_id");
                    editor.remove("user_type");
                    editor.commit();

                    // The success message travels in the Bundle under the key message, the same
                    // key the handler reads for 100 and -100.
                    Bundle bundle = new Bundle();
                    bundle.putString("message", message);
                    Message msg = new Message();
                    msg.what = 100;
                    msg.setData(bundle);
                    mHandler.sendMessage(msg);

                } else {
                    sendErrorInfo(message);
                }

            } catch (Exception e) {
                e.printStackTrace();
                sendErrorInfo(null);
            }
        }
    }

    // -100: error toast, 100: account deleted, 101: user info refreshed
    private Handler mHandler = new Handler() {
        // A Handler built without a Looper argument binds to the looper of the thread that
        // constructs the fragment. handleMessage runs on that thread, which is how results from
        // the worker tasks reach the views.
        @Override
        public void handleMessage(Message msg) {

            // An exception while updating views is caught and printed, so it does not propagate
            // out of handleMessage.
            try {

                switch (msg.what) {
                    case -100:
                        Toast.makeText(mContext, msg.getData().getString("message"), Toast.LENGTH_SHORT).show();
                        // Failures from the delete task also arrive here. The refresh control had
                        // not changed in that case, so the call just sets the same text and
                        // visibility again.
                        restoreRefreshButton();
                        break;
                    // 100 leaves the refresh control alone, since only the delete task sends it.
                    case 100:
                        Toast.makeText(mContext, msg.getData().getString("message"), Toast.LENGTH_SHORT).show();
                        updateView();
                        break;
                    case 101:
                        // The refresh control is restored before the redraw, so the text and
                        // spinner return to normal whatever updateView does.
                        restoreRefreshButton();

                        updateView();
                        break;
                    default:
                        break;
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    // Undoes what the refresh click did to the button, the text and the spinner.
    private void restoreRefreshButton() {
        refreshBtnImage.setVisibility(View.VISIBLE);
        infoProgressBar.setVisibility(View.INVISIBLE);
        refreshTextView.setText("刷新会员");
        refreshTextView.setTextColor(mContext.getColor(R.color.red));
        refreshTextView.setEnabled(true);
    }

    /**
     * A null message becomes "系统未知错误！". Every failure goes out as what = -100, which shows a
     * toast and restores the refresh button.
     */
    private void sendErrorInfo(String message) {
        Bundle bundle=new Bundle();
        if (message != null) {
            bundle.putString("message", message);
        } else {
            bundle.putString("message", "系统未知错误！");
        }
        Message msg = new Message();
        msg.what = -100;
        msg.setData(bundle);
        mHandler.sendMessage(msg);
    }

    @Override
    public void onResume() {
        // Redraws each time the fragment resumes, so changes made to the shared UserObj while
        // another screen was in front show without a manual refresh.
        super.onResume();

        updateView();
    }
}
