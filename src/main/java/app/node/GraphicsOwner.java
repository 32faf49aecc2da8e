package app.node;

public interface GraphicsOwner {
    boolean isPointerInside(long position);

    /**
     * inverse picks the direction of the position mapping.
     */
    long calculatePosition(long position, boolean inverse);

    void drawLayer(app.drawing.DrawCanvas canvas, app.layers.LayerHandle layer);

    void updateLayerProperties(app.graphics.LayerPropertiesScope scope);

    void destroy();

    void calculateBounds(app.geometry.BoundsRect rect, boolean includeLayerOffset);

    void movePointer(long position);

    void updatePosition(long position);

    void invalidate();

    void notifyChange();

    void measure(app.graphics.MeasureConstraints constraints, app.unit.LayoutDirectionValue layoutDirection, app.unit.Density density);

    /**
     * Both matrix methods return nothing and take a caller-supplied array, so any result goes into
     * that array.
     */
    void resetMatrix(float[] matrix);

    void invertMatrix(float[] matrix);
}
