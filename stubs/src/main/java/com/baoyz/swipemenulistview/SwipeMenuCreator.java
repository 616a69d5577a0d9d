// Stand-in for com.baoyz.swipemenulistview.SwipeMenuCreator (SwipeMenuListView 1.3.0).
package com.baoyz.swipemenulistview;

public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
