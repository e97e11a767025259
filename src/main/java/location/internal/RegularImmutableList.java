/*
 * ImmutableList backed by a plain array that starts at offset 0. EMPTY uses a zero-length array.
 */
package location.internal;

import java.util.Objects;

public final class RegularImmutableList extends ImmutableList {
   public static final RegularImmutableList EMPTY = new RegularImmutableList(new Object[0]);
   public final transient Object[] elements;
   public final transient int length;

   @Override
   public final int copyIntoArray(Object[] dst) {
      // dst must hold at least length elements.
      System.arraycopy(this.elements, 0, dst, 0, this.length);
      return this.length;
   }

   @Override
   public final int arrayLength() {
      return this.length;
   }

   @Override
   public final int arrayOffset() {
      return 0;
   }

   @Override
   public final Object get(int i) {
      IndexPreconditions.checkElementIndex(i, this.length);
      Object e = this.elements[i];
      // A null element is rejected when read, so callers never receive null from get.
      Objects.requireNonNull(e);
      return e;
   }

   @Override
   public final Object[] internalArray() {
      return this.elements;
   }

   @Override
   public final int size() {
      return this.length;
   }

   public RegularImmutableList(Object[] array) {
      // The array is stored as given, so the caller must not change it afterwards.
      this.elements = array;
      this.length = array.length;
   }
}
