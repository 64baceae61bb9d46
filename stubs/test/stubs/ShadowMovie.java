// Stand-in for the GIF decoder behind android.graphics.Movie, which Robolectric lacks: a shadow,
// registered in src/test/resources/robolectric.properties, that decodes the GIF with the JDK's
// javax.imageio and draws the frame for the set time.
package stubs;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Movie;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.metadata.IIOMetadataNode;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(Movie.class)
public class ShadowMovie {

    private final List<BufferedImage> frames = new ArrayList<>();
    /** When each frame ends, in milliseconds from the start. */
    private final List<Integer> frameEnds = new ArrayList<>();
    private int time;

    @Implementation
    protected static Movie decodeStream(InputStream is) {
        Movie movie = ReflectionHelpers.callConstructor(Movie.class, ClassParameter.from(long.class, 1L));
        ShadowMovie shadow = Shadow.extract(movie);
        try {
            ImageReader reader = ImageIO.getImageReadersByFormatName("gif").next();
            reader.setInput(ImageIO.createImageInputStream(is));
            int end = 0;
            for (int i = 0; i < reader.getNumImages(true); i++) {
                IIOMetadataNode root = (IIOMetadataNode) reader.getImageMetadata(i).getAsTree("javax_imageio_gif_image_1.0");
                IIOMetadataNode control = (IIOMetadataNode) root.getElementsByTagName("GraphicControlExtension").item(0);
                end += control == null ? 0 : 10 * Integer.parseInt(control.getAttribute("delayTime"));
                shadow.frames.add(reader.read(i));
                shadow.frameEnds.add(end);
            }
        } catch (IOException e) {
            return null;
        }
        return movie;
    }

    @Implementation
    protected int width() {
        // This is the first frame's own width, where Android's Movie reports the GIF's logical
        // screen width; the two differ when that frame is smaller than the screen.
        return frames.get(0).getWidth();
    }

    @Implementation
    protected int height() {
        return frames.get(0).getHeight();
    }

    @Implementation
    protected int duration() {
        return frameEnds.get(frameEnds.size() - 1);
    }

    @Implementation
    protected boolean setTime(int relativeMilliseconds) {
        time = relativeMilliseconds;
        return true;
    }

    @Implementation
    protected void draw(Canvas canvas, float x, float y) {
        int index = 0;
        while (index < frames.size() - 1 && time >= frameEnds.get(index)) {
            index++;
        }
        BufferedImage frame = frames.get(index);
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = frame.getRGB(0, 0, width, height, null, 0, width);
        // Only the current frame's own pixels are drawn at x, y, with no frame offset and no
        // compositing over earlier frames as Android's decoder does.
        canvas.drawBitmap(Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888), x, y, null);
    }
}
