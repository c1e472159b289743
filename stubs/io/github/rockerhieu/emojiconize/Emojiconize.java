// Stand-in for io.github.rockerhieu.emojiconize.Emojiconize (Emojiconize library, not served by any
// registry). The platform draws emoji itself, so emojiconizing a view leaves its text as it is.
package io.github.rockerhieu.emojiconize;

import android.view.View;

public final class Emojiconize {
    private Emojiconize() {
    }

    public static Builder view(View view) {
        return new Builder();
    }

    public static final class Builder {
        private Builder() {
        }

        public void go() {
        }
    }
}
