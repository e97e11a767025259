package oa;

/** Own: a provider of T, as app.di.ProviderHolder holds it; no member of it is called. */
public interface b_2<T> {
}
