/*
 * Keeps a priority-ordered queue of startup popups and shows them one at a time, with each popup's
 * handler reporting back when it ends. Tasks sit in a TreeMap keyed by priority, so the lowest key
 * is the next to show. showNextTask pushes that head task into the RxJava emitter captured by
 * subscribeTasks, whose consumer builds the matching handler through createDialogForTask and wires
 * it to the queue with a DialogController. When a handler reports it finished, onTaskFinished
 * drops the task and shows the next one, so nothing shows until an activity has been set or
 * attached to create the emitter. Several priorities come from RequestCode fields that initTaskMap
 * rewrites from config order before those tasks are added.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pridenor.weather.helper.dialog.QjHuaFeiShowTask;
import com.pridenor.weather.helper.dialog.QjLuckDraw5Task;
import com.pridenor.weather.helper.dialog.QjLuckDraw6Task;
import com.pridenor.weather.helper.dialog.QjShoppingTask;
import com.pridenor.weather.helper.dialog.QjTsYyw3Task;
import com.pridenor.weather.helper.dialog.QjWeatherReminderTask;
import com.pridenor.weather.helper.dialog.QjYyw1Task;
import com.pridenor.weather.helper.dialog.QjYyw2Task;
import com.service.main.WeatherMainService;
import com.service.upgrade.bean.OsUpgradeShowInfoEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import kotlin.jvm.functions.Function1;

public class DialogQueue {
	/**
	 * Process-wide queue; release only nulls this, so the next getInstance builds a fresh queue
	 * and runs initTaskMap again.
	 */
	public static volatile DialogQueue instance;
	public static final String LOG_TAG = m62.a(new byte[]{}, new byte[]{});
	public final List<Dialog> dialogs = new ArrayList<>();
	public FragmentActivity activity;
	/**
	 * Ascending keys decide the show order, and putting an existing key replaces the earlier task.
	 * After initTaskMap the order runs 1 to 6, 100, 200, 201, the config range (5005+ or 6000+),
	 * 10011, then 13001.
	 */
	public final TreeMap<Integer, PriorityPopupTask> tasks = new TreeMap<>();
	/**
	 * -1 means no task is pinned as current; checkAndStart sets it, and onTaskFinished removes
	 * that key instead of the head.
	 */
	public int currentTaskId = -1;
	/**
	 * Copied into each new task's dismissed flag by createTask, so tasks made in the constructor
	 * get false and tasks made after loadTasks get true.
	 */
	public boolean loading = false;
	public boolean ready = false;
	/**
	 * 0 until onTaskFinished finds the config popups gone on the main process, then 1 so they are
	 * reloaded at most once per loadTasks, which resets it to 0.
	 */
	public int state = 0;
	/**
	 * Static, so it outlives release; each subscribeTasks replaces it, and only the latest
	 * subscriber receives tasks.
	 */
	public static ObservableEmitter<PriorityPopupTask> emitter;
	/**
	 * Set once task 3 is passed to removeTasksAndShowNext, even when the queue is empty.
	 */
	public boolean phaseThree = false;
	/**
	 * Set when a handler removes the head without moving on; tryShowNextDialog resumes.
	 */
	public boolean paused = false;
	/**
	 * Held from checkLocationDialog until the city popup's handler takes it.
	 */
	public DialogCallback locationCallback;

	public DialogQueue() {
		Logger2.e(m62.a(new byte[]{}, new byte[]{}), m62.a(new byte[]{}, new byte[]{}));
		// Fills the map before any activity exists, so the first show needs an emitter from
		// setActivity or attach.
		initTaskMap();
	}

	public static DialogQueue getInstance() {
		if (instance == null) {
			synchronized (DialogQueue.class) {
				instance = new DialogQueue();
			}
		}
		return instance;
	}

	/**
	 * Removes without showing the next task; callers that need the queue to move must call
	 * showNextTask.
	 */
	public void removeTask(Integer priority) {
		Logger2.e(m62.a(new byte[]{}, new byte[]{}), m62.a(new byte[]{}, new byte[]{}) + priority);
		tasks.remove(priority);
	}

	/**
	 * Logs the keys joined, then removes each; an absent key is ignored, and the queue is not
	 * advanced.
	 */
	public void removeTasks(Integer... priorities) {
		StringBuilder sb = new StringBuilder();
		for (Integer priority : priorities) {
			sb.append(priority).append(m62.a(new byte[]{}, new byte[]{}));
		}
		Logger2.e(m62.a(new byte[]{}, new byte[]{}), m62.a(new byte[]{}, new byte[]{}) + sb);
		for (Integer priority : priorities) {
			tasks.remove(priority);
		}
	}

	/**
	 * Static bridges let the anonymous RxJava callbacks reach these instance methods.
	 */
	public static BaseDialogAdHandler buildTask(DialogQueue dialogQueue, FragmentActivity activity, PriorityPopupTask task) {
		return dialogQueue.createDialogForTask(activity, task);
	}

	public static void addDialog(DialogQueue dialogQueue, Dialog dialog) {
		dialogQueue.addDialogRecord(dialog);
	}

	/**
	 * Stores the emitter for showNextTask and getCurrentTaskId; called from inside
	 * Observable.create at subscribe time.
	 */
	public static ObservableEmitter setEmitter(ObservableEmitter emitter) {
		DialogQueue.emitter = emitter;
		return DialogQueue.emitter;
	}

	/**
	 * True when none of the eleven config-driven RequestCode keys remain; fixed keys such as 1 to
	 * 6, 100, 200, 201, 10011 and 13001 are not checked. The RequestCode values are read at call
	 * time, after initTaskMap may have reassigned them.
	 */
	public final boolean isQueueClear() {
		return !tasks.containsKey(RequestCode.AD_DIALOG) && !tasks.containsKey(RequestCode.HUA_FEI_SHOW)
				&& !tasks.containsKey(RequestCode.PRIVACY_POLICY) && !tasks.containsKey(RequestCode.LUCK_DRAW_5)
				&& !tasks.containsKey(RequestCode.LUCK_DRAW_6) && !tasks.containsKey(RequestCode.MAIN_STARTUP)
				&& !tasks.containsKey(RequestCode.YYW_1) && !tasks.containsKey(RequestCode.YYW_2)
				&& !tasks.containsKey(RequestCode.TS_YYW_3) && !tasks.containsKey(RequestCode.WEATHER_REMINDER)
				&& !tasks.containsKey(RequestCode.SHOPPING);
	}

	/**
	 * Leaves tasks, dialogs and the static emitter as they are.
	 */
	public void release() {
		instance = null;
	}

	public void setActivity(FragmentActivity activity) {
		this.activity = activity;
		if (this.activity != null) {
			// Each call with a non-null activity subscribes again and replaces the emitter.
			this.subscribeTasks(activity);
		}

	}

	public void setPhaseThree(boolean phaseThree) {
		this.phaseThree = phaseThree;
	}

	public boolean isPhaseThree() {
		return phaseThree;
	}

	public void setReady(boolean ready) {
		this.ready = ready;
	}

	public void removeTaskIfPresent(Integer priority) {
		Logger2.e(m62.a(new byte[]{}, new byte[]{}), m62.a(new byte[]{}, new byte[]{}) + priority);
		if (tasks.containsKey(priority)) {
			tasks.remove(priority);
			// Moves on only if the removed key was at or before the new head. With {1, 4, 6},
			// removing 4 leaves head 1 < 4, so nothing shows; removing 1 leaves head 4 ≥ 1, so
			// task 4 shows.
			if (!tasks.isEmpty() && tasks.firstKey() >= priority) {
				showNextTask();
			}
		} else {
			Logger2.e(m62.a(new byte[]{}, new byte[]{}), m62.a(new byte[]{}, new byte[]{}) + priority);
		}
	}

	public void removeTasksAndShowNext(Integer... priorities) {
		StringBuilder sb = new StringBuilder();
		int maxPriority = -1;
		for (Integer priority : priorities) {
			// Task 3 is compared by value after unboxing; listing it flags phase three before the
			// empty-queue check.
			if (priority == 3) {
				setPhaseThree(true);
			}
			sb.append(priority).append(m62.a(new byte[]{}, new byte[]{}));
		}
		try {
			// On an empty map firstKey throws, so the method returns without logging or removing
			// anything.
			maxPriority = tasks.firstKey();
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		Logger2.e(m62.a(new byte[]{}, new byte[]{}), m62.a(new byte[]{}, new byte[]{}) + sb.toString());
		// maxPriority starts at the old head and is raised to the largest removed key. With {3, 5,
		// 6}, removing (3, 5) gives 5, and head 6 ≥ 5 shows task 6. With {3, 5, 6}, removing 5
		// alone gives 5 while head 3 < 5, so nothing shows.
		for (Integer priority : priorities) {
			tasks.remove(priority);
			if (maxPriority < priority) {
				maxPriority = priority;
			}
		}

		if (!tasks.isEmpty() && tasks.firstKey() >= maxPriority) {
			showNextTask();
		}
	}

	public final void subscribeTasks(FragmentActivity activity) {
		// Observable.create runs its subscribe body when subscribe is called, and that is where
		// the emitter is captured. There is no scheduler, so each onNext builds and runs a handler
		// on the caller's thread.
		Observable.create(new ObservableOnSubscribe<PriorityPopupTask>() {
			@Override
			public void subscribe(ObservableEmitter<PriorityPopupTask> emitter) throws Exception {
				DialogQueue.setEmitter(emitter);
			}
		}).subscribe(new io.reactivex.functions.Consumer<PriorityPopupTask>() {
			@Override
			public void accept(PriorityPopupTask task) throws Exception {
				BaseDialogAdHandler baseDialogAdHandler = DialogQueue.buildTask(DialogQueue.this, activity, task);
				// The controller is the only path back from a handler: finished advances the
				// queue, ready updates the flag, remove-first drops the head and pauses, and
				// created dialogs are recorded for dismissAllDialogs.
				baseDialogAdHandler.setDialogController(new DialogController() {
					@Override
					public void onFinished() {
						DialogQueue.this.onTaskFinished();
					}

					@Override
					public void onReadyChanged(boolean ready) {
						DialogQueue.this.setReady(ready);
					}

					@Override
					public void onRemoveFirst() {
						// No showNextTask here, so the queue stays still until tryShowNextDialog
						// or another call advances it.
						DialogQueue.this.removeFirstTask();
						DialogQueue.this.setPaused(true);
					}

					@Override
					public void onDialogCreated(Dialog dialog) {
						DialogQueue.addDialog(DialogQueue.this, dialog);
					}
				});
				//在这里处理每一项任务
				baseDialogAdHandler.handleResult(task);
			}
		}, new Consumer<Throwable>() {

			@Override
			public void accept(Throwable throwable) throws Exception {
				// Per RxJava, an error ends this subscription, so later onNext calls deliver
				// nothing until subscribeTasks runs again.
				Logger2.e(m62.a(new byte[]{}, new byte[]{}), m62.a(new byte[]{}, new byte[]{}) + throwable.getMessage());
			}
		});
	}

	public void checkAndStart(Activity activity) {
		WeatherMainService mainService = ServiceLocator.getInstance().getService(WeatherMainService.class);
		// Non -1 only when the head is a forceUpdate task, which showNextTask will not emit.
		currentTaskId = getCurrentTaskId();
		loadTasks(AppConfig3.getAcp28pParts());
		// Starts only when no forceUpdate task is pinned. If the main service has a pending popup,
		// the queue is only marked ready and the next task waits for another call.
		if (currentTaskId == -1) {
			if (!mainService.hasPendingPopup()) {
				DialogQueue.getInstance().showNextTask();
			} else {
				DialogQueue.getInstance().setReady(true);
			}
		}
	}

	public void updateTask3(final Fragment fragment, final String protocolUrl, AdCallback4 dialog) {
		Logger2.e(m62.a(new byte[]{}, new byte[]{}), m62.a(new byte[]{}, new byte[]{}));
		// Fills the existing slot 3 and shows it at once if it heads the queue; if slot 3 has
		// already been removed, nothing happens.
		PriorityPopupTask task = tasks.get(3);
		if (task != null) {
			task.fragment = fragment;
			task.title = protocolUrl;
			task.dialog = dialog;
			notifyIfFirst(task);
		}
	}

	public void updateTask4(String title, String subTitle, AdCallback4 dialog) {
		Logger2.e(m62.a(new byte[]{}, new byte[]{}), m62.a(new byte[]{}, new byte[]{}));
		PriorityPopupTask task = tasks.get(4);
		if (task != null) {
			task.content = title;
			task.confirmButton = subTitle;
			task.dialog = dialog;
			notifyIfFirst(task);
		} else {
			// The key is already absent here, so this call only logs.
			removeTaskIfPresent(4);
		}
	}

	public void updateTask5(AdCallback4 adCallback4) {
		Logger2.e(m62.a(new byte[]{}, new byte[]{}), m62.a(new byte[]{}, new byte[]{}));
		// Attaches the callback to slot 5 if that slot is still queued, then shows it at once when
		// it heads the queue.
		PriorityPopupTask task = tasks.get(5);
		if (task != null) {
			task.dialog = adCallback4;
			notifyIfFirst(task);
		}
	}

	public void showNextTask() {
		Logger2.e(m62.a(new byte[]{}, new byte[]{}), m62.a(new byte[]{}, new byte[]{}) + tasks);
		// Emits the head without removing it, so a second call before it finishes emits it again.
		// A forceUpdate head is never emitted and blocks every later task until removed.
		if (emitter != null && tasks.size() > 0) {
			PriorityPopupTask task = tasks.get(tasks.firstKey());
			if (task != null && !task.forceUpdate) {
				emitter.onNext(task);
			}
		}
	}

	public void attach(FragmentActivity activity) {
		// Subscribes only while no activity has been set, and does not store the given one.
		if (this.activity == null && activity != null) {
			this.subscribeTasks(activity);
		}
		showNextTask();
	}

	public void enqueuePopup(String actionUrl, String buttonText, OsUpgradeShowInfoEntity showInfoEntity, boolean isShow, PopupData listener, PopupCallback callback) {
		// A pending task 2 at the head means the popup is skipped and the caller is told through
		// onSkipped.
		if (tasks.size() > 0 && tasks.firstKey().intValue() == 2) {
			if (callback != null)
				callback.onSkipped();
			return;
		}
		PriorityPopupTask task = createTask(10011);
		task.url = actionUrl;
		task.version = buttonText;
		task.upgradeInfo = showInfoEntity;
		task.listener = listener;
		task.callback = callback;
		task.showing = isShow;
		// Replaces any earlier 10011 task; it shows now only if it is the sole task, otherwise it
		// waits behind lower keys.
		tasks.put(10011, task);
		if (tasks.size() == 1) {
			showNextTask();
		}
	}

	public final void notifyIfFirst(PriorityPopupTask task) {
		// Integer firstKey is unboxed against the int priority, so the compare is by value.
		if (tasks.size() > 0 && tasks.firstKey() == task.priority) {
			showNextTask();
		}
	}

	public void addTask3(Fragment fragment, String protocolUrl, AdCallback4 dialog) {
		// Replaces any slot 3 from initTaskMap, so updateTask3 always finds it.
		tasks.put(3, createTaskWithUrl(3, protocolUrl));
		updateTask3(fragment, protocolUrl, dialog);
	}

	public final void loadTasks(String[] name) {
		TaskStack.Companion taskStack = TaskStack.Companion;
		// Rebuilds the stack and resets state before the version gate, so a failed check still
		// clears state but adds no tasks.
		taskStack.rebuildTaskStack(AppConfig3.getAhppp2cValue());
		state = 0;
		loading = true;
		Logger2.i(m62.a(new byte[]{}, new byte[]{}), m62.a(new byte[]{}, new byte[]{}));
		if (!checkVersion()) {
			return;
		}
		// Task 200 is re-added on every load, even if it already finished.
		addTask(200);
		if (taskStack.isMainProcess()) {
			addNamedTasks();
		} else {
			addDefaultTasks(name);
		}
	}

	/**
	 * Uses the RequestCode values that initTaskMap assigned; a key missing from the config list
	 * adds no task.
	 */
	public final void addNamedTasks() {
		if (!checkVersion()) {
			return;
		}
		String[] parts = AppConfig3.getAhppp2Parts();
		addTaskIfMatched(parts, AdDialogLoader.adPositionKey, RequestCode.AD_DIALOG);
		addTaskIfMatched(parts, QjHuaFeiShowTask.dialogShownKey, RequestCode.HUA_FEI_SHOW);
		addTaskIfMatched(parts, PrivacyPolicyPresenter.tag, RequestCode.PRIVACY_POLICY);
		addTaskIfMatched(parts, QjLuckDraw5Task.SHOWN_KEY, RequestCode.LUCK_DRAW_5);
		addTaskIfMatched(parts, QjLuckDraw6Task.SHOWN_KEY, RequestCode.LUCK_DRAW_6);
		addTaskIfMatched(parts, QjShoppingTask.SHOWN_KEY, RequestCode.SHOPPING);
		addTaskIfMatched(parts, QjYyw1Task.dialogId, RequestCode.YYW_1);
		addTaskIfMatched(parts, QjYyw2Task.statusKey, RequestCode.YYW_2);
		addTaskIfMatched(parts, QjTsYyw3Task.dialogId, RequestCode.TS_YYW_3);
		addTaskIfMatched(parts, QjWeatherReminderTask.dialogId, RequestCode.WEATHER_REMINDER);

	}

	public final void addDefaultTasks(String[] parts) {
		if (!checkVersion()) {
			return;
		}
		// Five tasks are always added; the two luck-draw tasks depend on parts.
		tasks.put(RequestCode.AD_DIALOG, createTask(RequestCode.AD_DIALOG));
		tasks.put(RequestCode.HUA_FEI_SHOW, createTask(RequestCode.HUA_FEI_SHOW));
		tasks.put(RequestCode.PRIVACY_POLICY, createTask(RequestCode.PRIVACY_POLICY));
		if (containsString(parts, m62.a(new byte[]{}, new byte[]{}))) {
			tasks.put(RequestCode.LUCK_DRAW_5, createTask(RequestCode.LUCK_DRAW_5));
		}
		if (containsString(parts, m62.a(new byte[]{}, new byte[]{}))) {
			tasks.put(RequestCode.LUCK_DRAW_6, createTask(RequestCode.LUCK_DRAW_6));
		}
		tasks.put(RequestCode.SHOPPING, createTask(RequestCode.SHOPPING));
		tasks.put(RequestCode.MAIN_STARTUP, createTask(RequestCode.MAIN_STARTUP));
	}

	public void addTask(int priority) {
		tasks.put(priority, createTask(priority));
	}

	public final void addTaskIfMatched(String[] parts, String key, int priority) {
		if (containsString(parts, key)) {
			tasks.put(priority, createTask(priority));
		}
	}

	public final boolean containsString(String[] array, final String str) {
		// A null array means absent. An exception from the search, such as a null str, is printed
		// and also gives false. A match of an empty string counts as absent because
		// TextUtils.isEmpty rejects it.
		if (array == null) return false;
		try {
			return !TextUtils.isEmpty((String) CollectionSearchKt.findFirstInArray(array, new Function1<String, Boolean>() {
				@Override
				public Boolean invoke(String s) {
					return str.equals(s);
				}
			}));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	public final PriorityPopupTask createTask(int priority) {
		PriorityPopupTask task = new PriorityPopupTask();
		task.priority = priority;
		// Tasks made while loading carry dismissed = true.
		task.dismissed = loading;
		return task;
	}

	public final PriorityPopupTask createTaskWithUrl(int priority, String url) {
		PriorityPopupTask task = new PriorityPopupTask();
		task.priority = priority;
		task.title = url;
		return task;
	}

	public final PriorityPopupTask createDismissableTask(int priority) {
		PriorityPopupTask task = new PriorityPopupTask();
		task.priority = priority;
		// Only slot 4 is built cancelable, in initTaskMap.
		task.cancelable = true;
		return task;
	}

	/**
	 * 销毁所有的弹框
	 */
	public void dismissAllDialogs() {
		if (dialogs == null) {
			return;
		}
		// Dialogs are only added in addDialogRecord and removed here, so the list grows until this
		// runs.
		for (Dialog dialog : dialogs) {
			dismissSafely(dialog);
		}
		if (dialogs != null) {
			dialogs.clear();
		}
	}

	public final void dismissSafely(final Dialog dialog) {
		if (dialog != null && dialog.isShowing()) {
			// 只有宿主Activity仍然存活时才关闭弹框
			Context baseContext = ((ContextWrapper) dialog.getContext()).getBaseContext();
			if (baseContext instanceof Activity) {
				Activity act = (Activity) baseContext;
				if (!act.isFinishing() && !act.isDestroyed()) {
					dialog.dismiss();
				}
			} else {
				dialog.dismiss();
			}
		}
	}


	public final BaseDialogAdHandler createDialogForTask(FragmentActivity activity, PriorityPopupTask task) {
		if (task == null)
			return null;

		BaseDialogAdHandler dialogRunner = null;
		// The switch covers fixed keys; the if chain below runs after it and replaces its result
		// whenever a RequestCode value matches. An unlisted priority returns null.
		switch (task.priority) {
			case 1:
				dialogRunner = new PermissionCheckTask(activity);
				break;
			case 2:
				dialogRunner = new RequestPermissionTask(activity);
				break;
			case 3:
				dialogRunner = new WxLoginTask(activity);
				break;
			case 4:
				dialogRunner = new DialogTask4(activity);
				break;
			case 5:
				dialogRunner = new DialogTask5(activity);
				break;
			case 201:
				dialogRunner = new UpgradeDialogTask(activity);
				break;
			case 10011:
				dialogRunner = new PopupDialogTask(activity);
				break;
		}

		if (task.priority == RequestCode.AD_DIALOG) {
			dialogRunner = new AdDialogLoader(activity);
		} else if (task.priority == RequestCode.HUA_FEI_SHOW) {
			dialogRunner = new QjHuaFeiShowTask(activity);
		} else if (task.priority == RequestCode.PRIVACY_POLICY) {
			dialogRunner = new PrivacyPolicyPresenter(activity);
		} else if (task.priority == RequestCode.LUCK_DRAW_5) {
			dialogRunner = new QjLuckDraw5Task(activity);
		}else if (task.priority == RequestCode.LUCK_DRAW_6) {
			dialogRunner = new QjLuckDraw6Task(activity);
		}
		else if (task.priority == RequestCode.SHOPPING) {
			dialogRunner = new QjShoppingTask(activity);
		} else if (task.priority == 200) {
			dialogRunner = new TyphoonDialogTask(activity);
		} else if (task.priority == 100) {
			dialogRunner = new DefaultCityChecker(activity);
		} else if (task.priority == 6) {
			dialogRunner = new CityDialogTask(activity);
		} else if (task.priority == RequestCode.MAIN_STARTUP) {
			dialogRunner = new MainStartupPresenter(activity);
		} else if (task.priority == 13001) {
			dialogRunner = new ReminderDialogTask(activity);
		} else if (task.priority == RequestCode.YYW_1) {
			dialogRunner = new QjYyw1Task(activity);
		} else if (task.priority == RequestCode.YYW_2) {
			dialogRunner = new QjYyw2Task(activity);
		} else if (task.priority == RequestCode.TS_YYW_3) {
			dialogRunner = new QjTsYyw3Task(activity);
		} else if (task.priority == RequestCode.WEATHER_REMINDER) {
				dialogRunner = new QjWeatherReminderTask(activity);
		}
		return dialogRunner;
	}

	public final void initTaskMap() {
		// Fixed keys go in first; the config-driven keys are assigned below before those tasks are
		// added.
		tasks.put(1, createTask(1));
		tasks.put(2, createTask(2));
		tasks.put(3, createTaskWithUrl(3, m62.a(new byte[]{}, new byte[]{})));
		tasks.put(4, createDismissableTask(4));
		tasks.put(5, createTask(5));
		tasks.put(201, createTask(201));
		tasks.put(6, createTask(6));
		tasks.put(200, createTask(200));
		tasks.put(100, createTask(100));

		TaskStack.Companion taskStack = TaskStack.Companion;
		if (taskStack.isMainProcess()) {
			String[] parts = AppConfig3.getAhppp2Parts();
			if (parts != null) {
				for (int j = 0; j < parts.length; j++) {
					String string = parts[j];
					// 按配置中的顺序分配优先级
					int ss = j + 6000;
					// The entry at index 2 gets 6002, which places it after 201 and before 10011
					// and 13001.
					if (AdDialogLoader.adPositionKey.equals(string)) {
						RequestCode.AD_DIALOG = (ss);
					} else if (QjHuaFeiShowTask.dialogShownKey.equals(string)) {
						RequestCode.HUA_FEI_SHOW = (ss);
					} else if (PrivacyPolicyPresenter.tag.equals(string)) {
						RequestCode.PRIVACY_POLICY = (ss);
					} else if (QjLuckDraw6Task.SHOWN_KEY.equals(string)) {
						RequestCode.LUCK_DRAW_6 = ss;
					} else if (QjLuckDraw5Task.SHOWN_KEY.equals(string)) {
						RequestCode.LUCK_DRAW_5 = ss;
					} else if (QjShoppingTask.SHOWN_KEY.equals(string)) {
						RequestCode.SHOPPING = ss;
					} else if (QjYyw1Task.dialogId.equals(string)) {
						RequestCode.YYW_1 = ss;
					} else if (QjYyw2Task.statusKey.equals(string)) {
						RequestCode.YYW_2 = ss;
					} else if (QjTsYyw3Task.dialogId.equals(string)) {
						RequestCode.TS_YYW_3 = ss;
					} else if (MainStartupPresenter.tag.equals(string)) {
						RequestCode.MAIN_STARTUP = ss;
					} else if (QjWeatherReminderTask.dialogId.equals(string)) {
						RequestCode.WEATHER_REMINDER = ss;
					}
				}

				// Named tasks are added only after the keys are assigned, because addNamedTasks
				// reads RequestCode at call time.
				taskStack.rebuildTaskStack(AppConfig3.getAhppp2cValue());
				state = 0;
				Logger2.i(m62.a(new byte[]{}, new byte[]{}), m62.a(new byte[]{}, new byte[]{}));
				addNamedTasks();
			}
		} else {
			// Other processes number entries from 5005 and reserve room for the parts1 sub-list.
			String[] parts = AppConfig3.getAhppParts();
			String[] parts1 = AppConfig3.getAcp28pParts();
			if (parts != null) {
				for (int i = 0; i < parts.length; i++) {
					String string = parts[i];
					// Recomputed on every pass; if the reference entry is absent, indexOf gives -1
					// and every entry gets the offset when parts1 exists.
					int indexOf = StringArraysKt.indexOf(parts, m62.a(new byte[]{}, new byte[]{}));
					int indexOf1 = StringArraysKt.indexOf(parts, string);
					int taskId = 5005;
					if (indexOf1 > indexOf && parts1 != null) {
						taskId = 5005 + parts1.length;
					}
					// With the reference at index 2 and parts1 of length 2: index 1 gets 5006,
					// index 2 gets 5007, and index 3 gets 5005 + 2 + 3 = 5010.
					int ss = taskId + i;
					Log.w(m62.a(new byte[]{}, new byte[]{}), m62.a(new byte[]{}, new byte[]{}) + ss);
					if (m62.a(new byte[]{}, new byte[]{}).equals(string)) {
						RequestCode.AD_DIALOG = ss;
					} else if (m62.a(new byte[]{}, new byte[]{}).equals(string)) {
						RequestCode.HUA_FEI_SHOW = ss;
					} else if (m62.a(new byte[]{}, new byte[]{}).equals(string)) {
						RequestCode.PRIVACY_POLICY = ss;
					} else if (m62.a(new byte[]{}, new byte[]{}).equals(string)) {
						if (parts1 != null) {
							// Sub-entries take ss + 1 to ss + parts1.length, so the keys 5008 and
							// 5009 from the example above fall before the next outer entry.
							for (int j = 1; j <= parts1.length; j++) {
								int ss2 = ss + j;
								Log.w(m62.a(new byte[]{}, new byte[]{}), m62.a(new byte[]{}, new byte[]{}) + ss2);
								String s4 = parts1[j - 1];
								if (m62.a(new byte[]{}, new byte[]{}).equals(s4)) {
									RequestCode.LUCK_DRAW_5 = ss2;
								} else if (m62.a(new byte[]{}, new byte[]{}).equals(s4)) {
									RequestCode.LUCK_DRAW_6 = ss2;
								}

							}
						}
					} else if (m62.a(new byte[]{}, new byte[]{}).equals(string)) {
						RequestCode.SHOPPING = ss;
					} else if (m62.a(new byte[]{}, new byte[]{}).equals(string)) {
						RequestCode.MAIN_STARTUP = ss;
					}


				}

			}

			Logger2.i(m62.a(new byte[]{}, new byte[]{}), m62.a(new byte[]{}, new byte[]{}));
			// Runs even when parts is null, with RequestCode left at its prior values.
			addDefaultTasks(parts1);
		}
		Logger2.i(m62.a(new byte[]{}, new byte[]{}), m62.a(new byte[]{}, new byte[]{}));
		// Task 13001 is added only on devices that pass the version gate.
		if (!checkVersion()) {
			return;
		}
		tasks.put(13001, createTask(13001));
	}

	public int getCurrentTaskId() {
		if (emitter != null && tasks.size() > 0) {
			int firstKey = tasks.firstKey();
			PriorityPopupTask priorityPopupTask = tasks.get(firstKey);
			// A null or forceUpdate head counts as the current task; a normal head returns -1.
			if (priorityPopupTask != null && !priorityPopupTask.forceUpdate) {
				return -1;
			} else {
				return firstKey;
			}
		}
		return -1;
	}

	public boolean isReady() {
		return ready;
	}

	public final boolean checkVersion() {
		int androidVersion = DeviceInfo.getAndroidVersion();
		int lnValue = AppConfig3.getLnValue();
		Logger2.i(m62.a(new byte[]{}, new byte[]{}), m62.a(new byte[]{}, new byte[]{}) + androidVersion + m62.a(new byte[]{}, new byte[]{}) + lnValue);
		// Passes when the device version is at least the configured minimum; equal counts.
		if (androidVersion >= lnValue)
			return true;
		return false;
	}

	public final void addDialogRecord(Dialog dialog) {
		if (dialog != null && dialogs != null) {
			dialogs.add(dialog);
		}
	}

	public void onTaskFinished() {
		if (tasks.size() > 0) {
			// A pinned key is removed in place of the head, then unpinned.
			if (currentTaskId != -1) {
				try {
					tasks.remove(Integer.valueOf(currentTaskId));
					currentTaskId = -1;
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				tasks.remove(tasks.firstKey());
			}
		}
		TaskStack.Companion taskStack = TaskStack.Companion;
		// Once the config popups are gone on the main process, the named tasks are added again,
		// only while state is 0.
		if (taskStack.isMainProcess() && isQueueClear()) {
			switch (state) {
				case 0:
					state = 1;
					addNamedTasks();
					break;
			}
		}
		Log.w(m62.a(new byte[]{}, new byte[]{}), m62.a(new byte[]{}, new byte[]{}) + tasks.size());
		// Called even after the named tasks are added, so the first of them shows at once when it
		// heads the queue.
		showNextTask();
	}

	/**
	 * The home page's name for {@link #removeTasksAndShowNext}: the listed tasks are not needed (e.g. the location
	 * popups once the location is skipped), the queue goes on with the next one.
	 */
	public void showDialogs(Integer... priorities) {
		removeTasksAndShowNext(priorities);
	}

	/** The home page asks for the operation popups: the queue loads them and starts, as on the main screen. */
	public void requestOperateDialogs(Activity activity) {
		checkAndStart(activity);
	}

	/**
	 * After a location: the city popup's turn (task 6) gets the located place and the asker's callback; it goes on at
	 * once if it heads the queue. With no such turn left, the asker hears that the popup ended.
	 */
	public void checkLocationDialog(String district, String detailAddress, DialogCallback callback) {
		PriorityPopupTask task = tasks.get(6);
		// Task 6 stays in the map until its handler finishes, so repeated locations overwrite its
		// title, content and callback.
		if (task == null) {
			if (callback != null) {
				callback.onDialogDismiss();
			}
			return;
		}
		task.title = district;
		task.content = detailAddress;
		locationCallback = callback;
		notifyIfFirst(task);
	}

	/** The city popup's turn takes the callback that checkLocationDialog left (once). */
	public DialogCallback takeLocationCallback() {
		DialogCallback callback = locationCallback;
		locationCallback = null;
		return callback;
	}

	/** Back from the background: the ad popup is queued again for that page and shows when it heads the queue. */
	public void showHotStartDialog(Activity activity) {
		PriorityPopupTask task = createTask(RequestCode.AD_DIALOG);
		// Set directly, so hot-start ad tasks are dismissed regardless of loading; the put
		// replaces any queued ad task under the current AD_DIALOG key.
		task.dismissed = true;
		task.activity = activity;
		tasks.put(RequestCode.AD_DIALOG, task);
		notifyIfFirst(task);
	}

	/** A task that waited (the user left the home tab) left the queue without starting the next: the queue is paused. */
	public boolean isPaused() {
		return paused;
	}

	public void setPaused(boolean paused) {
		this.paused = paused;
	}

	/** The paused queue goes on with its next task. */
	public void tryShowNextDialog() {
		showNextTask();
	}

	public void removeFirstTask() {
		if (null == tasks) {
			return;
		}
		int size = tasks.size();
		if (size > 0) {
			// Drops the head without showing the next task.
			tasks.remove(tasks.firstKey());
		}
	}
}
