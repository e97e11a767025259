/*
 * A delayed task that, when it fires, prepares its owning upload task, writes a start message to
 * the network client's status log, then starts that task's uploader.
 */
package app.measurement;

public final class DelayedUploadRunnable extends DelayedTask {
    public final UploadTask owner;

    @Override
    public final void execute() {
        owner.prepare();
        owner.components.getNetworkClient().statusLog.log("Starting upload from DelayedRunnable");
        owner.uploader.upload();
    }

    public DelayedUploadRunnable(UploadTask uploadTask, AppComponents appComponents) {
        super(appComponents);
        this.owner = uploadTask;
    }
}
