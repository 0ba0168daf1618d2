/*
 * Runs the editing screen: onCreate loads the chosen frame with Glide and fills two horizontal
 * lists, one of emojis and one of colours. Taps in those lists come back through setEmoji and
 * setTextStickerColor, and the text button comes back through addText. All three work on the same
 * StickerView, and textColor carries the last chosen colour into later addText calls. onCreate
 * also stores the activity in the static instance, so getInstance returns the most recently
 * created editor, or null before any exists.
 */
package com.example.birthdayphotomaker.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.birthdayphotomaker.Adepter.AdapterSelectColorPicker;
import com.example.birthdayphotomaker.Adepter.AdepterEmoji;
import com.example.birthdayphotomaker.Model.ModelEmoji;
import com.example.birthdayphotomaker.R;
import com.example.birthdayphotomaker.StickerClasses.StickerView;
import com.example.birthdayphotomaker.Utils.Constance;

/** The editor: the frame Constance.imageId, with emoji and text stickers over it. */
public class ActivityCreateFrame extends AppCompatActivity {
    /**
     * Set only in onCreate and never cleared, so it keeps pointing at the last editor created.
     */
    private static ActivityCreateFrame instance;
    /**
     * Adapter positions index this array, so emoji item 2 gives emoji_3.
     */
    ModelEmoji[] emojiList = {new ModelEmoji(R.drawable.emoji_1), new ModelEmoji(R.drawable.emoji_2), new ModelEmoji(R.drawable.emoji_3)};
    /** Drawable ids whose values are colours. */
    int[] colorList = {R.drawable.color_black, R.drawable.color_red, R.drawable.color_green, R.drawable.color_blue};
    EditText et_text;
    StickerView stickerView;
    /**
     * Starts black and changes only in setTextStickerColor; addText gives it to every new text
     * sticker.
     */
    int textColor = Color.BLACK;

    public static ActivityCreateFrame getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.activity_create_frame);
        // The path is BackgroundName followed by the index the frame list stored; for example,
        // index 4 gives BackgroundName + "4.png".
        Glide.with(this).load(Constance.BackgroundName + Constance.imageId + ".png").into((ImageView) findViewById(R.id.iv_frame));
        this.stickerView = findViewById(R.id.sticker_view);
        this.et_text = findViewById(R.id.et_text);
        RecyclerView rv_emoji = findViewById(R.id.rv_emoji);
        rv_emoji.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_emoji.setAdapter(new AdepterEmoji(this, R.layout.emoji_raw_item, this.emojiList, false));
        RecyclerView rv_color = findViewById(R.id.rv_color);
        rv_color.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_color.setAdapter(new AdapterSelectColorPicker(this, R.layout.color_raw_item, this.colorList));
    }

    /** The "Add text" button's android:onClick. */
    public void addText(View view) {
        // Trimmed, so input of only spaces adds nothing, and the sticker holds the trimmed text.
        String text = this.et_text.getText().toString().trim();
        if (!text.isEmpty()) {
            // The size is 32 sp converted to pixels with the font scale; addSticker centres the
            // sticker and makes it current.
            this.stickerView.addSticker(new StickerView.Sticker(text, this.textColor, 32 * getResources().getDisplayMetrics().scaledDensity));
        }
    }

    public void setEmoji(int position) {
        // position must lie within emojiList (0 to 2); the drawable becomes a centred, current
        // sticker.
        this.stickerView.addSticker(new StickerView.Sticker(ContextCompat.getDrawable(this, this.emojiList[position].getImgId())));
    }

    /** The colour of the drawable id colours the current text and text added later. */
    public void setTextStickerColor(int id) {
        // Stored before the check below, so later text gets this colour even when the current
        // sticker is an emoji or there is none.
        this.textColor = ContextCompat.getColor(this, id);
        StickerView.Sticker sticker = this.stickerView.getCurrentSticker();
        if (sticker != null && sticker.text != null) {
            sticker.paint.setColor(this.textColor);
            // Changing the paint does not redraw by itself, so the view is invalidated.
            this.stickerView.invalidate();
        }
    }
}
