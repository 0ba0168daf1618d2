/*
 * Supplies direction code 2 to the flip handling inherited from AbstractFlipEvent.
 */
package com.example.birthdayphotomaker.StickerClasses;

public class FlipVerticallyEvent extends AbstractFlipEvent {

    @Override
    protected int getFlipDirection() {
        return 2;
    }
}
