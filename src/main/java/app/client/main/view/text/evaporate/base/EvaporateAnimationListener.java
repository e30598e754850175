package app.client.main.view.text.evaporate.base;

/**
 * Told when a text change has finished drawing.
 */
public interface EvaporateAnimationListener {
    void onAnimationEnd(BaseEvaporateTextView view);
}
