// Stand-in for PictureSelector 2.5.x (com.luck.picture.lib), whose closure is not served: how the picker
// loads a picture into a view.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
