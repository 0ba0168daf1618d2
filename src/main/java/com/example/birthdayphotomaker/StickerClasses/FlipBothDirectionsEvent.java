/*
 * Supplies direction code 3 to the flip handling inherited from AbstractFlipEvent.
 */
package com.example.birthdayphotomaker.StickerClasses;

public class FlipBothDirectionsEvent extends AbstractFlipEvent {

    @Override
    protected int getFlipDirection() {
        return 3;
    }
}
