/*
 * Reads an HTML template from the app assets line by line, replaces the {{{content}}} placeholder
 * and passes the result to a callback. The callback runs synchronously on the calling thread.
 * getInstance hands out a single shared instance.
 */
package com.huawei.hwmclink.h5container.htmlbuilder;

import android.content.Context;

import com.huawei.hwmfoundation.utils.StringUtil;
import com.huawei.hwmlogger.HCLog;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * 本地HTML的生成器
 */
public class GHLocalHTMLBuilder {
    private static final String TAG = GHLocalHTMLBuilder.class.getSimpleName();

    private static GHLocalHTMLBuilder instance;

    private GHLocalHTMLBuilder() {

    }

    /**
     * 获取本地HTML构建器的单例
     */
    public static synchronized GHLocalHTMLBuilder getInstance() {
        if (instance == null) {
            instance = new GHLocalHTMLBuilder();
        }
        return instance;
    }

    /**
     * 通过本地的文件构建 html
     *
     * @param context Context
     * @param filePath assets下HTML文件的路径
     * @param content 需要添加的内容
     * @param completion 回调
     */
    public void buildWithHTMLFilePath(Context context, String filePath, String content,
        GHLocalHTMLBuildCallback completion) {
        try (InputStream inputStream = context.getResources().getAssets().open(filePath);
             InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
             BufferedReader bufferedReader = new BufferedReader(inputStreamReader)) {
            String line;
            StringBuilder stringBuilder = new StringBuilder();
            while ((line = bufferedReader.readLine()) != null) {
                // readLine strips line endings, so each line gets '\n' back; a file with no final
                // newline gains one.
                stringBuilder.append(line).append('\n');
            }
            GHHTMLBuildModel buildResultModel = new GHHTMLBuildModel();
            String htmlString = stringBuilder.toString();
            // An empty file leaves the model's HTML string unset. Every occurrence of the
            // placeholder is replaced, and a null content makes replace throw, which the catch
            // below logs.
            if (!StringUtil.isEmpty(htmlString)) {
                buildResultModel.setHtmlString(htmlString
                    .replace("{{{content}}}", content));
            }
            if (completion != null) {
                completion.onCompletion(buildResultModel);
            }
        } catch (Exception e) {
            // On any failure, including a missing asset, only a log entry is written and
            // completion is never called.
            HCLog.e(TAG, "[buildWithHTMLFilePath]: " + e.toString());
        }
    }
}
