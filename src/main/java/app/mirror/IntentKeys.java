package app.mirror;

import java.util.ArrayList;

import model.MediaItem;

/** Intent extras between the folder screens, and the lists the files screens hand to the players. */
public final class IntentKeys {
    public static final String EXTRA_FOLDER_PATH = "folderPath";
    public static final String EXTRA_FOLDER_NAME = "folderName";
    public static final String EXTRA_IS_VIDEO = "isVideo";

    public static ArrayList<MediaItem> IMAGES_LIST = new ArrayList<>();
    public static ArrayList<MediaItem> videoList = new ArrayList<>();
    public static ArrayList<MediaItem> audioList = new ArrayList<>();
    public static ArrayList<MediaItem> selectedList = new ArrayList<>();
}
