package ads;

/** What a screen does once the ad step is over. */
public interface ActionCallback {
    void onAction();
}
