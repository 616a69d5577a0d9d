// Stand-in for the app's fork of ConvenientBanner (com.bigkoo.convenientbanner.view.ConvenientBannerAcadeMy),
// which is not served: a ViewPager of pages made by the holder creator, a title line under them that
// follows the page, a row of indicator dots, turning every few seconds; a tap on a page calls the listener
// with its position.
package com.bigkoo.convenientbanner.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out the pager, a title line and the dots in one fixed arrangement. setPageIndicatorAlign
 * ignores its argument, so the dots always stay at the right end of the title line, while
 * ConvenientBanner uses the alignment to place its indicator.
 */
public class ConvenientBannerAcadeMy<T> extends FrameLayout {
    public enum PageIndicatorAlign {ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL}

    private final ViewPager pager;
    private final TextView titleView;
    private final LinearLayout dots;
    private List<T> data = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private int[] indicatorIds;
    private OnItemClickListener onItemClickListener;
    private long turningTime;
    private final Runnable turning = new Runnable() {
        @Override
        public void run() {
            if (turningTime > 0 && data.size() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % data.size());
                postDelayed(this, turningTime);
            }
        }
    };

    public ConvenientBannerAcadeMy(Context context) {
        this(context, null);
    }

    public ConvenientBannerAcadeMy(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout bottom = new LinearLayout(context);
        bottom.setBackgroundColor(0x66000000);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setPadding(16, 8, 16, 8);
        bottom.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        dots = new LinearLayout(context);
        bottom.addView(dots);
        addView(bottom, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
    }

    public ConvenientBannerAcadeMy<T> setPages(CBViewHolderCreator creator, List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return ConvenientBannerAcadeMy.this.data.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Holder<T> holder = creator.createHolder();
                View view = holder.createView(getContext());
                holder.UpdateUI(getContext(), position, ConvenientBannerAcadeMy.this.data.get(position));
                view.setOnClickListener(v -> {
                    if (onItemClickListener != null) onItemClickListener.onItemClick(position);
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        buildDots();
        showPage(0);
        return this;
    }

    public ConvenientBannerAcadeMy<T> setPageIndicatorAlign(PageIndicatorAlign align) {
        return this;
    }

    public ConvenientBannerAcadeMy<T> startTurning(long time) {
        removeCallbacks(turning);
        turningTime = time;
        postDelayed(turning, time);
        return this;
    }

    public ConvenientBannerAcadeMy<T> setPageIndicator(int[] ids) {
        indicatorIds = ids;
        buildDots();
        showPage(pager.getCurrentItem());
        return this;
    }

    /** 每页的标题，与图片一一对应 */
    public ConvenientBannerAcadeMy<T> setImageTitle(List<String> titles) {
        this.titles = titles == null ? new ArrayList<>() : titles;
        showPage(pager.getCurrentItem());
        return this;
    }

    public ConvenientBannerAcadeMy<T> setPointViewVisible(boolean visible) {
        dots.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public ConvenientBannerAcadeMy<T> setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
        return this;
    }

    private void buildDots() {
        dots.removeAllViews();
        if (indicatorIds == null) return;
        for (int i = 0; i < data.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(4, 0, 4, 0);
            dots.addView(dot);
        }
    }

    private void showPage(int position) {
        titleView.setText(position < titles.size() ? titles.get(position) : "");
        for (int i = 0; i < dots.getChildCount() && indicatorIds != null; i++) {
            ((ImageView) dots.getChildAt(i)).setImageResource(indicatorIds[i == position ? 1 : 0]);
        }
    }
}
