package app.mirror;

import java.io.File;
import java.io.IOException;

import fi.iki.elonen.NanoHTTPD;

/**
 * The app's HTTP server on port 8080. The cast receiver fetches http://<phone ip>:8080<absolute
 * path>, and the file at that path is streamed back with its length.
 */
public class MediaServer extends NanoHTTPD {

    public MediaServer() {
        super(8080);
    }

    @Override
    public Response serve(IHTTPSession session) {
        File file = new File(session.getUri());
        if (!file.isFile()) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not found");
        }
        try {
            return newFixedLengthResponse(Response.Status.OK, getMimeTypeForFile(file.getName()),
                    new SizedFileInputStream(file, file.length()), file.length());
        } catch (IOException e) {
            return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, e.getMessage());
        }
    }
}
