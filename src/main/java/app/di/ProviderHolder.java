package app.di;

import model.Model;
import oa.b_2;

/**
 * Holds a b_2 of Model; the field is final and set only here.
 */
public final class ProviderHolder {

    /**
     * The <code>provider</code> of {@link Model}.
     */
    public final b_2<Model> provider;

    /**
     * Constructs the holder.
     *
     * @param provider the provider of {@link Model}
     */
    public ProviderHolder(b_2<Model> provider) {
        this.provider = provider;
    }
}
