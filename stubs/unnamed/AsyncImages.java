// Stand-in for Coil's AsyncImage: an "Image" node that keeps its model (the URL it would load) and description;
// nothing is fetched or drawn until a screen's image loader is asked.
package unnamed;

import androidx.compose.ui.Modifier;

public final class AsyncImages {
    // ContentScale.Crop.
    public static final Object crop = "crop";

    public static void asyncImage(Object model, String contentDescription, Modifier modifier, Object contentScale, Composer composer, int changed, int defaults) {
        UiNode node = composer.node("Image");
        node.modifier = modifier;
        node.text = String.valueOf(model);
        node.contentDescription = contentDescription;
        composer.end(true);
    }

    private AsyncImages() {
    }
}
