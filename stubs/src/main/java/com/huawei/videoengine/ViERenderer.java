package com.huawei.videoengine;

import android.content.Context;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the native video engine's renderer registry (ViERenderer): it hands out plain
 * SurfaceViews and numbers them by index, as the engine's render handles; nothing is drawn on them.
 * A released view keeps its slot (null) so later indexes do not move.
 */
public final class ViERenderer {

    private static final List<SurfaceView> SURFACES = new ArrayList<>();
    private static SurfaceView localRenderer;

    private ViERenderer() {
    }

    public static synchronized SurfaceView createRenderer(Context context, boolean useOpenGl) {
        SurfaceView view = new SurfaceView(context);
        SURFACES.add(view);
        return view;
    }

    public static synchronized SurfaceView createLocalRenderer(Context context) {
        localRenderer = new SurfaceView(context);
        SURFACES.add(localRenderer);
        return localRenderer;
    }

    /** The render index of the view, -1 for a view this registry did not create. */
    public static synchronized int getIndexOfSurface(SurfaceView view) {
        return view == null ? -1 : SURFACES.indexOf(view);
    }

    public static synchronized void setSurfaceNull(SurfaceView view) {
        int index = getIndexOfSurface(view);
        if (index >= 0) {
            SURFACES.set(index, null);
        }
    }

    public static synchronized void setSurfaceNullFromIndex(int index) {
        if (index >= 0 && index < SURFACES.size()) {
            SURFACES.set(index, null);
        }
    }

    public static synchronized void freeLocalRenderResource() {
        setSurfaceNull(localRenderer);
        localRenderer = null;
    }
}
