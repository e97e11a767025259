/*
 * Static helpers that ask a list of ImageHeaderParser instances, in order, for an image type or
 * orientation, and return the first answer that is not UNKNOWN or -1. The stream variants wrap a
 * stream lacking mark support in a RecyclableBufferedInputStream backed by the ArrayPool, mark it,
 * and reset it after each parser so every parser reads from the same point. The ByteBuffer variant
 * rewinds after each parser instead. The Internal variants hand each parser to a reader object
 * that performs the read.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class ImageHeaderReaders {

    /**
     * Empty marker types; the Internal methods cast them to concrete reader classes.
     */
    public interface OrientationReader {
    }

    public interface TypeReader {
    }

    /**
     * Parsers are asked in list order, and the first type other than UNKNOWN wins. An empty list
     * gives UNKNOWN. The cast means any provider other than ParcelFileDescriptorTypeReader fails at runtime.
     */
    public static ImageHeaderParser.ImageType getTypeInternal(List<ImageHeaderParser> list, TypeReader imageTypeProvider) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            ImageHeaderParser.ImageType imageType = ((ParcelFileDescriptorTypeReader) imageTypeProvider).getType(imageHeaderParser);
            if (imageType != ImageHeaderParser.ImageType.UNKNOWN) {
                return imageType;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Same order and first-match rule as getTypeInternal, with -1 meaning no answer. The provider
     * must be a ParcelFileDescriptorOrientationReader or the cast fails.
     */
    public static int getOrientationInternal(List<ImageHeaderParser> list, OrientationReader orientationProvider) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            int orientation = ((ParcelFileDescriptorOrientationReader) orientationProvider).getOrientation(imageHeaderParser);
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> list, InputStream inputStream, ArrayPool arrayPool) throws IOException {
        // A null stream gives UNKNOWN without asking any parser.
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        // Wrapping makes mark and reset available, which the loop below depends on.
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        // The read limit is 5 MiB (5 × 1024 × 1024). A parser reading past it may leave reset
        // unable to return to the mark, in which case reset may throw IOException.
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            try {
                ImageHeaderParser.ImageType type = imageHeaderParser.getType(inputStream);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // Reset runs when a parser matches, misses or throws, so the stream is at the mark
                // again before the next parser or on return.
                inputStream.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> list, ByteBuffer byteBuffer) throws IOException {
        // A null buffer gives UNKNOWN.
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            try {
                ImageHeaderParser.ImageType type = imageHeaderParser.getType(byteBuffer);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // rewind sets the position to 0 and drops any mark, so each parser starts at the
                // buffer's beginning, not at the position it had on entry.
                byteBuffer.rewind();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Mirrors the stream getType, but each parser also receives the ArrayPool, and -1 means no
     * orientation was found.
     */
    public static int getOrientation(List<ImageHeaderParser> list, InputStream inputStream, ArrayPool arrayPool) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            try {
                int orientation = imageHeaderParser.getOrientation(inputStream, arrayPool);
                if (orientation != -1) {
                    return orientation;
                }
            } finally {
                inputStream.reset();
            }
        }
        return -1;
    }
}
