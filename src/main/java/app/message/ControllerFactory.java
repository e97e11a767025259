/*
 * Media route dialog factory whose controller dialog is always a new ControllerDialog fragment.
 */
package app.message;

public final class ControllerFactory extends androidx.mediarouter.app.MediaRouteDialogFactory {

    @Override
    public final androidx.mediarouter.app.MediaRouteControllerDialogFragment onCreateControllerDialogFragment() {
        return new ControllerDialog();
    }

}
