/*
 * Feeds ImageHeaderReaders.getOrientationInternal, which casts its provider to this class, with
 * orientations read from a descriptor that the rewinder can reset to the start. The rewinder and
 * the ArrayPool that backs each stream's buffer are fixed at construction and used on every call.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class ParcelFileDescriptorOrientationReader implements ImageHeaderReaders.OrientationReader {
    public final ParcelFileDescriptorRewinder rewinder;
    public final ArrayPool arrayPool;

    public ParcelFileDescriptorOrientationReader(ParcelFileDescriptorRewinder rewinder, ArrayPool arrayPool) {
        this.rewinder = rewinder;
        this.arrayPool = arrayPool;
    }

    /**
     * Same pattern as the type lookup: rewind, read through a pooled stream, then release and
     * rewind, whether getOrientation returns or throws.
     */
    public final int getOrientation(ImageHeaderParser imageHeaderParser) throws IOException {
        // Stays null if rewindAndGet or the FileInputStream constructor throws, so the catch
        // releases a buffer only when one was taken from the pool.
        RecyclableBufferedInputStream poolBackedInputStream = null;
        int orientation;
        try {
            poolBackedInputStream = new RecyclableBufferedInputStream(new FileInputStream(this.rewinder.rewindAndGet().getFileDescriptor()), this.arrayPool);
            // A -1 from the parser is passed back as is, and getOrientationInternal then moves on
            // to the next parser.
            orientation = imageHeaderParser.getOrientation(poolBackedInputStream, this.arrayPool);
        } catch (Throwable th) {
            if (poolBackedInputStream != null) {
                poolBackedInputStream.release();
            }
            this.rewinder.rewindAndGet();
            throw th;
        }
        poolBackedInputStream.release();
        this.rewinder.rewindAndGet();
        return orientation;
    }
}
