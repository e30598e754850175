package app.client.main.view.text.evaporate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Tells the view's animation listener, if any, that the change has ended.
 */
public final class EvaporateAnimatorListener extends AnimatorListenerAdapter {
    public final EvaporateState state;

    public EvaporateAnimatorListener(EvaporateState state) {
        this.state = state;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (state.animationListener != null) {
            state.animationListener.onAnimationEnd(state.view);
        }
    }
}
