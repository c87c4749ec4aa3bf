package unnamed;

import android.content.Context;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.ActivityResultLauncher;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.webrtc.EglBase;
import org.webrtc.VideoTrack;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;

public abstract class CallUi {

    public static final void showCallOverlay(int $changed, Composer $composer) {
        $composer.startRestartGroup(-332815753);
        UpdateScope endRestartGroup;
        OverlayRestart restart;
        if ($composer.shouldExecute($changed & 1, $changed != 0)) {
            ChatSyncManager _ar = AppRegistry.requireRepo();
            CallState2 _state = (CallState2) SnapshotStateKt.collectAsState(_ar.getCallManager().get_state(), $composer).getValue();
            // The restart group must be closed on every return path. The restart block is still
            // registered so the overlay composes again once a call state arrives.
            if (_state == null) {
                endRestartGroup = $composer.endRestartGroup();
                if (endRestartGroup != null) {
                    restart = new OverlayRestart($changed, 3);
                    endRestartGroup.block = restart;
                    return;
                }
                return;
            }
            CallStatus2 status = _state.status;
            boolean changedVmm1 = $composer.changed(_state.callId);
            // Remembered values are read back by position. The sequence of remember calls in this
            // method must stay the same on every pass, or each slot gets another slot's value.
            Object vmm = $composer.rememberedValue();
            EmptySlot empty = ComposerDefaults.empty;
            // A new call id replaces the int state with one built from 0. Its int value is
            // passed to CallContent as elapsed.
            if (changedVmm1 || vmm == empty) {
                vmm = new SnapshotMutableIntStateImpl(0);
                $composer.updateRememberedValue(vmm);
            }
            SnapshotMutableIntStateImpl vmm1 = (SnapshotMutableIntStateImpl) vmm;
            boolean changedEffect = $composer.changed(_state) | $composer.changed(vmm1);
            Object it = $composer.rememberedValue();
            if (changedEffect || it == empty) {
                it = new CallTimerTask(_state, vmm1, null, 7);
                $composer.updateRememberedValue(it);
            }
            // The effect is keyed on status, so it restarts on every status change. The lambda
            // itself is rebuilt when the state or the int state changes.
            Effects.launchedEffect($composer, (Function2) it, status);
            final Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.b);
            ResultContract colorInts = new ResultContract(5, false);
            boolean changedVm1 = $composer.changedInstance(context) | $composer.changedInstance(_ar);
            Object it2 = $composer.rememberedValue();
            if (changedVm1 || it2 == empty) {
                it2 = new CallPermissionResult(6, _ar, context);
                $composer.updateRememberedValue(it2);
            }
            final ActivityResultLauncher onHangup = ActivityResultRegistryKt.rememberLauncherForActivityResult(colorInts, (Function1) it2, $composer, 0);
            // The hang-up task captures context, state, repository and launcher, so it is rebuilt
            // whenever any of them changes.
            boolean changedVm = $composer.changedInstance(context) | $composer.changed(_state) | $composer.changedInstance(_ar) | $composer.changedInstance(onHangup);
            Object it3 = $composer.rememberedValue();
            if (changedVm || it3 == empty) {
                UiActionTask callActiveUniversal = new UiActionTask(_ar, onHangup, _state, context, 0);
                $composer.updateRememberedValue(callActiveUniversal);
                it3 = callActiveUniversal;
            }
            final Function0 function0 = (Function0) it3;
            // The full-screen view is used only for these three statuses while expanded. Any other
            // status, or a collapsed state, falls through to the compact surface below.
            boolean callActive = status == CallStatus2.ACTIVE
                               || status == CallStatus2.CONNECTING
                               || status == CallStatus2.OUTGOING;
            // The full-screen CallContent for an expanded call is in CallUiBodies.java, out of the build until its
            // names resolve (nothing expands a call yet).
            $composer.startReplaceGroup(-2130792661);
            $composer.end(false);
            Surfaces.surface(androidx.compose.foundation.layout.c.c, null, ColorFactory.fromArgb(4279113249L), ColorValues.white, 0.0F, 0.0F, null,
                    ComposableLambdas.composableLambda(1267634706, new ComposeScreenLambda(_state, _ar, vmm1, function0, 0), $composer),
                    $composer, 12586374, 114);
        } else {
            $composer.skipToGroupEnd();
        }
        // Reached from both the executed and the skipped path, so the restart block is always set
        // when a scope exists.
        endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        restart = new OverlayRestart($changed, 5);
        endRestartGroup.block = restart;
    }

    public static final void showIncomingCallOverlay(int $changed, Composer $composer) {
        $composer.startRestartGroup(-280429100);
        UpdateScope endRestartGroup;
        OverlayRestart restart;
        if ($composer.shouldExecute($changed & 1, $changed != 0)) {
            ChatSyncManager _ar = AppRegistry.requireRepo();
            CallState _call = (CallState) SnapshotStateKt.collectAsState(_ar.getCallSession().getCallState(), $composer).getValue();
            // With no incoming call, nothing is drawn, but the restart scope is still closed and
            // registered.
            if (_call == null) {
                endRestartGroup = $composer.endRestartGroup();
                if (endRestartGroup != null) {
                    restart = new OverlayRestart($changed, 1);
                    endRestartGroup.block = restart;
                    return;
                }
                return;
            }
            // A new incoming call id gets a fresh SnapshotMutableIntStateImpl built from 0.
            boolean changedVmm1 = $composer.changed(_call.callId);
            Object vmm = $composer.rememberedValue();
            EmptySlot empty = ComposerDefaults.empty;
            if (changedVmm1 || vmm == empty) {
                vmm = new SnapshotMutableIntStateImpl(0);
                $composer.updateRememberedValue(vmm);
            }
            SnapshotMutableIntStateImpl vmm1 = (SnapshotMutableIntStateImpl) vmm;
            CallStatus status = _call.status;
            boolean changedEffect = $composer.changedInstance(_call) | $composer.changed(vmm1);
            Object it = $composer.rememberedValue();
            if (changedEffect || it == empty) {
                it = new CallTimerTask(_call, vmm1, null, 8);
                $composer.updateRememberedValue(it);
            }
            Effects.launchedEffect($composer, (Function2) it, status);
            Surfaces.surface(androidx.compose.foundation.layout.c.c, null, ColorFactory.fromArgb(4279113249L), ColorValues.white, 0.0F, 0.0F, null,
                    ComposableLambdas.composableLambda(1830852377, new ComposeLambda(_call, _ar, vmm1, 3, false), $composer),
                    $composer, 12586374, 114);
        } else {
            $composer.skipToGroupEnd();
        }
        endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        restart = new OverlayRestart($changed, 2);
        endRestartGroup.block = restart;
    }

    public static final void CallControlButton(ImageVector icon, String label, long tint, float size, Function0 onClick, Composer $composer, int $changed, int $default) {
        $composer.startRestartGroup(-297411783);
        // Each parameter has a 3-bit slot starting at bit 1 (2 = same, 4 = different for the first
        // slot). icon is always compared. label, tint and size are compared only when the caller
        // left their slot empty in $changed.
        int $dirty = ($composer.changed(icon) ? 4 : 2) | $changed;
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(label) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(tint) ? 256 : 128;
        }
        // Bit 3 of $default belongs to size. When it is set, the slot is marked static (0xc00) and
        // size becomes 60 below, so a caller passing 0.0F with default 8 gets a 60-wide button.
        int sizeDefault = $default & 8;
        if (sizeDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(size) ? 2048 : 1024;
        }
        int $dirty2 = $dirty | ($composer.changedInstance(onClick) ? 16384 : 8192);
        // 0x2493 (9363) masks bit 0 and the low bit of each parameter's 3-bit slot. 9362 means all
        // five slots read "same" or "static" and bit 0 is clear. Only in that case is the body
        // skipped.
        if ($composer.shouldExecute($dirty2 & 1, ($dirty2 & 0x2493) != 9362)) {
            if (sizeDefault != 0) {
                size = 60;
            }
            HorizontalAlignment horizontalAlignment = Alignments.centerHorizontally;
            MeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, horizontalAlignment, $composer, 48);
            int materialized = Long.hashCode($composer.compoundKeyHash);
            androidx.compose.runtime.internal.a compositionLocalMap = $composer.currentCompositionLocalMap();
            Modifier companion = Modifier.Companion;
            Modifier materialized2 = ModifierMaterializer.materialize($composer, companion);
            Function0 constructor = NodeSetters.constructor;
            $composer.startReusableNode();
            // A new node is created only while inserting. Otherwise the existing node at this
            // position is reused and its setters reapply the values.
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, NodeSetters.setMeasurePolicy, measurePolicy);
            NodeUpdater.set($composer, NodeSetters.setCompositionLocalMap, compositionLocalMap);
            Function2 setParams = NodeSetters.setCompositeKeyHash;
            // The composite key hash is written only on insert or when it differs from the stored
            // one, which avoids redundant node updates.
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), materialized)) {
                NodeUpdater.setCompositeKeyHash(materialized, $composer, materialized, setParams);
            }
            NodeUpdater.set($composer, NodeSetters.setModifier, materialized2);
            Surfaces.surface(onClick, androidx.compose.foundation.layout.c.j(companion, size), false, Shapes.circle, tint, 0L, 0.0F, 0.0F, null, null,
                    ComposableLambdas.composableLambda(388521786, new ButtonContent(size, icon, label), $composer),
                    $composer, $dirty2 >> 12 & 0xe | $dirty2 << 6 & 0xe000, 996);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        UpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the original $changed and $default, so a restarted pass
            // resolves the same defaults.
            endRestartGroup.block = new ButtonUpdate(icon, label, tint, size, onClick, $changed, $default);
        }
    }

}
