// Stand-in for Coil's builder configuration lambda group; kind selects it.
package unnamed;

public final class LoaderConfigLambda {
    public final int kind;

    public LoaderConfigLambda(int kind) {
        this.kind = kind;
    }
}
