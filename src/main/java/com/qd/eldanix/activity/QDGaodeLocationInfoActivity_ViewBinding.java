/*
 * Binds the location screen's title bar, map view, two info text views, navigation icon and place
 * view to the activity's fields by resource id, then clears them on unbind. A constructor must run
 * before unbind, and unbind works only once per binding.
 */
package com.qd.eldanix.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.qd.eldanix.R;

public class QDGaodeLocationInfoActivity_ViewBinding implements Unbinder {
    private QDGaodeLocationInfoActivity target;

    public QDGaodeLocationInfoActivity_ViewBinding(QDGaodeLocationInfoActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public QDGaodeLocationInfoActivity_ViewBinding(QDGaodeLocationInfoActivity target, View source) {
        this.target = target;

        // A required lookup throws if the id has no view, so no field is left null after binding.
        target.viewTitle = Utils.findRequiredView(source, R.id.view_bd_title, "field 'viewTitle'");
        target.mapView = Utils.findRequiredViewAsType(source, R.id.view_map, "field 'mapView'", MapView.class);
        target.tvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_info, "field 'tvDetailName'", TextView.class);
        target.tvSimplerName = Utils.findRequiredViewAsType(source, R.id.tv_simple_info, "field 'tvSimplerName'", TextView.class);
        target.ivNavi = Utils.findRequiredViewAsType(source, R.id.iv_navi, "field 'ivNavi'", ImageView.class);
        target.viePlace = Utils.findRequiredView(source, R.id.view_place, "field 'viePlace'");
    }

    @Override
    public void unbind() {
        QDGaodeLocationInfoActivity target = this.target;
        // A second unbind call fails here, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewTitle = null;
        target.mapView = null;
        target.tvDetailName = null;
        target.tvSimplerName = null;
        target.ivNavi = null;
        target.viePlace = null;
    }
}
