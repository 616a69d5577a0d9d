/*
 * Academy home tab. On every resume it requests the index data (request code 0) and fills up to
 * three notice titles, the module grid and an auto-turning banner. The province and city entries
 * open a group's detail page directly when their list holds exactly one id; otherwise they open a
 * search list flagged with isCity. Tapping a module picks the target web activity by its book type
 * code. The response bean and the carousel list are kept in fields so that click handlers can look
 * items up by position, and they are replaced on each successful load.
 */
package com.gartevik.ihold_zxztc.activity.academy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bigkoo.convenientbanner.view.ConvenientBannerAcadeMy;
import com.gavin.giframe.ui.BindView;
import com.gavin.giframe.utils.GILogUtil;
import com.gavin.giframe.utils.GISharedPreUtil;
import com.gavin.giframe.utils.GIStringUtil;
import com.eldanix.base.QDClient;
import com.eldanix.base.databases.QDMessageHelper;
import com.gartevik.ihold_zxztc.ApiManager;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.activity.AcademyWebViewActivity;
import com.gartevik.ihold_zxztc.activity.H5WebViewActivity;
import com.gartevik.ihold_zxztc.activity.base.BaseFragment;
import com.gartevik.ihold_zxztc.activity.global.WebViewActivity;
import com.gartevik.ihold_zxztc.adapter.AcademyRvAdapter;
import com.gartevik.ihold_zxztc.bean.AcadeMyBean;
import com.gartevik.ihold_zxztc.utils.Utils;
import com.gartevik.ihold_zxztc.view.NetworkImageHolderView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 学院
 */
public class AcademyFragment extends BaseFragment {
    @BindView(id = R.id.rvAcademyFragment)
    private RecyclerView rvAcademyFragment;

    @BindView(id = R.id.ll_notice, click = true)
    private LinearLayout llNotice;
    @BindView(id = R.id.tv_notice_one)
    private TextView tvNoticeOne;
    @BindView(id = R.id.tv_notice_two)
    private TextView tvNoticeTwo;
    @BindView(id = R.id.tv_notice_three)
    private TextView tvNoticeThree;
    @BindView(id = R.id.ll_im_city, click = true)
    private RelativeLayout llImCity;
    @BindView(id = R.id.ll_im, click = true)
    private RelativeLayout llIm;
    @BindView(id = R.id.tv_head_title)
    private TextView tvHeadTitle;

