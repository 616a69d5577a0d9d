// Stand-in for com.tonicartos.widget.stickygridheaders.StickyGridHeadersGridView (StickyGridHeaders 1.0.1):
// a GridView that starts each section of a StickyGridHeadersSimpleAdapter on a new row under its header
// (the header takes a whole row; empty cells fill the rest). Headers scroll with the grid.
package com.tonicartos.widget.stickygridheaders;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Section headers here are ordinary grid cells that scroll out of view with the items, unlike the
 * library's StickyGridHeadersGridView, which by default keeps the current section's header pinned
 * at the top of the grid while the items scroll under it.
 */
public class StickyGridHeadersGridView extends GridView {

    private OnItemClickListener itemClickListener;
    private SectionAdapter sectionAdapter;

    public StickyGridHeadersGridView(Context context) {
        this(context, null);
    }

    public StickyGridHeadersGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (itemClickListener == null) {
                    return;
                }
                int item = sectionAdapter == null ? position : sectionAdapter.itemAt(position);
                if (item >= 0) {
                    itemClickListener.onItemClick(parent, view, item, id);
                }
            }
        });
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (adapter instanceof StickyGridHeadersSimpleAdapter) {
            sectionAdapter = new SectionAdapter((StickyGridHeadersSimpleAdapter) adapter);
            super.setAdapter(sectionAdapter);
        } else {
            sectionAdapter = null;
            super.setAdapter(adapter);
        }
    }

    private int columns() {
        int n = getNumColumns();
        return n > 0 ? n : 1;
    }

    /** Grid cells: -1 - headerOf (header), Integer.MIN_VALUE (filler), or the item's position. */
    private class SectionAdapter extends BaseAdapter {
        private final StickyGridHeadersSimpleAdapter inner;
        private final List<Integer> cells = new ArrayList<>();

        SectionAdapter(StickyGridHeadersSimpleAdapter inner) {
            this.inner = inner;
            inner.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    build();
                    notifyDataSetChanged();
                }
            });
            build();
        }

        private void build() {
            cells.clear();
            int cols = columns();
            Long last = null;
            for (int i = 0; i < inner.getCount(); i++) {
                long header = inner.getHeaderId(i);
                if (last == null || header != last) {
                    while (cells.size() % cols != 0) {
                        cells.add(Integer.MIN_VALUE);
                    }
                    cells.add(-1 - i);
                    while (cells.size() % cols != 0) {
                        cells.add(Integer.MIN_VALUE);
                    }
                    last = header;
                }
                cells.add(i);
            }
        }

        int itemAt(int position) {
            int cell = cells.get(position);
            return cell >= 0 ? cell : -1;
        }

        @Override
        public int getCount() {
            return cells.size();
        }

        @Override
        public Object getItem(int position) {
            int cell = cells.get(position);
            return cell >= 0 ? inner.getItem(cell) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return inner.getViewTypeCount() + 2;
        }

        @Override
        public int getItemViewType(int position) {
            int cell = cells.get(position);
            if (cell == Integer.MIN_VALUE) {
                return inner.getViewTypeCount();
            }
            return cell < 0 ? inner.getViewTypeCount() + 1 : inner.getItemViewType(cell);
        }

        @Override
        public boolean isEnabled(int position) {
            return cells.get(position) >= 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int cell = cells.get(position);
            if (cell == Integer.MIN_VALUE) {
                return convertView != null ? convertView : new View(parent.getContext());
            }
            if (cell < 0) {
                return inner.getHeaderView(-1 - cell, convertView, parent);
            }
            return inner.getView(cell, convertView, parent);
        }
    }
}
