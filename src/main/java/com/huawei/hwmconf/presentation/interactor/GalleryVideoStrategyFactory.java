/*
 * Builds gallery pages and places video surfaces in them, with one cached strategy per
 * GalleryVideoMode. getGalleryVideoPagerEntities splits participants into pages of up to four
 * cells; addGallerySurfaceViews then fills one cell, recording each attached surface per page so
 * removeGallerySurfaceViews can detach them. The name and network updates find each cell's label
 * by fixed child positions. Page number 1 holds self in the contains-self mode, and its remote
 * cells are shifted by one.
 */
package com.huawei.hwmconf.presentation.interactor;

import android.graphics.Color;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.conflogic.HwmSvcShowLevelParam;
import com.huawei.hwmconf.presentation.model.ConfAttendeeEntity;
import com.huawei.hwmconf.presentation.model.GalleryVideoMode;
import com.huawei.hwmconf.presentation.model.ParticipantModel;
import com.huawei.hwmconf.sdk.HWMConf;
import com.huawei.hwmconf.sdk.RenderApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 画廊：把与会者分成每页四人的页，并把视频窗口放进页中的格子。
 * 含自己的模式下自己排在第一页第一格，显示本地视频，其余格依次显示远端视频窗口
 */
public class GalleryVideoStrategyFactory {
    /**
     * Cells per page; no page holds more entries than this.
     */
    private static final int PAGE_SIZE = 4;

    /**
     * 网络质量等级不高于此值时名字显示为红色
     */
    private static final int POOR_NET_LEVEL = 1;

    public interface GalleryVideoStrategy {
        List<List<ConfAttendeeEntity>> getGalleryVideoPagerEntities(List<ParticipantModel> participantModels);

        int getGalleryVideoStartIndex();

        void addGallerySurfaceViews(int pageNo, int index, ViewGroup frameContent, boolean isSpeaker);

        void removeGallerySurfaceViews(int pageNo);

        void updateGalleryVideoName(List<ConfAttendeeEntity> attendeeEntityList, List<ViewGroup> frames);

        void updateGalleryNetQuality(int pageNo, List<ViewGroup> frames, int attendeeCount, HwmSvcShowLevelParam param);
    }

    /**
     * One strategy per mode, created on first request and reused, so its attached-view records are
     * shared by every caller of that mode.
     */
    private static final Map<GalleryVideoMode, GalleryVideoStrategy> STRATEGIES = new HashMap<>();

    /**
     * Synchronized so concurrent requests for one mode do not create two strategies. Any mode
     * other than FOUR_VIDEO_CONTAINS_SELF, null included, gets a strategy without self.
     */
    public static synchronized GalleryVideoStrategy getStrategy(GalleryVideoMode mode) {
        GalleryVideoStrategy strategy = STRATEGIES.get(mode);
        if (strategy == null) {
            strategy = new PagedStrategy(mode == GalleryVideoMode.FOUR_VIDEO_CONTAINS_SELF);
            STRATEGIES.put(mode, strategy);
        }
        return strategy;
    }

    private static class PagedStrategy implements GalleryVideoStrategy {
        private final boolean containsSelf;

        /**
         * Surfaces attached per page number, so a page's views can be detached together.
         */
        private final Map<Integer, List<View>> attachedViews = new HashMap<>();

        PagedStrategy(boolean containsSelf) {
            this.containsSelf = containsSelf;
        }

        @Override
        public List<List<ConfAttendeeEntity>> getGalleryVideoPagerEntities(List<ParticipantModel> participantModels) {
            List<ConfAttendeeEntity> entities = new ArrayList<>();
            for (ParticipantModel model : participantModels) {
                // In the no-self mode self is dropped and never takes a cell.
                if (model.isSelf() && !containsSelf) {
                    continue;
                }
                ConfAttendeeEntity entity = new ConfAttendeeEntity();
                entity.setConfAttendeeName(model.getDisplayName());
                entity.setConfAttendeeUserId(model.getUserId());
                entity.setConfAttendeeNumber(model.getNumber());
                entity.setCameraState(model.getCameraState());
                entity.setHandUp(model.isHandup());
                entity.setMute(model.isMute());
                entity.setSelf(model.isSelf());
                // Inserting at index 0 puts self in the first cell of the first page.
                if (model.isSelf()) {
                    entities.add(0, entity);
                } else {
                    entities.add(entity);
                }
            }
            List<List<ConfAttendeeEntity>> pages = new ArrayList<>();
            for (int i = 0; i < entities.size(); i += PAGE_SIZE) {
                // Each page is copied out of subList so it does not depend on the backing list;
                // the last page may be shorter.
                pages.add(new ArrayList<>(entities.subList(i, Math.min(i + PAGE_SIZE, entities.size()))));
            }
            return pages;
        }

