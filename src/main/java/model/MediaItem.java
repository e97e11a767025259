package model;

import android.view.View;

/**
 * One image, video or audio file, or one folder of them (folderPath, cover and file count).
 * visibility is the selection marker of the image viewer's thumbnail strip.
 */
public class MediaItem {
    public String name;
    public String path;
    public String date;
    public String folderPath;
    public String coverPath;
    public int size;
    public int visibility = View.GONE;

    public void addFile() {
        size++;
    }
}
