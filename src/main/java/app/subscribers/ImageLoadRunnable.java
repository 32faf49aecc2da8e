/*
 * Runnable that hands a bitmap and an image view to one of two static handlers. Which constructor
 * built it decides the handler.
 */
package app.subscribers;

import android.graphics.Bitmap;
import android.widget.ImageView;

import bo.app.vp;

import com.adyen.threeds2.internal.api.ImageDownloader;

public final class ImageLoadRunnable implements Runnable {
    public final int kind;
    public final Bitmap bitmap;
    public final ImageView imageView;

    /**
     * Argument order Bitmap then ImageView selects kind 0, the vp.a handler.
     */
    public ImageLoadRunnable(Bitmap bitmap, ImageView imageView) {
        this.kind = 0;
        this.bitmap = bitmap;
        this.imageView = imageView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Bitmap bitmap = this.bitmap;
        ImageView imageView = this.imageView;
        switch (i) {
            case 0:
                vp.a(bitmap, imageView);
                return;
            default:
                ImageDownloader.b(bitmap, imageView);
                return;
        }
    }

    /**
     * The reversed order, ImageView then Bitmap, selects kind 1, the ImageDownloader.b handler.
     */
    public ImageLoadRunnable(ImageView imageView, Bitmap bitmap) {
        this.kind = 1;
        this.imageView = imageView;
        this.bitmap = bitmap;
    }
}
