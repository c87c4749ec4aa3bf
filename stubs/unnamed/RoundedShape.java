// Stand-in for Compose foundation's RoundedCornerShape: nothing is drawn, so it keeps only its corner size (dp, or
// a percentage for a circle).
package unnamed;

public final class RoundedShape implements Shape {
    public final float corner;

    RoundedShape(float corner) {
        this.corner = corner;
    }
}
