/*
 * Binds a LinearLayout layout holding a single TextView. inflate builds the view and forwards its
 * root to bind, which looks up that one child by id. bind then either returns a binding holding
 * the root and the child or throws a NullPointerException naming the missing id.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjItemDays15Hour24BotmViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemHoursBotmAqi;

    private QjItemDays15Hour24BotmViewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView itemHoursBotmAqi) {
        this.rootView = rootView;
        this.itemHoursBotmAqi = itemHoursBotmAqi;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjItemDays15Hour24BotmViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjItemDays15Hour24BotmViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params; attaching happens manually so that the layout root,
        // not the parent, goes to bind.
        View root = inflater.inflate(R.layout.qj_item_days15_hour24_botm_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjItemDays15Hour24BotmViewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first child view that is missing.
        int id;
        // With one lookup, a break can only leave id as R.id.item_hours_botm_aqi.
        missingId: {
            id = R.id.item_hours_botm_aqi;
            TextView itemHoursBotmAqi = ViewBindings.findChildViewById(rootView, id);
            if (itemHoursBotmAqi == null) {
                break missingId;
            }

            // Throws ClassCastException if the child was found but the root is not a LinearLayout.
            return new QjItemDays15Hour24BotmViewBinding((LinearLayout) rootView, itemHoursBotmAqi);
        }
        // getResourceName expands the numeric id to its full package:type/entry name, which is
        // appended to the decoded prefix to form the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
