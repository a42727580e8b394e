/*
 * Immutable: playWhenReady is final and set once by the constructor.
 */
package unnamed;

/**
 * The part of a player's state that its play-when-ready listeners are told.
 */
public final class PlayerState {
    public final boolean playWhenReady;

    public PlayerState(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }
}
