/*
 * Adds pull-down refresh and load-more to a ListView by wrapping the list in an inflated header
 * and footer row. Touch events move the header through a small state machine held in currentState,
 * and onScroll caches the visible range that both gestures read. Reaching the end triggers the
 * load-more request from onScrollStateChanged. Both callbacks go to a BasicListViewInterface
 * listener. Callers end each operation with refreshComplete or moreLoaddingComplete, which reset
 * the rows through mUIHandler.
 */
package com.zennevik.copywriting.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zennevik.copywriting.R;
import com.zennevik.copywriting.interfaces.BasicListViewInterface;
import com.zennevik.copywriting.util.DateUtil;

import java.util.Date;

/**
 * @see 自定义上拉加载更多下拉刷新的listview
 */
public class BasicListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * Header states kept in currentState. MORE_LOADING is never stored there; it serves only as a
     * Handler message code, and PULL_TO_REFRESH doubles as the code that refreshComplete sends.
     */
    private final static int RELEASE_TO_REFRESH = 1;
    private final static int PULL_TO_REFRESH = 0;
    private final static int REFRESHING = 2;
    private final static int MORE_LOADING = 3;
    /**
     * With headerHeight 60, a 240 px drag gives padding -60 + 240/3 = 20, so the header shows
     * fully with 20 px to spare.
     */
    private final static int RATIO = 3; // 实际的padding的距离与界面上偏移距离的比例  

    private LinearLayout headerView; // 头部view  
    private ImageView arrowImageView;
    private ProgressBar refreshProgressBar;
    private TextView tipsTextview;
    private TextView lastUpdatedTextView;

    /**
     * onScrollStateChanged checks this view's visibility, so making it anything but VISIBLE stops
     * load-more requests.
     */
    public LinearLayout footerView; // 底部view  
    private TextView moreTextView;
    private ProgressBar moreProgressBar;

    private RotateAnimation animation;
    private RotateAnimation reverseAnimation;

    /**
     * Set when a load-more request starts and cleared only by the MORE_LOADING message, so a
     * second request cannot start while one is pending.
     */
    private boolean isFetchingMore; // 是否在获取数据过程中  

    /**
     * Measured once in init; a top padding of minus this value hides the header exactly.
     */
    private int headerHeight;
    private int footerHeight;
    /**
     * Raw y of the last ACTION_DOWN; every MOVE measures the drag from here.
     */
    private int startY;
    private int currentState = PULL_TO_REFRESH; // 一开始为普通状态  
    /**
     * These three hold the latest arguments passed to onScroll.
     */
    private int firstItemPosition;
    private int visibleItemCount;
    private int totalItemCount;

    //判断是否支持下拉刷新  
    private boolean enableHeaderView = true;
    //判断是否支持加载更多  
    private boolean enableFooterView = true;

    private LayoutInflater inflater;

    /**
     * No-op default, so onRefresh and onMoreLoading calls have a target before
     * setOnListViewListener is called.
     */
    private BasicListViewInterface basicListViewInterface = new BasicListViewInterface() {

        @Override
        public void onRefresh() {
        }

        @Override
        public void onMoreLoading() {
        }


    };

    public BasicListView(Context context) {
        super(context);
        init(context);
    }

    public BasicListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * The scroll listener is registered only inside the header branch, so the footer's load-more
     * trigger also depends on that branch having run.
     */
    public void init(Context context) {
        if (enableHeaderView) {
            inflater = LayoutInflater.from(context);
            headerView = (LinearLayout) inflater.inflate(R.layout.basic_list_header, null);
            arrowImageView = (ImageView) headerView
                    .findViewById(R.id.header_arrow_image_view);
            arrowImageView.setMinimumWidth(70);
            arrowImageView.setMinimumHeight(50);
            refreshProgressBar = (ProgressBar) headerView
                    .findViewById(R.id.header_progress_bar);
            tipsTextview = (TextView) headerView
                    .findViewById(R.id.header_tips_text_view);
            lastUpdatedTextView = (TextView) headerView
                    .findViewById(R.id.header_last_updated_text_view);

            // Both specs 0 mean UNSPECIFIED, so the measured height is the layout's natural
            // height.
            headerView.measure(0, 0);
            headerHeight = headerView.getMeasuredHeight();

            // Negative top padding equal to the height slides the header fully above the list top.
            headerView.setPadding(0, -1 * headerHeight, 0, 0);

            headerView.invalidate();

            // The header is not selectable and occupies adapter position 0, so firstItemPosition 0
            // means the header row is at the top.
            addHeaderView(headerView, null, false);
            setOnScrollListener(this);

            // Flips the arrow by 180° about its centre when the drag passes the threshold;
            // reverseAnimation flips it back.
            animation = new RotateAnimation(0, 180f, RotateAnimation.RELATIVE_TO_SELF,
                    0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            animation.setInterpolator(new LinearInterpolator());
            animation.setDuration(250);
            // Keeps the arrow at its end angle after the 250 ms run instead of snapping back.
            animation.setFillAfter(true);

            reverseAnimation = new RotateAnimation(180, 0f,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            reverseAnimation.setInterpolator(new LinearInterpolator());
            reverseAnimation.setDuration(250);
            reverseAnimation.setFillAfter(true);
        }
        if (enableFooterView) {
            footerView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.basic_list_footer, null);
            moreTextView = footerView.findViewById(R.id.footer_text_view);
            moreProgressBar = footerView.findViewById(R.id.footer_progress_bar);

            footerView.measure(0, 0);
            footerHeight = footerView.getMeasuredHeight();
            // Top padding equal to its own height pushes the footer content down by that amount.
            footerView.setPadding(0, footerHeight, 0, 0);
            footerView.invalidate();

            addFooterView(footerView, null, false);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (enableHeaderView) {
            // Returning false without calling super makes the list ignore touches during a
            // refresh, and false on ACTION_DOWN stops the rest of that gesture from reaching this
            // view.
            if (currentState == REFRESHING) {
                // 正在刷新时不处理  
                return false;
            }

            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    Log.i("=====", "action_down...." + ev.getY());
                    startY = (int) ev.getY();
                    break;

                case MotionEvent.ACTION_UP:
                    Log.i("=====", "action_up...." + ev.getY());
                    // A release before the threshold, or away from the first row, snaps the header
                    // back out of sight.
                    if (currentState == PULL_TO_REFRESH || firstItemPosition != 0) {
                        headerView.setPadding(0, -1 * headerHeight, 0, 0);
                        currentState = PULL_TO_REFRESH;
                    }
                    //刷新数据操作 
                    if (firstItemPosition == 0 && currentState == RELEASE_TO_REFRESH) {
                        // Zero padding leaves the header fully shown. It stays there until
                        // refreshComplete's message hides it again.
                        headerView.setPadding(0, 0, 0, 0);
                        currentState = REFRESHING; // 正在刷新状态  
                        basicListViewInterface.onRefresh();
                        updateHeaderState();
                    }
                    // Runs after every release, so a plain release also replays the reverse arrow
                    // animation and resets the tip text.
                    updateHeaderState();

                    break;
                case MotionEvent.ACTION_MOVE:

                    Log.i("=====", "action_move...." + ev.getY());
                    // Divides the finger travel by RATIO so the header moves a third as far as the
                    // finger; an upward drag gives a negative delta and keeps it hidden.
                    int deltaY = (int) ev.getY() - startY;
                    int paddingY = -headerHeight + deltaY / RATIO;
                    headerView.setPadding(0, paddingY, 0, 0);

                    // With headerHeight 60, a 183 px drag gives 61 - 60 = 1 > 0 and arms the
                    // release, while 180 px gives 0 and does not.
                    if (deltaY / RATIO - headerHeight > 0) {
                        // Switching only on a change keeps the arrow animation from restarting on
                        // every move event.
                        if (currentState != RELEASE_TO_REFRESH) {
                            // 改变当前状态  
                            currentState = RELEASE_TO_REFRESH;
                            updateHeaderState();
                        }
                    } else {
                        if (currentState != PULL_TO_REFRESH) {
                            currentState = PULL_TO_REFRESH;
                            updateHeaderState();
                        }
                    }
                    Log.e("========", "diffY=" + deltaY / RATIO + ",当前状态=" + currentState);
                    break;
            }
        }
        // Events handled above still reach ListView, so the list keeps scrolling normally.
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Once the scroll comes to rest on the last row while the footer is offered, the next
        // page is asked for, once, until moreLoaddingComplete.
        if (scrollState == SCROLL_STATE_IDLE && footerView != null && footerView.getVisibility() == View.VISIBLE
                && !isFetchingMore && totalItemCount > getHeaderViewsCount() + getFooterViewsCount()
                && firstItemPosition + visibleItemCount >= totalItemCount) {
            isFetchingMore = true;
            moreProgressBar.setVisibility(View.VISIBLE);
            moreTextView.setText("正在加载...");
            basicListViewInterface.onMoreLoading();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {

        // The touch handler reads the first position to decide whether a release may start a
        // refresh, and load-more reads all three to tell whether the last row is in view.
        firstItemPosition = firstVisibleItem;
        this.visibleItemCount = visibleItemCount;
        this.totalItemCount = totalItemCount;

        Log.i("======", "firstItemPosition=" + firstItemPosition + ",visibleItemCount=" + visibleItemCount + ",totalItemCount=" + totalItemCount);
    }

    /** 
     * 更新头部状态  
     *  
     */
    private void updateHeaderState() {

        // Maps each state to arrow, spinner and text. clearAnimation first so the new rotation
        // starts cleanly even if the previous one is mid-run.
        switch (currentState) {
            case PULL_TO_REFRESH:
                arrowImageView.setVisibility(View.VISIBLE);
                refreshProgressBar.setVisibility(View.INVISIBLE);
                arrowImageView.clearAnimation();
                arrowImageView.startAnimation(reverseAnimation);
                tipsTextview.setText("下拉刷新");
                break;
            case RELEASE_TO_REFRESH:
                arrowImageView.setVisibility(View.VISIBLE);
                refreshProgressBar.setVisibility(View.INVISIBLE);
                arrowImageView.clearAnimation();
                arrowImageView.startAnimation(animation);
                tipsTextview.setText("松开刷新");
                break;
            case REFRESHING:
                arrowImageView.setVisibility(View.INVISIBLE);
                refreshProgressBar.setVisibility(View.VISIBLE);
                arrowImageView.clearAnimation();
                tipsTextview.setText("正在刷新...");
                break;
            default:
                break;
        }

    }

    /** 
     * 刷新完毕  
     *  
     */
    public void refreshComplete() {
        // Only posts a message; the header is reset later on the handler's thread.
        mUIHandler.sendEmptyMessage(PULL_TO_REFRESH);
    }

    /** 
     * 加载完毕  
     */
    public void moreLoaddingComplete() {
        // Posting the message clears isFetchingMore, which lets the next bottom scroll request
        // another page.
        mUIHandler.sendEmptyMessage(MORE_LOADING);
    }

    /**
     * The no-argument Handler binds to the Looper of the thread constructing the view, so both
     * completion calls apply their view changes on that thread.
     */
    private Handler mUIHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case PULL_TO_REFRESH:
                    //下拉刷新
                    headerView.setPadding(0, -1 * headerHeight, 0, 0);

                    currentState = PULL_TO_REFRESH;

                    // The last-updated stamp changes only when a refresh finishes, not when one
                    // starts.
                    lastUpdatedTextView.setText("最近更新：" + DateUtil.formatDate(new Date()));
                    updateHeaderState();
                    break;
                case MORE_LOADING:
                    //加载更多
                    isFetchingMore = false;
                    moreProgressBar.setVisibility(View.GONE);
                    moreTextView.setText("上拉加载更多");
                    break;
            }

        }

    };

    public void setOnListViewListener(
            BasicListViewInterface basicListViewInterface) {
        // Replaces the no-op default.
        this.basicListViewInterface = basicListViewInterface;
    }

    /**
     * Read by init and onTouchEvent.
     */
    public void setEnableHeaderView(boolean isEnable) {
        enableHeaderView = isEnable;
    }

    public void setEnableFooterView(boolean isEnable) {
        enableFooterView = isEnable;
    }

}
