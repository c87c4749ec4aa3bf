package unnamed;

import app.milarel.data.User;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Matches the users with the given user's id (a picked user taken out of a new group's members). */
public final class UserIdMatch implements Function1 {
    public final User user;

    public UserIdMatch(User user) {
        this.user = user;
    }

    @Override
    public final Object invoke(Object other) {
        return Intrinsics.areEqual(((User) other).id, user.id);
    }
}
