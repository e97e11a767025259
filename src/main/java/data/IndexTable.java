/*
 * Holds a fixed table of ten int values as a public static array.
 */
package data;

public final class IndexTable extends UPCEANReader {

    public static final int[] indices = {0, 11, 13, 14, 19, 25, 28, 21, 22, 26};
}
