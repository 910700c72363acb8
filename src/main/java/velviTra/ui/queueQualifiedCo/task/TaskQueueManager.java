/*
 * Keeps one process-wide priority queue of PrioritizedTask and runs its tasks one at a time on the
 * Android main thread. post only builds a task and adds it to the static queue. start calls
 * scheduleNext, which polls the head and passes it to executeTask. executeTask posts a
 * TaskRunnable to the main-looper Handler, and that runnable calls scheduleNext again when done.
 * This chain continues until the queue is empty, a deferred task stops it, or release drops the
 * handler. pause and resume set flags that TaskRunnable reads.
 */
package velviTra.ui.queueQualifiedCo.task;

import app.codec.StringDecryptor;

import android.os.Handler;
import android.os.Looper;

import java.util.Queue;
import java.util.concurrent.PriorityBlockingQueue;

import velviTra.destroyCreate.device.info.Logger;

/*
装载优先级任务队列,按优先级依次执行任务
 */

public class TaskQueueManager {
    public static final int PRIORITY_80 = 80;
    public static final int PRIORITY_40 = 40;
    public static final int COUNT_1 = 1;
    public static final int DELAY_2000 = 2000;
    public static final int DELAY_1010 = 1010;
    public static final boolean ENABLED = true;
    public static final int PRIORITY_60 = 60;
    public static final int PRIORITY_45 = 45;
    public static final boolean DISABLED = false;
    public static final int PRIORITY_0 = 0;
    public static final int PRIORITY_20 = 20;
    public static final int PRIORITY_50 = 50;
    public static final int INTERVAL_2000 = 2000;
    public static final int DELAY_1000 = 1000;
    public static final int PRIORITY_90 = 90;
    public static final int PRIORITY_1 = 1;
    public static final int TIMEOUT_2000 = 2000;
    public static final int PRIORITY_70 = 70;
    public static final int PRIORITY_30 = 30;
    public static final boolean ACTIVE = true;
    private static final String TAG = StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 4);
    private static TaskQueueManager instance = null;
    /**
     * Static, so every post call feeds the same queue. Its poll returns the head by
     * PrioritizedTask.compareTo: urgent first, then lowest priority number, then earliest
     * sequence.
     */
    static Queue<PrioritizedTask> taskQueue = new PriorityBlockingQueue<>();
    /**
     * released, paused and resumePending are package-visible so TaskRunnable can read and set them
     * directly.
     */
    boolean released = false;
    private boolean running = false;
    private boolean started = false;
    boolean paused = false;
    boolean resumePending = false;
    private Handler handler = new Handler(Looper.getMainLooper());

    private TaskQueueManager() {
    }

    //判断队列是否为空：true为空，false非空
    public static boolean isQueueEmpty(){
        return taskQueue.size() == 0;
    }

    //启动队列
    public void start() {
        if(!started){
            // Nothing here clears started, so one instance runs scheduleNext from start at most
            // once. After that the chain continues through TaskRunnable or resume.
            started = true;
            Logger.logWarn(TAG, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 4) + taskQueue.size());
            scheduleNext();
        }
    }

    //销毁队列
    public void destroy() {
        Logger.logWarn(TAG, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 4) + taskQueue.size());
        taskQueue.clear();
        // Dropping the singleton makes the next getInstance build a fresh manager with cleared
        // flags and a new main-looper Handler.
        instance = null;
        release();
    }

    //暂停队列
    public void pause() {
        paused = true;
    }

    //恢复队列
    public void resume() {
        paused = false;
        // resumePending is set when TaskRunnable requeues a deferred task and ends the chain. This
        // call is what restarts it.
        if (resumePending) {
            resumePending = false;
            scheduleNext();
        }
    }

    //移除任务(未执行中的任务)
    public void release() {
        released = true;
        // Removes TaskRunnables that are posted but not yet run. Because scheduleNext checks
        // released first, executeTask is not reached on the nulled handler.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    public synchronized void scheduleNext() {
        if (released) {
            running = false;
            Logger.logError(TAG, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 4));
            return;
        }
        if (taskQueue.size() > 0) {
            PrioritizedTask cur = taskQueue.poll();
            if (cur != null) {
                running = true;
                executeTask(cur);
            }
        } else {
            // With the queue empty the chain ends. Tasks posted later wait until something calls
            // scheduleNext again.
            running = false;
            Logger.logWarn(TAG, StringDecryptor.decodeKeyMiddle(new byte[]{}, (byte) 4, new byte[]{}));
        }
    }

    public Queue<PrioritizedTask> getQueue() {
        return taskQueue;
    }

    //判断队列是否暂停：true位暂停，false运行中
    public boolean isPaused(){
        return paused;
    }

    //判断队列是否运行中: true为运行中，false已停止
    public boolean isRunning(){
        return running;
    }

    //创建队列实例：SingleTone
    public static TaskQueueManager getInstance() {
        TaskQueueManager inst = instance;
        if (inst == null) {
            instance = inst = new TaskQueueManager();
        }
        return inst;
    }

    private synchronized void executeTask(PrioritizedTask cur) {
        try {
            if (cur.getTask() == null) {
                Logger.logError(TAG, StringDecryptor.decodeKeyFirst((byte) 4, new byte[]{}, new byte[]{}));
                return;
            }
            Logger.logWarn(TAG, StringDecryptor.decodeKeyMiddle(new byte[]{}, (byte) 4, new byte[]{}) + cur.toString());
            // The task runs later on the main thread, after this method returns and its lock is
            // released.
            handler.post(new TaskRunnable(this, cur));
        } catch (Exception e) {
            Logger.logError(TAG, StringDecryptor.decodeKeyFirst((byte) 4, new byte[]{}, new byte[]{}) + e.getMessage());
            if (!cur.isIgnoreErrors()) {
                released = true;
                throw new RuntimeException(StringDecryptor.decodeKeyFirst((byte) 4, new byte[]{}, new byte[]{}), e);
            }
        }
    }

    public static void post(Runnable task, int priority) {
        post(task, priority, true);
    }

    public static void post(Runnable task, int priority, boolean urgent) {
        post(task, priority, urgent, false);
    }

    public static void post(Runnable task, int priority, boolean urgent, boolean deferrable) {
        post(task, priority, urgent, deferrable, false);
    }
    //创建任务并添加到队列中
    public static void post(Runnable task, int priority, boolean urgent, boolean deferrable, boolean ignoreErrors) {
        // The task is built before the null check so the log can print it, and a rejected task
        // still uses up a sequence number.
        PrioritizedTask pTask = new PrioritizedTask(task, priority, urgent, deferrable, ignoreErrors);
        if (task == null) {
            Logger.logError(TAG, StringDecryptor.decodeKeyMiddle(new byte[]{}, (byte) 4, new byte[]{}) + pTask);
            return;
        }
        Logger.logWarn(TAG, StringDecryptor.decodeKeyFirst((byte) 4, new byte[]{}, new byte[]{}) + pTask);
        taskQueue.add(pTask);
    }
}
