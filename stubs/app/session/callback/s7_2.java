package app.session.callback;

// Stand-in for an AdMob internal interface (not served): one round of its bit-sliced cipher.
public interface s7_2 {
   void b(byte[] first, byte[] second);
}
