// Stand-in for the app's fork of ConvenientBanner (com.bigkoo.convenientbanner), which is not served:
// makes one page's view and fills it with its data.
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
