package app.measurement;

/** Sends the pending measurement data; the sending itself lies outside this tree. */
public abstract class UploadManager {
    public volatile Object reference;

    public abstract void upload();
}
