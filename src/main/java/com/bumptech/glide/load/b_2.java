package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class b_2 implements c_2.a_2 {
    public final ParcelFileDescriptorRewinder a;
    public final ArrayPool b;

    public b_2(ParcelFileDescriptorRewinder rewinder, ArrayPool arrayPool) {
        this.a = rewinder;
        this.b = arrayPool;
    }

    /**
     * Same pattern as the type lookup: rewind, read through a pooled stream, then release and
     * rewind, whether getOrientation returns or throws.
     */
    public final int a(ImageHeaderParser imageHeaderParser) throws IOException {
        RecyclableBufferedInputStream poolBackedInputStream = null;
        int d;
        try {
            poolBackedInputStream = new RecyclableBufferedInputStream(new FileInputStream(this.a.rewindAndGet().getFileDescriptor()), this.b);
            d = imageHeaderParser.getOrientation(poolBackedInputStream, this.b);
        } catch (Throwable th) {
            if (poolBackedInputStream != null) {
                poolBackedInputStream.release();
            }
            this.a.rewindAndGet();
            throw th;
        }
        poolBackedInputStream.release();
        this.a.rewindAndGet();
        return d;
    }
}