    @BindView(id = R.id.convenientBanner)
    private ConvenientBannerAcadeMy convenientBanner;
    /**
     * acadeMyBean and carouselManageMapList are set in doLogic. provinceList and cityList stay
     * null until the first load, which is why the click handlers check them for null.
     */
    private AcademyRvAdapter mAdapter;
    private AcadeMyBean acadeMyBean;
    private List<AcadeMyBean.CarouselManageMapListBean> carouselManageMapList;
    private String[] provinceList;
    private String[] cityList;
    /**
     * Read from the shared preference "strReadBookGroupId". It decides whether an unread count is
     * fetched.
     */
    private String strGroupId = "";
    private int imCount;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fagment_academy, null);
    }

    @Override
    public void initData() {
        // Every successful response goes to doLogic with its request code.
        requestCallBack = new requestCallBack() {
            @Override
            public void onSuccess(Object response, int requestCode) {
                doLogic(requestCode, response);
            }
        };
        strGroupId = GISharedPreUtil.getString(activity, "strReadBookGroupId");
        rvAcademyFragment.setLayoutManager(new GridLayoutManager(activity, 2));
        mAdapter = new AcademyRvAdapter(activity);
        rvAcademyFragment.setAdapter(mAdapter);

        // The unread chat count is read only when a group id is stored and the chat client is
        // online. It is computed once here and not refreshed in onResume.
        if (GIStringUtil.isNotBlank(strGroupId) && QDClient.getInstance().isOnline()) {
            imCount = QDMessageHelper.getUnreadMessageCountWithGroupId(GISharedPreUtil.getString(activity, "strReadBookGroupId"));
            mAdapter.setImCount(imCount);
            mAdapter.notifyDataSetChanged();
        }
        tvHeadTitle.setText("示例学院");
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the notice case uses this bundle; the two other cases build their own.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.ll_notice:
                // Opens the notice web page with the session id "strSid" and no native title bar.
                bundle.putString("titleColor", "#f92323");
                bundle.putBoolean("isNeedTitle", false);
                bundle.putString("strUrl", "/res/academy/index.html#/notice?strSid=" + GISharedPreUtil.getString(activity, "strSid") + "&backApp=true");
                showActivity(this, H5WebViewActivity.class, bundle);
                break;
            case R.id.ll_im_city:
                Bundle cityBundle = new Bundle();
                // With exactly one city id, that group's detail opens directly. With no list, an
                // empty list or several ids, the search list opens in city mode.
                if (cityList != null && cityList.length == 1) {
                    cityBundle.putString("strId", cityList[0]);
                    showActivity(fragment, AcademyDetailActivity.class, cityBundle);
                } else {
                    cityBundle.putBoolean("isCity", true);//跳转市
                    showActivity(fragment, AcademySearchListActivity.class, cityBundle);
                }
                break;
            case R.id.ll_im:
                Bundle imBundle = new Bundle();
                // This is the same rule as for the city entry, applied to provinceList, with
                // isCity set to false.
                if (provinceList != null && provinceList.length == 1) {
                    imBundle.putString("strId", provinceList[0]);
                    showActivity(fragment, AcademyDetailActivity.class, imBundle);
                } else {
                    imBundle.putBoolean("isCity", false);//跳转省
                    showActivity(fragment, AcademySearchListActivity.class, imBundle);
                }
                break;

        }
    }

    /**
     * position indexes carouselManageMapList from the latest load, which matches the order of the
     * images given to setPages. The page opens with replies hidden.
     */
    OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            GILogUtil.i("集合的长度是多少=====================" + carouselManageMapList.size());
            AcadeMyBean.CarouselManageMapListBean listBean = carouselManageMapList.get(position);
            String reallyPath = Utils.formatFileUrl(activity, listBean.getStrUrl());
            Bundle bundle = new Bundle();
            bundle.putString("strUrl", reallyPath);
            bundle.putBoolean("isShowReply", false);//不显示回复
            bundle.putString("headTitle", "内容");
            showActivity(fragment, WebViewActivity.class, bundle);
        }
    };

    @Override
    public void setListener() {
        super.setListener();
        convenientBanner.setOnItemClickListener(onItemClickListener);
        // position indexes the module list from the latest response, which is the same list handed
        // to the adapter in doLogic.
        mAdapter.setOnItemClickListener(position -> {
            AcadeMyBean.ModuleListBean moduleListBean = acadeMyBean.getModuleList().get(position);
            Bundle bundle = new Bundle();
            // "02" opens with a title bar and a fixed heading. "03", "002" and "04" open without a
            // title bar. "05" uses AcademyWebViewActivity with a close button. Any other code
            // passes only the URL.
            switch (moduleListBean.getBookTypeCode()) {
                case "02"://电子图书
                    bundle.putBoolean("isNeedTitle", true);
                    bundle.putString("headTitle", "电子图书");
                    bundle.putString("strUrl", moduleListBean.getBookLinkUrl());
                    bundle.putString("titleColor", "#f92323");
                    showActivity(fragment, H5WebViewActivity.class, bundle);
                    break;
                case "03":
                case "002":
                case "04":
                    bundle.putBoolean("isNeedTitle", false);
                    bundle.putString("strUrl", moduleListBean.getBookLinkUrl());
                    bundle.putString("titleColor", "#f92323");
                    showActivity(fragment, H5WebViewActivity.class, bundle);
                    break;
                case "05":
                    bundle.putBoolean("isNeedTitle", false);
                    bundle.putString("strUrl", moduleListBean.getBookLinkUrl());
                    bundle.putString("titleColor", "#f92323");
                    bundle.putBoolean("isNeedClose", true);
                    showActivity(fragment, AcademyWebViewActivity.class, bundle);
                    break;
                default:
                    bundle.putString("strUrl", moduleListBean.getBookLinkUrl());
                    showActivity(fragment, H5WebViewActivity.class, bundle);
                    break;
            }
        });
    }


    /**
     * The parameter map is sent empty. Because this runs from onResume, every return to the tab
     * reloads the data.
     */
    private void getData() {
        textParamMap = new HashMap<>();
        doRequestNormal(ApiManager.getInstance().bookIndexServlet(textParamMap), 0);
    }

    /**
     * Any exception while reading the response, such as a null notice list, sets strError, and a
     * single toast is shown after the switch. Any request code other than 0 only closes the
     * dialog.
     */
    private void doLogic(int requestCode, Object response) {
        String strError = null;
        prgDialog.closePrgDialog();
        switch (requestCode) {
            case 0:
                try {
                    acadeMyBean = (AcadeMyBean) response;
                    carouselManageMapList = acadeMyBean.getCarouselManageMapList();//轮播图
                    List<AcadeMyBean.NoticeListBean> noticeList = acadeMyBean.getNoticeList();//公告
                    provinceList = acadeMyBean.getProvinceList();
                    cityList = acadeMyBean.getCityList();
                    //公告
                    if (noticeList.size() > 0) {
                        tvNoticeOne.setVisibility(View.VISIBLE);
                        tvNoticeOne.setText(noticeList.get(0).getStrTitle());
                    } else {
                        tvNoticeOne.setVisibility(View.GONE);
                    }
                    if (noticeList.size() > 1) {
                        tvNoticeTwo.setVisibility(View.VISIBLE);
                        tvNoticeTwo.setText(noticeList.get(1).getStrTitle());
                    } else {
                        tvNoticeTwo.setVisibility(View.GONE);
                    }
                    if (noticeList.size() > 2) {
                        tvNoticeThree.setVisibility(View.VISIBLE);
                        tvNoticeThree.setText(noticeList.get(2).getStrTitle());
                    } else {
                        tvNoticeThree.setVisibility(View.GONE);
                    }
                    mAdapter.setmDatas(acadeMyBean.getModuleList());
                    convenientBanner.setVisibility(View.VISIBLE);
                    List<String> stringList = new ArrayList<>();
                    List<String> img = new ArrayList<>();
                    // img and stringList are filled in the same order, so title i belongs to
                    // banner page i and to carousel item i.
                    for (int i = 0; i < carouselManageMapList.size(); i++) {
                        AcadeMyBean.CarouselManageMapListBean data = carouselManageMapList.get(i);
                        img.add(Utils.formatFileUrl(activity, data.getStrImagePath()));
                        stringList.add(data.getStrTitle());
                    }
                    // The banner is rebuilt on each load. It turns every 3000 ms, places its
                    // indicator on the right with the two dot drawables, and shows the titles with
                    // the point view hidden.
                    convenientBanner.setPages(
                            () -> new NetworkImageHolderView(), img)
                            .setPageIndicatorAlign(ConvenientBannerAcadeMy.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                            .startTurning(3000)
                            .setPageIndicator(new int[]{R.drawable.shape_dot_normal, R.drawable.shape_dot_checked})
                            .setImageTitle(stringList)
                            .setPointViewVisible(false);
                } catch (Exception e) {
                    e.printStackTrace();
                    strError = getString(R.string.data_error);
                }
                break;
        }
        if (GIStringUtil.isNotEmpty(strError)) showToast(strError);
    }


}
