// Stand-in for the Google Cast framework's SessionManagerListener (obfuscated h6.i_2), which
// cannot run here. Method names are the callers' obfuscated ones.
package h6;

public interface i_2<S extends g_2> {
    // onSessionStarting
    void k(S session);

    // onSessionStarted
    void o(S session, String sessionId);

    // onSessionStartFailed
    void h(S session, int error);

    // onSessionEnded
    void c(S session, int error);

    // onSessionResuming
    void n(S session, String sessionId);

    // onSessionResumed
    void j(S session, boolean wasSuspended);

    // onSessionEnding
    void g(S session);

    // onSessionResumeFailed
    void i(S session, int error);

    // onSessionSuspended
    void q(S session, int reason);
}
