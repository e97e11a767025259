package app.message;

import androidx.mediarouter.app.MediaRouteControllerDialogFragment;

/** The controller dialog fragment that ControllerFactory gives. */
public final class ControllerDialog extends MediaRouteControllerDialogFragment {}
