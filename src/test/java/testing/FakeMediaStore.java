package testing;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;

/**
 * The phone's media store for tests: a ContentProvider under the "media" authority backed by an
 * in-memory SQLite table per media kind (images, video, audio), queried with the app's own
 * projection, selection and arguments.
 */
public final class FakeMediaStore extends ContentProvider {
    private final SQLiteDatabase db = SQLiteDatabase.create(null);

    public FakeMediaStore() {
        for (String table : new String[]{"images", "video", "audio"}) {
            db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT,"
                    + " bucket_display_name TEXT, bucket_id TEXT, _size INTEGER, date_modified INTEGER,"
                    + " artist TEXT, title TEXT, duration INTEGER, album_id INTEGER)");
        }
    }

    /** Registers a new, empty media store and returns it. */
    public static FakeMediaStore install() {
        FakeMediaStore store = new FakeMediaStore();
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, store);
        return store;
    }

    /** Adds a file of the given kind ("images", "video" or "audio") at path. */
    public FakeMediaStore add(String table, String path, long dateModifiedSeconds) {
        ContentValues values = new ContentValues();
        File file = new File(path);
        values.put("_data", path);
        values.put("_display_name", file.getName());
        values.put("title", file.getName());
        values.put("bucket_display_name", file.getParentFile().getName());
        values.put("bucket_id", file.getParent().hashCode());
        values.put("date_modified", dateModifiedSeconds);
        db.insert(table, null, values);
        return this;
    }

    private static String table(Uri uri) {
        return uri.getPathSegments().get(1);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return db.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
