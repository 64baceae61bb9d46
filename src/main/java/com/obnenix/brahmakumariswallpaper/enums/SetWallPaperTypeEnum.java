/*
 * Lists three wallpaper categories as separate constant values.
 */
package com.obnenix.brahmakumariswallpaper.enums;

public enum SetWallPaperTypeEnum {
    SHIVBABA, BAPDADA, MISCELLANEOUS;
}
