// Stand-in for com.mig35.carousellayoutmanager.ItemTransformation (CarouselLayoutManager library,
// not served by any registry): the scale and translation CarouselLayoutManager applies to a child.
package com.mig35.carousellayoutmanager;

public class ItemTransformation {
    final float scaleX;
    final float scaleY;
    final float translationX;
    final float translationY;

    public ItemTransformation(float scaleX, float scaleY, float translationX, float translationY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translationX = translationX;
        this.translationY = translationY;
    }
}
