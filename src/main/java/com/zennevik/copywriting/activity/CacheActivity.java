/*
 * Shows how much space the app's cache directory takes and deletes it on request. onCreate adds up
 * file sizes recursively with getFolderSize and shows the total in megabytes. The button calls
 * clearCache, which disables the button, shows a progress bar and starts CacheTask on a new
 * thread. The task removes the tree with deleteDir and reports through mHandler. On success the
 * handler sets the text to zero and hides the bar.
 */
package com.zennevik.copywriting.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zennevik.copywriting.R;

import java.io.File;
import java.text.DecimalFormat;

public class CacheActivity extends AppCompatActivity {

    private TextView cacheTextView;
    private Button cacheButton;
    private ProgressBar cacheProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cache);

        ImageButton imageButton = findViewById(R.id.custom_btn_back);
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The sizing and the click listener's deletion both use this one File object.
        File cacheDir = new File(getCacheDir().getPath());

        // Measured once at creation. After clearing, the handler writes a fixed zero instead of
        // measuring again.
        double cacheSize = getFolderSize(cacheDir);
        // Bytes become megabytes by dividing by 1024 twice. For example, 3,670,016 bytes give 3.5,
        // shown as 3.50.
        double cacheMB = cacheSize / 1024 / 1024;

        // The pattern always prints two decimals and at least one integer digit, so 0.004 shows as
        // 0.00.
        DecimalFormat df = new DecimalFormat("0.00");

        String display = df.format(cacheMB);

        cacheTextView = findViewById(R.id.text_cache);
        cacheTextView.setText("缓存占用存储空间：" + display + " MB");

        cacheProgressBar = findViewById(R.id.cache_pro);

        cacheButton = findViewById(R.id.btn_cache);
        cacheButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearCache(cacheDir);
            }
        });
    }

    /**
     * Created with the activity on the main thread, so the worker's results reach the views here.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            try {
                Bundle dataBundle;

                switch (msg.what){
                    case 100:
                        cacheTextView.setText("缓存占用存储空间：0 MB");
                        // The button stays grey and disabled, so the cache is cleared at most once
                        // per visit.
                        cacheProgressBar.setVisibility(View.INVISIBLE);

                        break;

                    case -100:
                        dataBundle = msg.getData();
                        Toast.makeText(CacheActivity.this, dataBundle.getString("message"), Toast.LENGTH_LONG).show();
                        break;

                    default:
                        break;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };

    /**
     * Returns bytes: a file's length, the summed contents of a directory at any depth, or 0 for a
     * null or missing path.
     */
    private long getFolderSize(File file){
        long size = 0;
        if(file!=null && file.exists()){
            if (file.isFile()){
                size=file.length();
            }else if(file.isDirectory()){
                File[] fileList = file.listFiles();
                for (int i = 0; i < fileList.length; i++){
                    size = size + getFolderSize(fileList[i]);
                }
            }
        }
        return size;
    }

    /**
     * The button is disabled before the thread starts, so a second tap can't start another
     * deletion.
     */
    private void clearCache(File cacheDir){
        cacheProgressBar.setVisibility(View.VISIBLE);
        cacheButton.setBackgroundColor(getColor(R.color.grey_deep));
        cacheButton.setEnabled(false);

        CacheTask cacheTask = new CacheTask(CacheActivity.this, cacheDir);
        new Thread(cacheTask).start();
    }

    private class CacheTask implements Runnable{
        private Activity activity;
        private File cacheDir;

        CacheTask(Activity activity, File cacheDir){
            this.activity = activity;
            this.cacheDir = cacheDir;
        }

        @Override
        public void run() {
            try {
                // Deletion runs only on a directory that still exists.
                if (cacheDir != null && cacheDir.exists() && cacheDir.isDirectory()){
                    // Only a cache that is wholly deleted is reported as cleared.
                    if (deleteDir(cacheDir)) {
                        mHandler.sendEmptyMessage(100);
                    } else {
                        sendErrorInfo(null);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
                sendErrorInfo(null);
            }
        }
    }

    /**
     * Works depth-first, because File.delete fails on a non-empty directory. The first failure
     * stops the walk and returns false. The directory itself goes last, so cache/a/b.txt is
     * removed as b.txt, then a, then cache.
     */
    private boolean deleteDir(File dir){
        if (dir!=null && dir.isDirectory()){
            String[] children=dir.list();
            for (int i=0; i<children.length; i++){
                boolean success=deleteDir(new File(dir, children[i]));
                if (!success){
                    return false;
                }
            }
        }
        // For a plain file this is the only step. It returns true only if the file or the emptied
        // directory was removed.
        return dir.delete();
    }

    /**
     * Posts -100 with the given text, or with the fixed fallback when errorMsg is null.
     */
    private void sendErrorInfo(String errorMsg){
        Bundle dataBundle = new Bundle();
        if (errorMsg != null){
            dataBundle.putString("message", errorMsg);
        }
        else{
            dataBundle.putString("message", "系统未知错误！");
        }

        Message msg = new Message();
        msg.what = -100;
        msg.setData(dataBundle);

        mHandler.sendMessage(msg);
    }

}
