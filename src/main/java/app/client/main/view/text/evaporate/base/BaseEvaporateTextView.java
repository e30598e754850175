package app.client.main.view.text.evaporate.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that draws its own change of text; progress runs from 0 to 1 over the change.
 */
public abstract class BaseEvaporateTextView extends TextView {

    public BaseEvaporateTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void setAnimationListener(EvaporateAnimationListener animationListener);

    public abstract void setProgress(float progress);
}
