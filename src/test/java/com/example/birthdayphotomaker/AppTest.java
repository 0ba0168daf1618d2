/*
 * Robolectric tests that drive the screens on the JVM. reset restores AdMob mode and a cleared ad
 * flag before each test, because both live in static Constance fields that would otherwise carry
 * over between tests. Time is advanced with the main looper's idleFor, so the 30-second timer runs
 * without real waiting, and touches reach the sticker view as down-up pairs.
 */
package com.example.birthdayphotomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.birthdayphotomaker.Activity.ActivityCreateFrame;
import com.example.birthdayphotomaker.Activity.ActivityFrameList;
import com.example.birthdayphotomaker.StickerClasses.StickerView;
import com.example.birthdayphotomaker.Utils.Constance;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Before
    public void reset() {
        Constance.adType = "Ad Mob";
        Constance.AllowToOpenAdvertise = false;
    }

    private static void waitMillis(long millis) {
        // Runs every main-looper task due within that many milliseconds of fake time, postDelayed
        // runnables included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String started(Activity activity) {
        // Returns the class name of the next Intent the activity started; if none was started,
        // this throws NullPointerException.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static <T extends Activity> T open(Class<T> type) {
        // setup runs create through resume and makes the activity visible, so views are laid out
        // before use.
        return buildActivity(type).setup().get();
    }

    private static RecyclerView.ViewHolder item(Activity activity, int listId, int position) {
        // Null for a position that is not laid out, so only visible items can be used.
        return ((RecyclerView) activity.findViewById(listId)).findViewHolderForAdapterPosition(position);
    }

    @Test
    public void startsAndItsButtonOpensTheFrameList() {
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.btn_start).performClick();
        assertEquals(ActivityFrameList.class.getName(), started(main));
    }

    @Test
    public void timerAllowsAdvertiseAfterItsDelayAndStopTaskClearsIt() {
        MainActivity main = open(MainActivity.class);
        // Cancels the timer onCreate started, so only the next StartTimer counts.
        main.stopTask();
        main.StartTimer();
        // One millisecond short of the delay the flag must still be false; the next millisecond
        // fires the runnable.
        waitMillis(MainActivity.AD_DELAY_MILLIS - 1);
        assertFalse(Constance.AllowToOpenAdvertise);
        waitMillis(1);
        assertTrue(Constance.AllowToOpenAdvertise);
        main.StartTimer();
        main.stopTask();
        waitMillis(MainActivity.AD_DELAY_MILLIS);
        assertFalse(Constance.AllowToOpenAdvertise);
    }

    @Test
    public void frameListShowsTheGoogleBannerAndHeldInterstitialAndRestartsTheTimer() {
        MainActivity main = open(MainActivity.class);
        // The InterstitialAd.load shown calls onAdLoaded immediately, so main already holds an ad
        // here.
        Object held = main.mInterstitialAd;
        Constance.AllowToOpenAdvertise = true;
        ActivityFrameList list = open(ActivityFrameList.class);
        assertEquals(View.VISIBLE, list.findViewById(R.id.adView).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.facbook_ad_banner).getVisibility());
        // A different object means the held ad was dropped and a new one loaded, as fullADInit
        // does.
        assertNotSame(held, main.mInterstitialAd);
        assertFalse(Constance.AllowToOpenAdvertise);
        waitMillis(MainActivity.AD_DELAY_MILLIS);
        assertTrue(Constance.AllowToOpenAdvertise);
    }

    @Test
    public void frameListShowsTheFacebookBannerAndLoadedInterstitialAndLoadsOneThatIsNot() {
        // Set before opening main, so its onCreate takes the Facebook branch.
        Constance.adType = "Facebook";
        MainActivity main = open(MainActivity.class);
        Constance.AllowToOpenAdvertise = true;
        ActivityFrameList list = open(ActivityFrameList.class);
        assertEquals(View.GONE, list.findViewById(R.id.adView).getVisibility());
        assertTrue(((ViewGroup) list.findViewById(R.id.facbook_ad_banner)).getChildAt(0) instanceof com.facebook.ads.AdView);
        // show sets isAdLoaded to false, so false here means the list showed the loaded ad.
        assertFalse(main.interstitialFacbookAd.isAdLoaded());
        assertFalse(Constance.AllowToOpenAdvertise);
        Constance.AllowToOpenAdvertise = true;
        open(ActivityFrameList.class);
        // Only loadAd sets the ad back to loaded, so the second list must have called it.
        assertTrue(main.interstitialFacbookAd.isAdLoaded());
    }

    @Test
    public void frameListShows59FramesInThreeColumnsAndATapOpensTheEditor() throws InterruptedException {
        ActivityFrameList list = open(ActivityFrameList.class);
        RecyclerView grid = list.findViewById(R.id.rv_framelist);
        assertEquals(59, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        ImageView first = item(list, R.id.rv_framelist, 0).itemView.findViewById(R.id.iv_frame);
        // Glide delivers its result through the main looper, so the loop sleeps and idles the
        // looper, waiting at most 200 × 10 ms = 2 s.
        for (int i = 0; i < 200 && first.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(first.getDrawable());
        item(list, R.id.rv_framelist, 4).itemView.performClick();
        assertEquals(4, Constance.imageId);
        assertEquals(ActivityCreateFrame.class.getName(), started(list));
        list.findViewById(R.id.iv_framelist_back).performClick();
        assertTrue(list.isFinishing());
    }

    private static void addText(ActivityCreateFrame editor, String text) {
        ((EditText) editor.findViewById(R.id.et_text)).setText(text);
        // Clicks the real button, so its android:onClick runs the editor's addText.
        editor.findViewById(R.id.btn_add_text).performClick();
    }

    private static void touch(View view, float x, float y) {
        // Down and up arrive at the same point, so an icon under it receives both events and flips
        // once.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void assertScale(StickerView.Sticker sticker, float scaleX, float scaleY) {
        float[] values = new float[9];
        sticker.matrix.getValues(values);
        // A tolerance of zero works because flips only multiply each scale by -1 or 1.
        assertEquals(scaleX, values[Matrix.MSCALE_X], 0);
        assertEquals(scaleY, values[Matrix.MSCALE_Y], 0);
    }

    @Test
    public void tappingAnEmojiAddsThatEmojiAsASticker() {
        ActivityCreateFrame editor = open(ActivityCreateFrame.class);
        item(editor, R.id.rv_emoji, 2).itemView.performClick();
        StickerView stickerView = editor.findViewById(R.id.sticker_view);
        // Drawables from the same resource share a ConstantState, so this compares resources
        // rather than Drawable objects.
        assertSame(editor.getDrawable(R.drawable.emoji_3).getConstantState(), stickerView.getCurrentSticker().drawable.getConstantState());
    }

    @Test
    public void addTextNeedsTextAndTappingAColourColoursTheCurrentTextAndLaterText() {
        ActivityCreateFrame editor = open(ActivityCreateFrame.class);
        StickerView stickerView = editor.findViewById(R.id.sticker_view);
        addText(editor, " ");
        assertNull(stickerView.getCurrentSticker());
        addText(editor, "Hi");
        StickerView.Sticker first = stickerView.getCurrentSticker();
        item(editor, R.id.rv_color, 1).itemView.performClick();
        // The colour of colorList[1] goes to the current text sticker at once, and through
        // textColor to the text added next.
        assertEquals(0xFFE53935, first.paint.getColor());
        addText(editor, "Yo");
        assertEquals(0xFFE53935, stickerView.getCurrentSticker().paint.getColor());
    }

    @Test
    public void eachFlipIconMirrorsTheCurrentStickerItsWayAndATouchOnAStickerMakesItCurrent() {
        ActivityCreateFrame editor = open(ActivityCreateFrame.class);
        StickerView stickerView = editor.findViewById(R.id.sticker_view);
        editor.setEmoji(0);
        StickerView.Sticker emoji = stickerView.getCurrentSticker();
        // Flips keep the bounds, so these corners stay the icons' centres for all three touches.
        RectF bounds = emoji.getBounds();
        touch(stickerView, bounds.right, bounds.top);
        assertScale(emoji, -1, 1);
        touch(stickerView, bounds.left, bounds.bottom);
        assertScale(emoji, -1, -1);
        touch(stickerView, bounds.right, bounds.bottom);
        // After the top right icon (-1, 1) and the bottom left icon (-1, -1), the both-ways icon
        // restores 1, 1.
        assertScale(emoji, 1, 1);
        addText(editor, "Hi");
        // "Hi" is now current, with icons on its corners; this point near the emoji's corner must
        // miss the text and those icons for the emoji to be picked.
        touch(stickerView, bounds.left + 2, bounds.top + 2);
        assertSame(emoji, stickerView.getCurrentSticker());
    }
}
