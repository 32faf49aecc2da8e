package app.holder;

/**
 * A value kept for a view; IdHolder keeps an id.
 */
public interface Holder {
}
