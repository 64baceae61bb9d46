/*
 * Follows the wallpaper path from screen to screen: the home screen's Wallpapers button, the
 * category menu, a category's thumbnail grid, the full-image screen and its set button. Each
 * screen is built from the intent the previous screen started, using MainActivityTest's helpers,
 * so extras and logged events are checked at every step. Expected thumbnails and full images come
 * from ResConstants arrays, matched by category and position.
 */
package com.obnenix.brahmakumariswallpaper.activities;

import static com.obnenix.brahmakumariswallpaper.activities.MainActivityTest.click;
import static com.obnenix.brahmakumariswallpaper.activities.MainActivityTest.logged;
import static com.obnenix.brahmakumariswallpaper.activities.MainActivityTest.nextStarted;
import static com.obnenix.brahmakumariswallpaper.activities.MainActivityTest.start;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.WallpaperManager;
import android.content.Intent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;

import com.obnenix.brahmakumariswallpaper.enums.SetWallPaperTypeEnum;
import com.obnenix.brahmakumariswallpaper.firebase.FirebaseEventType;
import com.obnenix.brahmakumariswallpaper.utils.IntentBundleKeys;
import com.obnenix.brahmakumariswallpaper.utils.ResConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WallpaperFlowTest {

    private static ImageTypeSelectionActivity openCategories() {
        MainActivity main = start();
        click(main.btnWallPaper);
        assertTrue(logged(FirebaseEventType.ACT_WP_IMAGE_TYPE));
        // Built from the intent the home screen recorded, as a real launch would use it.
        return Robolectric.buildActivity(ImageTypeSelectionActivity.class, nextStarted(main)).setup().get();
    }

    private static WallPaperGridActivity openGrid(ImageTypeSelectionActivity categories, Button button) {
        click(button);
        // The intent is taken from the category screen that owns the button, since each activity
        // keeps its own queue of started intents.
        return Robolectric.buildActivity(WallPaperGridActivity.class, nextStarted(categories)).setup().get();
    }

    private static Intent openWallpaper(WallPaperGridActivity grid, int position) {
        // A null view is passed. The id equals the position, as SetWallPaperAdapter.getItemId
        // returns.
        grid.gridView.performItemClick(null, position, position);
        return nextStarted(grid);
    }

    @Test
    public void wallpapersButtonShowsTheCategoriesAndEachOpensItsGrid() {
        ImageTypeSelectionActivity categories = openCategories();
        assertTrue(categories.adView.isShown());
        assertTrue(categories.nativeAdTemplateView.isShown());

        Button[] buttons = {categories.btnShivBaba, categories.btnBapDada, categories.btnMiscellaneous};
        String[] labels = {"Shiv Baba", "Bap Dada", "Miscellaneous"};
        FirebaseEventType[] events = {FirebaseEventType.ACT_SB, FirebaseEventType.ACT_BB, FirebaseEventType.ACT_MISC};
        // Buttons, labels and events line up by index with SetWallPaperTypeEnum.values(), so the
        // enum's declaration order must match the button order.
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(labels[i], buttons[i].getText().toString());
            click(buttons[i]);
            Intent intent = nextStarted(categories);
            assertEquals(WallPaperGridActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(SetWallPaperTypeEnum.values()[i], intent.getSerializableExtra(IntentBundleKeys.IMAGE_WALLPAPER_SELECTION));
            assertTrue(logged(events[i]));
        }
    }

    @Test
    public void eachGridShowsItsCategorysThumbnails() {
        ImageTypeSelectionActivity categories = openCategories();
        Button[] buttons = {categories.btnShivBaba, categories.btnBapDada, categories.btnMiscellaneous};
        // Entry i is the thumbnail set that the grid opened by button i must show.
        int[][] thumbs = {ResConstants.shivBabaThumbs, ResConstants.bapDadaThumbs, ResConstants.miscellaneousThumbs};
        for (int i = 0; i < buttons.length; i++) {
            ListAdapter adapter = openGrid(categories, buttons[i]).gridView.getAdapter();
            int[] shown = new int[adapter.getCount()];
            for (int position = 0; position < shown.length; position++) {
                // getItem returns a boxed resource id, so it is cast back to int.
                shown[position] = (int) adapter.getItem(position);
                // Every cell must have a drawable, so every id in the array must resolve to an
                // image.
                ImageView cell = (ImageView) adapter.getView(position, null, null);
                assertNotNull(cell.getDrawable());
            }
            // The shown ids must match in count and order.
            assertArrayEquals(thumbs[i], shown);
        }
    }

    @Test
    public void tappingAThumbnailOpensItsFullImageAfterTheInterstitial() {
        ImageTypeSelectionActivity categories = openCategories();
        // Taps position 9 in the grid opened by btnBapDada; the full image expected is bapDada[9],
        // at the same index as the thumbnail.
        Intent intent = openWallpaper(openGrid(categories, categories.btnBapDada), 9);

        assertEquals(SetButtonWallPaperActivity.class.getName(), intent.getComponent().getClassName());
        // The default of 0 makes a missing extra fail the comparison, because resource ids are
        // never 0.
        assertEquals(ResConstants.bapDada[9], intent.getIntExtra(IntentBundleKeys.SELECTED_WALLPAPER, 0));
        assertTrue(logged(FirebaseEventType.ACT_IMAGE_CLICK));
        SetButtonWallPaperActivity wallpaper = Robolectric.buildActivity(SetButtonWallPaperActivity.class, intent).setup().get();
        // The image is expected as the view's background, not as its src.
        assertNotNull(wallpaper.imgViewSetWallPaper.getBackground());
    }

    @Test
    public void setWallpaperButtonSetsTheShownImage() {
        ImageTypeSelectionActivity categories = openCategories();
        Intent intent = openWallpaper(openGrid(categories, categories.btnMiscellaneous), 4);
        SetButtonWallPaperActivity wallpaper = Robolectric.buildActivity(SetButtonWallPaperActivity.class, intent).setup().get();

        assertEquals("Set wallpaper", wallpaper.buttonSetWallpaper.getText().toString());
        // A plain performClick with no looper idle; the wallpaper and toast are asserted right
        // after it, so both happen within the click.
        wallpaper.buttonSetWallpaper.performClick();

        // Checks the full image at tapped position 4 of the miscellaneous set, not its thumbnail.
        assertTrue(WallpaperManager.getInstance(wallpaper).hasResourceWallpaper(ResConstants.miscellaneous[4]));
        assertEquals("Wallpaper has been set successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(logged(FirebaseEventType.ACT_SET_WALLPAPER_CLICK));
    }
}
