package app.di2;

/** The fragment component as the rating's thanks screen sees it; it injects nothing. */
public interface ThanksComponent {
}
