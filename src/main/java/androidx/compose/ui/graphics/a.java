/*
 * Builds graphics-layer modifiers: one takes a block that configures the layer, and the other two
 * take fixed values plus a bit mask that resets chosen arguments to defaults before a
 * GraphicsLayerElement is appended. Both fixed-value helpers center the transform origin and use
 * the default shadow color for both shadow color slots.
 */
package androidx.compose.ui.graphics;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

import unnamed.ShadowDefaults;
import unnamed.Shape;
import unnamed.Shapes;
import unnamed.TransformOrigins;

public abstract class a {
    public static final Modifier a(Modifier modifier, Function1 block) {
        return modifier.then(new BlockGraphicsLayerElement(block));
    }

    /**
     * Mask bits 1, 2 and 4 reset scaleX, scaleY and alpha to 1, bit 32 resets shadowElevation to 0
     * and bit 2048 resets shape to the rectangle; translation is always 0 and clipping off.
     * Example: i = 3 keeps the given alpha but draws at scale 1.
     */
    public static Modifier b(Modifier modifier, float scaleX, float scaleY, float alpha, float shadowElevation, Shape shape, int i) {
        if ((i & 1) != 0) {
            scaleX = 1.0f;
        }
        if ((i & 2) != 0) {
            scaleY = 1.0f;
        }
        if ((i & 4) != 0) {
            alpha = 1.0f;
        }
        if ((i & 32) != 0) {
            shadowElevation = 0.0f;
        }
        long transformOrigin = TransformOrigins.center;
        if ((i & 2048) != 0) {
            shape = Shapes.rectangle;
        }
        Shape layerShape = shape;
        long shadowColor = ShadowDefaults.shadowColor;
        return modifier.then(new GraphicsLayerElement(scaleX, scaleY, alpha, 0.0f, 0.0f, shadowElevation, transformOrigin, layerShape, false, shadowColor, shadowColor));
    }

    /**
     * Uses the same mask bits as the previous helper, and bits 8 and 16 also reset the
     * translations to 0; here the shadow elevation is fixed at 0.
     */
    public static Modifier c(Modifier modifier, float scaleX, float scaleY, float alpha, float translationX, float translationY, Shape shape, int i) {
        if ((i & 1) != 0) {
            scaleX = 1.0f;
        }
        if ((i & 2) != 0) {
            scaleY = 1.0f;
        }
        if ((i & 4) != 0) {
            alpha = 1.0f;
        }
        if ((i & 8) != 0) {
            translationX = 0.0f;
        }
        if ((i & 16) != 0) {
            translationY = 0.0f;
        }
        long transformOrigin = TransformOrigins.center;
        if ((i & 2048) != 0) {
            shape = Shapes.rectangle;
        }
        Shape layerShape = shape;
        // Clipping is on unless bit 4096 is set, so i = 4096 turns it off and i = 0 leaves it on.
        boolean clip = (i & 4096) == 0;
        long shadowColor = ShadowDefaults.shadowColor;
        return modifier.then(new GraphicsLayerElement(scaleX, scaleY, alpha, translationX, translationY, 0.0f, transformOrigin, layerShape, clip, shadowColor, shadowColor));
    }
}
