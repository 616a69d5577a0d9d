/*
 * Exercises the cloud-drive screens end to end against the server: uploads chosen through the
 * file-picker result, downloads from the file detail screen, and pausing, resuming and cancelling
 * in the transfer list. Each test logs in, builds activities with Robolectric, idles the main
 * looper after switching views, and awaits status text in rows, because transfer status changes
 * arrive after the click. Several tests first seed the upload and download tables through the
 * helpers, and chunk files under external storage's Temp folder, so the screens start from that
 * saved state.
 */
package com.qd.eldanix.cloud;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.eldanix.base.dao.QDDownloadInfo;
import com.eldanix.base.dao.QDUploadInfo;
import com.eldanix.base.databases.QDDownloadInfoHelper;
import com.eldanix.base.databases.QDGreenDaoHelper;
import com.eldanix.base.databases.QDUploadInfoHelper;
import com.qd.eldanix.QDUITestBase;
import com.qd.eldanix.R;
import com.qd.eldanix.cloud.activity.QDCloudFileActivity;
import com.qd.eldanix.cloud.activity.QDCloudMainActivity;
import com.qd.eldanix.cloud.fragment.QDCloudDetailFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;
import java.util.Random;

public class QDCloudTest extends QDUITestBase {

    /**
     * Seeding Random with the size makes the content repeatable, so two files of equal size get
     * identical bytes; for example, report.txt and next.txt, both 3000 bytes, have the same
     * content.
     */
    private File file(String name, int size) throws Exception {
        byte[] bytes = new byte[size];
        new Random(size).nextBytes(bytes);
        File f = new File(app.getFilesDir(), name);
        Files.write(f.toPath(), bytes);
        return f;
    }

