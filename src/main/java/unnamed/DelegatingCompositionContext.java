/*
 * Acts as a child context that sends token, content and coroutine calls on to the parent
 * Composer's parentContext, while its stamp, skipping and reusable answers come from its own
 * constructor values. Its own bookkeeping links recorded Composers to collected invalidation sets.
 * Forgetting a Composer, singly through s or all at once through u, removes that Composer's slot
 * table from every collected set before dropping the Composer. The counter calls r and c adjust
 * parent.childrenComposing and only stay balanced when they are paired.
 */
package unnamed;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;

/**
 * Forwards most calls to parent.parentContext, but keeps its own recorded states and invalidation sets.
 */
public final class DelegatingCompositionContext extends ei0 {
    public final Composer parent;
    public final long stamp;
    public final boolean skipping;
    public final boolean reusable;
    /**
     * Composers registered through o, kept in insertion order; s removes one and u empties the
     * set.
     */
    public final LinkedHashSet recordedStates;
    /**
     * Snapshot state holding the value that i() returns. It starts as a.d and uses referential
     * equality, so a new value counts as a change only when it is a different object.
     */
    public final MutableState ownerScope;
    /**
     * Stays null until the first n call, and s and u treat null as having nothing to clean.
     */
    public HashSet invalidationSets;



    public DelegatingCompositionContext(Composer parent, long stamp, boolean skipping, boolean reusable, rm1 rs) {
        this.parent = parent;
        this.stamp = stamp;
        this.skipping = skipping;
        this.reusable = reusable;
        recordedStates = new LinkedHashSet();
        androidx.compose.runtime.internal.a emptyScope = androidx.compose.runtime.internal.a.d;
        ownerScope = SnapshotStateKt.mutableStateOf(emptyScope, SnapshotStateKt.referentialEqualityPolicy());
    }

    @Override
    public void a(ji0 token, Function2 content) {
        parent.parentContext.a(token, content);
    }

    @Override
    public qr2 b(ji0 token, u12 contentType, Function2 content) {
        return parent.parentContext.b(token, contentType, content);
    }

    @Override
    public void c() {
        // Undoes the increment in r(); calls must stay paired to keep parent.childrenComposing balanced.
        parent.childrenComposing--;
    }

    @Override
    public boolean d() {
        return parent.parentContext.d();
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
        // Composition comes from the parent Composer itself, not from parent.parentContext as the
        // forwarded calls do.
        return parent.composition;
    }

    @Override
    public androidx.compose.runtime.internal.a i() {
        return (androidx.compose.runtime.internal.a) ownerScope.getValue();
    }

    @Override
    public CoroutineContext j() {
        return parent.parentContext.j();
    }

    @Override
    public void k(ji0 token) {
        Composer owner = this.parent;
        // parent.composition is passed before token, in that order.
        owner.parentContext.k(owner.composition);
        owner.parentContext.k(token);
    }

    @Override
    public mp2 l(np2 token) {
        return parent.parentContext.l(token);
    }

    @Override
    public qr2 m(ji0 token, u12 contentType, qr2 key) {
        return parent.parentContext.m(token, contentType, key);
    }

    @Override
    public void n(Set validation) {
        // Membership in this HashSet uses Set.equals, so a set whose contents equal one already
        // held is not added a second time.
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
    public void p(UpdateScope key) {
        parent.parentContext.p(key);
    }

    @Override
    public void q(ji0 token) {
        parent.parentContext.q(token);
    }

    @Override
    public void r() {
        // Paired with c(): for example, two r() calls raise the count by 2 until two c() calls
        // bring it back.
        parent.childrenComposing++;
    }

    @Override
    public void s(Composer state) {
        HashSet set = invalidationSets;
        if (set != null) {
            // Every collected set loses state's slot table before state is dropped from
            // recordedStates below.
            for (Object current : (HashSet) set) {
                // Throws NullPointerException for a null state before state.slotTable is read.
                state.getClass();
                Set setX = (Set) current;
                setX.remove(state.slotTable);
            }
        }
        LinkedHashSet linkedHashSet = recordedStates;
        TypeIntrinsics.asMutableCollection(linkedHashSet);
        linkedHashSet.remove(state);
    }

    @Override
    public void t(ji0 token) {
        parent.parentContext.t(token);
    }

    public final void u() {
        LinkedHashSet states = this.recordedStates;
        // With no recorded Composers nothing runs, so the invalidation sets are touched only after
        // at least one o call.
        if (!states.isEmpty()) {
            HashSet sets = this.invalidationSets;
            if (sets != null) {
                for (Composer t : (LinkedHashSet<Composer>) states) {
                    for (Set s : (HashSet<Set>) sets) {
                        // The work is recorded Composers times sets: for example, 3 Composers and
                        // 2 sets give 6 removals.
                        s.remove(t.slotTable);
                    }
                }
            }
            // States are cleared even when no invalidation sets exist, and invalidationSets itself
            // is left in place.
            states.clear();
        }
    }
}
