package app.message;

import java.util.List;

/** A list of strings kept as given (String or ByteString) until read. */
public interface q5_2 extends List {
    /** A read-only view of this list. */
    q5_2 zzd();

    /** The element as stored. */
    Object zze(int index);

    /** The stored elements, read-only. */
    List zzh();
}
