/*
 * Binds the graffiti screen's color row, drawing view and the undo, color, save and send buttons
 * to the activity's fields by resource id, and nulls those fields on unbind so the activity stops
 * holding the views.
 */
package com.qd.eldanix.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eldanix.R;
import com.qd.eldanix.view.QDGraffitiView;

public class QDGraffitiActivity_ViewBinding implements Unbinder {
    private QDGraffitiActivity target;

    public QDGraffitiActivity_ViewBinding(QDGraffitiActivity target) {
        // Uses the decor view as the search root, so the activity's layout must already be
        // inflated.
        this(target, target.getWindow().getDecorView());
    }

    public QDGraffitiActivity_ViewBinding(QDGraffitiActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type.
        target.llColor = Utils.findRequiredViewAsType(source, R.id.layout, "field 'llColor'", LinearLayout.class);
        target.graffitiView = Utils.findRequiredViewAsType(source, R.id.view_graffiti, "field 'graffitiView'", QDGraffitiView.class);
        target.btnUndo = Utils.findRequiredViewAsType(source, R.id.btn_gra_undo, "field 'btnUndo'", Button.class);
        target.btnColor = Utils.findRequiredViewAsType(source, R.id.btn_gra_color, "field 'btnColor'", Button.class);
        target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_gra_save, "field 'btnSave'", Button.class);
        target.btnSend = Utils.findRequiredViewAsType(source, R.id.btn_gra_send, "field 'btnSend'", Button.class);
    }

    @Override
    public void unbind() {
        QDGraffitiActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind fail at the check above.
        this.target = null;

        target.llColor = null;
        target.graffitiView = null;
        target.btnUndo = null;
        target.btnColor = null;
        target.btnSave = null;
        target.btnSend = null;
    }
}
