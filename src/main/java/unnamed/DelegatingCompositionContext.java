package unnamed;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.functions.Function2;

/**
 * Forwards most calls to parent.b, but keeps its own recorded states and invalidation sets.
 */
public final class DelegatingCompositionContext extends ei0 {
    public final Composer parent;
    public final long stamp;
    public final boolean skipping;
    public final boolean reusable;
    public final LinkedHashSet recordedStates;
    public final t43 ownerScope;
    public HashSet invalidationSets;



    public DelegatingCompositionContext(Composer parent, long stamp, boolean skipping, boolean reusable, rm1 rs) {
        this.parent = parent;
        this.stamp = stamp;
        this.skipping = skipping;
        this.reusable = reusable;
        recordedStates = new LinkedHashSet();
        androidx.compose.runtime.internal.a emptyScope = androidx.compose.runtime.internal.a.d;
        ownerScope = new t43(emptyScope, xn3.p);
    }

    @Override
    public void a(ji0 token, Function2 content) {
        parent.b.a(token, content);
    }

    @Override
    public qr2 b(ji0 token, u12 contentType, Function2 content) {
        return parent.b.b(token, contentType, content);
    }

    @Override
    public void c() {
        // Undoes the increment in r(); calls must stay paired to keep parent.A balanced.
        parent.A--;
    }

    @Override
    public boolean d() {
        return parent.b.d();
    }

    @Override
    public boolean e() {
        return skipping;
    }

    @Override
    public boolean f() {
        return reusable;
    }

    @Override
    public long g() {
        return stamp;
    }

    @Override
    public di0 h() {
        return parent.h;
    }

    @Override
    public androidx.compose.runtime.internal.a i() {
        return (androidx.compose.runtime.internal.a) ownerScope.getValue();
    }

    @Override
    public om0 j() {
        return parent.b.j();
    }

    @Override
    public void k(ji0 token) {
        Composer owner = this.parent;
        // parent.h is passed before token, in that order.
        owner.b.k(owner.h);
        owner.b.k(token);
    }

    @Override
    public mp2 l(np2 token) {
        return parent.b.l(token);
    }

    @Override
    public qr2 m(ji0 token, u12 contentType, qr2 key) {
        return parent.b.m(token, contentType, key);
    }

    @Override
    public void n(Set validation) {
        // Created on the first call; until then s() and u() skip the set removals.
        HashSet set = invalidationSets;
        if (set == null) {
            set = new HashSet();
            invalidationSets = set;
        }
        set.add(validation);
    }

    @Override
    public void o(Composer state) {
        recordedStates.add(state);
    }

    @Override
    public void p(gi3 key) {
        parent.b.p(key);
    }

    @Override
    public void q(ji0 token) {
        parent.b.q(token);
    }

    @Override
    public void r() {
        parent.A++;
    }

    @Override
    public void s(Composer state) {
        HashSet set = invalidationSets;
        if (set != null) {
            for (Object current : (HashSet) set) {
                // Throws NullPointerException for a null state before state.c is read.
                state.getClass();
                Set setX = (Set) current;
                setX.remove(state.c);
            }
        }
        LinkedHashSet linkedHashSet = recordedStates;
        hm4.g(linkedHashSet);
        linkedHashSet.remove(state);
    }

    @Override
    public void t(ji0 token) {
        parent.b.t(token);
    }

    /**
     * Removes every recorded state's c from every invalidation set, then forgets the states; the
     * sets themselves stay. It does nothing when no states are recorded.
     */
    public final void u() {
        LinkedHashSet states = this.recordedStates;
        if (!states.isEmpty()) {
            HashSet sets = this.invalidationSets;
            if (sets != null) {
                for (Composer t : (LinkedHashSet<Composer>) states) {
                    for (Set s : (HashSet<Set>) sets) {
                        s.remove(t.c);
                    }
                }
            }
            states.clear();
        }
    }
}
