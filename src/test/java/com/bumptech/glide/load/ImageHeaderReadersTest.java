/*
 * Runs ImageHeaderReaders with one DefaultImageHeaderParser over small in-memory headers. A JPEG
 * goes through the stream form with an LruArrayPool for its type and EXIF orientation. A PNG and
 * an unrecognised buffer go through the ByteBuffer form. Reading a ByteBuffer must leave its
 * position at zero, so a caller can still use the buffer from the start afterwards.
 */
package com.bumptech.glide.load;

import static org.junit.Assert.assertEquals;

import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageHeaderReadersTest {
    /**
     * Only the default parser is consulted, so every result below comes from it.
     */
    private final List<ImageHeaderParser> parsers = Collections.singletonList(new DefaultImageHeaderParser());

    /** A JPEG whose EXIF block says orientation 6 (rotate 90). */
    private static final byte[] JPEG = {
        (byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE1, 0x00, 0x22, 'E', 'x', 'i', 'f', 0, 0,
        'M', 'M', 0x00, 0x2A, 0x00, 0x00, 0x00, 0x08,
        0x00, 0x01, 0x01, 0x12, 0x00, 0x03, 0x00, 0x00, 0x00, 0x01, 0x00, 0x06, 0x00, 0x00,
        0x00, 0x00, 0x00, 0x00, (byte) 0xFF, (byte) 0xD9
    };
    private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', 0x0D, 0x0A, 0x1A, 0x0A, 0, 0, 0, 0x0D};

    @Test
    public void typeAndOrientationThroughParsers() throws Exception {
        LruArrayPool pool = new LruArrayPool();
        // Each call gets a fresh stream because reading consumes it; the pool lends the temporary
        // byte arrays used while parsing.
        assertEquals(ImageHeaderParser.ImageType.JPEG, ImageHeaderReaders.getType(parsers, new ByteArrayInputStream(JPEG), pool));
        assertEquals(6, ImageHeaderReaders.getOrientation(parsers, new ByteArrayInputStream(JPEG), pool));
        ByteBuffer buffer = ByteBuffer.wrap(PNG);
        assertEquals(ImageHeaderParser.ImageType.PNG, ImageHeaderReaders.getType(parsers, buffer));
        assertEquals(0, buffer.position());
        // Four bytes matching no known header are expected to give UNKNOWN rather than an
        // exception.
        assertEquals(ImageHeaderParser.ImageType.UNKNOWN, ImageHeaderReaders.getType(parsers, ByteBuffer.wrap(new byte[] {1, 2, 3, 4})));
    }
}
