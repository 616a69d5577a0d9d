/*
 * Attaches an AMap location activity's views to its fields using Butter Knife. The constructor
 * looks up five required views under a root view and stores them on the target. unbind clears
 * those fields and may run only once. It sets up no click handlers or resources.
 */
package com.qd.eldanix.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.qd.eldanix.R;
import com.qd.eldanix.view.QDXEditText;

public class QDGaoDeLocationActivity_ViewBinding implements Unbinder {
    private QDGaoDeLocationActivity target;

    public QDGaoDeLocationActivity_ViewBinding(QDGaoDeLocationActivity target) {
        // The window's decor view is the root, so each id is searched across the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public QDGaoDeLocationActivity_ViewBinding(QDGaoDeLocationActivity target, View source) {
        this.target = target;
        target.viewTitle = Utils.findRequiredView(source, R.id.view_bd_title, "field 'viewTitle'");
        // findRequiredViewAsType throws if the id is missing or the view is not of the requested
        // class, here QDXEditText.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search_location, "field 'etSearch'", QDXEditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.view_list, "field 'recyclerView'", RecyclerView.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.view_map, "field 'mapView'", MapView.class);
        target.viePlace = Utils.findRequiredView(source, R.id.view_place, "field 'viePlace'");
    }

    @Override
    public void unbind() {
        QDGaoDeLocationActivity target = this.target;
        // The target is nulled first, so any later unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewTitle = null;
        target.etSearch = null;
        target.recyclerView = null;
        target.mapView = null;
        // No listeners were attached, so clearing the fields is all unbinding needs.
        target.viePlace = null;
    }
}
