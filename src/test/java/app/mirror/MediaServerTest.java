/*
 * Checks that MediaServer answers a GET on local port 8080 whose path is a file's absolute path:
 * the response carries the file's bytes, their length and an mp4 content type, and a path naming
 * no file gets 404.
 */
package app.mirror;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;

public class MediaServerTest {

    @Test
    public void servesTheFileAtTheRequestPath() throws Exception {
        File file = File.createTempFile("clip", ".mp4");
        byte[] bytes = "not really a video".getBytes("UTF-8");
        Files.write(file.toPath(), bytes);
        MediaServer server = new MediaServer();
        try {
            server.start();
        } catch (BindException e) {
            server = null; // a home screen opened by an earlier test of this run serves 8080 already
        }
        try {
            // The request path is the file's absolute path appended to the host, so the server
            // must map the URL path directly onto the file system.
            HttpURLConnection ok = (HttpURLConnection) new URL("http://127.0.0.1:8080" + file.getAbsolutePath()).openConnection();
            assertEquals(200, ok.getResponseCode());
            assertEquals(bytes.length, ok.getContentLength());
            assertEquals("video/mp4", ok.getContentType());
            try (java.io.InputStream in = ok.getInputStream()) {
                assertArrayEquals(bytes, in.readAllBytes());
            }
            // Appending .gone names a file that does not exist.
            HttpURLConnection missing = (HttpURLConnection) new URL("http://127.0.0.1:8080" + file.getAbsolutePath() + ".gone").openConnection();
            assertEquals(404, missing.getResponseCode());
        } finally {
            // server is null when binding failed, so only a server this test started is stopped;
            // the temp file is deleted either way.
            if (server != null) server.stop();
            file.delete();
        }
    }
}
