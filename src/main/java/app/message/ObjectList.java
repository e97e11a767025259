package app.message;

import java.util.List;

/** A repeated field's list that is copied before it changes once frozen. */
public interface ObjectList extends List {
    boolean isMutable();

    ObjectList mutableCopyWithCapacity(int capacity);
}
