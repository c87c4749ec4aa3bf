/*
 * Function1 with four shared instances that differ only by kind. Kind 0 finishes a Session, and
 * kind 1 reads an int and returns null. Kind 2 turns FALSE or an Integer color into a qc0, and any
 * other kind returns null. All non-null results come from kind 2.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class Converter implements Function1 {
    public static final Converter sessionFinisher = new Converter(0);
    public static final Converter intToNull = new Converter(1);
    public static final Converter booleanToLong = new Converter(2);
    public static final Converter passThroughNull = new Converter(3);
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Session session = (Session) obj;
                // getClass acts as a null check, so a null session throws NullPointerException
                // before finish runs.
                session.getClass();
                Unit result = Unit.INSTANCE;
                Session.finish(session);
                return result;
            case 1:
                ((Number) obj).intValue();
                return null;
            case 2:
                // FALSE maps to the default color, anything else is read as an int color.
                if (Intrinsics.areEqual(obj, Boolean.FALSE)) {
                    return new qc0(ColorValues.unspecified);
                }
                // Any value other than FALSE must be a non-null Integer; TRUE, for example, throws
                // ClassCastException.
                obj.getClass();
                return new qc0(ColorFactory.fromArgb(((Integer) obj).intValue()));
            default:
                return null;
        }
    }

    public Converter(int kind) {
        this.kind = kind;
    }
}
