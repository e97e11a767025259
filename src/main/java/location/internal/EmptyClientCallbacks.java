package location.internal;

/**
 * Adds no members; all behavior comes from q6.f.a_2.
 */
public final class EmptyClientCallbacks extends q6.f.a_2 {
}
