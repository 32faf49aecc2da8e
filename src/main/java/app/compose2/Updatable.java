/*
 * Declares a single update callback for anything that can refresh on request.
 */
package app.compose2;

public abstract interface Updatable {
  public abstract void update();
}
