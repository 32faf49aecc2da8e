/*
 * Declares the operations its implementers supply for a Compose graphics layer: pointer hit tests,
 * position mapping, drawing into a canvas, layer property updates, bounds calculation, measuring,
 * matrix setup, movement, invalidation, change notification and destruction.
 */
package app.node;

public interface GraphicsOwner {
    boolean isPointerInside(long position);

    long calculatePosition(long position, boolean inverse);

    void drawLayer(androidx.compose.ui.graphics.Canvas canvas, androidx.compose.ui.graphics.layer.GraphicsLayer layer);

    void updateLayerProperties(androidx.compose.ui.graphics.ReusableGraphicsLayerScope scope);

    void destroy();

    void calculateBounds(androidx.compose.ui.geometry.MutableRect rect, boolean includeLayerOffset);

    void movePointer(long position);

    void updatePosition(long position);

    void invalidate();

    void notifyChange();

    void measure(androidx.compose.ui.graphics.ReusableGraphicsLayerScope constraints, androidx.compose.ui.unit.LayoutDirection layoutDirection, androidx.compose.ui.unit.Density density);

    void resetMatrix(float[] matrix);

    void invertMatrix(float[] matrix);
}
