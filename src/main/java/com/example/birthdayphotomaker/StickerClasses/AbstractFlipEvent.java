/*
 * Base for the flip icons: it ignores down and move events and, on up, mirrors the view's current
 * sticker in the direction the subclass returns.
 */
package com.example.birthdayphotomaker.StickerClasses;

import android.view.MotionEvent;

/** Flips the current sticker in getFlipDirection() when the touch ends. */
public abstract class AbstractFlipEvent implements StickerIconEvent {

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.flipCurrentSticker(getFlipDirection());
    }

    /**
     * Bit 1 mirrors left-right and bit 2 mirrors top-bottom, as flipCurrentSticker reads them; 3
     * does both.
     */
    protected abstract int getFlipDirection();
}
