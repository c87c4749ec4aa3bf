// Stand-in for material3's TextFieldColors: colours are not drawn, so the value holds nothing.
package unnamed;

public final class FieldColors {
    FieldColors() {
    }
}
