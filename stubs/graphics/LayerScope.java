// Stand-in for Compose's GraphicsLayerScope under the renamed package `graphics`; `update` sets the layer's alpha, `setShape` and `setClip` its shape and clipping.
package graphics;

/** A graphics layer's properties. */
public interface LayerScope {
    void update(float alpha);

    void setShape(androidx.compose.ui.graphics.Shape shape);

    void setClip(boolean clip);
}
