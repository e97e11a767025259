package data;

/**
 * ZXing's UPCEANReader (ZXing is not on the class path), the base of IndexTable; IndexTable uses
 * none of its members.
 */
public abstract class UPCEANReader {
}
