// Stand-in for Compose UI's PathNode, the base of a vector path's nodes; paths are not drawn, so it keeps nothing.
package unnamed;

public abstract class PathSegment {
    // PathNode(isCurve, isQuad) with R8's defaults mask; no node is drawn, so the flags are not kept.
    PathSegment(int defaults) {
    }
}
