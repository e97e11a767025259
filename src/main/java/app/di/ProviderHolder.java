package app.di;

import model.Model;

/**
 * Holds a Provider of Model; the field is final and set only here.
 */
public final class ProviderHolder {

    /**
     * The <code>provider</code> of {@link Model}.
     */
    public final Provider<Model> provider;

    /**
     * Constructs the holder.
     *
     * @param provider the provider of {@link Model}
     */
    public ProviderHolder(Provider<Model> provider) {
        this.provider = provider;
    }
}
