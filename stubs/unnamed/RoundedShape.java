// Stand-in for Compose foundation's RoundedCornerShape (CircleShape is one at 50 percent): nothing is drawn, so a
// rounded shape only keeps its corner size.
package unnamed;

public final class RoundedShape implements Shape {
    public final int percent;

    RoundedShape(int percent) {
        this.percent = percent;
    }
}
