package app.measurement;

/** Work run later with the client's services. */
public abstract class DelayedTask {
    protected final AppComponents components;

    protected DelayedTask(AppComponents components) {
        this.components = components;
    }

    public abstract void execute();
}
