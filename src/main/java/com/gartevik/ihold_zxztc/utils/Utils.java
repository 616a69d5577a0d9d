/*
 * Static helpers used by list and form screens. They cover building file addresses, setting up a
 * RecyclerView with drawn divider lines, closing paging states, building multipart upload parts
 * and splitting "id|name" picker strings. Each method is independent and keeps no state between
 * calls.
 */
package com.gartevik.ihold_zxztc.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gartevik.ihold_zxztc.ApiManager;
import com.gartevik.ihold_zxztc.R;
import com.gavin.giframe.utils.GIDensityUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 应用工具
 */
public class Utils {
    /**
     * 服务器上的相对路径补成完整地址；已是完整地址（http/https/file）的原样返回
     */
    public static String formatFileUrl(Context context, String path) {
        // Null or empty input gives "" rather than an address built from the base alone.
        if (path == null || path.isEmpty()) return "";
        // Absolute http, https and file addresses pass through untouched.
        if (path.startsWith("http://") || path.startsWith("https://") || path.startsWith("file:")) return path;
        String base = ApiManager.getBaseUrl(context);
        if (base.endsWith("/") && path.startsWith("/")) return base + path.substring(1);
        if (!base.endsWith("/") && !path.startsWith("/")) return base + "/" + path;
        // Exactly one side has the slash, so plain concatenation already yields a single
        // separator.
        return base + path;
    }

    /**
     * 竖向列表加分割线：lineHeight 线高（dp），marginLeft 线左边距（dp），lineColor 线的颜色；
     * isShowTopLine 时第一项上方也画线，isHorizontal 时为横向列表
     */
    public static void initEasyRecyclerView(Context context, RecyclerView recyclerView, boolean isShowTopLine,
                                            boolean isHorizontal, int lineColor, float lineHeight, float marginLeft) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context,
                isHorizontal ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL, false));
        // Clamped to at least 1 px, so a small dp value that rounds to 0 still shows a line.
        int height = Math.max(1, GIDensityUtil.dip2px(context, lineHeight));
        int margin = GIDensityUtil.dip2px(context, marginLeft);
        Paint paint = new Paint();
        // lineColor is a color resource id, not an ARGB value; it is resolved once here.
        paint.setColor(context.getResources().getColor(lineColor));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // Every item reserves height below it; only the item at adapter position 0 also
                // reserves height above, and only when isShowTopLine is set.
                outRect.set(0, position == 0 && isShowTopLine ? height : 0, 0, height);
            }

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                // Draws in the space reserved by getItemOffsets, beneath the children, for the
                // visible children only.
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    // The line runs from the child's left plus margin to its right edge, directly
                    // under the child; the same bottom line is drawn when the list is horizontal.
                    c.drawRect(child.getLeft() + margin, child.getBottom(), child.getRight(), child.getBottom() + height, paint);
                    // The top line is drawn only while the first item is on screen, into the gap
                    // reserved above it.
                    if (isShowTopLine && parent.getChildAdapterPosition(child) == 0) {
                        c.drawRect(child.getLeft() + margin, child.getTop() - height, child.getRight(), child.getTop(), paint);
                    }
                }
            }
        });
    }

    /**
     * 分页加载后结束刷新/加载动画；已加载条数达到总数时没有更多；总数为 0 时显示空页面
     */
    public static void setLoadMoreViewState(int total, int loaded, String keyValue, SmartRefreshLayout refreshLayout,
                                            BaseQuickAdapter adapter) {
        // Both animations are finished on every call, so this can follow either a refresh or a
        // load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // E.g. total 25 with 20 loaded leaves more to load; 25 loaded, or a total of 0, turns
        // further loading off.
        refreshLayout.setNoMoreData(loaded >= total);
        if (total == 0) {
            // Set only when total is 0; a later non-empty page does not remove it here.
            adapter.setEmptyView(R.layout.view_erv_empty);
        }
    }

    /**
     * 上传的文件，表单字段名为 file
     */
    public static List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (File file : files) {
            // Every file is sent as application/octet-stream, whatever its real type.
            RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
            // All parts share the form field name "file" and keep the local file name; an empty
            // input list gives an empty list.
            parts.add(MultipartBody.Part.createFormData("file", file.getName(), body));
        }
        return parts;
    }

    /**
     * 选人结果的一项（"用户id|姓名"）显示为姓名
     */
    public static String showAddress(String chosen) {
        // Null maps to "" so callers can show the result directly.
        if (chosen == null) return "";
        int bar = chosen.indexOf('|');
        // Splits at the first bar only: "u12|Li" gives "Li", and a string without a bar is
        // returned whole.
        return bar >= 0 ? chosen.substring(bar + 1) : chosen;
    }

    /**
     * 选人结果（逗号分隔的 "用户id|姓名"）取出用户 id，逗号分隔
     */
    public static String showIDs(String chosen) {
        // Null or empty input gives "".
        if (chosen == null || chosen.isEmpty()) return "";
        StringBuilder ids = new StringBuilder();
        // E.g. "u1|A,u2|B" yields "u1,u2".
        for (String item : chosen.split(",")) {
            // Empty pieces, such as those from ",," between items, are skipped, so no doubled
            // commas appear in the output.
            if (item.isEmpty()) continue;
            int bar = item.indexOf('|');
            // A comma goes before every id except the first.
            if (ids.length() > 0) ids.append(',');
            // An item without a bar is kept whole as its id.
            ids.append(bar >= 0 ? item.substring(0, bar) : item);
        }
        return ids.toString();
    }
}
