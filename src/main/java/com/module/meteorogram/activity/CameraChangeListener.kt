/*
 * Stores the map's zoom in QjWeatherGraphicActivity.lastZoom whenever a camera move finishes, and
 * ignores changes while the move is still in progress.
 */
package com.module.meteorogram.activity

import com.amap.api.maps.AMap
import com.amap.api.maps.model.CameraPosition

class CameraChangeListener  : AMap.OnCameraChangeListener{
    override fun onCameraChange(cameraPosition: CameraPosition) {

    }

    override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
        QjWeatherGraphicActivity.lastZoom = cameraPosition.zoom
    }
}
