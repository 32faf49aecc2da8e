package app.hilt;

/** Injection point served by the hand-written components in app.di; it declares no members. */
public interface FragmentInjector {
}
