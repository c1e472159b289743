// Stand-in for io.card.util.GraphicOverlay (origin not published in any registry): a plain View,
// the type of a view in the live-preview layout.
package io.card.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class GraphicOverlay extends View {
    public GraphicOverlay(Context context) {
        super(context);
    }

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
