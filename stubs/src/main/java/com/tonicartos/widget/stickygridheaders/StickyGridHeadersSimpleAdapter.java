// Stand-in for com.tonicartos.widget.stickygridheaders.StickyGridHeadersSimpleAdapter (StickyGridHeaders 1.0.1):
// items with equal header ids form one section under the header view.
package com.tonicartos.widget.stickygridheaders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

public interface StickyGridHeadersSimpleAdapter extends ListAdapter {
    long getHeaderId(int position);

    View getHeaderView(int position, View convertView, ViewGroup parent);
}
