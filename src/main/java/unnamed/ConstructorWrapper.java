/*
 * Public final subclass passing a Class straight to ConstructorAccessor's constructor.
 */
package unnamed;

public final class ConstructorWrapper
extends ConstructorAccessor {
    public ConstructorWrapper(Class type) throws NoSuchMethodException {
        super(type);
    }
}
