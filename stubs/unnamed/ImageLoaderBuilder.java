// Stand-in for Coil's ImageLoader.Builder: the components and extra configuration that the loader is built with.
package unnamed;

import android.content.Context;

public final class ImageLoaderBuilder {
    public final Context context;
    public ComponentRegistry components;
    public Object extraConfig;

    public ImageLoaderBuilder(Context context) {
        this.context = context;
    }

    public ImageLoader build() {
        return new ImageLoader(context, components, extraConfig);
    }
}
