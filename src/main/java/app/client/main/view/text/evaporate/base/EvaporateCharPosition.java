package app.client.main.view.text.evaporate.base;

/**
 * A character that stays through a text change: its index in the old text and in the new one.
 */
public final class EvaporateCharPosition {
    public final int oldIndex;
    public final int newIndex;

    public EvaporateCharPosition(int oldIndex, int newIndex) {
        this.oldIndex = oldIndex;
        this.newIndex = newIndex;
    }
}
