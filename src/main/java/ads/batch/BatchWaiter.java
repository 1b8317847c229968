package ads.batch;

/**
 * Counts pending jobs: each enter() is matched by one leave(). The task given to whenDone runs
 * once, as soon as every job that entered has left (at once if none is pending).
 */
public class BatchWaiter {
    private int pending;
    private Runnable doneTask;

    public synchronized void enter() {
        pending++;
    }

    public void leave() {
        Runnable task;
        synchronized (this) {
            if (pending == 0) {
                throw new IllegalStateException("leave() without enter()");
            }
            pending--;
            task = takeTaskIfDone();
        }
        if (task != null) {
            task.run();
        }
    }

    public void whenDone(Runnable task) {
        synchronized (this) {
            doneTask = task;
            task = takeTaskIfDone();
        }
        if (task != null) {
            task.run();
        }
    }

    private Runnable takeTaskIfDone() {
        if (pending > 0 || doneTask == null) {
            return null;
        }
        Runnable task = doneTask;
        doneTask = null;
        return task;
    }
}
