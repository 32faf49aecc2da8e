package app.di;

/**
 * The component that IndexedProvider asks for the object of its index.
 */
public interface ProviderOwner {
}
