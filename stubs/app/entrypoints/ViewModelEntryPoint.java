package app.entrypoints;

/** Stand-in for a Hilt runtime entry-point interface: a marker the hand-written components implement. */
public interface ViewModelEntryPoint {
}
