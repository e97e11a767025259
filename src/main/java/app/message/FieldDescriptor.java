package app.message;

/** Describes a field of a FieldSet: its number, its wire type and whether it is repeated. */
public final class FieldDescriptor implements Comparable<FieldDescriptor> {
    private final int number;
    private final WireFieldType type;
    private final boolean repeated;

    public FieldDescriptor(int number, WireFieldType type, boolean repeated) {
        this.number = number;
        this.type = type;
        this.repeated = repeated;
    }

    public int getNumber() {
        return number;
    }

    public WireFieldType getType() {
        return type;
    }

    public boolean isRepeated() {
        return repeated;
    }

    @Override
    public int compareTo(FieldDescriptor other) {
        return Integer.compare(number, other.number);
    }
}
