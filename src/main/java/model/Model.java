package model;

/** The model type that app.di.ProviderHolder's provider supplies; no member is called. */
public class Model {
}
