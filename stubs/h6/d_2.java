package h6;

// Stand-in for the Cast framework's CastSession (not served).
public class d_2 extends g_2 {
}
