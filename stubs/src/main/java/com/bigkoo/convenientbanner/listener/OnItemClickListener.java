// Stand-in for the app's fork of ConvenientBanner (com.bigkoo.convenientbanner), which is not served.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
