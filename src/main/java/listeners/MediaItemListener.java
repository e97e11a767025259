package listeners;

/** A file of a folder was chosen: its position, the player's extra key, and whether a cast session is connected. */
public interface MediaItemListener {
    void onItemClick(int position, String key, boolean castConnected);
}
