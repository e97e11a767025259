package app.session.callback;

// Stand-in for an AdMob internal helper (not served): map capacity for an expected size.
public final class HashMaps {
   public static int capacity(int expectedSize) {
      return expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75f + 1.0f);
   }
}
