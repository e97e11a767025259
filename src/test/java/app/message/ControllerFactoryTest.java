/*
 * Checks that ControllerFactory, used as a MediaRouteDialogFactory, creates a ControllerDialog as
 * its controller dialog fragment.
 */
package app.message;

import static org.junit.Assert.assertTrue;

import androidx.mediarouter.app.MediaRouteDialogFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ControllerFactoryTest {

    @Test
    public void controllerFactoryGivesItsDialog() {
        MediaRouteDialogFactory factory = new ControllerFactory();
        assertTrue(factory.onCreateControllerDialogFragment() instanceof ControllerDialog);
    }
}
