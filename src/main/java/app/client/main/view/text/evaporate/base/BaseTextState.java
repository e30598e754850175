package app.client.main.view.text.evaporate.base;

import android.graphics.Paint;
import android.text.TextPaint;

import java.util.ArrayList;
import java.util.List;

/**
 * What a text change is drawn from: the old and new texts, their paints, the width of each
 * character (gaps, oldGaps) and where the old text started.
 */
public class BaseTextState {
    public BaseEvaporateTextView view;
    public CharSequence text;
    public CharSequence oldText;
    public float progress;
    public TextPaint paint;
    public TextPaint oldPaint;
    public float textSize;
    public float textHeight;
    public float oldStartX;
    public List<Float> gaps = new ArrayList<>();
    public List<Float> oldGaps = new ArrayList<>();
    public EvaporateAnimationListener animationListener;

    /** Measures both texts with the view's text size and colour. */
    public void prepare() {
        textSize = view.getTextSize();
        paint.setTextSize(textSize);
        paint.setColor(view.getCurrentTextColor());
        paint.setTypeface(view.getTypeface());
        oldPaint.set(paint);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        textHeight = metrics.descent - metrics.ascent;
        gaps = measure(text, paint);
        oldGaps = measure(oldText, oldPaint);
    }

    private static List<Float> measure(CharSequence text, TextPaint paint) {
        List<Float> widths = new ArrayList<>();
        for (int i = 0; i < text.length(); i++) {
            widths.add(paint.measureText(String.valueOf(text.charAt(i))));
        }
        return widths;
    }
}
