/*
 * Decides when ad modules may be shown or restarted and which one is chosen, using only static
 * methods and static state shared by every caller. Two time gates control this: a comb delay
 * measured from BaseAdManager.startTimeMillis and a cooldown measured from
 * BaseAdManager.elapsedMs, both set in seconds and stored in milliseconds on the UI thread. Show
 * requests check registry expiry on the calling thread, then move to the UI thread. There they
 * either scan the module map or, in SEQUENTIAL and WATERFALL modes, walk the active module list in
 * order, show the first suitable module and tell a listener when none was shown. buildSteps builds
 * scored candidate steps from feature flags and hands them to BestCandidateSelector.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import app.codec.StringDecryptor;

import android.annotation.SuppressLint;
import android.widget.RelativeLayout;

import app.ads.base.QueueEntry;
import app.ads.base.BaseAdManager;

import java.util.ArrayList;
import java.util.List;

import velviTra.destroyCreate.device.info.Logger;
import velviTra.config.queueQualifiedCo.events.FeatureFlags;
import velviTra.overheadOverrideDistributed.deadParDefer.EventReporter;
import velviTra.overheadOverrideDistributed.deadParDefer.ServiceHolder;

/**
 * Every member is static, so the delays, flags and request state below are shared by all callers.
 * The locked module scans take the class monitor, the same one that the static synchronized
 * canRunPending holds.
 */
