// Stand-in for Coil's ImageLoader: holds what it was built with; images are neither fetched nor drawn until a
// caller asks for one.
package unnamed;

import android.content.Context;

public final class ImageLoader {
    public final Context context;
    public final ComponentRegistry components;
    public final Object extraConfig;

    public ImageLoader(Context context, ComponentRegistry components, Object extraConfig) {
        this.context = context;
        this.components = components;
        this.extraConfig = extraConfig;
    }
}
