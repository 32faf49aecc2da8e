/*
 * Holds a single constant array containing one attribute resource id.
 */
package app.attrs;

public abstract class ViewAttrs {
    public static final int[] ATTR_IDS = new int[]{2130969803};
}