public class ReleaseCoordinator extends ClassNameHolder {
	/**
	 * Tag passed to most log calls; it is not final, so it can be reassigned.
	 */
	static String logTag = StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -40);

	/**
	 * Converts the second-based inputs into the millisecond fields, and divides millisecond gaps
	 * back to whole seconds for log text.
	 */
	private static final long millisPerSecond = 1000L;
	/**
	 * Comb window length in milliseconds, written only on the UI thread by requestCombDelay; at 0
	 * the window opens as soon as the current time reaches BaseAdManager.startTimeMillis.
	 */
	private static long combDelayMillis = 0L;
	/**
	 * Cooldown length in milliseconds, written on the UI thread by setCooldownSeconds and read by
	 * isCooldownActive; 0 means no wait after BaseAdManager.elapsedMs.
	 */
	private static long cooldownMillis = 0L;

	/**
	 * Read by runRequestedTasks to decide whether to post the RequestedRestartTask; nothing in
	 * this class clears it.
	 */
	public static boolean restartRequested = false;
	/**
	 * Read by runRequestedTasks to decide whether to schedule the one-second UpdateTask; nothing
	 * in this class clears it.
	 */
	public static boolean snapshotRequested = false;
	/**
	 * Starts as TRUE; buildSteps unboxes it and marks a new start time after a selection only when
	 * it is false.
	 */
	static Boolean shouldRelease = Boolean.TRUE;

	/**
	 * Returns false while the comb delay that started at the last refresh is still running.
	 */
	public static boolean isCombWindowOpen() {
		long now = System.currentTimeMillis();
		// Example: a start of 10,000 ms and a comb delay of 5,000 ms give a deadline of 15,000. At
		// 12,000 the method returns false and logs 5 s of delay with 3 s left, because integer
		// division truncates.
		long deadline = BaseAdManager.startTimeMillis + combDelayMillis;
		if (now < deadline) {

			Logger.logError(logTag, String.format(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -40), Long.valueOf(combDelayMillis)));
			Logger.logWarn(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -40), StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -40) + combDelayMillis / millisPerSecond
					+ StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -40)
					+ (deadline - now) / millisPerSecond +
					StringDecryptor.decodeSeedFirst((byte) -40, new byte[]{}, new byte[]{}));
			return false;
		}
		// Past the deadline, the log shows how long ago it passed, again in truncated whole
		// seconds; a current time equal to the deadline already counts as open.
		Logger.logWarn(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -40), StringDecryptor.decodeSeedFirst((byte) -40, new byte[]{}, new byte[]{}) + combDelayMillis / millisPerSecond
				+ StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -40, new byte[]{})
				+ (now - deadline) / millisPerSecond
				+ StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -40));
		return true;
	}

	/**
	 * Sets the comb delay; from 290 ms on, a not yet running refresh is started now.
	 */
	@SuppressLint("NamingConventionWarning")
	public static void requestCombDelay(final int delaySeconds) {
		// Logged on the calling thread before the new value takes effect, since the store itself
		// waits for the UI thread.
		Logger.logWarn(logTag, StringDecryptor.decodeSeedFirst((byte) -40, new byte[]{}, new byte[]{}) + delaySeconds);
		commonRuntimeParentheses.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// An int times a long widens to long, so large second counts do not overflow int.
				// Because the input is whole seconds, any value of 1 or more gives at least 1,000
				// ms and passes the 290 ms test, while 0 or a negative value does not.
				combDelayMillis = delaySeconds * millisPerSecond;
				// A refresh that is already running keeps its original start time, so the new
				// delay is measured from that earlier start rather than from now.
				if (combDelayMillis >= 290L && !BaseAdManager.isRefreshing) {
					BaseAdManager.startTimeMillis = System.currentTimeMillis();
					BaseAdManager.isRefreshing = true;
				}
			}
		});
	}

	/**
	 * Builds the candidate steps for the enabled features and lets the selector run the best one.
	 *
	 * @return true when a step was selected
	 */
	static boolean buildSteps(boolean countShows) {
		// Insertion order is the order passed to the selector: the default step always comes
		// first, then the scaling, threshold and ratio steps whose flags are on.
		List<SelectionStep> steps = new ArrayList<>();
		// Both scales are read once and logged, then passed to the scaling steps' score functions:
		// the primary scale to ScaleFunction and the secondary scale to ScaledStartXFunction.
		float secondaryScale = FeatureFlags.getSecondaryScale();
		float primaryScale = FeatureFlags.getPrimaryScale();
		Logger.logWarn(logTag, StringDecryptor.decodeSeedFirst((byte) -40, new byte[]{}, new byte[]{}) + primaryScale);
		Logger.logWarn(logTag, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -40, new byte[]{}) + secondaryScale);

		SelectionStep defaultStep = new SelectionStep();
		defaultStep.name = StringDecryptor.decodeSeedFirst((byte) -40, new byte[]{}, new byte[]{});
		defaultStep.scoreFunction = new SecondaryValueFunction();
		// Every action receives countShows, so whichever step runs uses the same flag to decide
		// whether the show is counted.
		defaultStep.action = new DisposeRecordConsumer(countShows);

		steps.add(defaultStep);
		if (FeatureFlags.isScalingEnabled()) {
			SelectionStep step = new SelectionStep();
			step.name = StringDecryptor.decodeSeedFirst((byte) -40, new byte[]{}, new byte[]{});
			step.scoreFunction = new ScaledStartXFunction(secondaryScale);
			step.action = new ResetConsumer(countShows);
			steps.add(step);
		}

		// isScalingEnabled is read again here; the threshold steps below depend on this read, and
		// the threshold flag is only consulted when it is true.
		boolean scalingEnabled = FeatureFlags.isScalingEnabled();

		if (scalingEnabled) {
			SelectionStep step = new SelectionStep();
			step.name = StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -40, new byte[]{});
			step.scoreFunction = new ScaleFunction(primaryScale);
			step.action = new ViewAttachConsumer(countShows);
			steps.add(step);
		}

		// thresholdEnabled ends up true only when both the scaling and threshold flags are on, and
		// then both the slot 7 and slot 9 steps are added.
		boolean thresholdEnabled = scalingEnabled;

		if (thresholdEnabled) {
			thresholdEnabled = FeatureFlags.isThresholdEnabled();
		}

		if (thresholdEnabled) {
			SelectionStep step = new SelectionStep();
			step.name = StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -40, new byte[]{});
			step.scoreFunction = new ThresholdValueFunction();
			step.action = new OverlayInitializer(countShows);
			steps.add(step);
		}

		if (thresholdEnabled) {
			SelectionStep step = new SelectionStep();
			step.name = StringDecryptor.decodeSeedFirst((byte) -40, new byte[]{}, new byte[]{});
			step.scoreFunction = new DefaultValueFunction() {
				@Override
				public Double apply(BaseAdManager manager) {
					// Both branches return peekBestScore(7), so the score is that value whatever
					// its sign.
					if (manager.peekBestScore(7) < 0.0)
						return manager.peekBestScore(7);
					return manager.peekBestScore(7);
				}
			};
			step.action = new NoOpConsumer() {
				@Override
				public void accept(BaseAdManager manager) {
					Logger.logWarn(logTag, manager.getPlacementKey() + StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 12));
					// The view fills the shared container in both directions. Then an ad is
					// requested with the same -1001 and slot 7 arguments, and forceReload is set
					// after the show is counted.
					manager.showView(BaseAdManager.getSharedContainer(), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT), -1001, 7);
					manager.requestAd(commonRuntimeParentheses.currentActivity, -1001, 7, null);
					if (countShows) {
						restrictionConcreteConstant.countShow(manager.getPlacementKey());
					}
					// Set on BaseAdManager as a class-wide flag, not on this manager alone.
					BaseAdManager.forceReload = true;
				}
			};
			steps.add(step);
		}

		if (thresholdEnabled) {
			SelectionStep step = new SelectionStep();
			step.name = StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -40);
			step.scoreFunction = new DefaultValueFunction() {
				@Override
				public Double apply(BaseAdManager manager) {
					// Same pattern as the slot 7 step: the score is peekBestScore(9) in both
					// branches.
					if (manager.peekBestScore(9) < 0.0)
						return manager.peekBestScore(9);
					return manager.peekBestScore(9);
				}
			};
			step.action = new NoOpConsumer() {
				@Override
				public void accept(BaseAdManager manager) {
					Logger.logWarn(logTag, manager.getPlacementKey() + StringDecryptor.decodeSeedFirst((byte) 11, new byte[]{}, new byte[]{}));
					// Mirrors the slot 7 action, using slot 9.
					manager.showView(BaseAdManager.getSharedContainer(), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT), -1001, 9);
					manager.requestAd(commonRuntimeParentheses.currentActivity, -1001, 9, null);
					if (countShows) {
						restrictionConcreteConstant.countShow(manager.getPlacementKey());
					}
					BaseAdManager.forceReload = true;
				}
			};
			steps.add(step);
		}

		if (FeatureFlags.isRatioSelectionEnabled()) {
			SelectionStep step = new SelectionStep();
			step.name = StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -40);
			step.scoreFunction = new DefaultValueFunction() {
				@Override
				public Double apply(BaseAdManager manager) {
					// The score comes straight from the manager's overlay score.
					return manager.bestOverlayScore();
				}
			};
			step.action = new NoOpConsumer() {
				@Override
				public void accept(BaseAdManager manager) {
					Logger.logWarn(logTag, manager.getPlacementKey() + StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 11, new byte[]{}));
					manager.showOverlayAd();
					// The overlay score is set to 0.0 right after showing, before the show is
					// counted and the event is sent.
					manager.setOverlayScore(0.0);
					if (countShows) {
						restrictionConcreteConstant.countShow(manager.getPlacementKey());
					}
					EventReporter.sendEvent(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 11, new byte[]{}), manager.getPlacementKey());
				}
			};
			steps.add(step);
		}

		if (FeatureFlags.isRatioSelectionEnabled()) {
			SelectionStep step = new SelectionStep();
			step.name = StringDecryptor.decodeSeedFirst((byte) -40, new byte[]{}, new byte[]{});
			step.scoreFunction = new DefaultValueFunction() {
				@Override
				public Double apply(BaseAdManager manager) {
					// The score comes from the manager's app-open score.
					return manager.bestAppOpenScore();
				}
			};
			step.action = new NoOpConsumer() {
				@Override
				public void accept(BaseAdManager manager) {
					Logger.logWarn(logTag, manager.getPlacementKey() + StringDecryptor.decodeSeedFirst((byte) 11, new byte[]{}, new byte[]{}));
					manager.showAppOpenAd();
					// As with the overlay step, the app-open score is set to 0.0 once the ad is
					// shown.
					manager.setAppOpenScore(0.0);
					if (countShows) {
						restrictionConcreteConstant.countShow(manager.getPlacementKey());
					}
					EventReporter.sendEvent(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 11, new byte[]{}), manager.getPlacementKey());
				}
			};
			steps.add(step);
		}

		Logger.logWarn(logTag, StringDecryptor.decodeSeedFirst((byte) -40, new byte[]{}, new byte[]{}));

		// The list is copied into an exactly sized array, and the selector's result alone decides
		// the return value.
		boolean selected = BestCandidateSelector.selectBest(steps.toArray(new SelectionStep[steps.size()]), StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -40, new byte[]{}));

		if (!selected) {
			Logger.logWarn(logTag, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -40, new byte[]{}));
			return false;
		}

		// The retry count rises only when a step was selected; an unsuccessful selection returns
		// before this line.
		commonRuntimeParentheses.incrementRetryCount();

		// shouldRelease is unboxed here; with the default TRUE, no start time is marked.
		if (!shouldRelease) {
			BaseAdManager.markStartTime();
		}

		return true;
	}

	/**
	 * Returns false while the cooldown since the last recorded time is still running.
	 */
	public static boolean isCooldownActive() {
		long now = System.currentTimeMillis();
		// Example: elapsedMs of 20,000 and a cooldown of 30,000 give a deadline of 50,000. At
		// 35,000 the method returns false and reports 15 s left, so a true result means the
		// cooldown is over.
		long deadline = BaseAdManager.elapsedMs + cooldownMillis;
		if (now < deadline) {

			Logger.logError(logTag, String.format(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -40), Long.valueOf(cooldownMillis)));
			Logger.logWarn(logTag, StringDecryptor.decodeSeedFirst((byte) -40, new byte[]{}, new byte[]{}) + cooldownMillis / millisPerSecond
					+ StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -40)
					+ (deadline - now) / millisPerSecond +
					StringDecryptor.decodeSeedFirst((byte) -40, new byte[]{}, new byte[]{}));
			return false;
		}

		Logger.logWarn(logTag, StringDecryptor.decodeSeedFirst((byte) -40, new byte[]{}, new byte[]{}) + cooldownMillis / millisPerSecond
				+ StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -40, new byte[]{})
				+ (now - deadline) / millisPerSecond
				+ StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -40));
		return true;
	}

	private static void emptyHook() {

	}

	@SuppressLint("NamingConventionWarning")
	public static void logTask() {
		Logger.logWarn(logTag, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -40, new byte[]{}));
	}

	/**
	 * Returns true when a module is ready for the hook, and either loaded or the mode is pending.
	 */
	public static boolean hasReadyEntry() {
		// Uses the same class monitor as hasPendingEntry and canRunPending; an empty module map
		// gives false.
		synchronized (ReleaseCoordinator.class) {
			for (BaseAdManager mt : commonRuntimeParentheses.moduleMap.values()) {
				if (mt.isReadyHook()) {
					// The mode is re-read for each module; in PENDING mode a ready module counts
					// even when isRunning is false.
					if (mt.isRunning() || commonRuntimeParentheses.getModuleMode() == AdNetworkType.PENDING) {
						return true;
					}
				}
			}
			return false;
		}
	}

	/**
	 * Returns true when a module can claim a reward, and either loaded or the mode is pending.
	 */
	public static boolean hasPendingEntry() {
		synchronized (ReleaseCoordinator.class) {
			// Same scan as hasReadyEntry but tests canClaimReward. canRunPending already holds
			// this lock when it calls this method, which works because Java monitors are
			// reentrant.
			for (BaseAdManager mt : commonRuntimeParentheses.moduleMap.values()) {
				if (mt.canClaimReward()) {
					if (mt.isRunning() || commonRuntimeParentheses.getModuleMode() == AdNetworkType.PENDING) {
						return true;
					}
				}
			}
			return false;
		}
	}

	@SuppressLint("NamingConventionWarning")
	public static void refreshOverlays() {
		Logger.logWarn(logTag, StringDecryptor.decodeSeedFirst((byte) -40, new byte[]{}, new byte[]{}));
		// Calls pauseOnStop on every module without taking the class lock used by the readiness
		// scans.
		for (BaseAdManager mt : commonRuntimeParentheses.moduleMap.values()) {
			mt.pauseOnStop();
		}
	}

	@SuppressLint("NamingConventionWarning")
	public static void signOverhead() {
		commonRuntimeParentheses.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The tick runs later on the UI thread, while the restart request below is issued
				// at once from the caller's thread.
				ServiceHolder.getInstance().onFourthCounterTick();
			}
		});
		// Passes immediate false and afterSign true; the expiry check happens inside postRestart.
		postRestartSimple(false, true);
	}

	@SuppressLint("NamingConventionWarning")
	public static void resetDriver() {
		commonRuntimeParentheses.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ServiceHolder.getInstance().onFourthCounterTick();
			}
		});
		// Gravity is reset to 0 before a restart is requested with both flags false.
		BaseAdManager.setGravity(0);
		postRestartSimple(false, false);
	}

	@SuppressLint("NamingConventionWarning")
	public static void logCheck() {
		Logger.logWarn(logTag, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -40));
	}

	/**
	 * Returns true when the registry is not expired, the comb window is open and a module can claim a reward.
	 */
	public static synchronized boolean canRunPending() {
		Logger.logWarn(logTag, StringDecryptor.decodeSeedFirst((byte) -40, new byte[]{}, new byte[]{}));

		// Expiry is checked first, so an expired registry returns false without consulting the
		// time gate or the modules.
		if (!commonRuntimeParentheses.isNotExpired()) {
			Logger.logWarn(logTag, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -40));
			return false;
		}

		// The comb gate comes before the module scan, so no module is examined while the gate is
		// closed.
		boolean allowed = isCombWindowOpen();

		if (!allowed) {
			Logger.logWarn(logTag, StringDecryptor.decodeSeedFirst((byte) -40, new byte[]{}, new byte[]{}));
			return false;
		}

		allowed = hasPendingEntry();

		Logger.logWarn(logTag, StringDecryptor.decodeSeedFirst((byte) -40, new byte[]{}, new byte[]{}) + allowed);
		return allowed;
	}

	public static void recordSync() {
		Logger.logWarn(logTag, StringDecryptor.decodeSeedFirst((byte) -40, new byte[]{}, new byte[]{}));
		// Logging comes first; the recording itself happens in BaseAdManager.
		BaseAdManager.recordSyncTime();
	}

	@SuppressLint("NamingConventionWarning")
	public static void scheduleSnapshot() {
		Logger.logWarn(logTag, StringDecryptor.decodeSeedFirst((byte) -40, new byte[]{}, new byte[]{}));
		// millisPerSecond doubles as the delay, so UpdateTask runs one second later on the UI
		// thread.
		commonRuntimeParentheses.runOnUiThreadDelayed(new UpdateTask(), millisPerSecond);
	}

	@SuppressLint("NamingConventionWarning")
	public static void setCooldownSeconds(final int delaySeconds) {
		Logger.logWarn(logTag, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -40, new byte[]{}) + delaySeconds);
		commonRuntimeParentheses.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Same widening as in requestCombDelay, but no refresh is started; the new value
				// only affects later isCooldownActive calls.
				cooldownMillis = delaySeconds * millisPerSecond;
			}
		});
	}

	public static void restartNow() {
		Logger.logWarn(logTag, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -40, new byte[]{}));
		// Takes two hops: this runnable calls postRestartSimple on the UI thread, which checks
		// expiry and then posts the RestartTask again, with immediate true.
		commonRuntimeParentheses.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				postRestartSimple(true, false);
			}
		});
	}

	/**
	 * Shows the first module that is ready for the primary show; notifies the primary listener when none was shown.
	 */
	public static void showPrimaryAd() {
		Logger.logWarn(logTag, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -40, new byte[]{}));
		// When the registry has expired, the listener is notified at once on the calling thread,
		// not on the UI thread.
		if (!commonRuntimeParentheses.isNotExpired()) {
			Logger.logWarn(logTag, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -40, new byte[]{}));
			if (BaseAdManager.getPrimaryListener() != null) {
				BaseAdManager.getPrimaryListener().onNotShown();
			}
			return;
		}
		commonRuntimeParentheses.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Any mode other than SEQUENTIAL and WATERFALL uses the module map's iteration
				// order and checks only isPrimaryReady, with no running or feature-flag test.
				if (commonRuntimeParentheses.getModuleMode() != AdNetworkType.SEQUENTIAL
						&& commonRuntimeParentheses.getModuleMode() != AdNetworkType.WATERFALL) {
					for (BaseAdManager mt : commonRuntimeParentheses.moduleMap.values()) {
						if (mt.isPrimaryReady()) {
							Logger.logWarn(logTag, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 11, new byte[]{}) + mt.getPlacementKey());
							mt.showPrimary();
							commonRuntimeParentheses.incrementRetryCount();
							// In this branch the event is sent after showPrimary; the ordered
							// branch sends it before.
							EventReporter.sendEvent(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 11, new byte[]{}),
									mt.getPlacementKey() + StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 11, new byte[]{})
									+ BaseAdManager.primaryEventSuffix);
							return;
						}
					}
				} else {
					// Ordered modes walk the active modules in their list order
					ArrayList<QueueEntry> list = commonRuntimeParentheses.getActiveModules();
					for (int i = 0; i < list.size(); i++) {
						QueueEntry stats = list.get(i);
						Logger.logWarn(logTag, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 11) + stats.getName());
						try {
							BaseAdManager mt = commonRuntimeParentheses.moduleMap.get(stats.getName());
							// Ordered modes also require the module to be running and the
							// primary-show flag to allow it; the null check skips names missing
							// from moduleMap.
							if (mt != null && mt.isPrimaryReady() && mt.isRunning() && FeatureFlags.isPrimaryShowAllowed()) {
								Logger.logWarn(logTag, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 11, new byte[]{}) + stats.getName());
								EventReporter.sendEvent(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 11, new byte[]{}),
										mt.getPlacementKey() + StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 11, new byte[]{})
										+ BaseAdManager.primaryEventSuffix);
								mt.showPrimary();
								// Only the ordered modes count a hit on the queue entry.
								stats.incrementHits();
								commonRuntimeParentheses.incrementRetryCount();
								return;
							}
						} catch (Exception e) {
							// An exception from one entry is logged and the walk moves on to the
							// next entry, so one failing module does not stop the search.
							Logger.logError(logTag, e.getMessage());
						}
					}
				}
				// Reached only when no module was shown, because every successful show returns
				// earlier.
				if (BaseAdManager.getPrimaryListener() != null) {
					BaseAdManager.getPrimaryListener().onNotShown();
				}
			}
		});
	}

	@SuppressLint("NamingConventionWarning")
	public static void postDocumentTask() {
		// No expiry check is made here, unlike postRestart.
		commonRuntimeParentheses.runOnUiThread(new RequestedRestartTask());
	}

	/**
	 * Runs the tasks whose request flags are set.
	 */
	public static void runRequestedTasks() {
		Logger.logWarn(logTag, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -40));
		// The two flags are checked independently, so both tasks may be started in one call.
		if (restartRequested) {
			postDocumentTask();
		}
		if (snapshotRequested) {
			scheduleSnapshot();
		}
	}

	/**
	 * Shows the first module that is ready for the hook; notifies the hook listener when none was shown.
	 */
	public static void showHookAd() {
		Logger.logWarn(logTag, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -40, new byte[]{}));
		// As in showPrimaryAd, an expired registry notifies the hook listener synchronously
		// through onUnavailable.
		if (!commonRuntimeParentheses.isNotExpired()) {
			Logger.logWarn(logTag, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -40, new byte[]{}));
			if (BaseAdManager.getHookListener() != null) {
				BaseAdManager.getHookListener().onUnavailable();
			}
			return;
		}
		commonRuntimeParentheses.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (commonRuntimeParentheses.getModuleMode() != AdNetworkType.SEQUENTIAL
						&& commonRuntimeParentheses.getModuleMode() != AdNetworkType.WATERFALL) {
					for (BaseAdManager mt : commonRuntimeParentheses.moduleMap.values()) {
						// In map order, the first module whose isReadyHook is true is shown.
						if (mt.isReadyHook()) {
							Logger.logWarn(logTag, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 11) + mt.getPlacementKey());
							mt.showHook();
							commonRuntimeParentheses.incrementRetryCount();
							EventReporter.sendEvent(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 11, new byte[]{}),
									mt.getPlacementKey() + StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 11, new byte[]{})
									+ BaseAdManager.hookEventSuffix);
							return;
						}
					}
				} else {
					// Ordered modes walk the active modules in their list order
					ArrayList<QueueEntry> list = commonRuntimeParentheses.getActiveModules();
					for (int i = 0; i < list.size(); i++) {
						QueueEntry stats = list.get(i);
						Logger.logWarn(logTag, StringDecryptor.decodeSeedFirst((byte) 11, new byte[]{}, new byte[]{}) + stats.getName());
						try {
							BaseAdManager mt = commonRuntimeParentheses.moduleMap.get(stats.getName());
							// The ordered hook path has no feature-flag check, unlike the primary
							// and idle paths, and its event uses readyEventSuffix rather than
							// hookEventSuffix.
							if (mt != null && mt.isReadyHook() && mt.isRunning()) {
								Logger.logWarn(logTag, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 11, new byte[]{}) + stats.getName());
								EventReporter.sendEvent(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 11, new byte[]{}),
										mt.getPlacementKey() + StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 11, new byte[]{})
										+ BaseAdManager.readyEventSuffix);
								mt.showHook();
								stats.incrementHits();
								commonRuntimeParentheses.incrementRetryCount();
								return;
							}
						} catch (Exception e) {
							Logger.logError(logTag, e.getMessage());
						}
					}
				}
				if (BaseAdManager.getHookListener() != null) {
					BaseAdManager.getHookListener().onUnavailable();
				}
			}
		});
	}

	/**
	 * Posts a restart task on the UI thread unless the registry has expired.
	 */
	public static void postRestart(boolean immediate, boolean partialRestart, boolean afterSign) {
		Logger.logWarn(logTag, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -40));
		// An expired registry drops the request, leaving only the log line.
		if (!commonRuntimeParentheses.isNotExpired()) {
			Logger.logWarn(logTag, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -40));
			return;
		}
		commonRuntimeParentheses.runOnUiThread(new RestartTask(immediate, partialRestart, afterSign));
	}

	public static void postRestartSimple(boolean immediate, boolean afterSign) {
		// partialRestart is always false through this shortcut.
		postRestart(immediate, false, afterSign);
	}

	/**
	 * Shows the first module that is idle-ready; notifies the idle listener when none was shown.
	 */
	public static void showIdleAd() {
		Logger.logWarn(logTag, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -40, new byte[]{}));
		if (!commonRuntimeParentheses.isNotExpired()) {
			Logger.logWarn(logTag, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -40, new byte[]{}));
			if (BaseAdManager.getIdleListener() != null) {
				BaseAdManager.getIdleListener().onNotShown();
			}
			return;
		}
		commonRuntimeParentheses.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (commonRuntimeParentheses.getModuleMode() != AdNetworkType.SEQUENTIAL
						&& commonRuntimeParentheses.getModuleMode() != AdNetworkType.WATERFALL) {
					for (BaseAdManager mt : commonRuntimeParentheses.moduleMap.values()) {
						// The map-order branch checks only isIdleHook.
						if (mt.isIdleHook()) {
							Logger.logWarn(logTag, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 11, new byte[]{}) + mt.getPlacementKey());
							mt.showIdle();
							commonRuntimeParentheses.incrementRetryCount();
							EventReporter.sendEvent(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 11, new byte[]{}),
									mt.getPlacementKey() + StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 11, new byte[]{})
									+ BaseAdManager.hookEventSuffix);
							return;
						}
					}
				} else {
					// Ordered modes walk the active modules in their list order
					ArrayList<QueueEntry> list = commonRuntimeParentheses.getActiveModules();
					for (int i = 0; i < list.size(); i++) {
						QueueEntry stats = list.get(i);
						Logger.logWarn(logTag, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 11) + stats.getName());
						try {
							BaseAdManager mt = commonRuntimeParentheses.moduleMap.get(stats.getName());
							// Ordered idle shows also need the idle-show flag and a running
							// module.
							if (mt != null && mt.isIdleHook() && mt.isRunning() && FeatureFlags.isIdleShowAllowed()) {
								Logger.logWarn(logTag, StringDecryptor.decodeSeedFirst((byte) 11, new byte[]{}, new byte[]{}) + stats.getName());
								EventReporter.sendEvent(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 11, new byte[]{}),
										mt.getPlacementKey() + StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 11, new byte[]{})
										+ BaseAdManager.hookEventSuffix);
								mt.showIdle();
								stats.incrementHits();
								commonRuntimeParentheses.incrementRetryCount();
								return;
							}
						} catch (Exception e) {
							Logger.logError(logTag, e.getMessage());
						}
					}
				}
				// The listener is called on the UI thread here, whereas the expired case calls it
				// on the caller's thread.
				if (BaseAdManager.getIdleListener() != null) {
					BaseAdManager.getIdleListener().onNotShown();
				}
			}
		});
	}
}
