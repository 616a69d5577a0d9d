package com.gartevik.ihold_zxztc.activity.global;

import com.gartevik.ihold_zxztc.activity.H5WebViewActivity;

/**
 * 内容网页（带标题栏）：extras strUrl、headTitle、isShowReply（是否可评论，此处不提供评论）
 */
public class WebViewActivity extends H5WebViewActivity {
}
