// Stand-in for Coil's ImageRequest.Listener under the name D3.RequestListener, in the form the app's
// listener (app.model.ImageLoadErrorListener) implements it: onError() without arguments, called
// when Coil reports the request failed.
package D3

import coil.request.ErrorResult
import coil.request.ImageRequest

interface RequestListener : ImageRequest.Listener {
    fun onError()

    override fun onError(request: ImageRequest, result: ErrorResult) = onError()
}
