/* Stand-in for the weather animation module's callback (com.zalrilor.weatheranim): the module tells the page
   the sky it now shows, so that the page's title bar takes the matching colour. */
package com.zalrilor.weatheranim.bean;

public interface AnimCallback {
    void updateTitleBarColor(String code, boolean isNight);
}
