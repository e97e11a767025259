/*
 * When run, sets the given upload manager's reference field to null, dropping whatever object it
 * held.
 */
package app.measurement;

public final class ClearReferenceRunnable implements Runnable {
    public final UploadManager owner;

    public ClearReferenceRunnable(UploadManager uploadManager) {
        this.owner = uploadManager;
    }

    @Override
    public final void run() {
        this.owner.reference = null;
    }
}
