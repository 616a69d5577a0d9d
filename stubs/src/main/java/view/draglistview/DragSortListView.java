// Stand-in for the vendored DragSortListView (view.draglistview, drag-sort-listview): a ListView where a
// long press picks a row up and lifting the finger over another row drops it there, reported to the
// DropListener as drop(from, to).
package view.draglistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AdapterView;
import android.widget.ListView;

public class DragSortListView extends ListView {

    public interface DropListener {
        void drop(int from, int to);
    }

    private DropListener dropListener;
    private int dragFrom = AdapterView.INVALID_POSITION;

    public DragSortListView(Context context) {
        this(context, null);
    }

    public DragSortListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemLongClickListener((parent, view, position, id) -> {
            dragFrom = position;
            return true;
        });
    }

    public void setDropListener(DropListener listener) {
        this.dropListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (dragFrom != AdapterView.INVALID_POSITION && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            int to = pointToPosition((int) ev.getX(), (int) ev.getY());
            int from = dragFrom;
            dragFrom = AdapterView.INVALID_POSITION;
            if (action == MotionEvent.ACTION_UP && to != AdapterView.INVALID_POSITION && dropListener != null) {
                dropListener.drop(from, to);
            }
            return true;
        }
        return super.onTouchEvent(ev);
    }
}
