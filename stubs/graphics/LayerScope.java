// Stand-in for Compose's GraphicsLayerScope under the renamed package `graphics`; `update` sets the layer's alpha.
package graphics;

/** A graphics layer's properties. */
public interface LayerScope {
    void update(float alpha);
}
