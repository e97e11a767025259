package app.message;

/** An extendable message: its extension fields by descriptor. */
public abstract class ExtendableMessage extends GeneratedMessageLite {
    public final FieldSet extensions = new FieldSet();
}
