// Stand-in for Coil's AsyncImage: an image node that keeps the image's address (as an icon keeps its name) and its
// content description, and asks the app's image loader for the image once; when it has come, the node's text is its
// size in pixels ("8×8"). Nothing is drawn.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.Unit;

import androidx.compose.ui.Modifier;

public final class RemoteImage {
    public static void show(Object model, String contentDescription, Modifier modifier, Object contentScale, Composer composer, int changed, int defaults) {
        UiNode node = composer.node("Image");
        NodeSetters.setModifier.invoke(node, modifier);
        node.icon = String.valueOf(model);
        node.contentDescription = contentDescription;
        Object loaded = composer.rememberedValue();
        if (loaded == ComposerDefaults.empty) {
            MutableState<Bitmap> image = SnapshotStateKt.mutableStateOf(null);
            loaded = image;
            composer.updateRememberedValue(loaded);
            if (model != null) {
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
                ImageLoader.get(context).enqueue(String.valueOf(model), bitmap -> {
                    image.setValue(bitmap);
                    return Unit.INSTANCE;
                });
            }
        }
        Bitmap bitmap = ((MutableState<Bitmap>) loaded).getValue();
        if (bitmap != null) {
            node.text = bitmap.getWidth() + "\u00d7" + bitmap.getHeight();
        }
        composer.end(true);
    }

    private RemoteImage() {
    }
}
