/*
 * Wraps a loader's task so the pending flag clears before the task runs, letting the task start
 * another load.
 */
package app.ads.base;

class ScheduledRunnable implements Runnable {
    final PendingLoader owner;
    final Runnable task;
    ScheduledRunnable(PendingLoader owner, Runnable task) { this.owner = owner; this.task = task; }
    @Override public void run() { owner.scheduled = false; task.run(); } }
