package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The new-chat route's back button (ComposeLambda kind 13): a mode picked on the screen (a new group or channel from a
 * new chat) goes back to the route's own mode, as the system back does there (DispatchTask2 kind 24); else the route
 * closes.
 */
public final class GeneratorAction implements Function0 {
    public final String routeMode;
    public final NavController nav;
    public final MutableState mode;

    public GeneratorAction(String routeMode, NavController nav, MutableState mode) {
        this.routeMode = routeMode;
        this.nav = nav;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        if (!Intrinsics.areEqual(mode.getValue(), routeMode)) {
            mode.setValue(routeMode);
        } else {
            nav.popBackStack();
        }
        return Unit.INSTANCE;
    }
}
