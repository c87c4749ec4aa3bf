// Stand-in for Coil's DataSource (where a loaded image came from), as the first commit's ExecuteResult holds one (no
// member of it is called).
package unnamed;

public interface ResultSource {
}
