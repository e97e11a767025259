/*
 * Feeds ImageHeaderReaders.getTypeInternal, which casts its provider to this class, with image
 * types read from a descriptor that the rewinder can reset to the start. The rewinder and the
 * ArrayPool that backs each stream's buffer are fixed at construction and used on every call.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class ParcelFileDescriptorTypeReader implements ImageHeaderReaders.TypeReader {
    public final ParcelFileDescriptorRewinder rewinder;
    public final ArrayPool arrayPool;

    public ParcelFileDescriptorTypeReader(ParcelFileDescriptorRewinder rewinder, ArrayPool arrayPool) {
        this.rewinder = rewinder;
        this.arrayPool = arrayPool;
    }

    /**
     * Rewinds the descriptor before reading and again afterwards, on success or failure, so the
     * next reader starts at the beginning. The pooled stream is released on both paths.
     */
    public final ImageHeaderParser.ImageType getType(ImageHeaderParser imageHeaderParser) throws IOException {
        // Stays null if rewindAndGet or the FileInputStream constructor throws, so the catch
        // releases a buffer only when one was taken from the pool.
        RecyclableBufferedInputStream poolBackedInputStream = null;
        ImageHeaderParser.ImageType type;
        try {
            poolBackedInputStream = new RecyclableBufferedInputStream(new FileInputStream(this.rewinder.rewindAndGet().getFileDescriptor()), this.arrayPool);
            // UNKNOWN from the parser is passed back as is, and getTypeInternal then moves on to
            // the next parser.
            type = imageHeaderParser.getType(poolBackedInputStream);
        } catch (Throwable th) {
            if (poolBackedInputStream != null) {
                poolBackedInputStream.release();
            }
            this.rewinder.rewindAndGet();
            throw th;
        }
        poolBackedInputStream.release();
        this.rewinder.rewindAndGet();
        return type;
    }
}
