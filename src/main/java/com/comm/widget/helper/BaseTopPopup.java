/*
 * Shows a popup whose content is inflated from a layout and holds a flow layout. Callers add views
 * into that flow layout, then show the popup anchored to a view. The popup slides up from the
 * bottom edge when shown and slides back down when dismissed.
 */
package com.comm.widget.helper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.changan.sky.R;
import com.comm.widget.flow.CommonFlowLayout;

import razerdp.basepopup.BasePopupWindow;

import unnamed.PopupAnimator;
import unnamed.SlideConfig;
import unnamed.SlideDirection;

public class BaseTopPopup extends BasePopupWindow {

    public CommonFlowLayout flowLayout;

    public BaseTopPopup(Context context) {
        super(context);
        View popupView = createPopupById(R.layout.base_top_popup_window);
        // addView depends on this lookup finding the custom id in the inflated layout, since it
        // adds straight into this field.
        flowLayout = popupView.findViewById(R.id.custom);
        setContentView(popupView);
    }

    public void addView(View view) {
        // Each added view gets full-width, content-height margin params, which replace any params
        // it already had.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        flowLayout.addView(view);
    }

    @Override
    public Animation onCreateShowAnimation() {
        return PopupAnimator.create()
                .withSlide(new SlideConfig()
                        .from(SlideDirection.BOTTOM)
                        .to(SlideDirection.IDLE))
                .buildShow();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return PopupAnimator.create()
                .withSlide(new SlideConfig()
                        .from(SlideDirection.IDLE)
                        .to(SlideDirection.BOTTOM))
                .buildDismiss();
    }

    public void setShowPopupWindow(View view) {
        showPopupWindow(view);
    }

}
