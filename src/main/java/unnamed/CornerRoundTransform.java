package unnamed;

import android.content.Context;

/** The corner-rounding transformation under the name the left-picture news item uses (CornerTransform does the work). */
public class CornerRoundTransform extends CornerTransform {
    public CornerRoundTransform(Context context, float radius) {
        super(context, radius);
    }
}
