// Stand-in for the Adyen 3DS2 SDK's image downloader (not served), with the one member the app's
// ImageLoadRunnable calls: b shows a downloaded bitmap in its view.
package com.adyen.threeds2.internal.api;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class ImageDownloader {
    private ImageDownloader() {
    }

    public static void b(Bitmap bitmap, ImageView view) {
        view.setImageBitmap(bitmap);
    }
}
