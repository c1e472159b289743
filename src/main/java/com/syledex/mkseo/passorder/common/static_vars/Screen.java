package com.syledex.mkseo.passorder.common.static_vars;

/**
 * Which layout value setView sizes from a share of the screen (or a pixel count).
 */
public class Screen {
    public enum type {
        HEIGHT, WIDTH,
        MARGIN_TOP, MARGIN_BOTTOM, MARGIN_LEFT, MARGIN_RIGHT,
        PADDING_TOP, PADDING_BOTTOM, PADDING_LEFT, PADDING_RIGHT
    }
}
