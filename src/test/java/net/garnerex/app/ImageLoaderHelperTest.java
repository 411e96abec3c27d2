/*
 * Checks ImageLoaderHelper using picture files written into the app's cache directory and using
 * the image loader's own disk cache. One test covers plain display of a local file and the default
 * image for an empty path. Another covers the 200 form, which scales local files and renames
 * remote addresses. The third covers synchronous loading and serving an image stored in the disk
 * cache under a remote address.
 */
package net.garnerex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import net.garnerex.app.utils.ImageLoaderHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/**
 * Native graphics lets decoded bitmaps carry the file's real dimensions, which the width
 * assertions compare.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoaderHelperTest extends AppTestBase {

    private static String pictureFile(int width, int height) throws Exception {
        // Each file is named by its width, so files of different sizes do not overwrite each
        // other. Each holds a blank RGB image written by ImageIO.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture" + width + ".png");
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        return file.getAbsolutePath();
    }

    private static int shownWidth(ImageView view) {
        // Expects the loader to have set a BitmapDrawable; a ClassCastException here means some
        // other drawable is still showing.
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void showsALocalFileAndTheDefaultImageForAnEmptyPath() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ImageView view = new ImageView(app);
        ImageLoaderHelper.displayImage(view, pictureFile(40, 30));
        // Display of this file is asynchronous, so the test runs the looper until a drawable
        // appears.
        waitUntil(() -> view.getDrawable() != null);
        // A width of 40 shows the file was displayed at full size, unscaled.
        assertEquals(40, shownWidth(view));

        ImageView empty = new ImageView(app);
        ImageLoaderHelper.displayImage(empty, "");
        // An empty path gets img_default straight away, since this is checked with no waiting.
        assertEquals(R.mipmap.img_default, shadowOf(empty.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void the200FormScalesALocalFileAndRenamesAnAddress() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ImageView local = new ImageView(app);
        ImageLoaderHelper.displayImage200(local, pictureFile(800, 600));
        // The 800-wide file is shown 400 wide, and this is checked with no wait, so this form
        // decodes local files at once.
        assertEquals(400, shownWidth(local));

        ImageView remote = new ImageView(app);
        ImageLoaderHelper.displayImage200(remote, "http://m.school-site.example/images/a.jpg");
        // For a remote address, only the URI the loader was asked for is checked: the name gains
        // _200x200 before its extension. startsWith allows for anything the loader appends to its
        // key.
        assertTrue(ImageLoader.getInstance().getLoadingUriForView(remote)
                .startsWith("http://m.school-site.example/images/a_200x200.jpg"));
    }

    @Test
    public void loadsSynchronouslyAndServesAStoredImageFromTheCache() throws Exception {
        String file = pictureFile(60, 20);
        // loadImageSync takes a full URI, so the path gets the file scheme here, unlike the
        // displayImage calls.
        Bitmap loaded = ImageLoaderHelper.loadImageSync("file://" + file);
        assertEquals(60, loaded.getWidth());

        // The server has no such picture: only the cache can give it.
        String address = "http://m.school-site.example/images/stored.png";
        // Puts the local file into the disk cache under the remote address.
        ImageLoaderHelper.storeImageToCache(address, file);
        assertTrue(ImageLoader.getInstance().getDiskCache().get(address).exists());
        // A width of 60 shows the header load was served from the cached copy of the 60x20 file.
        assertEquals(60, ImageLoaderHelper.loadHeaderImageSync(address).getWidth());
    }
}
