package app.di;

import static org.junit.Assert.assertSame;

import model.Model;
import oa.b_2;
import org.junit.Test;

public class ProviderHolderTest {
    @Test
    public void handsBackItsProvider() {
        b_2<Model> provider = new b_2<Model>() { };
        assertSame(provider, new ProviderHolder(provider).provider);
    }
}
