/*
 * A one-element set: contains tests the target with the element's own equals, and the iterator
 * yields the element once and then throws NoSuchElementException.
 */
package app.message;

/** An ImmutableSet of one element. */
public final class SingletonImmutableSet extends ImmutableSet {
    public final Object element;

    public SingletonImmutableSet(Object element) {
        this.element = element;
    }

    @Override
    public boolean contains(Object target) {
        // Needs a non-null element, since equals is called on it.
        return element.equals(target);
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public UnmodifiableIterator createIterator() {
        return new UnmodifiableIterator() {
            private boolean done;

            @Override
            public boolean hasNext() {
                return !done;
            }

            @Override
            public Object next() {
                if (done) {
                    throw new java.util.NoSuchElementException();
                }
                // Set before returning, so a second call to next throws.
                done = true;
                return element;
            }
        };
    }
}
