package app.message;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Shared constants of the runtime; a is the charset of strings. */
public final class k5_2 {
    public static final Charset a = StandardCharsets.UTF_8;
}
