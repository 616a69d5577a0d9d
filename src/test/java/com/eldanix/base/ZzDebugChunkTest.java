package com.eldanix.base;

import android.os.Environment;
import com.eldanix.base.callback.QDFileCallBack;
import com.eldanix.base.dao.QDUploadInfo;
import com.eldanix.base.databases.QDUploadInfoHelper;
import com.eldanix.base.manager.QDCloudFileManager;
import com.eldanix.base.manager.listener.QDFileCallBackManager;
import org.junit.Test;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.*;

public class ZzDebugChunkTest extends IMTestBase {
    @Test
    public void dbg() throws Exception {
        login("alice", "123456");
        File temp = new File(Environment.getExternalStorageDirectory(), "Temp");
        temp.mkdirs();
        for (int i = 0; i < 3; i++) {
            Files.write(new File(temp, "report_" + i + ".chunk").toPath(), ("part" + i).getBytes(StandardCharsets.UTF_8));
        }
        QDUploadInfo info = new QDUploadInfo("md5-report", "report.pdf", 15, "", 1, 3, 0, System.currentTimeMillis());
        QDUploadInfoHelper.insert(info);
        final List<Object> results = Collections.synchronizedList(new ArrayList<>());
        final List<String> failures = Collections.synchronizedList(new ArrayList<>());
        QDFileCallBack<Object> listener = new QDFileCallBack<Object>() {
            public void onUploadSuccess(Object result) {
                results.add(result);
                System.out.println("DBG success " + result);
                if (results.size() == 1) {
                    QDCloudFileManager.setUploadStatusPause("md5-report");
                }
            }
            public void onUploadFailed(String errorMsg) { failures.add(errorMsg); System.out.println("DBG fail " + errorMsg); }
        };
        QDFileCallBackManager.getInstance().addCallBack("md5-report", listener);
        QDCloudFileManager.uploadChunkFile("root1", info);
        await(() -> failures.contains("pause"));
        System.out.println("DBG info " + QDUploadInfoHelper.getInfoByMd5("md5-report").getChunk() + " files " + Arrays.toString(temp.list()));
        QDFileCallBackManager.getInstance().addCallBack("md5-report", listener);
        QDCloudFileManager.uploadChunkFile("root1", QDUploadInfoHelper.getInfoByMd5("md5-report"));
        try { await(() -> results.contains(true)); } finally { System.out.println("DBG end " + results + failures + " files " + Arrays.toString(temp.list())); }
    }
}
