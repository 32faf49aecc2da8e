/*
 * Marker interface extending Compose State; FloatAnimationState implements it.
 */
package app.animation;

import androidx.compose.runtime.State;

public interface AnimationStateHolder extends State {
}
