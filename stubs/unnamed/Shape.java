// Stand-in for Compose UI's Shape: nothing is drawn, so a shape only names itself.
package unnamed;

public interface Shape {
}
