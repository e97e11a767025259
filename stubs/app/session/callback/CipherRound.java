package app.session.callback;

// Stand-in for an AdMob internal interface (not served): one round of its bit-sliced cipher.
public interface CipherRound {
   void mix(byte[] first, byte[] second);
}
