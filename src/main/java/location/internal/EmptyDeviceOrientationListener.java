package location.internal;

/**
 * Adds no members; all behavior comes from p7.g_2.
 */
public final class EmptyDeviceOrientationListener extends p7.g_2 {
}
