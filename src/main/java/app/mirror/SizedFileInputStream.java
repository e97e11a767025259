package app.mirror;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * An extension of {@link FileInputStream} that reports the given length as the available byte count.
 */
public final class SizedFileInputStream extends FileInputStream {

    /**
     * The size of the file being read.
     */
    public final long length;

    /**
     * Initializes the instance with file details.
     *
     * @param file   the file being read
     * @param length the size of the file
     */
    public SizedFileInputStream(File file, long length) throws FileNotFoundException {
        super(file);
        this.length = length;
    }

    @Override
    public int available() {
        // Always reports the full given length, even after reads; lengths above Integer.MAX_VALUE
        // wrap to wrong values on the cast.
        return (int) length;
    }
}
