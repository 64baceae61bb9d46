/*
 * Shared string keys for putting the chosen wallpaper and image selection into intent extras and
 * reading them back.
 */
package com.obnenix.brahmakumariswallpaper.utils;

public class IntentBundleKeys {
    public static String SELECTED_WALLPAPER = "selected_wallpaper";
    public static String IMAGE_WALLPAPER_SELECTION = "image_wallpaper_selection";
}
