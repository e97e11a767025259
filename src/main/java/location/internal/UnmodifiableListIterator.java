/*
 * Base list iterator for the immutable lists. Subclasses supply movement, and any attempt to
 * change the list throws UnsupportedOperationException.
 */
package location.internal;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class UnmodifiableListIterator implements ListIterator, Iterator {
   @Override
   @Deprecated
   public final void add(Object obj) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException();
   }

   @Override
   @Deprecated
   public final void set(Object obj) {
      throw new UnsupportedOperationException();
   }
}
