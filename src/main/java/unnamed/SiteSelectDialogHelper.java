/*
 * Shows a dialog that lists map choices, one row for each entry of a key-to-label map, and opens
 * the chosen one for the given coordinates and address. Each row's text view stores its map key as
 * its tag. A row click goes through onSiteClick to handleSiteClick, which reads that tag back,
 * records a click statistic, calls MapNavigator.openMap and dismisses the dialog. The cancel
 * button records its own statistic and dismisses the dialog.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.component.statistic.helper.QjStatisticHelper;

import java.util.Map;

public class SiteSelectDialogHelper {

    /**
     * The view's tag must be the String key set in showSiteSelectDialog, because the cast below
     * fails on any other type.
     */
    public static void handleSiteClick(Context context, String place, Double latitude, Double longitude, String address, SiteDialog dialog, View v) {
        Tracker.onClick(v);
        String pkg = (String) v.getTag();
        QjStatisticHelper.fishClick(MapNavigator.getMapPackage(pkg), StringDecoder.decode(new byte[]{}, new byte[]{}));

        // When filterInstalledMaps returns no entries for the key, a centered toast with the place
        // label is shown, but openMap below still runs either way.
        if (MapNavigator.filterInstalledMaps(context, pkg).size() <= 0) {
            ToastUtil.showCentered(StringDecoder.decode(new byte[]{}, new byte[]{}) + place);
        }
        MapNavigator.openMap(context, latitude, longitude, address, pkg);
        dialog.dismiss();
    }

    public static void onCancelClick(SiteDialog dialog, View v) {
        Tracker.onClick(v);
        QjStatisticHelper.fishClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The null check lets this run even if the dialog reference was never assigned.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public static void onSiteClick(Context context, String place, Double latitude, Double longitude, String address, SiteDialog dialog, View v) {
        handleSiteClick(context, place, latitude, longitude, address, dialog, v);
    }

    /**
     * A null map returns null without building anything, while an empty map still shows a dialog
     * that has only the cancel button.
     */
    public static SiteDialog showSiteSelectDialog(Context context, Map<String, String> placeMaps, Double latitude, Double longitude, String address) {
        if (placeMaps == null) {
            return null;
        }

        SiteDialog dialog = new SiteDialog(context, R.layout.qj_angling_site_select_diglog, false);
        // The dialog window is set only when the context is an Activity, so with an application
        // context this step is skipped.
        if (context instanceof Activity) {
            dialog.setWindow(((Activity) context).getWindow());
        }

        LinearLayout dialogItem = (LinearLayout) dialog.getView(R.id.dialog_item);
        dialogItem.setOrientation(LinearLayout.VERTICAL);
        TextView cancel = (TextView) dialog.getView(R.id.canle);

        // Rows appear in the map's key iteration order, so a HashMap gives no fixed order.
        for (String key : placeMaps.keySet()) {
            View siteView = LayoutInflater.from(context).inflate(R.layout.qj_angling_dialog_item_layout, null, false);
            siteView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
            TextView tvPlace = siteView.findViewById(R.id.tv_place);
            String place = placeMaps.get(key);
            // The tag carries the map key used when the item is clicked
            tvPlace.setTag(key);
            tvPlace.setText(place);
            dialogItem.addView(siteView);

            // Each lambda captures that iteration's place label, so the toast shows the label of
            // the row that was clicked.
            tvPlace.setOnClickListener(v -> onSiteClick(context, place, latitude, longitude, address, dialog, v));

        }

        cancel.setOnClickListener(v -> onCancelClick(dialog, v));

        // Both back-press cancel and outside-touch dismissal are enabled before showing.
        dialog.setCancel(true);
        dialog.setTouchOutside(true);
        dialog.show();
        return dialog;
    }
}
