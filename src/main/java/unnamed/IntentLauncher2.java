/*
 * Builds an intent carrying two int extras, a text extra, a true flag and a list of seven
 * integers, then starts it for a result only when an installed activity can handle it, setting the
 * shared ActivityState.launched flag; if none can, it shows a short toast instead.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import java.util.ArrayList;

public class IntentLauncher2 {

    public static void launchForResult(Activity activity, int firstExtra, int secondExtra, String textExtra, int reqCode) {
        // The list holds 2 through 7 followed by 1, in that order, and goes into the intent as an
        // ArrayList<Integer> extra.
        ArrayList<Integer> values = new ArrayList<>();
        values.add(2);
        values.add(3);
        values.add(4);
        values.add(5);
        values.add(6);
        values.add(7);
        values.add(1);
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), firstExtra);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), secondExtra);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), textExtra);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), values);
        // resolveActivity returns null when no activity matches, so the launch and the launched
        // flag are both skipped in that case.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intent, reqCode);
            ActivityState.launched = true;
        } else {
            // The literal 0 is Toast.LENGTH_SHORT.
            Toast.makeText(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), 0).show();
        }
    }

}
