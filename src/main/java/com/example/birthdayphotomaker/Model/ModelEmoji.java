/*
 * Holds one emoji's drawable id, fixed at construction; ActivityCreateFrame reads it back through
 * getImgId.
 */
package com.example.birthdayphotomaker.Model;

/** The drawable id of one emoji. */
public class ModelEmoji {
    private int imgId;

    public ModelEmoji(int imgId) {
        this.imgId = imgId;
    }

    public int getImgId() {
        return this.imgId;
    }
}
