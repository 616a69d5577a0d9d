/*
 * Finds a QDWebFragment's web view and progress bar in its root view and assigns them to the
 * fragment's fields. unbind sets both to null and throws on a second call.
 */
package com.qd.eldanix.fragment;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eldanix.R;
import com.qd.eldanix.view.QDX5WebView;

public class QDWebFragment_ViewBinding implements Unbinder {
    private QDWebFragment target;

    public QDWebFragment_ViewBinding(QDWebFragment target, View source) {
        this.target = target;
        
    	// findRequiredViewAsType looks up the view and casts it, and fails when the id is missing
    	// or the view has another type.
    	target.webView = Utils.findRequiredViewAsType(source, R.id.wv_work, "field 'webView'", QDX5WebView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_work, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        QDWebFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // A later unbind then sees null and throws.
        this.target = null;
    	
    	target.webView = null;
    	target.progressBar = null;
    }
}
