package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class a_2 implements c_2.b_2 {
    public final ParcelFileDescriptorRewinder a;
    public final ArrayPool b;

    public a_2(ParcelFileDescriptorRewinder rewinder, ArrayPool arrayPool) {
        this.a = rewinder;
        this.b = arrayPool;
    }

    /**
     * Rewinds the descriptor before reading and again afterwards, on success or failure, so the
     * next reader starts at the beginning. The pooled stream is released on both paths.
     */
    public final ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
        RecyclableBufferedInputStream poolBackedInputStream = null;
        ImageHeaderParser.ImageType type;
        try {
            poolBackedInputStream = new RecyclableBufferedInputStream(new FileInputStream(this.a.rewindAndGet().getFileDescriptor()), this.b);
            type = imageHeaderParser.getType(poolBackedInputStream);
        } catch (Throwable th) {
            if (poolBackedInputStream != null) {
                poolBackedInputStream.release();
            }
            this.a.rewindAndGet();
            throw th;
        }
        poolBackedInputStream.release();
        this.a.rewindAndGet();
        return type;
    }
}
