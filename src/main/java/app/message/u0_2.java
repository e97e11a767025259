package app.message;

/** An ImmutableSet of one element. */
public final class u0_2 extends ImmutableSet {
    public final Object element;

    public u0_2(Object element) {
        this.element = element;
    }

    @Override
    public boolean contains(Object target) {
        return element.equals(target);
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public v0_2 createIterator() {
        return new v0_2() {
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
                done = true;
                return element;
            }
        };
    }
}
