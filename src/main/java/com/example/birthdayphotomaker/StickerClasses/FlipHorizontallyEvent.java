/*
 * Supplies direction code 1 to the flip handling inherited from AbstractFlipEvent.
 */
package com.example.birthdayphotomaker.StickerClasses;

public class FlipHorizontallyEvent extends AbstractFlipEvent {

    @Override
    protected int getFlipDirection() {
        return 1;
    }
}
