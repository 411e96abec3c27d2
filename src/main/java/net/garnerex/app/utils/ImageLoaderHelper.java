package net.garnerex.app.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.io.IOException;

import net.garnerex.app.R;
import net.garnerex.app.base.LiuXQApp;

public class ImageLoaderHelper {

    private static final String TAG = "ImageLoaderHelper";
    /**
     * Built at class load from the application instance, so that instance must exist before this
     * class is first touched; it is used only as the disk cache location in initImageLoader.
     */
    private static String imageCacheDir = FileUtils.getRootDir(LiuXQApp.getInstance()) + "/image/";
    /**
     * Used for network images. Only an empty URI falls back to img_default; unlike the header
     * options, it sets no image for failed loads. RGB_565 stores 2 bytes per pixel instead of 4 by
     * dropping alpha.
     */
    static DisplayImageOptions defaultNetoptions = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .showImageForEmptyUri(R.mipmap.img_default) // 设置图片Uri为空或是错误的时候显示的图片
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build();

    /**
     * Same as the network options, but it also shows img_default when loading fails; only
     * loadHeaderImageSync uses it.
     */
    static DisplayImageOptions defaultUserHeaderoptions = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .showImageOnFail(R.mipmap.img_default) // 设置图片加载失败时显示的图片
            .showImageForEmptyUri(R.mipmap.img_default) // 设置图片Uri为空或是错误的时候显示的图片
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build();

    /**
     * Must run before any other method here that calls ImageLoader.getInstance(). defaultOptions
     * become what the option-less overloads use, which adds a 500 ms fade-in.
     */
    public static void initImageLoader(Context context) {
         /*
         * 使用DisplayImageOptions.Builder()创建DisplayImageOptions
         * cacheInMemory(true)是否緩存都內存中, cacheOnDisk(true)是否緩存到sd卡上
         */

        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new FadeInBitmapDisplayer(500)).build();
         /*
         * 也可以手动控制Imageloader的属性
         */
        File cacheDir = StorageUtils.getOwnCacheDirectory(context, imageCacheDir);
        // Downloads use a 5 s connect timeout and a 30 s read timeout. LIFO ordering serves the
        // most recently requested image first, so visible rows of a scrolled list load before
        // stale ones. Disk files are named by the MD5 of the URI, and memory keeps one decoded
        // size per URI.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                context)
                .defaultDisplayImageOptions(defaultOptions)
                .threadPriority(Thread.NORM_PRIORITY)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .diskCacheSize(10 * 1024 * 1024) // 10MiB
                .memoryCacheSize(2 * 1024 * 1024)
                .memoryCache(new WeakMemoryCache())
                .diskCache(new UnlimitedDiscCache(cacheDir))
                .imageDownloader(new BaseImageDownloader(context, 5 * 1000, 30 * 1000))
                .tasksProcessingOrder(QueueProcessingType.LIFO).writeDebugLogs() // Remove
                // for release
                // app
                .build();

