/*
 * Runs a live wallpaper that plays an animated raw resource, decoded as a Movie and stretched to
 * fill the surface. Each engine decodes the resource once. A handler loop then redraws about every
 * 40 ms while the wallpaper is visible: tick picks the playback time, draw locks the canvas and
 * paints that frame, and the loop reposts itself. The visibility, surface-size and teardown
 * callbacks start, rescale or cancel this loop.
 */
package com.obnenix.brahmakumariswallpaper.service;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.Handler;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.obnenix.brahmakumariswallpaper.R;

import java.io.IOException;
import java.io.InputStream;

public class LiveWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new GlowEngine();
    }

    private class GlowEngine extends Engine {
        private Movie movie;
        private int duration ;
        long mStart;
        float mScaleX ;
        float mScaleY ;
        /**
         * Holds the playback position in milliseconds within one loop of the movie. The value -1
         * makes tick restart the clock.
         */
        int mWhen ;
        int pos ;
        /**
         * Created without a looper argument, this handler binds to the looper of the thread that
         * builds the engine, so posted draws run on that thread.
         */
        private Handler mHandler = new Handler();
        private Runnable mUpdateDisplay;
        public GlowEngine() {
            InputStream inputStream = getResources().openRawResource(R.raw.rama);
            // The movie and its duration are read once per engine. The stream is closed in finally
            // even if decoding throws.
            if (null != inputStream) {
                try {
                    movie = Movie.decodeStream(inputStream);
                    duration = movie.duration();
                } finally {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            mUpdateDisplay = new Runnable() {

                public void run() {
                    draw();
                }

            };
        }

        /**
         * Wraps the time elapsed since mStart into one movie loop. For example, with a 2000 ms
         * movie and 4500 ms elapsed, mWhen becomes 500.
         */
        void tick(){
            if (mWhen == -1) {
                mWhen = 0;
                mStart = SystemClock.uptimeMillis();
            } else {
                long d = SystemClock.uptimeMillis() - mStart;
                mWhen = (int) (d % duration);
            }
        }

        // Draws the current movie frame and schedules the next one every 40 ms while visible.
        @SuppressLint("WrongCall")
        private void draw() {
            tick();
            SurfaceHolder holder = getSurfaceHolder();
            Canvas c = null;
            try {
                c = holder.lockCanvas();
                if (c != null) {
                    drawMovie(c);
                }
            } finally {
                if (c != null) {
                    holder.unlockCanvasAndPost(c);
                }
            }
            // Any pending post is removed before a new one is added, so calls from several
            // callbacks never leave more than one loop running.
            mHandler.removeCallbacks(mUpdateDisplay);
            if (isVisible()) {
                mHandler.postDelayed(mUpdateDisplay, 40);
            }
        }

        void drawMovie(Canvas canvas) {
            // Scaling the canvas lets the movie draw at its own size at 0,0 and still fill the
            // surface. Save and restore keep that scale from affecting later drawing on the
            // canvas.
            canvas.save();
            canvas.scale(mScaleX, mScaleY);
            movie.setTime(mWhen);
            movie.draw(canvas,0,0);
            canvas.restore();
        }


        @Override
        public void onVisibilityChanged(boolean visible) {
            if (visible) {
                draw();
            } else {
                mHandler.removeCallbacks(mUpdateDisplay);
            }
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            System.out.println("movie width " + movie.width() + " , "+movie.height());
            // Separate x and y factors stretch the movie to the exact surface size without keeping
            // its aspect ratio. For example, a 400x300 movie on a 1080x1920 surface gives factors
            // of 2.7 and 6.4.
            mScaleX = (float) width / movie.width();
            mScaleY = (float) height / movie.height();
            // Redraws at once so the new scale shows without waiting for the next loop.
            draw();
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            // Stops the loop so no further frames are posted to a surface that no longer exists.
            mHandler.removeCallbacks(mUpdateDisplay);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            mHandler.removeCallbacks(mUpdateDisplay);
        }
    }
}
