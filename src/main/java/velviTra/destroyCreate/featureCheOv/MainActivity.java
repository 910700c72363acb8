/*
 * Android activity that passes its lifecycle callbacks on to ad, analytics, attribution,
 * event-reporting and efBinding helpers. Many callbacks first check
 * TaskQueueManager.isQueueEmpty(): if the queue is empty they call the helper directly, otherwise
 * they post a task object holding this activity to the queue instead. onCreate registers the
 * activity with AppStackManager and schedules startup tasks, and onDestroy unregisters it, tears
 * down the helpers and ends the process. Attribution and event-reporting calls are wrapped so that
 * their failures are only logged. Back-key presses are consumed and open a dialog.
 */
package velviTra.destroyCreate.featureCheOv;

import app.codec.StringDecryptor;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import nortaLin.associativePersistenceHeap.covFeatProgress.associatedSem;
import nortaLin.associativePersistenceHeap.covFeatProgress.batchClipboard;

import java.util.List;

import stats.display.time.record.ShowTimeRecorder;

import velviTra.destroyCreate.activitystack.AppStackManager;
import velviTra.destroyCreate.device.info.Logger;
import velviTra.destroyCreate.paSoftwareDereference.AdLifecycle;
import velviTra.app.queueQualifiedCo.namespaceLoad.AnalyticsManager;
import velviTra.ui.queueQualifiedCo.task.TaskQueueManager;
import velviTra.events.queueQualifiedCo.dispatch.TenjinHelper;
import velviTra.overheadOverrideDistributed.deadParDefer.EventReporter;
import velviTra.overheadOverrideDistributed.magicLinkCom.equivalentPreprocessor;

