// Stand-in for PhotoViewLibrary's PhotoView (cn.bluemobi.dylan.photoview.library), which is not served:
// an image view that reports a tap with its relative position; no zooming.
package cn.bluemobi.dylan.photoview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private PhotoViewAttacher.OnPhotoTapListener listener;
    private float lastX, lastY;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (listener != null) {
                float w = Math.max(1, getWidth()), h = Math.max(1, getHeight());
                // The position is relative to the whole view, whereas PhotoView measures it
                // against the displayed drawable.
                listener.onPhotoTap(this, lastX / w, lastY / h);
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        lastX = event.getX();
        lastY = event.getY();
        return super.onTouchEvent(event);
    }

    public void setOnPhotoTapListener(PhotoViewAttacher.OnPhotoTapListener listener) {
        this.listener = listener;
    }
}
