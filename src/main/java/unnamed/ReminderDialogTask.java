package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * The home popup queue's last task (13001, DialogQueue): the queue's end mark. The weather reminder itself has its
 * own task (QjWeatherReminderTask, RequestCode.WEATHER_REMINDER), so this turn shows nothing and ends.
 */
public class ReminderDialogTask extends BaseDialogAdHandler {

    public ReminderDialogTask(FragmentActivity activity) {
        super(activity);
        adPosition = 13001;
    }

    @Override
    public void onAdLoaded(PriorityPopupTask task) {
        dismissDialog();
    }
}
