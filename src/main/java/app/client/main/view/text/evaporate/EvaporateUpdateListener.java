package app.client.main.view.text.evaporate;

import android.animation.ValueAnimator;

/**
 * Hands each animator step to the view as its progress, which redraws it.
 */
public final class EvaporateUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final EvaporateState state;

    public EvaporateUpdateListener(EvaporateState state) {
        this.state = state;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        state.view.setProgress((float) animation.getAnimatedValue());
    }
}
