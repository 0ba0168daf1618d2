/*
 * Draws a stack of stickers, each an emoji drawable or a line of text placed by its own Matrix,
 * and lets a tap choose which one is current. addSticker centres a new sticker and makes it
 * current; setCurrentSticker then places three flip icons on its corners. A touch that starts on
 * an icon routes the whole gesture to the paired StickerIconEvent, while a touch elsewhere picks
 * the topmost sticker under it. Stickers are drawn in list order, so later ones cover earlier
 * ones, and the icons are drawn last, over everything.
 */
package com.example.birthdayphotomaker.StickerClasses;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.example.birthdayphotomaker.R;

import java.util.ArrayList;

/** The stickers, and a flip icon at three corners of the current one that takes its touches. */
public class StickerView extends View {
    private final ArrayList<Sticker> stickers = new ArrayList<>();
    private final Drawable[] icons;
    /**
     * Index i pairs with icons[i]: the top right icon mirrors left-right, the bottom left
     * top-bottom and the bottom right both, as the tests expect.
     */
    private final StickerIconEvent[] iconEvents = {new FlipHorizontallyEvent(), new FlipVerticallyEvent(), new FlipBothDirectionsEvent()};
    private final float iconRadius;
    private Sticker currentSticker;
    private StickerIconEvent touchedIconEvent;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.icons = new Drawable[]{ContextCompat.getDrawable(context, R.drawable.ic_flip_h), ContextCompat.getDrawable(context, R.drawable.ic_flip_v), ContextCompat.getDrawable(context, R.drawable.ic_flip_hv)};
        // This is 16 dp in pixels; at density 2 it gives 32 px, making each icon a 64-pixel
        // square.
        this.iconRadius = 16 * getResources().getDisplayMetrics().density;
    }

    public void addSticker(Sticker sticker) {
        // setTranslate replaces the whole matrix and centres the sticker in the view's current
        // size: a 100-pixel sticker in a 1080-pixel view starts at x 490. Before layout, width and
        // height are 0, so the sticker starts at minus half its size.
        sticker.matrix.setTranslate((getWidth() - sticker.width) / 2f, (getHeight() - sticker.height) / 2f);
        this.stickers.add(sticker);
        setCurrentSticker(sticker);
    }

    public Sticker getCurrentSticker() {
        return this.currentSticker;
    }

    /** Mirrors the current sticker in place: left-right for bit 1, top-bottom for bit 2. */
    public void flipCurrentSticker(int direction) {
        if (this.currentSticker != null) {
            // preScale acts in the sticker's own coordinates, before its translation, with the
            // pivot at its centre. A 64-wide emoji therefore maps x 0 to 64 and x 64 to 0, its
            // on-screen bounds stay the same, and flipping twice the same way restores the scale.
            this.currentSticker.matrix.preScale((direction & 1) != 0 ? -1 : 1, (direction & 2) != 0 ? -1 : 1, this.currentSticker.width / 2f, this.currentSticker.height / 2f);
            invalidate();
        }
    }

    /** Puts the icons at the top right, bottom left and bottom right of the new current sticker. */
    private void setCurrentSticker(Sticker sticker) {
        this.currentSticker = sticker;
        // Icon bounds are computed only here, so they match the sticker only while its bounds stay
        // unchanged, which flips ensure.
        RectF b = sticker.getBounds();
        // Corner pairs (x, y) in the order of icons and iconEvents: top right, bottom left, bottom
        // right.
        float[] c = {b.right, b.top, b.left, b.bottom, b.right, b.bottom};
        // Truncated once, so every icon is exactly 2r pixels wide.
        int r = (int) this.iconRadius;
        for (int i = 0; i < 3; i++) {
            this.icons[i].setBounds((int) c[2 * i] - r, (int) c[2 * i + 1] - r, (int) c[2 * i] + r, (int) c[2 * i + 1] + r);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Sticker sticker : this.stickers) {
            sticker.draw(canvas);
        }
        // Icons appear once any sticker has been current, since nothing sets currentSticker back
        // to null.
        for (int i = 0; this.currentSticker != null && i < 3; i++) {
            this.icons[i].draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Only a down event chooses the target; later move and up events go to the icon event
        // chosen here, or are ignored.
        if (action == MotionEvent.ACTION_DOWN) {
            this.touchedIconEvent = null;
            for (int i = 0; this.currentSticker != null && i < 3; i++) {
                if (this.icons[i].getBounds().contains(x, y)) {
                    this.touchedIconEvent = this.iconEvents[i];
                    this.touchedIconEvent.onActionDown(this, event);
                    // Returning here skips sticker selection, so an icon lying over another
                    // sticker flips the current one instead of selecting the other.
                    return true;
                }
            }
            // The search runs from the end because later stickers are drawn on top; a touch on no
            // sticker keeps the current one.
            for (int i = this.stickers.size() - 1; i >= 0; i--) {
                if (this.stickers.get(i).getBounds().contains(x, y)) {
                    setCurrentSticker(this.stickers.get(i));
                    break;
                }
            }
        } else if (this.touchedIconEvent != null && action == MotionEvent.ACTION_MOVE) {
            this.touchedIconEvent.onActionMove(this, event);
        } else if (this.touchedIconEvent != null && action == MotionEvent.ACTION_UP) {
            this.touchedIconEvent.onActionUp(this, event);
            // Cleared so that later events without a new down reach no icon.
            this.touchedIconEvent = null;
        }
        // Always consuming the event keeps the view receiving the rest of each gesture, which the
        // icon events need.
        return true;
    }

    /** An emoji drawable, or a text in its paint's colour, placed by its matrix. */
    public static class Sticker {
        public final Matrix matrix = new Matrix();
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final Drawable drawable;
        public final String text;
        /**
         * Size in the sticker's own unscaled coordinates; getBounds maps it through the matrix.
         */
        final int width;
        final int height;

        public Sticker(Drawable drawable) {
            this.drawable = drawable;
            this.text = null;
            this.width = drawable.getIntrinsicWidth();
            this.height = drawable.getIntrinsicHeight();
            // The drawable fills the box from 0,0 to its intrinsic size, the same box getBounds
            // maps.
            drawable.setBounds(0, 0, this.width, this.height);
        }

        public Sticker(String text, int color, float textSize) {
            this.drawable = null;
            this.text = text;
            this.paint.setColor(color);
            this.paint.setTextSize(textSize);
            this.width = (int) this.paint.measureText(text);
            // ascent is negative, so an ascent of -30 and a descent of 8 give a height of 38.
            this.height = (int) (this.paint.descent() - this.paint.ascent());
        }

        public RectF getBounds() {
            RectF bounds = new RectF(0, 0, this.width, this.height);
            this.matrix.mapRect(bounds);
            return bounds;
        }

        void draw(Canvas canvas) {
            canvas.save();
            canvas.concat(this.matrix);
            if (this.drawable != null) {
                this.drawable.draw(canvas);
            } else {
                // Placing the baseline at -ascent puts the top of the text at y 0, matching the
                // box from 0 to height.
                canvas.drawText(this.text, 0, -this.paint.ascent(), this.paint);
            }
            canvas.restore();
        }
    }
}
