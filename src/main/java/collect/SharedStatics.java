/*
 * Holds one shared, unmodifiable empty Iterable for callers to reuse.
 */
package collect;

import java.util.Collections;

public final class SharedStatics {
    public static final Iterable EMPTY_ITERABLE = Collections.emptyList();
}
