/*
 * Checks the live-wallpaper path from button to pixels: the button must open the system's
 * live-wallpaper chooser aimed at LiveWallpaperService, the manifest must declare that service
 * with the bind permission and its wallpaper XML, and an engine must paint one GIF frame over its
 * whole surface. The activity is driven through MainActivityTest's helpers. The engine's private
 * drawMovie method and mWhen field are reached by reflection, so renaming either breaks this test.
 */
package com.obnenix.brahmakumariswallpaper.service;

import static com.obnenix.brahmakumariswallpaper.activities.MainActivityTest.click;
import static com.obnenix.brahmakumariswallpaper.activities.MainActivityTest.nextStarted;
import static com.obnenix.brahmakumariswallpaper.activities.MainActivityTest.start;
import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.service.wallpaper.WallpaperService;

import com.obnenix.brahmakumariswallpaper.R;
import com.obnenix.brahmakumariswallpaper.activities.MainActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes the Canvas write real pixels into the Bitmap, which the getPixel
 * checks read back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveWallpaperServiceTest {

    /** The colours of the frames of res/raw/rama.gif, each shown for 250 ms. */
    private static final int[] FRAME_COLORS = {0xFFE65100, 0xFF1565C0, 0xFF2E7D32, 0xFF6A1B9A};

    @Test
    public void liveWallpaperButtonPicksTheServiceWhoseEngineDrawsTheGifScaledToTheSurface() throws Exception {
        MainActivity main = start();
        click(main.findViewById(R.id.btnLiveWallPaper));
        Intent intent = nextStarted(main);
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, intent.getAction());
        ComponentName component = intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals(LiveWallpaperService.class.getName(), component.getClassName());

        // Without GET_META_DATA, info.metaData is left null and the wallpaper XML check below
        // could not read it.
        ServiceInfo info = main.getPackageManager().resolveService(
                new Intent(WallpaperService.SERVICE_INTERFACE).setComponent(component), PackageManager.GET_META_DATA).serviceInfo;
        assertEquals(Manifest.permission.BIND_WALLPAPER, info.permission);
        assertEquals(R.xml.wallpaper, info.metaData.getInt(WallpaperService.SERVICE_META_DATA));

        LiveWallpaperService service = Robolectric.setupService(LiveWallpaperService.class);
        WallpaperService.Engine engine = service.onCreateEngine();
        // 108×288 is twice the movie's 54 px width and three times its 96 px height, so both
        // corner checks pass only when the frame covers the whole surface; fitting by the smaller
        // factor, 2, would leave rows 192 to 287 undrawn.
        engine.onSurfaceChanged(engine.getSurfaceHolder(), PixelFormat.RGBA_8888, 108, 288);
        // A preview engine running beside it, on a surface the size of the movie.
        WallpaperService.Engine preview = service.onCreateEngine();
        // This engine is sized after the first, so a scale shared across engines would make the
        // main engine draw at 1:1 and miss the bottom-right pixel.
        preview.onSurfaceChanged(preview.getSurfaceHolder(), PixelFormat.RGBA_8888, 54, 96);

        // The frame the engine draws on each tick, onto a canvas the size of the surface.
        Bitmap surface = Bitmap.createBitmap(108, 288, Bitmap.Config.ARGB_8888);
        Method drawMovie = engine.getClass().getDeclaredMethod("drawMovie", Canvas.class);
        drawMovie.setAccessible(true);
        drawMovie.invoke(engine, new Canvas(surface));
        Field when = engine.getClass().getDeclaredField("mWhen");
        when.setAccessible(true);
        // mWhen holds the drawn frame's milliseconds into the movie; dividing by 250 picks its
        // colour, e.g. 600 gives index 2, 0xFF2E7D32, which holds only while mWhen stays below
        // 1000.
        int frameColor = FRAME_COLORS[when.getInt(engine) / 250];
        assertEquals(frameColor, surface.getPixel(0, 0));
        assertEquals(frameColor, surface.getPixel(107, 287));
    }
}
