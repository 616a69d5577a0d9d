/*
 * Strips the directory part from a slash-separated path.
 */
package com.eldanix.base.util;

public class QDFileAccess {

    /**
     * 带扩展名的文件名（去掉目录），如 "/a/report.pdf" 得 "report.pdf"；分片名由它起头，服务端拼好的文件才保有扩展名
     */
    public static String suffixName(String name) {
        // A name without '/' gives lastIndexOf -1, so substring(0) returns it whole.
        return name.substring(name.lastIndexOf('/') + 1);
    }
}
