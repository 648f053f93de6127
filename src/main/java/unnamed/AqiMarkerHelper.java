/*
 * Places one air-quality station on an AMap map as a custom marker. It inflates a small layout,
 * sets its background and number from the station's AQI through WeatherUtils3, and renders the
 * view into a bitmap with viewToBitmap. It then adds a marker with that icon, the station as title
 * and the position as snippet. Stations with a blank latitude or longitude get no marker, and any
 * parse or drawing error is only printed.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.changan.sky.R;
import com.pridenor.weather.business.airquality.bean.QjAqiPositionBean;

/**
 * AQI 悬浮标签 计算帮助类
 */

public class AqiMarkerHelper {
    /**
     * 添加aqi 自定义标签
     */
    public static void addAqiMarker(Context context, AMap amap, QjAqiPositionBean aqiPositionBean) {
        // A null argument returns before any inflation.
        if (context == null || amap == null || aqiPositionBean == null) return;
        try {
            View aqiView = View.inflate(context, R.layout.qj_aqi_view_marker, null);
            ImageView iv_aqi_bg = (ImageView) aqiView.findViewById(R.id.iv_aqi_bg);
            TextView tv_aqi_value = (TextView) aqiView.findViewById(R.id.tv_aqi_value);
            String latitude = aqiPositionBean.getLat();
            String longitude = aqiPositionBean.getLon();
            // The zero defaults are never used: a marker is only added after both strings parse.
            double lat = 0;
            double lon = 0;
            if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                lat = Double.parseDouble(latitude);
                lon = Double.parseDouble(longitude);
                LatLng mapLatLng = new LatLng(lat, lon);
                iv_aqi_bg.setBackgroundResource(WeatherUtils3.getAqiBackgroundRes(aqiPositionBean.getAqi()));
                tv_aqi_value.setText(WeatherUtils3.roundAqiValue(Double.valueOf(aqiPositionBean.getAqi())) + "");
                Bitmap aqiBitmap = viewToBitmap(aqiView);//生成标签内容
                amap.addMarker(new MarkerOptions().position(mapLatLng).title(aqiPositionBean.getStation()).snippet(aqiPositionBean.getPosition()).draggable(true)
                        .icon(BitmapDescriptorFactory.fromBitmap(aqiBitmap)));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //包装view视图成 bitmap 对象 供Map 使用
    public static Bitmap viewToBitmap(View view) {
        // The view is never attached to a window, so it must be measured with UNSPECIFIED specs to
        // take its natural size and then laid out to that size before the cache can draw it.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();
    }
}
