package app.animation;

import T.State;

/**
 * Marker interface that adds no members beyond State.
 */
public interface AnimationStateOwner extends State {
}
