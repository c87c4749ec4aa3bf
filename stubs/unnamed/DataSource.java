// Stand-in for Media3's DataSource, as the first commit's SourceHolder holds one (no member of it is called).
package unnamed;

public interface DataSource {
}
