package app.compose2;

/** The fragment component as ErrorDialogFragment sees it: it hands over the analytics tracker. */
public interface ErrorDialogFragmentInjector {
}
