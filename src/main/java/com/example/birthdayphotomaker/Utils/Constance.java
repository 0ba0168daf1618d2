/*
 * Holds app-wide mutable static state that any class can read or overwrite: the current bitmap,
 * asset path prefix, output folder names, font settings and ad flags. Nothing here is synchronized
 * or reset, so values last until reassigned or the process ends.
 */
package com.example.birthdayphotomaker.Utils;

import android.graphics.Bitmap;

import java.io.File;

public class Constance {

    public static Bitmap Image;

    public static String BackgroundName = "file:///android_asset/background_image/Lovelyflower_";

    public static File filePath;
    public static float fontSize;
    public static boolean ischangetypeface = false;
    public static String FontStyle = "ABeeZee.otf";

    public static int imageId;

    /**
     * Both folder names start with the same value but can be reassigned separately.
     */
    public static String FolderName = "Flower Photo Maker";
    public static String MyPhotoFolderName = "Flower Photo Maker";

    public static boolean AllowToOpenAdvertise = false;

    public static boolean isFirstTimeOpen = true;

    public static int mod = 0;

    public static String adType = "Ad Mob";
}
