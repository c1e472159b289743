// Stand-in for me.didik.component.StickyNestedScrollView (sticky-nestedscrollview library, not
// served by any registry): a NestedScrollView, as layouts inflate it.
package me.didik.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class StickyNestedScrollView extends NestedScrollView {
    public StickyNestedScrollView(Context context) {
        super(context);
    }

    public StickyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
