package app.message;

/** An extendable message: its extension fields by descriptor. */
public abstract class c5_2 extends d5_2 {
    public final FieldSet extensions = new FieldSet();
}
