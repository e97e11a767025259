// Stand-in for the Google Cast framework's SessionManagerListener, which cannot run here.
package com.google.android.gms.cast.framework;

/**
 * This stub's SessionManager never calls the resume or suspend methods.
 */
public interface SessionManagerListener<S extends Session> {
    void onSessionStarting(S session);

    void onSessionStarted(S session, String sessionId);

    void onSessionStartFailed(S session, int error);

    void onSessionEnded(S session, int error);

    void onSessionResuming(S session, String sessionId);

    void onSessionResumed(S session, boolean wasSuspended);

    void onSessionEnding(S session);

    void onSessionResumeFailed(S session, int error);

    void onSessionSuspended(S session, int reason);
}
