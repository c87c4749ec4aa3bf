/*
 * Draws the call screens with Compose: two overlays read call state flows from the repository
 * returned by AppRegistry.requireRepo, and they draw nothing while that state is null. The first
 * overlay either shows CallContent or a full-size surface with a composable lambda. CallContent
 * lays out remote video or an avatar, a local preview, a caller header and a row of
 * CallControlButton instances, and each button is wired to a remembered CallAction. Each call id
 * owns an int state that a status-keyed effect receives and that CallContent prints as elapsed
 * time. Every function opens a restart group and, on each return path, closes it and registers a
 * block that reruns it with the same arguments.
 */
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

/**
 * Holds only static composable functions and no instance state; the icon vectors it builds are
 * cached in IconCache fields shared by every composition.
 */
public abstract class CallUi {

    /**
     * Renders the overlay for the DirectCallState from the call manager. Whether the body runs is
     * left to shouldExecute, which is fed bit 0 of $changed and whether $changed is nonzero; when
     * it declines, skipToGroupEnd keeps the previous output. An expanded state whose status is
     * ACTIVE, CONNECTING or OUTGOING gives CallContent, and any other combination gives the
     * surface.
     */
    public static final void showCallOverlay(int $changed, Composer $composer) {
        $composer.startRestartGroup(-332815753);
        UpdateScope endRestartGroup;
        OverlayRestart restart;
        if ($composer.shouldExecute($changed & 1, $changed != 0)) {
            ChatSyncManager _ar = AppRegistry.requireRepo();
            // collectAsState subscribes to the call manager's state flow, so each new emission
            // recomposes this function; only the current value is used here.
            DirectCallState _state = (DirectCallState) SnapshotStateKt.collectAsState(_ar.getCallManager().get_state(), $composer).getValue();
            // With no call state nothing is drawn, but the restart group opened above must still
            // be closed and given a restart block, or the composer's group stack would be left
            // unbalanced.
            if (_state == null) {
                endRestartGroup = $composer.endRestartGroup();
                if (endRestartGroup != null) {
                    restart = new OverlayRestart($changed, 3);
                    endRestartGroup.block = restart;
                    return;
                }
                return;
            }
            DirectCallStatus status = _state.status;
            // changed compares the call id with the value stored at this slot last time, so the
            // int state below survives recompositions of the same call.
            boolean changedVmm1 = $composer.changed(_state.callId);
            Object vmm = $composer.rememberedValue();
            EmptySlot empty = ComposerDefaults.empty;
            // A new call id replaces the int state with one built from 0. Its int value is
            // passed to CallContent as elapsed.
            if (changedVmm1 || vmm == empty) {
                vmm = new SnapshotMutableIntStateImpl(0);
                $composer.updateRememberedValue(vmm);
            }
            SnapshotMutableIntStateImpl vmm1 = (SnapshotMutableIntStateImpl) vmm;
            // The checks are joined with | rather than ||, so every changed call runs and records
            // its slot even when the first one already reports a change.
            boolean changedEffect = $composer.changed(_state) | $composer.changed(vmm1);
            Object it = $composer.rememberedValue();
            if (changedEffect || it == empty) {
                it = new CallTimerTask(_state, vmm1, null, 7);
                $composer.updateRememberedValue(it);
            }
            // The effect is keyed on status, so it restarts on every status change. The lambda
            // itself is rebuilt when the state or the int state changes.
            Effects.launchedEffect($composer, (Function2) it, status);
            // Reads the Context from the composition local; changedInstance below compares it by
            // identity, so a different Context instance rebuilds the result callback.
            final Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.b);
            ResultContract colorInts = new ResultContract(5, false);
            boolean changedVm1 = $composer.changedInstance(context) | $composer.changedInstance(_ar);
            Object it2 = $composer.rememberedValue();
            if (changedVm1 || it2 == empty) {
                it2 = new CallPermissionResult(6, _ar, context);
                $composer.updateRememberedValue(it2);
            }
            // The launcher is registered with ResultContract and the remembered
            // CallPermissionResult callback. It is then passed into UiActionTask, which becomes
            // the function0 handed to the surface content.
            final ActivityResultLauncher onHangup = ActivityResultRegistryKt.rememberLauncherForActivityResult(colorInts, (Function1) it2, $composer, 0);
            // The UiActionTask lambda is rebuilt whenever the context, the call state, the
            // repository or the launcher changes, so the state it captures matches the one being
            // drawn.
            boolean changedVm = $composer.changedInstance(context) | $composer.changed(_state) | $composer.changedInstance(_ar) | $composer.changedInstance(onHangup);
            Object it3 = $composer.rememberedValue();
            if (changedVm || it3 == empty) {
                UiActionTask callActiveUniversal = new UiActionTask(_ar, onHangup, _state, context, 0);
                $composer.updateRememberedValue(callActiveUniversal);
                it3 = callActiveUniversal;
            }
            final Function0 function0 = (Function0) it3;
            // Only these three statuses count as active; any other status falls to the surface
            // branch even if the state is expanded.
            boolean callActive = status == DirectCallStatus.ACTIVE
                               || status == DirectCallStatus.CONNECTING
                               || status == DirectCallStatus.OUTGOING;
            if (_state.expanded && callActive) {
                $composer.startReplaceGroup(-2128189591);
                // getIntValue is read during composition, so a write to the int state recomposes
                // this overlay and passes the new value as elapsed.
                CallContent(_state, vmm1.getIntValue(), $composer, 0);
                $composer.end(false);
                // This path returns early, so it closes the restart group itself with its own
                // restart block instead of reaching the shared ending.
                endRestartGroup = $composer.endRestartGroup();
                if (endRestartGroup != null) {
                    restart = new OverlayRestart($changed, 4);
                    endRestartGroup.block = restart;
                    return;
                }
                return;
            }

            // An empty replace group with its own key marks this branch; the surface itself is
            // emitted after the group closes.
            $composer.startReplaceGroup(-2130792661);
            $composer.end(false);
            // The surface content receives the state, the repository, the int state and the
            // UiActionTask built above.
            Surfaces.surface(androidx.compose.foundation.layout.c.c, null, ColorFactory.fromArgb(4279113249L), ColorValues.white, 0.0F, 0.0F, null,
                    ComposableLambdas.composableLambda(1267634706, new ComposeScreenLambda(_state, _ar, vmm1, function0, 0), $composer),
                    $composer, 12586374, 114);
        } else {
            // Taken when shouldExecute declines: the previously emitted content is kept as it is.
            $composer.skipToGroupEnd();
        }
        // Shared ending for the paths that did not return early; the block lets the composer rerun
        // this overlay with the same $changed.
        endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        restart = new OverlayRestart($changed, 5);
        endRestartGroup.block = restart;
    }

    /**
     * Renders the overlay for the CallState from the call session, with the same null check,
     * per-call int state and status-keyed effect as showCallOverlay. It has no expanded branch:
     * whenever a state exists it emits the full-size surface, whose ComposeLambda receives the
     * call, the repository and the int state.
     */
    public static final void showIncomingCallOverlay(int $changed, Composer $composer) {
        $composer.startRestartGroup(-280429100);
        UpdateScope endRestartGroup;
        OverlayRestart restart;
        if ($composer.shouldExecute($changed & 1, $changed != 0)) {
            ChatSyncManager _ar = AppRegistry.requireRepo();
            // Subscribes to the session's call state flow; a null value means there is nothing to
            // show, and the early return below still closes the restart group.
            CallState _call = (CallState) SnapshotStateKt.collectAsState(_ar.getCallSession().getCallState(), $composer).getValue();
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
            // Unlike showCallOverlay, the state is compared with changedInstance, so an equal but
            // newly emitted CallState object still rebuilds CallTimerTask.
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

    /**
     * Draws one call control: a column holding a circular surface that is tinted with tint and
     * clicked through onClick, and whose content ButtonContent draws from size, icon and label.
     * Bit 8 of $default marks size as defaulted, and the body then uses 60 in place of the value
     * passed; in CallContent every caller except End passes 0.0F with that bit set.
     */
    public static final void CallControlButton(ImageVector icon, String label, long tint, float size, Function0 onClick, Composer $composer, int $changed, int $default) {
        $composer.startRestartGroup(-297411783);
        // Each parameter owns a 3-bit field in $dirty: 4, 32, 256, 2048 and 16384 mark icon,
        // label, tint, size and onClick as changed, while 2, 16, 128, 1024 and 8192 mark them as
        // equal to the last call.
        int $dirty = ($composer.changed(icon) ? 4 : 2) | $changed;
        // A nonzero field in $changed means the caller already supplied this parameter's status,
        // so the comparison is skipped and the caller's bits are kept.
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(label) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(tint) ? 256 : 128;
        }
        int sizeDefault = $default & 8;
        if (sizeDefault != 0) {
            // A defaulted size is treated as static: 0xc00 fills its field, and the masked check
            // below sees it the same way as an unchanged size.
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(size) ? 2048 : 1024;
        }
        int $dirty2 = $dirty | ($composer.changedInstance(onClick) ? 16384 : 8192);
        // The body is skipped when the masked value equals 9362, which is 2+16+128+1024+8192: all
        // five parameters unchanged and bit 0 clear. If only the icon differs, its field holds 4,
        // the mask yields 9360 and the column is recomposed.
        if ($composer.shouldExecute($dirty2 & 1, ($dirty2 & 0x2493) != 9362)) {
            if (sizeDefault != 0) {
                size = 60;
            }
            HorizontalAlignment horizontalAlignment = Alignments.centerHorizontally;
            MeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, horizontalAlignment, $composer, 48);
            // The compound key hash identifies this position in the composition; it is written to
            // the node below only on insertion or when it differs from the remembered value.
            int materialized = Long.hashCode($composer.compoundKeyHash);
            androidx.compose.runtime.internal.a compositionLocalMap = $composer.currentCompositionLocalMap();
            Modifier companion = Modifier.Companion;
            Modifier materialized2 = ModifierMaterializer.materialize($composer, companion);
            Function0 constructor = NodeSetters.constructor;
            // On first composition a new layout node is created with NodeSetters.constructor; on
            // later passes the existing node is reused, and the setters that follow update it in
            // place.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            // The measure policy, local map, key hash and modifier are applied in this order to
            // the node opened above; end(true) closes the node after the child surface is emitted.
            NodeUpdater.set($composer, NodeSetters.setMeasurePolicy, measurePolicy);
            NodeUpdater.set($composer, NodeSetters.setCompositionLocalMap, compositionLocalMap);
            Function2 setParams = NodeSetters.setCompositeKeyHash;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), materialized)) {
                NodeUpdater.setCompositeKeyHash(materialized, $composer, materialized, setParams);
            }
            NodeUpdater.set($composer, NodeSetters.setModifier, materialized2);
            // The mask argument remaps this function's fields to the surface's parameter order:
            // shifting right by 12 moves onClick's field (bits 13-15) to bits 1-3, and shifting
            // left by 6 moves tint's field (bits 7-9) to bits 13-15.
            Surfaces.surface(onClick, androidx.compose.foundation.layout.c.j(companion, size), false, Shapes.circle, tint, 0L, 0.0F, 0.0F, null, null,
                    ComposableLambdas.composableLambda(388521786, new ButtonContent(size, icon, label), $composer),
                    $composer, $dirty2 >> 12 & 0xe | $dirty2 << 6 & 0xe000, 996);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        UpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block captures the parameters and the caller's original $changed and $default,
            // so a rerun is checked against the same bits.
            endRestartGroup.block = new ButtonUpdate(icon, label, tint, size, onClick, $changed, $default);
        }
    }

    // Full-screen call UI: video or avatar, caller header and the control row.
    public static final void CallContent(DirectCallState state, int elapsed, Composer $composer, int $changed) {
        // Reads the remote and local video tracks from the call manager and lays everything out in
        // one box: remote video filling it or, when there is none, an avatar circle; a local
        // preview at the top end; a header column at the top start; and the controls at the bottom
        // centre. The elapsed value only reaches the status line.
        boolean isVideo = state.isVideoEnabled;
        HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
        $composer.startRestartGroup(1534164447);
        // Two fields: state is 4 or 2 and elapsed is 32 or 16. The skip check masks with 0x13 and
        // compares with 18, which is 2+16, so the body is skipped only when both are unchanged and
        // bit 0 is clear.
        int $dirty = $changed | ($composer.changed(state) ? 4 : 2) | ($composer.changed(elapsed) ? 32 : 16);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            ChatSyncManager _ar = AppRegistry.requireRepo();
            // Both tracks are collected as State objects whose values are read inside this body,
            // so a track change recomposes CallContent even when state and elapsed are unchanged.
            State remoteTrack = SnapshotStateKt.collectAsState(_ar.getCallManager().get_remoteVideoTrack(), $composer);
            State localTrack = SnapshotStateKt.collectAsState(_ar.getCallManager().get_localVideoTrack(), $composer);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
            Modifier background = androidx.compose.foundation.a.a(fillMaxSize, ColorFactory.fromArgb(4279113249L), Shapes.rectangle);
            BoxAlignment topStart = Alignments.topStart;
            MeasurePolicy boxPolicy = MeasurePolicies.boxMeasurePolicy(topStart, false);
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            androidx.compose.runtime.internal.a localMap = $composer.currentCompositionLocalMap();
            Modifier boxModifier = ModifierMaterializer.materialize($composer, background);
            Function0 constructor = NodeSetters.constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set($composer, setMeasurePolicy, boxPolicy);
            Function2 setCompositionLocalMap = NodeSetters.setCompositionLocalMap;
            NodeUpdater.set($composer, setCompositionLocalMap, localMap);
            Function2 setParams = NodeSetters.setCompositeKeyHash;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), hashCode)) {
                NodeUpdater.setCompositeKeyHash(hashCode, $composer, hashCode, setParams);
            }
            Function2 setModifier = NodeSetters.setModifier;
            NodeUpdater.set($composer, setModifier, boxModifier);
            VideoTrack remote = (VideoTrack) remoteTrack.getValue();
            Modifier companion = Modifier.Companion;
            // Each branch opens a replace group with its own key, so switching between video and
            // avatar replaces that content instead of reusing the other branch's slots.
            if (remote != null) {
                $composer.startReplaceGroup(-1927360712);
                // Mirror and flip are false and the video fills the box. Mask 3504 marks mirror,
                // flip and modifier as static, so only the track decides whether VideoTrackView
                // recomposes.
                VideoTrackView((VideoTrack) remoteTrack.getValue(), false, false, fillMaxSize, $composer, 3504);
                $composer.end(false);
            } else {
                // No remote video yet: show the avatar circle instead.
                $composer.startReplaceGroup(-1927357363);
                // The avatar column is centred in the box, and its node follows the same
                // create-or-reuse sequence as the outer box.
                Modifier avatarAlign = androidx.compose.foundation.layout.b.a(companion, Alignments.center);
                MeasurePolicy avatarPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, centerHorizontally, $composer, 48);
                int avatarHash = Long.hashCode($composer.compoundKeyHash);
                androidx.compose.runtime.internal.a avatarLocalMap = $composer.currentCompositionLocalMap();
                Modifier avatarModifier = ModifierMaterializer.materialize($composer, avatarAlign);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                NodeUpdater.set($composer, setMeasurePolicy, avatarPolicy);
                NodeUpdater.set($composer, setCompositionLocalMap, avatarLocalMap);
                if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), avatarHash)) {
                    NodeUpdater.setCompositeKeyHash(avatarHash, $composer, avatarHash, setParams);
                }
                NodeUpdater.set($composer, setModifier, avatarModifier);
                // AvatarContent receives the state and draws inside the circular surface; the
                // node's end(true) and then the replace group's end(false) close the two levels in
                // that order.
                Surfaces.surface(androidx.compose.foundation.layout.c.j(companion, 112), Shapes.circle, ColorFactory.fromArgb(4280723098L), 0L, 0.0F, 0.0F, null,
                        ComposableLambdas.composableLambda(1830575002, new AvatarContent(state, 1), $composer), $composer, 12583302, 120);
                $composer.end(true);
                $composer.end(false);
            }
            // The local preview appears only when a local track exists and isVideoEnabled is true;
            // isFrontCamera is passed as mirror and true as flip.
            if ((VideoTrack) localTrack.getValue() != null && isVideo) {
                $composer.startReplaceGroup(-1927344759);
                // Mask 384 fills only flip's field, so VideoTrackView compares the track, mirror
                // and modifier itself.
                VideoTrackView((VideoTrack) localTrack.getValue(), state.isFrontCamera, true,
                        androidx.compose.foundation.layout.c.k(androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.statusBarsPadding(androidx.compose.foundation.layout.b.a(companion,
                        Alignments.topEnd)), 16), 108, 160), $composer, 384);
            } else {
                // Both branches open a group so that the single end(false) after them always has
                // exactly one group to close.
                $composer.startReplaceGroup(375472957);
            }
            $composer.end(false);
            // The header column is aligned top start below the status bar insets; it holds the
            // peer name, the status line and the encryption line.
            Modifier headerAlign = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.statusBarsPadding(androidx.compose.foundation.layout.b.a(companion, topStart)), 16);
            VerticalArrangement top = Arrangements.top;
            MeasurePolicy headerPolicy = ColumnPolicies.columnMeasurePolicy(top, Alignments.start, $composer, 0);
            int headerHash = Long.hashCode($composer.compoundKeyHash);
            androidx.compose.runtime.internal.a headerLocalMap = $composer.currentCompositionLocalMap();
            Modifier headerModifier = ModifierMaterializer.materialize($composer, headerAlign);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, setMeasurePolicy, headerPolicy);
            NodeUpdater.set($composer, setCompositionLocalMap, headerLocalMap);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), headerHash)) {
                NodeUpdater.setCompositeKeyHash(headerHash, $composer, headerHash, setParams);
            }
            NodeUpdater.set($composer, setModifier, headerModifier);
            String displayName = state.peerName;
            boolean speakerOn = state.isSpeakerOn;
            boolean muted = state.isMuted;
            long titleSize = TextUnits.sp(20);
            long white = ColorValues.white;
            Text.text(displayName, null, white, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24960, 0, 262122);
            // Uses the status ordinal: ordinal 1 shows the calling text, ordinal 3 shows the
            // connecting text, and any other ordinal shows elapsed as minutes and zero-padded
            // seconds. For example, elapsed 125 gives 125/60 = 2 and 125%60 = 5, printed as
            // "2:05"; elapsed 0 prints "0:00".
            int ordinal = state.status.ordinal();
            String statusText = ordinal != 1
                    ? ordinal != 3
                    ? String.format("%d:%02d",
                    Arrays.copyOf(new Object[]{Integer.valueOf(elapsed / 60), Integer.valueOf(elapsed % 60)}, 2))
                    : "Connecting\u2026" : "Calling\u2026";
            long statusSize = TextUnits.sp(14);
            Text.text(statusText, null, ColorValues.withAlpha(0.8F, white), statusSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24960,
                    0, 262122);
            // The verified suffix is added only when identityVerified is true; both variants share
            // the same color and 12 sp size.
            String encryptionText = state.identityVerified ? "\ud83d\udd12 End-to-end encrypted \u00b7 verified" : "\ud83d\udd12 End-to-end encrypted";
            long encryptionSize = TextUnits.sp(12);
            Text.text(encryptionText, null, ColorFactory.fromArgb(4280723098L), encryptionSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer,
                    24960, 0, 262122);
            $composer.end(true);
            // The controls column sits at the bottom centre above the navigation bar insets and
            // holds the row of four buttons, a spacer and the End button.
            Modifier controlsAlign = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(androidx.compose.foundation.layout.b.a(companion, Alignments.bottomCenter)),
                    0.0F, 0.0F, 0.0F, 28, 7);
            MeasurePolicy controlsPolicy = ColumnPolicies.columnMeasurePolicy(top, centerHorizontally, $composer, 48);
            int controlsHash = Long.hashCode($composer.compoundKeyHash);
            androidx.compose.runtime.internal.a controlsLocalMap = $composer.currentCompositionLocalMap();
            Modifier controlsModifier = ModifierMaterializer.materialize($composer, controlsAlign);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, setMeasurePolicy, controlsPolicy);
            NodeUpdater.set($composer, setCompositionLocalMap, controlsLocalMap);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), controlsHash)) {
                NodeUpdater.setCompositeKeyHash(controlsHash, $composer, controlsHash, setParams);
            }
            NodeUpdater.set($composer, setModifier, controlsModifier);
            // The row spaces its children by 18 and centres them vertically; its end(true) comes
            // before the spacer, so the End button sits below the row.
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(18), Alignments.centerVertically, $composer, 54);
            int rowHash = Long.hashCode($composer.compoundKeyHash);
            androidx.compose.runtime.internal.a rowLocalMap = $composer.currentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize($composer, companion);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, setMeasurePolicy, rowPolicy);
            NodeUpdater.set($composer, setCompositionLocalMap, rowLocalMap);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), rowHash)) {
                NodeUpdater.setCompositeKeyHash(rowHash, $composer, rowHash, setParams);
            }
            NodeUpdater.set($composer, setModifier, rowModifier);
            ImageVector micIcon = muted ? Icons.micOff() : Icons.mic();
            String muteLabel = muted ? "Unmute" : "Mute";
            long muteTint = ColorFactory.fromArgb(4280957250L);
            // Each action is remembered in its own slot and rebuilt only when the repository
            // instance changes; across the five buttons, CallAction differs only in its second
            // argument, 0 to 4.
            boolean changedMute = $composer.changedInstance(_ar);
            Object muteAction = $composer.rememberedValue();
            EmptySlot empty = ComposerDefaults.empty;
            if (changedMute || muteAction == empty) {
                muteAction = new CallAction(_ar, 0);
                $composer.updateRememberedValue(muteAction);
            }
            // Mask 384 marks tint as static and $default 8 marks size as defaulted, so the 0.0F
            // passed here becomes 60 inside CallControlButton.
            CallControlButton(micIcon, muteLabel, muteTint, 0.0F, (Function0) muteAction, $composer, 384, 8);
            ImageVector cameraIcon;
            if (isVideo) {
                cameraIcon = Icons.videocam();
            } else {
                // When video is off, the VideocamOff vector is built once and stored in
                // IconCache.videocamOffIcon; later compositions take the cached instance instead
                // of rebuilding the paths.
                cameraIcon = IconCache.videocamOffIcon;
                if (cameraIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.VideocamOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = FillTypes.defaultType;
                    SolidColor fill = new SolidColor(ColorValues.black);
                    PathBuilder path = new PathBuilder(2);
                    path.moveTo(21.0F, 6.5F);
                    path.lineToRelative(-4.0F, 4.0F);
                    path.verticalLineTo(7.0F);
                    path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                    path.horizontalLineTo(9.82F);
                    path.lineTo(21.0F, 17.18F);
                    path.verticalLineTo(6.5F);
                    path.close();
                    path.moveTo(3.27F, 2.0F);
                    path.lineTo(2.0F, 3.27F);
                    path.lineTo(4.73F, 6.0F);
                    path.horizontalLineTo(4.0F);
                    path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                    path.verticalLineToRelative(10.0F);
                    path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    path.horizontalLineToRelative(12.0F);
                    path.curveToRelative(0.21F, 0.0F, 0.39F, -0.08F, 0.54F, -0.18F);
                    path.lineTo(19.73F, 21.0F);
                    PathHelpers.lineToAndClose(path, 21.0F, 19.73F, 3.27F, 2.0F);
                    ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                    cameraIcon = IconCache.videocamOffIcon = builder.build();
                }
            }
            // With video enabled the label is "Camera off", and with it disabled the label is
            // "Camera on", matching the icon chosen above.
            String cameraLabel = isVideo ? "Camera off" : "Camera on";
            long cameraTint = ColorFactory.fromArgb(4280957250L);
            boolean changedCamera = $composer.changedInstance(_ar);
            Object cameraAction = $composer.rememberedValue();
            if (changedCamera || cameraAction == empty) {
                cameraAction = new CallAction(_ar, 1);
                $composer.updateRememberedValue(cameraAction);
            }
            CallControlButton(cameraIcon, cameraLabel, cameraTint, 0.0F, (Function0) cameraAction, $composer, 384, 8);
            // The Cameraswitch vector is built on the first composition that needs it and cached
            // in IconCache.cameraswitchIcon. It has three filled paths: one from PathBuilder and
            // two from node lists that share the Close instance.
            ImageVector switchIcon = IconCache.cameraswitchIcon;
            if (switchIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Cameraswitch", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = FillTypes.defaultType;
                long black;
                SolidColor fill = new SolidColor(black = ColorValues.black);
                PathBuilder path = new PathBuilder(2);
                path.moveTo(16.0F, 7.0F);
                path.horizontalLineToRelative(-1.0F);
                path.lineToRelative(-1.0F, -1.0F);
                path.horizontalLineToRelative(-4.0F);
                path.lineTo(9.0F, 7.0F);
                path.horizontalLineTo(8.0F);
                path.curveTo(6.9F, 7.0F, 6.0F, 7.9F, 6.0F, 9.0F);
                path.verticalLineToRelative(6.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(8.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.verticalLineTo(9.0F);
                path.curveTo(18.0F, 7.9F, 17.1F, 7.0F, 16.0F, 7.0F);
                path.close();
                path.moveTo(12.0F, 14.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                path.curveToRelative(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
                path.reflectiveCurveToRelative(2.0F, 0.9F, 2.0F, 2.0F);
                path.curveTo(14.0F, 13.1F, 13.1F, 14.0F, 12.0F, 14.0F);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                SolidColor fill1 = new SolidColor(black);
                ArrayList list = new ArrayList<>(32);
                list.add(new MoveToNode(8.57F, 0.51F));
                list.add(new RelativeLineTo(4.48F, 4.48F));
                list.add(new VerticalTo(2.04F));
                list.add(new RelativeCurveTo(4.72F, 0.47F, 8.48F, 4.23F, 8.95F, 8.95F));
                list.add(new RelativeCurveTo(0.0F, 0.0F, 2.0F, 0.0F, 2.0F, 0.0F));
                list.add(new CurveTo(23.34F, 3.02F, 15.49F, -1.59F, 8.57F, 0.51F));
                Close close = Close.INSTANCE;
                list.add(close);
                ImageVectorBuilder.addPath(builder, list, 0, fill1);
                SolidColor fill2 = new SolidColor(black);
                ArrayList list1 = new ArrayList<>(32);
                list1.add(new MoveToNode(10.95F, 21.96F));
                list1.add(new CurveTo(6.23F, 21.49F, 2.47F, 17.73F, 2.0F, 13.01F));
                list1.add(new RelativeCurveTo(0.0F, 0.0F, -2.0F, 0.0F, -2.0F, 0.0F));
                list1.add(new RelativeCurveTo(0.66F, 7.97F, 8.51F, 12.58F, 15.43F, 10.48F));
                list1.add(new RelativeLineTo(-4.48F, -4.48F));
                list1.add(new VerticalTo(21.96F));
                list1.add(close);
                ImageVectorBuilder.addPath(builder, list1, 0, fill2);
                switchIcon = builder.build();
                IconCache.cameraswitchIcon = switchIcon;
            }
            long switchTint = ColorFactory.fromArgb(4280957250L);
            boolean changedSwitch = $composer.changedInstance(_ar);
            Object switchAction = $composer.rememberedValue();
            if (changedSwitch || switchAction == empty) {
                switchAction = new CallAction(_ar, 2);
                $composer.updateRememberedValue(switchAction);
            }
            // Mask 432 marks both label and tint as static, since both are fixed for this button.
            CallControlButton(switchIcon, "Switch camera", switchTint, 0.0F, (Function0) switchAction, $composer, 432, 8);
            ImageVector speakerIcon = speakerOn ? Icons.volumeUp() : Icons.volumeDown();
            long speakerTint = speakerOn ? ColorFactory.fromArgb(4280723098L) : ColorFactory.fromArgb(4280957250L);
            boolean changedSpeaker = $composer.changedInstance(_ar);
            Object speakerAction = $composer.rememberedValue();
            if (changedSpeaker || speakerAction == empty) {
                speakerAction = new CallAction(_ar, 3);
                $composer.updateRememberedValue(speakerAction);
            }
            // The speaker tint depends on speakerOn, so this call passes 48, which marks only the
            // label as static; the tint is compared inside CallControlButton.
            CallControlButton(speakerIcon, "Speaker", speakerTint, 0.0F, (Function0) speakerAction, $composer, 48, 8);
            $composer.end(true);
            // Spacer between the button row and the End button, inside the controls column.
            Spacers.spacer($composer, androidx.compose.foundation.layout.c.d(companion, 22));
            ImageVector endIcon = Icons.callEnd();
            long endTint = ColorFactory.fromArgb(4293212469L);
            // End is the only button with an explicit size: 72 replaces the default 60 because
            // $default is 0, and mask 3504 marks label, tint and size as static.
            float endSize = 72;
            boolean changedEnd = $composer.changedInstance(_ar);
            Object endAction = $composer.rememberedValue();
            if (changedEnd || endAction == empty) {
                endAction = new CallAction(_ar, 4);
                $composer.updateRememberedValue(endAction);
            }
            CallControlButton(endIcon, "End", endTint, endSize, (Function0) endAction, $composer, 3504, 0);
            // The two end(true) calls close the controls column and then the outer box, in the
            // reverse order of opening.
            $composer.end(true);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        UpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block reruns CallContent with the same state, elapsed and mask.
            endRestartGroup.block = new CallContentUpdate(state, elapsed, $changed);
        }
    }

    /**
     * Hosts a WebRTC VideoTrack through the androidx.compose.ui.viewinterop call. It passes a
     * factory built from flip, the call manager's EglBase, mirror and the track; a release
     * callback built around the track; and an update callback holding mirror. A null track draws
     * nothing.
     */
    public static final void VideoTrackView(VideoTrack track, boolean mirror, boolean flip, Modifier modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(-2043850314);
        // flip's field is not computed here, so its bits come only from $changed. The skip check
        // compares with 1170, which is 2+16+128+1024, so the body is skipped only when track,
        // mirror and modifier are unchanged and the caller marked flip's field.
        int $dirty = ($composer.changedInstance(track) ? 4 : 2) | $changed;
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(mirror) ? 32 : 16;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(modifier) ? 2048 : 1024;
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            // A null track ends the restart group early with a block that reruns this function;
            // nothing is emitted for it.
            if (track == null) {
                UpdateScope endRestartGroup = $composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new VideoTrackUpdate(track, mirror, flip, modifier, $changed, 0);
                    return;
                }
                return;
            }
            EglBase renderEgl = AppRegistry.requireRepo().getCallManager().getEglBase();
            // The movable group is keyed by the track instance, so the remembered factory, release
            // and update lambdas below belong to that track's group.
            $composer.startMovableGroup(-1340091438, track);
            boolean changedEgl = $composer.changedInstance(renderEgl);
            int mirrorBits = $dirty & 0x70;
            // The factory is rebuilt when the EglBase instance, the track or mirror changes.
            // Mirror counts only when its field is exactly 32, the changed value, so a caller
            // passing 48 to mark it static does not trigger a rebuild.
            boolean changedFactory = changedEgl | mirrorBits == 32 | $composer.changedInstance(track);
            Object rememberedValue = $composer.rememberedValue();
            EmptySlot empty = ComposerDefaults.empty;
            if (changedFactory || rememberedValue == empty) {
                rememberedValue = new CallState2Binding(flip, renderEgl, mirror, track);
                $composer.updateRememberedValue(rememberedValue);
            }
            Function1 factory = (Function1) rememberedValue;
            boolean changedTrack = $composer.changedInstance(track);
            Object releaseValue = $composer.rememberedValue();
            // The release lambda depends only on the track and is rebuilt only when the track
            // instance changes.
            if (changedTrack || releaseValue == empty) {
                releaseValue = new VideoSinkRelease(track);
                $composer.updateRememberedValue(releaseValue);
            }
            Function1 onRelease = (Function1) releaseValue;
            Object updateValue = $composer.rememberedValue();
            // The update lambda captures mirror alone and is rebuilt under the same mirror rule as
            // the factory.
            if (mirrorBits == 32 || updateValue == empty) {
                updateValue = new CallStatus2Holder(mirror);
                $composer.updateRememberedValue(updateValue);
            }
            // Shifting right by 6 moves modifier's field (bits 10-12) to bits 4-6 for the
            // viewinterop call, where modifier is the second argument.
            androidx.compose.ui.viewinterop.a.b(factory, modifier, onRelease, (Function1) updateValue, $composer, $dirty >> 6 & 0x70);
            // Closes the movable group keyed by the track.
            $composer.end(false);
        } else {
            $composer.skipToGroupEnd();
        }
        UpdateScope endRestartGroup2 = $composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            // The restart block reruns VideoTrackView with the same arguments and mask.
            endRestartGroup2.block = new VideoTrackUpdate(track, mirror, flip, modifier, $changed, 1);
        }
    }
}
