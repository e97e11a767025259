package h6;

// Stand-in for the Cast framework's SessionManagerListener (not served): starting, started, start
// failed, ended, resuming, resumed, ending, resume failed, suspended.
public interface i_2<S extends g_2> {
   void k(S session);

   void o(S session, String sessionId);

   void h(S session, int error);

   void c(S session, int error);

   void n(S session, String sessionId);

   void j(S session, boolean wasSuspended);

   void g(S session);

   void i(S session, int error);

   void q(S session, int reason);
}
