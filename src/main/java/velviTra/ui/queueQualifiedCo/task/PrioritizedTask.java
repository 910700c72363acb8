/*
 * Wraps a Runnable with a priority, urgency, deferral and error-handling flags plus a creation
 * sequence number, and defines the order a priority queue uses to pick the next task. Urgent tasks
 * sort before non-urgent ones. Among urgent tasks the lower priority number wins, then the earlier
 * sequence. Non-urgent tasks are ordered only by sequence, so their priority value has no effect
 * on order.
 */
package velviTra.ui.queueQualifiedCo.task;

import app.codec.StringDecryptor;

public class PrioritizedTask implements Comparable<PrioritizedTask> {
    private Runnable task;
    private int priority;//任务优先级
    private boolean urgent;//是否紧急任务,true:紧急，false，非紧急
    private boolean deferrable;// 任务是否可以延时执行，true:可延时，false：不可延时
    private boolean ignoreErrors;//是否忽略错误，true:忽略错误，false:不忽略错误
    private int sequence;//序列号
    /**
     * Counter shared by all instances and starting at 0. The constructor bumps it under the class
     * lock, so tasks built on different threads never share a sequence number.
     */
    private static int nextSequence;// 下一个任务的创建数量

    public PrioritizedTask(Runnable task, int priority, boolean urgent, boolean deferrable, boolean ignoreErrors) {
        this.task = task;
        this.priority = priority;
        this.urgent = urgent;
        this.deferrable = deferrable;
        this.ignoreErrors = ignoreErrors;
        synchronized (PrioritizedTask.class) {
            this.sequence = ++nextSequence;
        }
    }

    //是否紧急任务,true:紧急，false，非紧急
    public boolean isUrgent() {
        return urgent;
    }

    //是否忽略错误，true:忽略错误，false:不忽略错误
    public boolean isIgnoreErrors() {
        return ignoreErrors;
    }

    //序列号，即创建的序列值，递增正整数
    public int getSequence() {
        return sequence;
    }

    // 任务是否可以延时执行，true:可延时，false：不可延时
    public boolean isDeferrable() {
        return deferrable;
    }

    public Runnable getTask() {
        return this.task;
    }

    public int getPriority() {
        return priority;
    }

    @Override
    public String toString() {
        return StringDecryptor.decodeKeyFirst((byte) 30, new byte[]{}, new byte[]{}) + sequence
                + StringDecryptor.decodeKeyMiddle(new byte[]{}, (byte) 30, new byte[]{}) + priority
                + StringDecryptor.decodeKeyFirst((byte) 30, new byte[]{}, new byte[]{}) + urgent
                + StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 30) + ignoreErrors
                + StringDecryptor.decodeKeyFirst((byte) 30, new byte[]{}, new byte[]{}) + task + "}";
    }

    //是否忽略异常：true-忽略异常，false-不忽略异常
    public void setIgnoreErrors(boolean ignoreErrors) {
        this.ignoreErrors = ignoreErrors;
    }

    //调整优先级
    public void setPriority(int priority) {
        // Set this before the task is added to a queue. A PriorityBlockingQueue does not re-sort
        // an element whose fields change while it sits inside.
        this.priority = priority;
    }

    //是否可延时： true-可延时，false-不可延时
    public void setDeferrable(boolean deferrable) {
        this.deferrable = deferrable;
    }

    //是否加急任务： true-加急任务，false-次紧急任务
    public void setUrgent(boolean urgent) {
        this.urgent = urgent;
    }

    @Override
    public int compareTo(PrioritizedTask other) {
        // Example with both urgent: priorities 10 and 40 give -1, so the task with 10 runs first.
        // With equal priorities, sequence 3 comes before sequence 7.
        if (isUrgent() && other.isUrgent()) {
            final int p = getPriority();
            final int op = other.getPriority();
            if (p < op)
                return -1;
            if (p > op)
                return 1;
            final int s = getSequence();
            final int os = other.getSequence();
            if (s < os)
                return -1;
            if (s > os)
                return 1;
            return 0;
        }
        if (isUrgent() && !other.isUrgent())
            return -1;
        if (!isUrgent() && other.isUrgent())
            return 1;
        // Example with neither urgent: priority 90 with sequence 3 still comes before priority 0
        // with sequence 5, because only sequence is compared here.
        final int s = getSequence();
        final int os = other.getSequence();
        if (s < os)
            return -1;
        if (s > os)
            return 1;
        return 0;
    }
}
