package app.message;

/** The wire type of a field and the Java type its values have. */
public enum WireFieldType {
    DOUBLE(JavaType.DOUBLE),
    FLOAT(JavaType.FLOAT),
    INT64(JavaType.LONG),
    UINT64(JavaType.LONG),
    INT32(JavaType.INT),
    FIXED64(JavaType.LONG),
    FIXED32(JavaType.INT),
    BOOL(JavaType.BOOLEAN),
    STRING(JavaType.STRING),
    GROUP(JavaType.MESSAGE),
    MESSAGE(JavaType.MESSAGE),
    BYTES(JavaType.BYTE_STRING),
    UINT32(JavaType.INT),
    ENUM(JavaType.ENUM),
    SFIXED32(JavaType.INT),
    SFIXED64(JavaType.LONG),
    SINT32(JavaType.INT),
    SINT64(JavaType.LONG);

    /** In the order FieldSet.checkFieldValueType switches on. */
    public enum JavaType { INT, LONG, FLOAT, DOUBLE, BOOLEAN, STRING, BYTE_STRING, ENUM, MESSAGE }

    public final JavaType javaType;

    WireFieldType(JavaType javaType) {
        this.javaType = javaType;
    }
}
