/*
 * Draws single-line text that animates from its old text to a new one. Characters found in both
 * slide to their new positions, characters only in the old text rise and fade out, and new
 * characters rise into place and fade in one after another. All animation data lives in one
 * EvaporateState, which the layout listener, animator listeners and the runnable posted by
 * animateTo also receive. setProgress stores a progress value and invalidates the view, so onDraw
 * redraws every character from that state.
 */
package com.welsato.freevpnfastproxy.ui.view.evatext;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.client.main.view.text.evaporate.EvaporateAnimatorListener;
import app.client.main.view.text.evaporate.EvaporateState;
import app.client.main.view.text.evaporate.EvaporateTextRunnable;
import app.client.main.view.text.evaporate.EvaporateUpdateListener;
import app.client.main.view.text.evaporate.base.BaseEvaporateTextView;
import app.client.main.view.text.evaporate.base.BaseTextState;
import app.client.main.view.text.evaporate.base.EvaporateAnimationListener;
import app.client.main.view.text.evaporate.base.EvaporateCharPosition;
import app.client.main.view.text.evaporate.base.TextLayoutListener;
import app.support.common.math.InterpolationUtils;

public class EvaporateTextView extends BaseEvaporateTextView {

    public EvaporateState state;

    public EvaporateTextView(final Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        state = new EvaporateState();
        state.view = this;
        state.oldText = "";
        state.text = getText();
        state.progress = 1.0f;
        state.paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        state.oldPaint = new TextPaint(state.paint);

        ViewTreeObserver vto = state.view.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new TextLayoutListener(state));

        state.prepare();

        state.animator = new ValueAnimator();
        state.animator.setInterpolator(new AccelerateDecelerateInterpolator());
        state.animator.addListener(new EvaporateAnimatorListener(state));
        state.animator.addUpdateListener(new EvaporateUpdateListener(state));

        // An empty text counts as one character, so the (sourceLength - 1) term is never negative;
        // then duration equals charTime.
        int sourceLength = state.text.length() > 0 ? state.text.length() * 1 : 1;
        // Each later character starts charTime / mostCount after the previous one and itself takes
        // charTime. For example, charTime 400, mostCount 20 and 5 characters give 400 + 20 * 4 =
        // 480.
        state.duration = (long)(state.charTime + state.charTime / state.mostCount * (sourceLength - 1));

        setMaxLines(1);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public void animateTo(CharSequence newText) {
        EvaporateState evaporateState = state;
        // View.post queues the switch to run later on the UI thread instead of inside this call.
        evaporateState.view.post(new EvaporateTextRunnable(evaporateState, newText));
    }

    @Override
    public void onDraw(final Canvas canvas) {
        EvaporateState state = this.state;
        float lineLeft = state.view.getLayout().getLineLeft(0);
        float x = lineLeft;
        float baseLine = state.view.getBaseline();
        float saveX = state.oldStartX;
        // Runs to the longer of the two texts. Old characters advance saveX by oldGaps and new
        // ones advance x by gaps, so each string keeps its own layout.
        for (int i = 0, l = Math.max(state.text.length(), state.oldText.length()); i < l; i++) {
            if (i < state.oldText.length()) {
                int moveTo = -1;
                // Rescales the stored progress by state.duration over the duration formula for the
                // current text; when duration came from this same length, the factor is 1.
                float progress = state.progress * state.duration / (state.charTime + state.charTime / state.mostCount * (state.text.length() - 1));

                state.oldPaint.setTextSize(state.textSize);

                for (EvaporateCharPosition position : state.moves) {
                    if (position.oldIndex == i) {
                        moveTo = position.newIndex;
                        break;
                    }
                }

                if (moveTo != -1) {
                    // target x of the character in the new text
                    float baseline = lineLeft;
                    state.oldPaint.setAlpha(255);
                    float moveAimX = state.oldStartX;
                    progress *= 2f; // 加快移动动画
                    // Doubling and clamping finishes the slide in the first half of the animation:
                    // 0.3 becomes 0.6, while 0.7 becomes 1.4 and is held at 1.
                    progress = progress > 1 ? 1 : progress;

                    for (int j = 0, len = moveTo; j < len; j++) {
                        baseline += state.gaps.get(j);
                    }

                    for (int j = 0, len = i; j < len; j++) {
                        moveAimX += state.oldGaps.get(j);
                    }

                    // Blends the target x in the new text with the start x in the old text by the
                    // clamped progress.
                    baseline = InterpolationUtils.interpolate(baseline, moveAimX, progress, moveAimX);
                    canvas.drawText(state.oldText.charAt(i) + "", 0, 1, baseline, baseLine, state.oldPaint);
                } else {
                    // Outgoing characters rise one textHeight as progress goes from 0 to 1, and
                    // their alpha falls to 0, where it stays when progress passes 1.
                    float baseline = -state.textHeight * progress + baseLine;
                    state.oldPaint.setAlpha(Math.max(0, (int)(255 * (1 - progress))));
                    float curWidth = state.oldPaint.measureText(state.oldText.charAt(i) + "");
                    // Centres the glyph inside its old gap: a gap of 20 and a glyph width of 12
                    // put it 4 past saveX.
                    float moveAimX = saveX + (state.oldGaps.get(i) - curWidth) / 2;
                    canvas.drawText(state.oldText.charAt(i) + "", 0, 1, moveAimX, baseline, state.oldPaint);
                }

                // saveX advances for every old character, moved or not, so later positions match
                // the old layout.
                saveX += state.oldGaps.get(i);
            }

            if (i < state.text.length()) {
                boolean moved = false;
                for (EvaporateCharPosition position : state.moves) {
                    if (position.newIndex == i) {
                        moved = true;
                        break;
                    }
                }

                // characters moved from the old text are already drawn above
                if (!moved) {
                    // Character i starts fading in after charTime * i / mostCount and is fully
                    // opaque charTime later. With charTime 400, mostCount 20 and i = 3, an elapsed
                    // 260 gives (260 - 60) * 255 / 400 = 127.
                    int alpha = (int)((state.progress * state.duration - state.charTime * i / state.mostCount) * (255f / state.charTime));
                    if (alpha > 255) alpha = 255;
                    if (alpha < 0) alpha = 0;
                    state.paint.setAlpha(alpha);
                    state.paint.setTextSize(state.textSize);

                    float progress = state.progress * state.duration / (state.charTime + state.charTime / state.mostCount * (state.text.length() - 1));
                    // New characters start one textHeight below the baseline and reach it as
                    // progress goes from 0 to 1.
                    float baseline = baseLine + state.textHeight - state.textHeight * progress;
                    float curWidth = state.paint.measureText(state.text.charAt(i) + "");
                    canvas.drawText(state.text.charAt(i) + "", 0, 1, x + (state.gaps.get(i) - curWidth) / 2, baseline, state.paint);
                }

                // x advances for moved characters too, keeping new-text positions aligned with
                // gaps.
                x += state.gaps.get(i);
            }
        }
    }

    @Override
    public void setAnimationListener(EvaporateAnimationListener animationListener) {
        state.animationListener = animationListener;
    }

    @Override
    public void setProgress(float progress) {
        BaseTextState evaporateState = state;
        // Any value is stored. onDraw clamps alpha and the slide, but the vertical offsets follow
        // progress unclamped.
        evaporateState.progress = progress;
        evaporateState.view.invalidate();
    }
}
