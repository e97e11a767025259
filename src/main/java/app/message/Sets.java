package app.message;

import java.util.Set;

public final class Sets {
    /** The hash code of a set: the sum of its elements' hash codes. */
    public static int hashCodeImpl(Set set) {
        int hashCode = 0;
        for (Object element : set) {
            hashCode += element != null ? element.hashCode() : 0;
        }
        return hashCode;
    }
}
