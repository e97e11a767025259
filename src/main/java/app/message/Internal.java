package app.message;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Shared constants of the runtime. */
public final class Internal {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
}
