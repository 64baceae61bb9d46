// Stand-in for a class of Android 16 that Robolectric's WallpaperManager shadow names in its
// methods: without it WallpaperManager can't load on SDK 35, the host here.
package android.app.wallpaper;

public final class WallpaperDescription {
}
