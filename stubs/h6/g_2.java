package h6;

// Stand-in for the Cast framework's Session (not served).
public abstract class g_2 {
}