        @Override
        public int getGalleryVideoStartIndex() {
            return containsSelf ? 1 : 0;
        }

        @Override
        public void addGallerySurfaceViews(int pageNo, int index, ViewGroup frameContent, boolean isSpeaker) {
            RenderApi renderApi = HWMConf.getInstance().getConfSdkApi().getRenderApi();
            SurfaceView view;
            // In contains-self mode the first cell of page 1 shows the local camera view.
            if (containsSelf && pageNo == 1 && index == 0) {
                view = renderApi.getLocalCallView();
            } else {
                // On page 1 remote cells start one later, so cell 2 there maps to remote index 1,
                // the second remote surface; on other pages both indices are equal.
                int remoteIndex = (containsSelf && pageNo == 1) ? index - 1 : index;
                view = remoteView(renderApi, remoteIndex);
            }
            // With no surface for this index (remote index above 3) or no frame, nothing is
            // attached or recorded.
            if (view == null || frameContent == null) {
                return;
            }
            // A view can have only one parent, so the surface leaves its previous frame first;
            // otherwise addView throws.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            frameContent.removeAllViews();
            frameContent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
            List<View> views = attachedViews.get(pageNo);
            if (views == null) {
                views = new ArrayList<>();
                attachedViews.put(pageNo, views);
            }
            views.add(view);
        }

        /**
         * Maps remote index 0 to 3 onto the four remote surfaces; any other index yields null.
         */
        private SurfaceView remoteView(RenderApi renderApi, int remoteIndex) {
            switch (remoteIndex) {
                case 0:
                    return renderApi.getRemoteFirstSurfView();
                case 1:
                    return renderApi.getRemoteSecondSurfView();
                case 2:
                    return renderApi.getRemoteThirdSurfView();
                case 3:
                    return renderApi.getRemoteLargeSurfView();
                default:
                    return null;
            }
        }

        @Override
        public void removeGallerySurfaceViews(int pageNo) {
            // Removing the entry forgets the page, so a repeat call for it does nothing.
            List<View> views = attachedViews.remove(pageNo);
            if (views == null) {
                return;
            }
            for (View view : views) {
                // Each recorded view is detached from its current parent, whichever frame that is.
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
            }
        }

        /**
         * 选看通知里的名字从起始格开始依次写到格子底部
         */
        @Override
        public void updateGalleryVideoName(List<ConfAttendeeEntity> attendeeEntityList, List<ViewGroup> frames) {
            // Entry i goes to frame startIndex + i, so with self in the gallery the first name
            // lands in frame 1; entries past the last frame are skipped by nameView.
            for (int i = 0; i < attendeeEntityList.size(); i++) {
                TextView name = nameView(frames, getGalleryVideoStartIndex() + i);
                if (name != null) {
                    name.setText(attendeeEntityList.get(i).getConfAttendeeName());
                }
            }
        }

        /**
         * 网络差的格子名字变红
         */
        @Override
        public void updateGalleryNetQuality(int pageNo, List<ViewGroup> frames, int attendeeCount,
            HwmSvcShowLevelParam param) {
            if (param == null) {
                return;
            }
            // The notification index counts remote cells only, so on page 1 in contains-self mode
            // it shifts by one: index 0 becomes frame 1.
            int frameIndex = param.getIndex() + ((containsSelf && pageNo == 1) ? getGalleryVideoStartIndex() : 0);
            // Frames at or beyond the attendee count are ignored even if they exist.
            if (frameIndex < 0 || frameIndex >= attendeeCount) {
                return;
            }
            TextView name = nameView(frames, frameIndex);
            if (name != null) {
                // Level 0 or 1 gives red and level 2 gives white, so a recovered cell returns to
                // white.
                name.setTextColor(param.getNetLevel() <= POOR_NET_LEVEL ? Color.RED : Color.WHITE);
            }
        }

        /**
         * Expects a frame's third child to be a group whose second child is the name label; any
         * other structure or an out-of-range index returns null and the caller skips that frame.
         */
        private TextView nameView(List<ViewGroup> frames, int frameIndex) {
            if (frames == null || frameIndex < 0 || frameIndex >= frames.size()) {
                return null;
            }
            View bottomInfo = frames.get(frameIndex).getChildAt(2);
            if (bottomInfo instanceof ViewGroup && ((ViewGroup) bottomInfo).getChildAt(1) instanceof TextView) {
                return (TextView) ((ViewGroup) bottomInfo).getChildAt(1);
            }
            return null;
        }
    }
}
