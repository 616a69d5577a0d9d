/*
 * Lets the user type a place and return it as the address result. A map view is shown and receives
 * the activity lifecycle calls. The list under the search box holds at most one entry, the trimmed
 * text typed so far, and tapping it finishes with that text. No lookup is made: the typed text
 * itself is the result.
 */
package com.qd.eldanix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.ButterKnife;
import com.amap.api.maps.MapView;
import com.qd.eldanix.R;
import com.qd.eldanix.view.QDXEditText;
import java.util.ArrayList;
import java.util.List;

/**
 * 选位置：输入地点，选中后带回 address
 */
public class QDGaoDeLocationActivity extends QDBaseActivity {

    View viewTitle;
    QDXEditText etSearch;
    RecyclerView recyclerView;
    MapView mapView;
    View viePlace;

    private final List<String> places = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gaode_location);
        ButterKnife.bind(this);
        initTitleView(viewTitle);
        tvTitleName.setText(R.string.location);
        // The MapView receives the lifecycle calls: onCreate here, then onResume, onPause and
        // onDestroy below.
        mapView.onCreate(savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Rows are plain TextViews built in code, so onBindViewHolder can cast itemView
                // directly.
                TextView text = new TextView(context);
                text.setPadding(24, 24, 24, 24);
                return new RecyclerView.ViewHolder(text) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                final String place = places.get(position);
                ((TextView) holder.itemView).setText(place);
                // The row's text, captured at bind time, becomes the address extra.
                holder.itemView.setOnClickListener(v -> {
                    Intent data = new Intent();
                    data.putExtra("address", place);
                    setResult(RESULT_OK, data);
                    finish();
                });
            }

            @Override
            public int getItemCount() {
                return places.size();
            }
        };
        recyclerView.setAdapter(adapter);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit replaces the list: blank input empties it, otherwise it holds the
                // trimmed text, so "  Park " gives the single row "Park".
                places.clear();
                if (s.toString().trim().length() > 0) {
                    places.add(s.toString().trim());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        // The map is paused here, and destroyed in onDestroy, before the activity's own super
        // calls.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }
}
