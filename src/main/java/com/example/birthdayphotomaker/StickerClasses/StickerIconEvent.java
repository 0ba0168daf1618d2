/*
 * Callback contract for a sticker icon's touch gesture, called for down, move and up with the
 * StickerView and its MotionEvent.
 */
package com.example.birthdayphotomaker.StickerClasses;

import android.view.MotionEvent;

public interface StickerIconEvent {

    void onActionDown(StickerView stickerView, MotionEvent event);

    void onActionMove(StickerView stickerView, MotionEvent event);

    void onActionUp(StickerView stickerView, MotionEvent event);
}
