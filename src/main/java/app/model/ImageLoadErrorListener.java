/*
 * Runs when an image request fails. It loads the stored placeholder resource into the same
 * ImageView through Coil, cropped to a circle.
 */
package app.model;

import android.widget.ImageView;

import request.ImageRequestBuilder;
import D3.RequestListener;

import coil.transform.CircleCropTransformation;
import coil.transform.Transformation;

import coil.ImageLoader;
import coil.Coil;

import kotlin.collections.ArraysKt;

import N2.WidgetUtils;

public final class ImageLoadErrorListener implements RequestListener {
    public final ImageView imageView;
    public final int placeholderResId;
    public final ImageRequestBuilder request;

    public ImageLoadErrorListener(ImageView imageView, int i, ImageRequestBuilder request) {
        this.imageView = imageView;
        this.placeholderResId = i;
        this.request = request;
    }

    @Override
    public final void onError() {
        Integer placeholder = this.placeholderResId;
        ImageView imageView = this.imageView;
        ImageLoader loader = Coil.imageLoader(imageView.getContext());
        // A fresh builder is used, so none of the failed request's settings carry into the
        // fallback load.
        ImageRequestBuilder placeholderRequest = new ImageRequestBuilder(imageView.getContext());
        // The resource id is passed boxed as the request data.
        placeholderRequest.data = placeholder;
        placeholderRequest.target(imageView);
        Transformation[] transformations = {new CircleCropTransformation()};
        placeholderRequest.transformations = WidgetUtils.toImmutableList(ArraysKt.asList(transformations));
        // enqueue starts the load asynchronously, so onError returns before the placeholder
        // appears.
        loader.enqueue(placeholderRequest.build());
    }
}
