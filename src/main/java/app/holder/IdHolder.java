/*
 * Wraps a single int value, fixed at construction, as a Holder.
 */
package app.holder;

public final class IdHolder implements Holder {
    public final int value;

    public IdHolder(int value) {
        this.value = value;
    }
}