public class MainActivity extends associatedSem {
	/**
	 * Shared tag for every log call in this class; it is also passed as a value to one analytics
	 * call.
	 */
	private final static String LOG_TAG = StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -108, new byte[]{});

	/**
	 * Read only in onRestart here; while it is true, onRestart skips both the restart event and
	 * reinitialize.
	 */
	boolean restartChecked = false;

	/**
	 * Set true in onStop and false in onRestart, so it tracks whether the activity is currently
	 * stopped.
	 */
	boolean stopped = false;

	/**
	 * Restarts the ad lifecycle for whichever activity batchClipboard returns. Any exception is
	 * logged by its message and not rethrown, so the caller carries on.
	 */
	final void reinitialize() {
		try {
			Logger.logWarn(LOG_TAG,
					StringDecryptor.decodeValue(new byte[]{},
							new byte[]{}, (byte) -108));
			AdLifecycle.onRestart(batchClipboard.getActivity());
		} catch (Exception e) {
			Logger.logError(LOG_TAG, e.getMessage());
		}
	}

	// Kills every other running process of this app, then this one.
	private void killAppProcesses() {
		// Any exception here, such as a null process list, is swallowed so that the self-kill
		// below still runs.
		try {
			ActivityManager activityManager = (ActivityManager) getSystemService(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -108));
			List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();

			for (int i = 0; i < processes.size(); i++) {
				ActivityManager.RunningAppProcessInfo process = processes.get(i);
				if (process.pid != android.os.Process.myPid()) {
					android.os.Process.killProcess(process.pid);
				}
			}
		} catch (Exception e) {
		}
		// Ending this process means nothing placed after this call can run, which is why onDestroy
		// calls this method last.
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	/**
	 * Runs directly from onStop when the task queue is empty; otherwise a StopSessionTask holding
	 * this activity is posted.
	 */
	final void stopSession() {
		Logger.logWarn(LOG_TAG,
				StringDecryptor.decodeSeedFirst((byte) -108, new byte[]{},
						new byte[]{}));
		AdLifecycle.onStop();
		efBinding.onPause();
	}

	/**
	 * The order is analytics record, preprocessor setup, efBinding attach, then the last show time
	 * stored as the current epoch milliseconds.
	 */
	protected void setupServices() {
		Logger.logWarn(LOG_TAG, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -108, new byte[]{}));
		AnalyticsManager.getInstance().enqueueContextPair(getApplicationContext(), StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -108, new byte[]{}), StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -108, new byte[]{}));
		setupPreprocessor();
		efBinding.attachActivity(this);
		ShowTimeRecorder.setLastShowTime(System.currentTimeMillis());
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Only ACTION_DOWN is matched, so the matching ACTION_UP still reaches super.
		if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			AnalyticsManager.getInstance().enqueueContextPair(getApplicationContext(), LOG_TAG, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -108, new byte[]{}));
			Logger.logInfo(LOG_TAG,
					StringDecryptor.decodeValue(new byte[]{},
							new byte[]{}, (byte) -108));
			DialogHelper.getInstance().showDialog(this);
			// Returning without calling super keeps the default back handling, which finishes the
			// activity, from running.
			return false;
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// efBinding gets the result first, and super sees it only when efBinding returns false.
		if (!efBinding.handleActivityResult(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Logger.logWarn(LOG_TAG,
				StringDecryptor.decodeValue(new byte[]{},
						new byte[]{}, (byte) -108));
		super.onCreate(savedInstanceState);

		AnalyticsManager.getInstance().enqueueContextPair(getApplicationContext(), StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -108, new byte[]{}), StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -108, new byte[]{}));

		// Throwable is caught so that attribution failures, including Errors, cannot abort
		// onCreate.
		try {
			TenjinHelper.init(getApplication(), true);
			TenjinHelper.onForeground(this);
		} catch (Throwable e) {
			Logger.logError(LOG_TAG, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -108, new byte[]{}) + e.getMessage());
		}

		EventReporter.startWithActivity(this);
		
		getWindow().setBackgroundDrawableResource(android.R.color.black);

		batchClipboard.addActivityResultListener(new PassThroughResultListener());
		// Paired with removeActivity in onDestroy.
		AppStackManager.getInstance().addActivity(this);

		scheduleTasks();

		Logger.logWarn(LOG_TAG,
				StringDecryptor.decodeValue(new byte[]{},
						new byte[]{}, (byte) -108));
	}

	@Override
	protected void onDestroy() {
		Logger.logWarn(LOG_TAG,
				StringDecryptor.decodeSeedFirst((byte) -108,
						new byte[]{},
						new byte[]{}));
		// super runs before the cleanup. killAppProcesses must stay last because it ends the
		// process.
		super.onDestroy();
		AppStackManager.getInstance().removeActivity(this);
		AdLifecycle.onDestroy();
		efBinding.disconnect();
		killAppProcesses();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Makes later getIntent calls return this newest intent instead of the one that launched
		// the activity.
		this.setIntent(intent);
	}

	@Override
	protected void onPause() {
		super.onPause();
		Logger.logWarn(LOG_TAG,
				StringDecryptor.decodeSeedFirst((byte) -108,
						new byte[]{},
						new byte[]{}));
		// With tasks pending, the ad pause is handed to a SignatureTask posted with 1010 rather
		// than done now.
		if (TaskQueueManager.isQueueEmpty()) {
			Logger.logWarn(LOG_TAG,
					StringDecryptor.decodeSeedFirst((byte) -108,
							new byte[]{},
							new byte[]{}));
			AdLifecycle.onPause();
		} else {
			Logger.logWarn(LOG_TAG,
					StringDecryptor.decodeValue(new byte[]{},
							new byte[]{}, (byte) -108));
			TaskQueueManager.post(new SignatureTask(this), 1010, false);
		}

		try {
			TenjinHelper.onActivityStopped(this);
		} catch (Throwable e) {
			Logger.logError(LOG_TAG, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -108, new byte[]{}) + e.getMessage());
		}

		try {
			EventReporter.reportPause();
		} catch (Throwable e) {
			Logger.logError(LOG_TAG, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -108, new byte[]{}) + e.getMessage());
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		Logger.logInfo(LOG_TAG, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -108, new byte[]{}));
		stopped = false;
		// If the queue is busy, reinitialize is replaced by an InitTask posted with 45.
		if (!restartChecked) {
			EventReporter.sendEvent(StringDecryptor.decodeValueWithSeed(new byte[]{},(byte) -108, new byte[]{}),
					null);
			if (TaskQueueManager.isQueueEmpty()) {
				reinitialize();
			} else {
				TaskQueueManager.post(new InitTask(this), 45, false, true);
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		Logger.logWarn(LOG_TAG,
				StringDecryptor.decodeValue(new byte[]{},
						new byte[]{}, (byte) -108));
		// Same pattern as onPause: ad resume runs now or is deferred through a
		// SignatureRefreshTask.
		if (TaskQueueManager.isQueueEmpty()) {
			AdLifecycle.onResume();
		} else {
			TaskQueueManager.post(new SignatureRefreshTask(this), 80, false, true);
		}

		try {
			TenjinHelper.onActivityResumed(this);
		} catch (Throwable e) {
			Logger.logError(LOG_TAG, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -108, new byte[]{}) + e.getMessage());
		}


		try {
			EventReporter.reportResume();
		} catch (Throwable e) {
			Logger.logError(LOG_TAG, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -108, new byte[]{}) + e.getMessage());
		}
	}

	@Override
	protected void onStart() {
		Logger.logWarn(LOG_TAG,
				StringDecryptor.decodeValue(new byte[]{},
						new byte[]{}, (byte) -108));
		super.onStart();
		// Both the ad start and efBinding.onResume are deferred together through a
		// SignatureCheckTask when tasks are pending.
		if (TaskQueueManager.isQueueEmpty()) {
			AdLifecycle.onStart();
			efBinding.onResume();
		} else {
			TaskQueueManager.post(new SignatureCheckTask(this), 60, false, true);
		}
	}

	@Override
	protected void onStop() {
		Logger.logWarn(LOG_TAG,
				StringDecryptor.decodeValue(new byte[]{},
						new byte[]{}, (byte) -108));
		super.onStop();
		stopped = true;
		// A Handler bound to this thread's looper runs ResultCheckTask 200 ms after every stop,
		// whether or not the queue is empty.
		new Handler().postDelayed(new ResultCheckTask(this), 200);
		if (TaskQueueManager.isQueueEmpty()) {
			stopSession();
		} else {
			TaskQueueManager.post(new StopSessionTask(this), 2000, false);
		}

	}

	/**
	 * Records an analytics pair before initializing equivalentPreprocessor with this activity.
	 */
	protected void setupPreprocessor() {
		AnalyticsManager.getInstance().enqueueContextPair(getApplicationContext(), StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -108, new byte[]{}), StringDecryptor.decodeSeedFirst((byte) -108, new byte[]{}, new byte[]{}));
		equivalentPreprocessor.init(this);
	}
	
	/**
	 * Called at the end of onCreate; it posts StartupTask and ActivitySetupTask, each holding this
	 * activity.
	 */
	public void scheduleTasks() {
		TaskQueueManager.post(new StartupTask(this), 1);
		TaskQueueManager.post(new ActivitySetupTask(this), 40, true, true);
	}
}
