package app.measurement;

/** An upload to run: its services and the manager that sends. */
public class UploadTask {
    public final AppComponents components;
    public final UploadManager uploader;

    public UploadTask(AppComponents components, UploadManager uploader) {
        this.components = components;
        this.uploader = uploader;
    }

    /** Nothing needs setting up before an upload here. */
    public void prepare() {}
}
