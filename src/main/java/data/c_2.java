package data;

/**
 * Own: stands for ZXing's UPCEANReader, the base of IndexTable; IndexTable uses none of its
 * members, and the real class cannot be extended outside its package.
 */
public abstract class c_2 {
}
