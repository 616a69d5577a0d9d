/*
 * Callback taking a MyScrollExpandableListView plus its new x, y and old oldx, oldy positions.
 */
package com.gartevik.ihold_zxztc.view.forscrollview;

public interface ScrollExpandableListener {

    void onScrollChanged(MyScrollExpandableListView scrollView, int x, int y, int oldx, int oldy);

}