    /**
     * Builds a fresh row view with no convert view and returns its tv_item_info text, which is
     * where status strings such as 已完成 (completed) or 已暂停 0% (paused) are read.
     */
    private static String row(ListView list, int position) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.tv_item_info)).getText().toString();
    }

    /** 进个人网盘，上传一个文件，列表出现；打开下载，完成后可打开；传输列表两页都记着它 */
    @Test
    public void uploadThenDownloadAndTheTransferListShowsBoth() throws Exception {
        login("alice", "123456");
        QDCloudMainActivity main = Robolectric.buildActivity(QDCloudMainActivity.class).setup().get();
        main.findViewById(R.id.view_cloud_person).performClick();
        // The click switches to the personal drive, and idling the main looper runs the posted
        // work, so the list is filled before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ListView list = main.findViewById(R.id.lv_cloud_list);
        assertEquals(0, list.getAdapter().getCount());

        File f = file("report.txt", 3000);
        main.findViewById(R.id.tv_title_right).performClick();
        // The upload button starts a picker for result, and the intent the shadow recorded is
        // answered with a file Uri of the prepared file, as if the user had picked it.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        // The row appears as soon as the result is delivered, before the upload ends, which is why
        // the 已完成 text has to be awaited.
        assertEquals(1, list.getAdapter().getCount());
        await(() -> "已完成".equals(row(list, 0)));

        shadowOf(list).performItemClick(0);
        Intent open = shadowOf(main).getNextStartedActivity();
        QDCloudFileActivity detail = Robolectric.buildActivity(QDCloudFileActivity.class, open).setup().get();
        Button btn = detail.findViewById(R.id.btn_cf_btn);
        assertEquals("下载", btn.getText().toString());
        btn.performClick();
        resetClickDebounce();
        await(() -> "打开".equals(btn.getText().toString()));
        // The download record is keyed by the md5 extra of the detail intent, and its path names
        // the local copy, which must match the uploaded bytes exactly.
        File local = new File(QDDownloadInfoHelper.getInfoById(open.getStringExtra("md5")).getPath());
        assertArrayEquals(Files.readAllBytes(f.toPath()), Files.readAllBytes(local.toPath()));

        main.findViewById(R.id.tv_cloud_tran).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ViewPager pager = main.findViewById(R.id.vp_tran_pager);
        // Page 0 of the transfer pager holds downloads and page 1 holds uploads, and the same file
        // appears completed at 100% on both.
        ListView downloads = (ListView) pager.getChildAt(0);
        ListView uploads = (ListView) pager.getChildAt(1);
        assertEquals("已完成 100%", row(downloads, 0));
        assertEquals("已完成 100%", row(uploads, 0));
    }

    /** 下载连不上服务端、或服务端没有这个文件时，详情页的按钮回到下载，可以再下 */
    @Test
    public void failedDownloadCanBeStartedAgain() throws Exception {
        login("alice", "123456");
        int closedPort;
        // Binding port 0 gets a free port, and closing the socket right away leaves a port that
        // refuses connections, which gives the unreachable-server case.
        try (ServerSocket s = new ServerSocket(0)) {
            closedPort = s.getLocalPort();
        }
        // The first URL cannot connect at all, while the second reaches the server but names a
        // file it does not have.
        String[] urls = {"http://127.0.0.1:" + closedPort + "/files/1/away.txt", server.httpBase() + "/files/none/lost.txt"};
        for (int i = 0; i < urls.length; i++) {
            // The detail screen is opened straight from extras, without the list, and the distinct
            // md5 values keep the two attempts' download records apart.
            Intent open = new Intent().putExtra("name", "failed" + i + ".txt").putExtra("md5", "md5failed" + i)
                    .putExtra("url", urls[i]).putExtra("size", 9L);
            QDCloudFileActivity detail = Robolectric.buildActivity(QDCloudFileActivity.class, open).setup().get();
            Button btn = detail.findViewById(R.id.btn_cf_btn);
            assertEquals("下载", btn.getText().toString());
            btn.performClick();
            resetClickDebounce();
            // Right after the click the button shows the pause-download label, and the failure
            // must later bring it back to 下载 (download).
            assertEquals(detail.getString(R.string.cloud_pause_download), btn.getText().toString());
            await(() -> "下载".equals(btn.getText().toString()));
        }
    }

    /** 分片上传的文件传完后可打开，重启（SDK 重开数据库、网盘页重建）后也可打开 */
    @Test
    public void chunkedUploadOpensAlsoAfterRestart() throws Exception {
        login("alice", "123456");
        // CHUNK_SIZE * 2 + 100 bytes spans three chunks, the last holding 100 bytes, so this
        // upload goes through the chunked path.
        File f = file("scan.pdf", QDCloudDetailFragment.CHUNK_SIZE * 2 + 100);
        QDCloudMainActivity main = Robolectric.buildActivity(QDCloudMainActivity.class).setup().get();
        main.findViewById(R.id.view_cloud_person).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        main.findViewById(R.id.tv_title_right).performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        ListView before = main.findViewById(R.id.lv_cloud_list);
        await(() -> "已完成".equals(row(before, 0)));

        // After the helper reset, a brand-new main activity has to rebuild the personal list, so
        // the row clicked next comes from persisted data and not from the first activity.
        QDGreenDaoHelper.getInstance().reset();
        main = Robolectric.buildActivity(QDCloudMainActivity.class).setup().get();
        main.findViewById(R.id.view_cloud_person).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        shadowOf((ListView) main.findViewById(R.id.lv_cloud_list)).performItemClick(0);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(QDCloudFileActivity.class.getName(), open.getComponent().getClassName());
        // The url extra must serve the whole original file, not a single chunk.
        assertArrayEquals(Files.readAllBytes(f.toPath()), new URL(open.getStringExtra("url")).openStream().readAllBytes());
    }

    /** 传输列表：分片上传传了几片后暂停，再续传，从 SDK 记下的下一片传完；服务端不收的分片、没传成的整文件让这一行停在已暂停；续传一个下了一半的下载；长按取消下载 */
    @Test
    public void transferListPausesResumesAndCancels() throws Exception {
        login("alice", "123456");
        // 一个未开始的 24 片上传（上次退出时留下），和一个服务端不收的分片（记下的片号超出了总数）
        byte[] all = Files.readAllBytes(file("big.bin", QDCloudDetailFragment.CHUNK_SIZE * 23 + 100).toPath());
        File temp = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Temp/");
        temp.mkdirs();
        // Chunk i is written as big.bin_i.chunk starting at byte i * CHUNK_SIZE, and for i = 23
        // only the trailing 100 bytes are copied, so the pieces concatenate back to all.
        for (int i = 0; i < 24; i++) {
            try (FileOutputStream out = new FileOutputStream(new File(temp, "big.bin_" + i + ".chunk"))) {
                out.write(all, i * QDCloudDetailFragment.CHUNK_SIZE, i < 23 ? QDCloudDetailFragment.CHUNK_SIZE : 100);
            }
        }
        QDUploadInfoHelper.insert(new QDUploadInfo("md5big", "big.bin", all.length, alice.id, 1, 24, 1, 2, null));
        // bad.bin gets a single 9-byte chunk file numbered 2, which matches the chunk index of the
        // record inserted on the next line.
        Files.write(new File(temp, "bad.bin_2.chunk").toPath(), new byte[9]);
        QDUploadInfoHelper.insert(new QDUploadInfo("md5bad", "bad.bin", 9, alice.id, 3, 2, 0, 1, null));
        // 一个整文件上传，文件已不在
        QDUploadInfo lost = new QDUploadInfo("md5lost", "gone.txt", 9, alice.id, 1, 1, 1, 0, null);
        QDUploadInfoHelper.insert(lost);
        // 一个下了一半的下载：服务端的文件，本地已有前 1000 字节
        File src = file("half.bin", 5000);
        byte[] want = Files.readAllBytes(src.toPath());
        // uploadToServer returns the id path segment of the stored URL, so this url names a real
        // file on the server with the 5000 bytes of want.
        String url = server.httpBase() + "/files/" + uploadToServer(src) + "/half.bin";
        File part = new File(app.getFilesDir(), "half-local.bin");
        // The partial copy holds exactly the first 1000 of the 5000 bytes, which is why the row
        // later shows 20% (1000 / 5000) before it resumes.
        try (RandomAccessFile raf = new RandomAccessFile(part, "rw")) {
            raf.write(want, 0, 1000);
        }
        QDDownloadInfoHelper.insert(new QDDownloadInfo("md5half", url, part.getPath(), 1000, want.length, 0, 2));
        // Both download records point at the same server file, but md5gone's local file is never
        // written.
        QDDownloadInfoHelper.insert(new QDDownloadInfo("md5gone", url, new File(app.getFilesDir(), "gone.bin").getPath(), 10, want.length, 0, 3));

        QDCloudMainActivity main = Robolectric.buildActivity(QDCloudMainActivity.class).setup().get();
        main.findViewById(R.id.tv_cloud_tran).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ViewPager pager = main.findViewById(R.id.vp_tran_pager);
        ListView downloads = (ListView) pager.getChildAt(0);
        ListView uploads = (ListView) pager.getChildAt(1);

        // The unstarted 24-chunk record shows 上传中 0% (uploading) as the first upload row.
        assertEquals("上传中 0%", row(uploads, 0));
        // The first click pauses it and the stored state becomes 0, and the second click resumes
        // it.
        shadowOf(uploads).performItemClick(0);
        assertEquals("已暂停 0%", row(uploads, 0));
        assertEquals(0, QDUploadInfoHelper.getInfoByMd5("md5big").getState());
        shadowOf(uploads).performItemClick(0);
        // 传出两片后暂停，路上的那片落地后再续传
        while (QDUploadInfoHelper.getInfoByMd5("md5big").getChunk() < 3) {
            Thread.sleep(1);
        }
        shadowOf(uploads).performItemClick(0);
        Thread.sleep(300);
        shadowOf(uploads).performItemClick(0);
        await(() -> "已完成 100%".equals(row(uploads, 0)));
        // The stored URL must return exactly the 24 chunks' bytes, so a chunk skipped or sent
        // twice across the pause would fail here.
        assertArrayEquals(all, new URL(QDUploadInfoHelper.getInfoByMd5("md5big").getUrl()).openStream().readAllBytes());
        // Row 1 is the bad.bin record, and starting it has to end in the paused state rather than
        // completed.
        shadowOf(uploads).performItemClick(1);
        await(() -> row(uploads, 1).startsWith("已暂停"));

        // 新的在前：gone、half
        assertEquals(2, downloads.getAdapter().getCount());
        // The listener is called directly with position 0, which is md5gone, and the call removes
        // both the row and its database record.
        downloads.getOnItemLongClickListener().onItemLongClick(downloads, null, 0, 0);
        assertEquals(1, downloads.getAdapter().getCount());
        assertFalse(QDDownloadInfoHelper.getInfoById("md5gone") != null);
        // The remaining half download shows 20%, from the 1000 of 5000 bytes already on disk.
        assertEquals("已暂停 20%", row(downloads, 0));
        shadowOf(downloads).performItemClick(0);
        await(() -> "已完成 100%".equals(row(downloads, 0)));
        // Resuming has to continue from byte 1000 so that the finished file equals the server copy
        // byte for byte, and the completed record holds state 2.
        assertArrayEquals(want, Files.readAllBytes(part.toPath()));
        assertTrue(QDDownloadInfoHelper.getInfoById("md5half").getState() == 2);
        // 最后才传：OkHttp 3.14 把这个没写完的请求留在连接上，之后的请求会读到它的回答
        com.eldanix.base.manager.QDCloudFileManager.uploadFile(alice.id, new File(app.getFilesDir(), "gone.txt").getPath(), lost);
        await(() -> row(uploads, 2).startsWith("已暂停"));
    }

    /** 服务端不在时上传的小文件停在已暂停，服务端回来后从传输列表续传，传上去的和本地一样，之后的上传照常 */
    @Test
    public void failedSmallUploadResumesFromTransferList() throws Exception {
        login("alice", "123456");
        File f = file("memo.txt", 20000);
        QDCloudMainActivity main = Robolectric.buildActivity(QDCloudMainActivity.class).setup().get();
        main.findViewById(R.id.view_cloud_person).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Taking the server's HTTP side down before the pick makes the 20000-byte upload fail,
        // which leaves its drive row at 已暂停 (paused).
        server.httpUp(false);
        main.findViewById(R.id.tv_title_right).performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        ListView list = main.findViewById(R.id.lv_cloud_list);
        await(() -> "已暂停".equals(row(list, 0)));

        // With HTTP back up, the retry is started from the upload page of the transfer pager
        // (child 1), not from the drive list.
        server.httpUp(true);
        main.findViewById(R.id.tv_cloud_tran).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ListView uploads = (ListView) ((ViewPager) main.findViewById(R.id.vp_tran_pager)).getChildAt(1);
        shadowOf(uploads).performItemClick(0);
        await(() -> "已完成 100%".equals(row(uploads, 0)));
        String url = QDUploadInfoHelper.loadAll().get(0).getUrl();
        // The first upload record's URL must return the same bytes as the local file, so the retry
        // sent the whole file.
        assertArrayEquals(Files.readAllBytes(f.toPath()), new URL(url).openStream().readAllBytes());

        // Leaving for the document view, returning to the personal drive and uploading another
        // 3000-byte file checks that uploads still complete after the failed and resumed one.
        main.findViewById(R.id.tv_cloud_doc).performClick();
        resetClickDebounce();
        main.findViewById(R.id.view_cloud_person).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        main.findViewById(R.id.tv_title_right).performClick();
        pick = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file("next.txt", 3000))));
        ListView after = main.findViewById(R.id.lv_cloud_list);
        await(() -> "已完成".equals(row(after, 0)));
    }

    /** 选择器给的 content 地址按显示名拷下来上传；分片写不下的大文件停在已暂停并提示 */
    @Test
    public void contentPickUploadsAndUnwritableChunksPause() throws Exception {
        login("alice", "123456");
        QDCloudMainActivity main = Robolectric.buildActivity(QDCloudMainActivity.class).setup().get();
        main.findViewById(R.id.view_cloud_person).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        byte[] bytes = Files.readAllBytes(file("picked.txt", 3000).toPath());
        Uri content = Uri.parse("content://docs.test/document/picked.txt");
        // The content Uri is backed by an input stream registered with the shadow content
        // resolver, so the bytes can only reach the server by reading through the resolver.
        shadowOf(app.getContentResolver()).registerInputStream(content, new ByteArrayInputStream(bytes));
        main.findViewById(R.id.tv_title_right).performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(content));
        ListView list = main.findViewById(R.id.lv_cloud_list);
        await(() -> "已完成".equals(row(list, 0)));
        assertArrayEquals(bytes, new URL(QDUploadInfoHelper.loadAll().get(0).getUrl()).openStream().readAllBytes());

        File f = file("blocked.bin", QDCloudDetailFragment.CHUNK_SIZE + 100);
        // A directory created at the path of the first chunk file means that chunk cannot be
        // written, so this upload of CHUNK_SIZE + 100 bytes has to stop paused and show the
        // no-permission toast.
        new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Temp/blocked.bin_0.chunk").mkdirs();
        main.findViewById(R.id.tv_title_right).performClick();
        pick = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        await(() -> "已暂停".equals(row(list, 0)));
        assertEquals(main.getString(R.string.cloud_no_permission_upload), ShadowToast.getTextOfLatestToast());
    }

    /** 经 SDK 的整文件上传放到服务端，返回文件 id */
    private String uploadToServer(File f) {
        // The one-element array lets the anonymous callback hand the URL back to this method.
        final String[] url = new String[1];
        // The callback is registered under md5src, the same md5 as the upload record below, and
        // that shared key is how the success result reaches it.
        com.eldanix.base.manager.listener.QDFileCallBackManager.getInstance().addCallBack("md5src",
                new com.eldanix.base.callback.QDFileCallBack<Object>() {
                    @Override
                    public void onUploadSuccess(Object result) {
                        url[0] = ((com.eldanix.base.model.gd.QDCloudFile) result).getUrl();
                    }

                    @Override
                    public void onUploadFailed(String errorMsg) {
                    }
                });
        com.eldanix.base.manager.QDCloudFileManager.uploadFile(alice.id, f.getPath(),
                new QDUploadInfo("md5src", f.getName(), f.length(), "other", 1, 1, 1, 0, null));
        await(() -> url[0] != null);
        // The id is the second-to-last path segment: for a URL ending in /files/<id>/half.bin, the
        // split yields ..., <id>, half.bin.
        String[] parts = url[0].split("/");
        return parts[parts.length - 2];
    }
}
