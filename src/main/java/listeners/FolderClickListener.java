package listeners;

/** A folder of the folder grid was chosen. */
public interface FolderClickListener {
    void onFolderSelected(String name, String folderPath);
}
