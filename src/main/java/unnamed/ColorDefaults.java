/*
 * Names shared color roles and an icon size of 20; iconColor is the same role as onSurface.
 */
package unnamed;

public abstract class ColorDefaults {
    public static final yc0 onSurface = yc0.OnSurface;
    public static final yc0 iconColor = ColorDefaults.onSurface;
    public static final float iconSize = 20;
    public static final yc0 primaryColor = yc0.Primary;
    public static final yc0 onSurfaceVariant = yc0.OnSurfaceVariant;
}
