package app.message;

public final class ControllerFactory extends androidx.mediarouter.app.j_2 {

    @Override
    public final androidx.mediarouter.app.b_2 a() {
        return new ControllerDialog();
    }

}
