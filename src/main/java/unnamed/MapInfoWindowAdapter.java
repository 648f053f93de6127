/*
 * Builds custom AMap marker info windows. getInfoWindow copies the marker's title and snippet into
 * fields, then inflates a fresh view and fills its two text views from them. Because getInfoWindow
 * never returns null, AMap does not fall back to getInfoContents.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.pridenor.weather.app.QjMainApp;

public class MapInfoWindowAdapter implements AMap.InfoWindowAdapter, View.OnClickListener {
    public final Context context;
    public String snippet;
    public String title;
    public TextView titleView;
    public TextView locationView;
    public MapInfoWindowAdapter() {
        // The context comes from QjMainApp rather than from the map's host, and is used only to
        // inflate the window layout.
        this.context = QjMainApp.getContext();
    }
    public final void setMarker(Marker marker) {
        this.snippet = marker.getSnippet();
        this.title = marker.getTitle();
    }

    @Override
    public View getInfoWindow(Marker marker) {
        setMarker(marker);
        return createInfoView();
    }
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
    @NonNull
    public final View createInfoView() {
        View infoView = LayoutInflater.from(context).inflate(R.layout.qj_aqi_infowindow_view, null);
        titleView = infoView.findViewById(R.id.tv_aqi_station_name);
        locationView = infoView.findViewById(R.id.tv_aqi_station_location);
        // An empty or null title or snippet leaves the layout's own text in place, and a missing
        // view is skipped.
        if (titleView != null && !TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!TextUtils.isEmpty(snippet) && locationView != null) {
            locationView.setText(snippet);
        }
        return infoView;
    }
    @Override
    public void onClick(View view) {
        // The click is reported to Tracker.
        Tracker.onClick(view);
        view.getId();
    }
}
