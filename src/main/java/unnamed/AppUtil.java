/*
 * Static helpers: logError logs an error under a decoded tag, and exitActivity posts an ExitEvent
 * on the default EventBus, then finishes the context if it is an Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import org.simple.eventbus.EventBus;

public class AppUtil {

	public static void logError(String msg) {
		Log.e(StringDecoder.decode(new byte[] {  }, new byte[] {  }), msg + "");
	}

	public static final void exitActivity(Context context) {
		EventBus.getDefault().post(new ExitEvent(EventConstants.EXIT_EVENT));
		if (context instanceof Activity) {
			((Activity) context).finish();
		}
	}

}
