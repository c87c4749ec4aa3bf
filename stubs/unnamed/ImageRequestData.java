// Stand-in for the data type that Coil's network fetcher is registered for (an image's URL).
package unnamed;

public final class ImageRequestData {
}
