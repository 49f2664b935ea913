/*
 * Runs a tree of tasks on one looper thread. A message whose callback is a Task becomes the
 * current task: its delay is slept, "start" fires, and the body runs unless the task is cancelled
 * or already failed. The task then finishes and the handler walks up through its parents, firing
 * end events, until a task with a queued sub task is found; that sub task is posted next. If none
 * remain, the root task's looper, handler and thread are released.
 */
package app.setup;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.util.Objects;

import app.util.Logger2;

public final class TaskLooperHandler extends Handler {
    /** Handler 拥有的默认 Task 对象 */
    public final Task task;

    /**
     * The task being run or finished. After a message it is either the task whose sub task was
     * posted, or null.
     */
    public Task currentTask = null;

    public TaskLooperHandler(Task task, Looper looper) {
        super(looper);
        this.task = task;
    }

    /**
     * Handle system messages here.
     */
    @Override
    public final void dispatchMessage(Message msg) {

        try {
            if (Task.timeout != 0) {
            }
        } catch (Throwable e) {
        }

        try {
            Runnable callback = msg.getCallback();
            if (callback instanceof Task) {
                currentTask = (Task)callback;

                // The delay is applied once and then cleared, so a re-posted task does not sleep
                // again; while it sleeps, the whole looper thread is blocked.
                long delayMillis = currentTask.delayMillis;
                if (delayMillis > 0L) {
                    try {
                        Thread.sleep(delayMillis);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    currentTask.delayMillis = 0L;
                }

                currentTask.fire("start");
            }

            // For a callback that is not a Task, the current task left over from an earlier
            // message is checked. A cancelled task skips its body.
            synchronized (currentTask.stateLock) {
                if (currentTask.cancelled) msg = null;
            }

            if (msg != null) {
                synchronized (task.stateLock) {
                    Objects.requireNonNull(task);
                }
            }

            if (msg != null && currentTask.error == null) {
                super.dispatchMessage(msg);
                updateProgress(currentTask);
            }

        } catch (Throwable e) {
            // A thrown error fails the current task and drops its queued sub tasks, so none of
            // them run.
            currentTask.setError(e instanceof LoadError ? (LoadError)e : new LoadError(e));

            try {
                synchronized (currentTask.subTaskLock) {
                    if (currentTask.subTasks != null) {
                        currentTask.subTasks.clear();
                    }
                    Logger2.debug("UCAsyncTask", "clearSubTasks");
                }

            } catch (Throwable e1) {
                e1.printStackTrace();
            }
        }

        try {
            if (Task.timeout != 0) {
            }
        } catch (Throwable e) {
        }
        Runnable nextCallback = null;

        // Finish the current task and its parents until a pending sub task is found
        drainLoop: do {
            // A cancelled or failed task loses its pending sub tasks. Otherwise the first queued
            // sub task is taken, and the walk stops there.
            synchronized (currentTask.subTaskLock) {
                boolean hasError = currentTask.error != null;
                boolean cancelled = currentTask.cancelled;
                if (hasError || cancelled) {
                    if (currentTask.subTasks != null) {
                        currentTask.subTasks.clear();
                    }

                    Logger2.debug("UCAsyncTask", "clearSubTasks");
                }

                if (currentTask.subTasks != null) {
                    try {
                        nextCallback = (Runnable)currentTask.subTasks.poll();
                        if (nextCallback != null) {
                            break drainLoop;
                        }
                    } catch (Throwable e) {
                        currentTask.setError(new LoadError(e));
                        hasError = true;
                    }
                }

                // A cancelled task fires stop, then die. Otherwise the task fires exception or
                // success, then gone, then die.
                if (cancelled) {
                    currentTask.fire("stop");
                } else {
                    if (hasError) {
                        currentTask.fire("exception");
                    } else {
                        currentTask.fire("success");
                    }

                    currentTask.fire("gone");
                }

                currentTask.fire("die");

                // Moving to the parent also counts the finished child toward the parent's
                // progress.
                currentTask = currentTask.parent;
                updateProgress(currentTask);
            }

        } while(currentTask != null);

        // With no sub task left anywhere up the chain, the root task's queue, looper, handler and
        // thread are quit and cleared.
        if (nextCallback != null) {
            task.handler.post(nextCallback);
        } else {
            // Nothing left to run: release the worker thread
            task.subTasks = null;
            Logger2.info("UCAsyncTask", "cleanThread mLooper " + task.looper);
            Looper looper = task.looper;
            if (looper != null) {
                looper.quit();
                task.looper = null;
            }
            task.handler = null;
            HandlerThread handlerThread = task.handlerThread;
            if (handlerThread != null) {
                handlerThread.quit();
                task.handlerThread = null;
            }
            Logger2.debug("UCAsyncTask", "cleanThread");
        }

        try {
            if (Task.timeout != 0) {
            }
        } catch (Throwable e) {
        }

        return;
    }

    /**
     * Counts one more finished step and sets progress as a percentage of finished plus queued
     * steps; for example, doneCount 3 with 1 queued gives 75. With no queue the divisor is 1.
     */
    public static void updateProgress(Task task) {
        if (task == null)
            return;

        synchronized (task.subTaskLock) {
            task.doneCount++;
            int size = task.subTasks == null ? 1 : task.doneCount + task.subTasks.size();
            task.progress = (int) ((task.doneCount * 100.0F) / size);
        }
        task.fire("progress");
    }
}
