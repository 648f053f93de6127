package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

/** A dialog that rises from the bottom of the screen holding the given layout (the voice time picker's dialog). */
public class BottomDialog2 extends SiteDialog {

    public BottomDialog2(@NonNull Context context, int layoutResID) {
        super(context, layoutResID);
    }
}
