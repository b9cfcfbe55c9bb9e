/*
 * Drives the upload and apply screens against the backend. The upload form checks its fields
 * before sending, and the sent item is listed as under review, with a detail screen that copies
 * its text. The apply form spends the user's one chance, then offers a video that gives a chance
 * back. Its list refresh still ends with just the one row.
 */
package com.zennevik.copywriting;

import static org.junit.Assert.assertEquals;

import com.zennevik.copywriting.activity.ApplyCopywritingActivity;
import com.zennevik.copywriting.activity.ApplyListActivity;
import com.zennevik.copywriting.activity.UploadCopywritingActivity;
import com.zennevik.copywriting.activity.UploadDetailActivity;
import com.zennevik.copywriting.activity.UploadListActivity;
import com.zennevik.copywriting.activity.VideoActivity;
import com.zennevik.copywriting.view.BasicListView;

import org.junit.Test;

import java.util.Set;

public class UploadApplyTest extends AppTestBase {

    @Test
    public void uploadIsCheckedSentListedAndCopied() {
        launch();
        signIn("13800000015");
        UploadCopywritingActivity upload = open(UploadCopywritingActivity.class);
        type(upload, R.id.upload_title, "雨夜车站");
        // The checks run in order: with only a title, the content is asked for; with content, the
        // agreement; only after both does the upload go out.
        click(upload, R.id.btn_text_upload);
        waitForToast("请输入文案内容");
        type(upload, R.id.upload_content, "雨停了，末班车还没有来。");
        click(upload, R.id.btn_text_upload);
        waitForToast("请阅读并同意《上传文案解说协议》");
        click(upload, R.id.agree_upload);
        click(upload, R.id.btn_text_upload);
        waitForToast("文案上传成功！");

        UploadCopywritingActivity again = open(UploadCopywritingActivity.class);
        click(again, R.id.text_my_copywriting);
        UploadListActivity list = next(again, UploadListActivity.class);
        BasicListView uploads = list.findViewById(R.id.upload_list_view);
        waitUntil("my uploads", () -> rows(uploads) == 1);
        // Row 0 is the list header, so the first item is at position 1; a new upload shows
        // "审核中..." ("under review").
        assertEquals("审核中...", text(uploads.getAdapter().getView(1, null, uploads), R.id.upload_status));
        tapRow(uploads, 1);
        UploadDetailActivity detail = next(list, UploadDetailActivity.class);
        waitUntil("the upload", () -> text(detail.getWindow().getDecorView(), R.id.upload_content).length() > 0);
        click(detail, R.id.upload_btn_copy);
        assertEquals("雨停了，末班车还没有来。", clipboard());
    }

    @Test
    public void applyUsesAChanceAndWithoutOneOffersTheVideo() {
        launch();
        signIn("13800000016");
        ApplyCopywritingActivity apply = open(ApplyCopywritingActivity.class);
        assertEquals("确定申请", text(apply.getWindow().getDecorView(), R.id.btn_apply));
        type(apply, R.id.apply_title, "长夜守望");
        click(apply, R.id.btn_apply);
        waitForToast("文案申请成功！");
        // A new user's single apply chance is spent, so the count drops from 1 to 0.
        assertEquals(0, app.getUserObj().getUserApplyTimes());

        ApplyCopywritingActivity none = open(ApplyCopywritingActivity.class);
        // With no chance left, the button offers the reward video instead of applying.
        assertEquals("观看广告视频获取申请次数>>", text(none.getWindow().getDecorView(), R.id.btn_apply));
        click(none, R.id.btn_apply);
        VideoActivity video = next(none, VideoActivity.class);
        waitUntil("the reward", video::isFinishing);
        // The reward from the video adds one apply chance, 0 back up to 1.
        assertEquals(1, app.getUserObj().getUserApplyTimes());

        ApplyCopywritingActivity listEntry = open(ApplyCopywritingActivity.class);
        click(listEntry, R.id.text_apply_list);
        ApplyListActivity list = next(listEntry, ApplyListActivity.class);
        BasicListView applies = list.findViewById(R.id.apply_list_view);
        waitUntil("my applies", () -> rows(applies) == 1);
        assertEquals("长夜守望", text(applies.getAdapter().getView(1, null, applies), R.id.apply_title));

        // On a list this short a pull also asks for the next page; the refreshed first page still
        // replaces the rows.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        pull(applies);
        joinWorkers(before);
        scrollToEnd(applies);
        joinWorkers(before);
        waitForToast("数据已经全部加载！");
        // The all-loaded toast and a count of 1 show the refresh replaced the rows instead of
        // adding the page to them.
        assertEquals(1, rows(applies));
    }
}
