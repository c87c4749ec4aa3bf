/*
 * Draws the screen for an app update check and picks its content from the update value. An
 * UpdateAvailable value gives an icon, a title, a message naming the new version, an update button
 * running ActivityAction, a later button running content and an exit button. The UpdateCheckFailed
 * singleton gives an offline icon, a message and a retry button that also runs content; any other
 * value shows a spinner. The two icons are assembled from vector paths the first time they are
 * needed, stored in IconCache and reused afterwards. Mode 1 instead hands the same activity,
 * update and content to BotIcons.show.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import android.app.Activity;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateRequiredScreen implements Function2 {
   // 0 renders the update screen, 1 re-invokes the screen composable
   public final int updateState;
   /**
    * Captured by the update action and the exit action, and passed on in mode 1.
    */
   public final Activity activity;
   /**
    * Result of the update check. Its type, or equality with the failure singleton, picks the
    * branch.
    */
   public final Object update;
   /**
    * Click handler shared by the later and retry buttons, and passed on in mode 1.
    */
   public final Function0 content;

   /**
    * Mode 0 constructor.
    */
   public UpdateRequiredScreen(Object update, Activity activity, Function0 content) {
      this.updateState = 0;
      this.update = update;
      this.activity = activity;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      int updateState = this.updateState;
      Unit unit = Unit.INSTANCE;
      Object update = this.update;
      Activity activity = this.activity;
      switch(updateState) {
      case 0: {
         Composer composer = (Composer)composerArg;
         int flags = (Integer)flagsArg;
         // Mask 3 makes the second argument false only for 2. For example, flags 2 let the
         // composer skip, while 0, 1 or 3 run the body.
         if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Modifier columnModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c.c, 32);
            // Children are stacked with the vertical arrangement and centred horizontally.
            MeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(Arrangements.vertical, Alignments.center, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.a locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            NodeSetters.companion.getClass();
            Function0 constructor = NodeSetters.constructor;
            // The usual reusable-node sequence: the node is created on insert, reused otherwise,
            // and closed by end(true) after the chosen branch.
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, policy);
            NodeUpdater.set(composer, NodeSetters.setCompositionLocalMap, locals);
            Function2 keyHashSetter = NodeSetters.setCompositeKeyHash;
            // The key hash is written on insert, or when the remembered hash differs; otherwise
            // the write is skipped.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
               NodeUpdater.setCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }

            NodeUpdater.set(composer, NodeSetters.setModifier, materialized);
            // Three cases: an UpdateAvailable instance, a value equal to
            // UpdateCheckFailed.INSTANCE, or anything else. Null fails both checks and falls
            // through to the spinner.
            boolean available = update instanceof UpdateAvailable;
            Function0 content = this.content;
            Modifier root = Modifier.Companion;
            if (available) {
               // Each branch uses its own replace-group key, so switching branches replaces the
               // whole subtree. Each branch closes its group with end(false).
               composer.startReplaceGroup(1050003098);
               ImageVector icon = IconCache.systemUpdateIcon;
               // Built only while the static cache is null: the vector is set up on a 24 by 24
               // viewport, stored in IconCache.systemUpdateIcon and reused by every later pass.
               if (icon == null) {
                  ImageVectorBuilder builder = new ImageVectorBuilder("Filled.SystemUpdate", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  int fillType = FillTypes.defaultType;
                  SolidColor fill = new SolidColor(ColorValues.black);
                  PathBuilder path = new PathBuilder(2);
                  // Three closed subpaths go into this one path, all filled with the same solid
                  // colour.
                  path.moveTo(17.0F, 1.01F);
                  path.lineTo(7.0F, 1.0F);
                  path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                  path.verticalLineToRelative(18.0F);
                  path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                  path.horizontalLineToRelative(10.0F);
                  path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                  path.lineTo(19.0F, 3.0F);
                  path.curveToRelative(0.0F, -1.1F, -0.9F, -1.99F, -2.0F, -1.99F);
                  path.close();
                  path.moveTo(17.0F, 19.0F);
                  path.lineTo(7.0F, 19.0F);
                  path.lineTo(7.0F, 5.0F);
                  path.horizontalLineToRelative(10.0F);
                  path.verticalLineToRelative(14.0F);
                  path.close();
                  path.moveTo(16.0F, 13.0F);
                  path.horizontalLineToRelative(-3.0F);
                  path.lineTo(13.0F, 8.0F);
                  path.horizontalLineToRelative(-2.0F);
                  path.verticalLineToRelative(5.0F);
                  path.lineTo(8.0F, 13.0F);
                  path.lineToRelative(4.0F, 4.0F);
                  path.lineToRelative(4.0F, -4.0F);
                  path.close();
                  ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                  icon = builder.build();
                  IconCache.systemUpdateIcon = icon;
               }

               // Icon tinted with the primary colour of the color scheme read from the local.
               IconViews.Icon(icon, null, androidx.compose.foundation.layout.c.j(root, 72), ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).primary, composer, 432, 0);
               Spacers.spacer(composer, androidx.compose.foundation.layout.c.d(root, 16));
               ComposeStateProvider typographyLocal = ThemeTypography.local;
               Text.text("Update required", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography)composer.consume(typographyLocal)).titleStyle, composer, 6, 0, 131070);
               // The same gap is used before and after the version message.
               float smallGap = 8;
               Spacers.spacer(composer, androidx.compose.foundation.layout.c.d(root, smallGap));
               // The message puts the version from UpdateAvailable between fixed text and follows
               // it with an escaped Unicode paragraph. TextAlignment(3) is passed as the alignment
               // argument.
               Text.text(StringConcat.concat("A new version of MilaRel (", ((UpdateAvailable)update).version, ") is available. Please update to continue using the app.\n\n\u0928\u092f\u093e \u0935\u0930\u094d\u091c\u093c\u0928 \u0906 \u0917\u092f\u093e \u0939\u0948\u0964 \u0910\u092a \u091a\u0932\u093e\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u092a\u0939\u0932\u0947 \u0905\u092a\u0921\u0947\u091f \u0915\u0930\u0947\u0902\u0964"), null, 0L, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 261118);
               Spacers.spacer(composer, androidx.compose.foundation.layout.c.d(root, smallGap));
               // Caption line in the typography's caption style. The text is fixed in the string,
               // not read from the update.
               Text.text("Your version: 0.5.2", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography)composer.consume(typographyLocal)).captionStyle, composer, 0, 0, 131070);
               Spacers.spacer(composer, androidx.compose.foundation.layout.c.d(root, 24));
               // The update action is rebuilt when either the activity or the update instance
               // changes, so it always holds the current pair.
               boolean changed = composer.changedInstance(activity) | composer.changedInstance(update);
               Object updateAction = composer.rememberedValue();
               EmptySlot empty = ComposerDefaults.empty;
               if (changed || updateAction == empty) {
                  updateAction = new ActivityAction(17, activity, update);
                  composer.updateRememberedValue(updateAction);
               }

               Function0 onUpdate = (Function0)updateAction;
               FillElement fillWidth = androidx.compose.foundation.layout.c.a;
               Function3 updateLabel = Objects2.updateButtonLabel;
               // The update button gets the fill-width element. The later button passes content
               // straight through as its click handler, with no remembering.
               Buttons.filled(onUpdate, fillWidth, false, null, null, null, null, null, updateLabel, composer, 805306416, 508);
               Buttons.text(content, null, false, null, null, null, Objects2.laterButtonLabel, composer, 805306368, 510);
               // The exit action depends only on the activity and is rebuilt when that instance
               // changes.
               boolean activityChanged = composer.changedInstance(activity);
               Object exitAction = composer.rememberedValue();
               if (activityChanged || exitAction == empty) {
                  exitAction = new IndexedAction(activity, 24);
                  composer.updateRememberedValue(exitAction);
               }

               Buttons.text((Function0)exitAction, null, false, null, null, null, Objects2.exitButtonLabel, composer, 805306368, 510);
               composer.end(false);
            } else if (Intrinsics.areEqual(update, UpdateCheckFailed.INSTANCE)) {
               composer.startReplaceGroup(1051119067);
               ImageVector wifiIcon = IconCache.wifiOffIcon;
               // Second cached icon, built the same way on first use and stored in
               // IconCache.wifiOffIcon.
               if (wifiIcon == null) {
                  ImageVectorBuilder builder = new ImageVectorBuilder("Filled.WifiOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  int fillType = FillTypes.defaultType;
                  SolidColor fill = new SolidColor(ColorValues.black);
                  PathBuilder path = PathBuilderFactory.startPath(22.99F, 9.0F);
                  path.curveTo(19.15F, 5.16F, 13.8F, 3.76F, 8.84F, 4.78F);
                  path.lineToRelative(2.52F, 2.52F);
                  path.curveToRelative(3.47F, -0.17F, 6.99F, 1.05F, 9.63F, 3.7F);
                  path.lineToRelative(2.0F, -2.0F);
                  path.close();
                  path.moveTo(18.99F, 13.0F);
                  path.curveToRelative(-1.29F, -1.29F, -2.84F, -2.13F, -4.49F, -2.56F);
                  path.lineToRelative(3.53F, 3.53F);
                  path.lineToRelative(0.96F, -0.97F);
                  path.close();
                  path.moveTo(2.0F, 3.05F);
                  path.lineTo(5.07F, 6.1F);
                  path.curveTo(3.6F, 6.82F, 2.22F, 7.78F, 1.0F, 9.0F);
                  path.lineToRelative(1.99F, 2.0F);
                  path.curveToRelative(1.24F, -1.24F, 2.67F, -2.16F, 4.2F, -2.77F);
                  path.lineToRelative(2.24F, 2.24F);
                  path.curveTo(7.81F, 10.89F, 6.27F, 11.73F, 5.0F, 13.0F);
                  path.verticalLineToRelative(0.01F);
                  path.lineTo(6.99F, 15.0F);
                  path.curveToRelative(1.36F, -1.36F, 3.14F, -2.04F, 4.92F, -2.06F);
                  path.lineTo(18.98F, 20.0F);
                  path.lineToRelative(1.27F, -1.26F);
                  PathHelpers.lineToAndClose(path, 3.29F, 1.79F, 2.0F, 3.05F);
                  path.moveTo(9.0F, 17.0F);
                  path.lineToRelative(3.0F, 3.0F);
                  path.lineToRelative(3.0F, -3.0F);
                  path.curveToRelative(-1.65F, -1.66F, -4.34F, -1.66F, -6.0F, 0.0F);
                  path.close();
                  ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                  wifiIcon = builder.build();
                  IconCache.wifiOffIcon = wifiIcon;
               }

               // Passes 0L for the tint, unlike the primary tint used in the update branch.
               IconViews.Icon(wifiIcon, null, androidx.compose.foundation.layout.c.j(root, 64), 0L, composer, 432, 8);
               Spacers.spacer(composer, androidx.compose.foundation.layout.c.d(root, 16));
               // Heading in the typography's heading style, followed by a gap and a two-part
               // message.
               Text.text("Can't check for updates", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography)composer.consume(ThemeTypography.local)).headingStyle, composer, 6, 0, 131070);
               Spacers.spacer(composer, androidx.compose.foundation.layout.c.d(root, 8));
               Text.text("Connect to the internet and try again.\n\u0907\u0902\u091f\u0930\u0928\u0947\u091f \u091a\u093e\u0932\u0942 \u0915\u0930\u0915\u0947 \u0926\u094b\u092c\u093e\u0930\u093e \u0915\u094b\u0936\u093f\u0936 \u0915\u0930\u0947\u0902\u0964", null, 0L, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 6, 0, 261118);
               Spacers.spacer(composer, androidx.compose.foundation.layout.c.d(root, 24));
               // Retry runs the same content callback as the later button in the update branch.
               Buttons.filled(content, null, false, null, null, null, null, null, Objects2.retryButtonLabel, composer, 805306368, 510);
               composer.end(false);
            } else {
               // Fallback for any other update value, null included: only a circular progress
               // indicator.
               composer.startReplaceGroup(449566413);
               ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
               composer.end(false);
            }

            // Closes the column node after whichever branch ran.
            composer.end(true);
         } else {
            // Reuses the previous output of this group when the flags allowed skipping.
            composer.skipToGroupEnd();
         }

         return unit;
      }
      default: {
         Composer composer = (Composer)composerArg;
         ((Integer)flagsArg).getClass();
         // flagsArg is only null-checked here. The flags passed on come from
         // ChangedFlags.update(1).
         int changedFlags = ChangedFlags.update(1);
         // Passes this instance's activity, update value and content to BotIcons.show in that
         // order.
         BotIcons.show(activity, update, this.content, composer, changedFlags);
         return unit;
      }
      }
   }

   /**
    * Mode 1 constructor. It stores the same three values as mode 0; the int argument is not
    * stored.
    */
   public UpdateRequiredScreen(Activity activity, Object update, Function0 content, int unused) {
      this.updateState = 1;
      this.activity = activity;
      this.update = update;
      this.content = content;
   }
}
