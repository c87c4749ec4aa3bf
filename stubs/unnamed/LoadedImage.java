// Stand-in for Coil's Image, as the first commit's ExecuteResult holds one (no member of it is called).
package unnamed;

public interface LoadedImage {
}
