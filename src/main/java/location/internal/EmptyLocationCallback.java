package location.internal;

/**
 * Adds no members; all behavior comes from p7.j_2.
 */
public final class EmptyLocationCallback extends p7.j_2 {
}
