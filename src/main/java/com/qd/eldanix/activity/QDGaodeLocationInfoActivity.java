/*
 * Shows the address and detail text passed in the launching intent over a map view, and gives a
 * navigation button that passes the address to any installed app able to open a geo URI. The map
 * view's own lifecycle methods are driven from the matching activity callbacks. It is created in
 * onCreate before anything else uses it and destroyed last.
 */
package com.qd.eldanix.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.amap.api.maps.MapView;
import com.qd.eldanix.R;

/**
 * 位置详情：地址与导航
 */
public class QDGaodeLocationInfoActivity extends QDBaseActivity {

    View viewTitle;
    MapView mapView;
    TextView tvDetailName;
    TextView tvSimplerName;
    ImageView ivNavi;
    View viePlace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gaode_location_info);
        ButterKnife.bind(this);
        initTitleView(viewTitle);
        tvTitleName.setText(R.string.location);
        // The map view must get the saved state here before it is resumed or drawn.
        mapView.onCreate(savedInstanceState);
        final String address = getIntent().getStringExtra("address");
        tvSimplerName.setText(address);
        tvDetailName.setText(getIntent().getStringExtra("detail"));
        ivNavi.setOnClickListener(v -> {
            // A null address becomes an empty query. Uri.encode escapes spaces and other reserved
            // characters, so the address stays one query value.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address == null ? "" : address)));
            // resolveActivity returns null when no app handles the geo intent, and then the tap
            // does nothing instead of throwing ActivityNotFoundException.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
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
        // The map is paused before super and destroyed before super, the reverse of onResume,
        // where super runs first.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }
}