		/*
		 * Initialize ImageLoader with configuration. 初始实例化
		 */
        ImageLoader.getInstance().init(config);
    }

    /**
     * 加载一张本地或互联网图片
     *
     * @param imageView
     * @param url
     */
    public static void displayNetBarImage(ImageView imageView, String url) {
        // An empty url is ignored, and the view keeps whatever it already shows.
        if (!StringUtils.isEmpty(url)) {
            // A string counts as local only if a file exists at that exact path, so an http URL
            // normally takes the network branch.
            File file = new File(url);
            if (file.exists()) {
                displayDiskImage(imageView, url, defaultNetoptions);
            } else {
                displayNetImage(imageView, url, defaultNetoptions);
            }
        }
    }

    private static void displayNetImage(ImageView imageView, String url) {
        ImageLoader.getInstance().displayImage(url, imageView);
    }

    private static void displayNetImage(ImageView imageView, String url, DisplayImageOptions options) {
        ImageLoader.getInstance().displayImage(url, imageView, options);
    }

    private static void displayDiskImage(ImageView imageView, String imagePath, DisplayImageOptions options) {
        String imageUrl = ImageDownloader.Scheme.FILE.wrap(imagePath);
        ImageLoader.getInstance().displayImage(imageUrl, imageView, options);
    }

    private static void displayNetImage(ImageView imageView, String url, DisplayImageOptions options,
                                        ImageLoadingListener listener) {
        ImageLoader.getInstance().displayImage(url, imageView, options, listener);
    }

    private static void displayNetImage(ImageView imageView, String url, DisplayImageOptions options,
                                        ImageLoadingListener listener, ImageLoadingProgressListener progressListener) {
        ImageLoader.getInstance().displayImage(url, imageView, options, listener, progressListener);
    }

    private static void displayDiskImage(ImageView imageView, String imagePath) {
        String imageUrl = ImageDownloader.Scheme.FILE.wrap(imagePath);
        ImageLoader.getInstance().displayImage(imageUrl, imageView);
    }

    private static void displayDiskImage200(ImageView imageView, String imagePath) {
        // Decodes on the caller's thread toward 200 by 200, bypassing the loader and its caches.
        imageView.setImageBitmap(BitmapUtils.getSmallBitmap(imagePath, 200, 200));
    }

    /**
     * 加载一张本地或互联网图片
     *
     * @param imageView
     * @param imagePath
     */
    public static void displayImage(ImageView imageView, String imagePath) {
        // An empty path sets the default image directly rather than leaving the previous bitmap in
        // place, which matters when views are reused.
        if (StringUtils.isEmpty(imagePath)) {
            imageView.setImageResource(R.mipmap.img_default);
        } else {
            File file = new File(imagePath);
            if (file.exists()) {
                displayDiskImage(imageView, imagePath);
            } else {
                // Uses the global defaultOptions set in initImageLoader, including the fade-in.
                displayNetImage(imageView, imagePath);
            }
        }
    }

    public static void displayImagebyGlidetohead3(ImageView imageView, String imagePath, Activity activity) {
        if (StringUtils.isEmpty(imagePath)) {
            imageView.setImageResource(R.mipmap.img_default);
        } else {
            File file = new File(imagePath);
            if (file.exists()) {
                // Local files still go through Universal Image Loader; only paths that are not
                // existing files use Glide.
                displayDiskImage(imageView, imagePath);
            } else {
                // Glide.with(activity) ties the request to the activity lifecycle. dontAnimate
                // skips the transition, and img_default covers both the pending and the failed
                // state.
                Glide.with(activity)
                        .load(imagePath)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.img_default)
                        .error(R.mipmap.img_default)
                        .dontAnimate()
                        .into(imageView);
            }
        }
    }

    /**
     * Follows the same flow as displayImagebyGlidetohead3; only the order of the builder calls
     * differs.
     */
    public static void displayImagebyGlide(ImageView imageView, String imagePath, Activity activity) {
        if (StringUtils.isEmpty(imagePath)) {
            imageView.setImageResource(R.mipmap.img_default);
        } else {
            File file = new File(imagePath);
            if (file.exists()) {
                displayDiskImage(imageView, imagePath);
            } else {
                Glide.with(activity)
                        .load(imagePath)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.img_default)
                        .dontAnimate()
                        .error(R.mipmap.img_default)
                        .into(imageView);
            }
        }
    }

    public static void displayImageToLoc(ImageView imageView, String imagePath,
                                         ImageLoadingListener imageLoadingListener) {
        // The listener is passed only on the network branch, so loads of an existing local file do
        // not report to it.
        if (!StringUtils.isEmpty(imagePath)) {
            File file = new File(imagePath);
            if (file.exists()) {
                displayDiskImage(imageView, imagePath);
            } else {
                ImageLoader.getInstance().displayImage(imagePath, imageView, imageLoadingListener);
            }
        }
    }

    /**
     * 加载一张本地或互联网图片，如果是互联网图片，规格改为200*200
     *
     * @param imageView
     * @param imagePath
     */
    public static void displayImage200(ImageView imageView, String imagePath) {
        if (!StringUtils.isEmpty(imagePath)) {
            File file = new File(imagePath);
            if (file.exists()) {
                displayDiskImage200(imageView, imagePath);
            } else {
                // The path is rewritten by imageUrlConvert200ImageUrl before loading, so the cache
                // key is the converted URL, not the original.
                displayNetImage(imageView, StringUtils.imageUrlConvert200ImageUrl(imagePath));
            }
        }
    }

    /**
     * @param uri 图片地址
     * @return Bitmap
     */
    public static Bitmap loadImageSync(String uri) {
        // Blocks the calling thread until the image is decoded, using the default options from
        // initImageLoader.
        return ImageLoader.getInstance().loadImageSync(uri);
    }

    /**
     * @param uri 加载头像大图
     * @return Bitmap
     */
    public static Bitmap loadHeaderImageSync(String uri) {
        return ImageLoader.getInstance().loadImageSync(uri, defaultUserHeaderoptions);
    }

    /**
     * @param serverImageUrl 服务器的地址
     * @param localFileUrl   本地文件地址
     * @description 将一张图片复制到缓存中
     */
    public static void storeImageToCache(String serverImageUrl, String localFileUrl) {
        try {
            // Decodes the local file and stores the bitmap under the server URL key, so a later
            // display of that URL finds it in the disk cache instead of downloading it. A write
            // failure is only printed.
            ImageLoader.getInstance().getDiskCache()
                    .save(serverImageUrl, BitmapUtils.decodeFile(new File(localFileUrl)));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * @param serverImageUrl 服务器的地址
     * @param bitmap         请求回来的bitmap
     * @description 将一张图片存入缓存中
     */
    public static void storeImageToCache(String serverImageUrl, Bitmap bitmap) {
        try {
            // Uses the same keying as the file variant; the boolean returned by save is ignored.
            ImageLoader.getInstance().getDiskCache().save(serverImageUrl, bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void displayFromDrawable(int imageId, ImageView imageView) {
        ImageLoader.getInstance().displayImage("drawable://" + imageId, imageView);
    }


}
