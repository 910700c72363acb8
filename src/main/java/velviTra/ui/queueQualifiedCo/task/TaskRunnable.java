/*
 * Runs one dequeued task on the main thread, then continues the queue's chain by calling
 * scheduleNext, unless the task is deferred or fails.
 */
package velviTra.ui.queueQualifiedCo.task;

import app.codec.StringDecryptor;

import velviTra.destroyCreate.device.info.Logger;

/*
执行队列中的单个任务
 */

class TaskRunnable implements Runnable {
    //获取队列实例
    final TaskQueueManager manager;
    final PrioritizedTask task;
    TaskRunnable(TaskQueueManager manager, PrioritizedTask task) {
        this.manager = manager;
        this.task = task;
    }
    @Override
    public void run() {
        // While paused, a deferrable task is put back with priority 0 and the chain stops here. If
        // urgent, that places it ahead of urgent tasks with higher numbers. Non-urgent tasks stay
        // ordered by sequence.
        if (manager.paused && task.isDeferrable()) {
            manager.resumePending = true;//恢复时需重新调度
            task.setPriority(TaskQueueManager.PRIORITY_0);
            Logger.logWarn(StringDecryptor.decodeKeyFirst((byte) 46, new byte[]{}, new byte[]{}), StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 46) + task.toString());
            TaskQueueManager.taskQueue.add(task);
            return;
        }
        long startMillis = System.currentTimeMillis();
        Logger.logWarn(StringDecryptor.decodeKeyFirst((byte) 46, new byte[]{}, new byte[]{}), StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 46) + startMillis + StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 46) + task.toString());
        try {
            task.getTask().run();
        } catch (Exception e) {
            Logger.logError(StringDecryptor.decodeKeyFirst((byte) 46, new byte[]{}, new byte[]{}), StringDecryptor.decodeKeyMiddle(new byte[]{}, (byte) 46, new byte[]{}) + e.getMessage());
            // A failure with ignoreErrors false marks the manager released and rethrows, so
            // scheduleNext below is skipped. With ignoreErrors true the error is only logged and
            // the chain goes on.
            if (!task.isIgnoreErrors()) {
                manager.released = true;
                throw new RuntimeException(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 46), e);
            }
        }
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        Logger.logWarn(StringDecryptor.decodeKeyFirst((byte) 46, new byte[]{}, new byte[]{}), StringDecryptor.decodeKeyMiddle(new byte[]{}, (byte) 46, new byte[]{}) + elapsedMillis + StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 46) + task.toString());
        manager.scheduleNext();
    }
}
