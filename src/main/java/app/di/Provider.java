package app.di;

/** A provider of T, as ProviderHolder holds it; no member of it is called. */
public interface Provider<T> {
}
