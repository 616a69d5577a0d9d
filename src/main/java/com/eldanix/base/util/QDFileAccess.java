package com.eldanix.base.util;

public class QDFileAccess {

    /**
     * 去掉扩展名的文件名，如 "a.b.txt" 得 "a.b"；没有扩展名时原样返回
     */
    public static String suffixName(String name) {
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
