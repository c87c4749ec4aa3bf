// Stand-in for androidx.navigation's NavOptionsBuilder: the entries a navigation pops first, up to a route (and that
// route too when inclusive), as a sign-out drops the screens behind it.
package androidx.navigation;

import kotlin.jvm.functions.Function1;

public final class NavOptionsBuilder {
    String popUpTo;
    boolean inclusive;

    public void popUpTo(String route, Function1 popUpToBuilder) {
        PopUpToBuilder options = new PopUpToBuilder();
        popUpToBuilder.invoke(options);
        popUpTo = route;
        inclusive = options.inclusive;
    }

    public static final class PopUpToBuilder {
        boolean inclusive;

        public void setInclusive(boolean inclusive) {
            this.inclusive = inclusive;
        }
    }
}
