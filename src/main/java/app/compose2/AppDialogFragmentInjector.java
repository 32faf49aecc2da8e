package app.compose2;

/** The fragment component as AppDialogFragment sees it; it injects nothing. */
public interface AppDialogFragmentInjector {
}
