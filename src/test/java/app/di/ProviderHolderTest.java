/*
 * Checks that ProviderHolder hands back the very provider instance it was built with.
 */
package app.di;

import static org.junit.Assert.assertSame;

import model.Model;
import org.junit.Test;

public class ProviderHolderTest {
    @Test
    public void handsBackItsProvider() {
        Provider<Model> provider = new Provider<Model>() { };
        assertSame(provider, new ProviderHolder(provider).provider);
    }
}
