// Stand-in for the marker interface of Media3's seek capabilities that the first commit's BaseSeekable implements
// (no member of it is called).
package unnamed;

public interface Capability {
}
