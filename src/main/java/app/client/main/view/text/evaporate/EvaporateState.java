package app.client.main.view.text.evaporate;

import android.animation.ValueAnimator;

import app.client.main.view.text.evaporate.base.BaseTextState;
import app.client.main.view.text.evaporate.base.EvaporateCharPosition;

import java.util.ArrayList;
import java.util.List;

/**
 * The state of an evaporating text change: the characters that move (moves), the 0..1 animator
 * and its timing. A character takes charTime ms; each later one starts charTime / mostCount ms
 * after the one before.
 */
public final class EvaporateState extends BaseTextState {
    public List<EvaporateCharPosition> moves = new ArrayList<>();
    public ValueAnimator animator;
    public long duration;
    public float charTime = 400f;
    public int mostCount = 20;

    /**
     * Finds the characters of the new text that the old text already has: each new character
     * takes the nearest unused old one that is the same, so it can move there instead of fading.
     */
    public static List<EvaporateCharPosition> findMoves(CharSequence oldText, CharSequence text) {
        List<EvaporateCharPosition> moves = new ArrayList<>();
        boolean[] used = new boolean[oldText.length()];
        for (int newIndex = 0; newIndex < text.length(); newIndex++) {
            int best = -1;
            for (int oldIndex = 0; oldIndex < oldText.length(); oldIndex++) {
                if (!used[oldIndex] && oldText.charAt(oldIndex) == text.charAt(newIndex)
                        && (best == -1 || Math.abs(oldIndex - newIndex) < Math.abs(best - newIndex))) {
                    best = oldIndex;
                }
            }
            if (best != -1) {
                used[best] = true;
                moves.add(new EvaporateCharPosition(best, newIndex));
            }
        }
        return moves;
    }
}
