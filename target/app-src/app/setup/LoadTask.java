package app.setup;

/**
 * Fixes both SdkContext type parameters to LoadTask.
 */
public abstract class LoadTask extends SdkContext<LoadTask, LoadTask> {
    public LoadTask() {
    }
}
