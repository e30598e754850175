package app.client.main.view.text.evaporate.base;

import android.view.ViewTreeObserver;

/**
 * Once the view is laid out, records where its text starts and measures it again.
 */
public final class TextLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BaseTextState state;

    public TextLayoutListener(BaseTextState state) {
        this.state = state;
    }

    @Override
    public void onGlobalLayout() {
        if (state.view.getLayout() != null) {
            state.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            state.oldStartX = state.view.getLayout().getLineLeft(0);
            state.prepare();
        }
    }
}
