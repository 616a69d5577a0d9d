// Stand-in for PhotoViewLibrary (cn.bluemobi.dylan.photoview.library), which is not served.
package cn.bluemobi.dylan.photoview.library;

import android.view.View;

public class PhotoViewAttacher {
    public interface OnPhotoTapListener {
        /** x、y 为点击处在图片内的相对位置（0~1） */
        void onPhotoTap(View view, float x, float y);
    }
}
