package app.client.main.view.text.evaporate;

/**
 * Starts a change to newText: the current text becomes the old one, both are measured, the moving
 * characters are found, and the animator runs from 0 to 1.
 */
public final class EvaporateTextRunnable implements Runnable {
    public final EvaporateState state;
    public final CharSequence newText;

    public EvaporateTextRunnable(EvaporateState state, CharSequence newText) {
        this.state = state;
        this.newText = newText;
    }

    @Override
    public void run() {
        if (state.view.getLayout() != null) {
            state.oldStartX = state.view.getLayout().getLineLeft(0);
        }
        state.oldText = state.text;
        state.text = newText;
        state.view.setText(newText);
        state.prepare();
        state.moves = EvaporateState.findMoves(state.oldText, state.text);
        int length = Math.max(newText.length(), 1);
        state.duration = (long) (state.charTime + state.charTime / state.mostCount * (length - 1));
        state.animator.cancel();
        state.animator.setFloatValues(0f, 1f);
        state.animator.setDuration(state.duration);
        state.animator.start();
    }
}
