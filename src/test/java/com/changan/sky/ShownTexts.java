package com.changan.sky;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/** The tests' reading of a screen: the texts of the views under a view, in their order. */
public final class ShownTexts {
    private ShownTexts() {
    }

    public static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
