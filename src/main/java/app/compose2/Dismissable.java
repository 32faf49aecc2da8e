/*
 * Declares a single dismiss callback for anything that can be closed on request.
 */
package app.compose2;

public abstract interface Dismissable {
  public abstract void dismiss();
}
