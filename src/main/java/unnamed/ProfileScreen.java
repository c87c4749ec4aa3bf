/*
 * Builds two Compose bodies and picks one by mode. Mode 0 lays out the profile editor column: a
 * title, a hint, the username field, the phone fields, an optional error line and a save button.
 * Mode 1 emits four icon buttons for a menu. Each constructor fixes the mode and packs its
 * arguments into the shared Object fields, so a field holds a different kind of value in each
 * mode; scope is a coroutine scope in mode 0 and a toggle state in mode 1. Click handlers live in
 * the composer's remembered slots and are rebuilt only when the inputs they capture change, so
 * later passes reuse them.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import android.content.Context;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.FillElement;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import app.milarel.data.User;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class ProfileScreen implements Function3 {
   // 0 renders the profile form, 1 renders the menu items
   public final int mode;
   /**
    * Coroutine scope in mode 0, first toggle state in mode 1.
    */
   public final Object scope;
   /**
    * Completion callback in mode 0, second toggle state in mode 1.
    */
   public final Object onDone;
   /**
    * State holding the current User, or null, in mode 0; the Android Context in mode 1.
    */
   public final Object user;
   /**
    * Boolean state for phone verification in mode 0, third toggle state in mode 1.
    */
   public final Object verified;
   /**
    * Captured by SaveProfileAction in mode 0 and by MenuAction in mode 1; if its instance changes,
    * that action is rebuilt.
    */
   public final ChatSyncManager manager;
   /**
    * Error message state in mode 0, where null means no message; fourth toggle state in mode 1.
    */
   public final Object error;
   /**
    * Username text state in mode 0; in mode 1 it is captured by the first menu action.
    */
   public final MutableState username;
   /**
    * Phone text state in mode 0; in mode 1 it is passed to MenuAction.
    */
   public final MutableState phone;

   /**
    * Mode 0 constructor. The user state is read both when showing the saved phone and when
    * deciding whether saving is allowed.
    */
   public ProfileScreen(CoroutineScope scope, ChatSyncManager manager, Function0 onDone, MutableState username, MutableState phone, MutableState user, MutableState verified, MutableState error) {
      this.mode = 0;
      this.scope = scope;
      this.manager = manager;
      this.onDone = onDone;
      this.username = username;
      this.phone = phone;
      this.user = user;
      this.verified = verified;
      this.error = error;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
      switch(this.mode) {
      case 0: {
         CoroutineScope scope = (CoroutineScope)this.scope;
         Function0 onDone = (Function0)this.onDone;
         State user = (MutableState)this.user;
         MutableState verified = (MutableState)this.verified;
         MutableState error = (MutableState)this.error;
         PaddingValues column = (PaddingValues)scopeArg;
         Composer composer = (Composer)composerArg;
         int flags = (Integer)flagsArg;
         // Throws a NullPointerException if the padding is null, before anything is emitted.
         column.getClass();
         // When the caller sent no change info for the padding (bits 2 and 4 both clear), the
         // composer fills it in: 4 if the padding changed, 2 if it is the same.
         if ((flags & 6) == 0) {
            flags |= composer.changed(column) ? 4 : 2;
         }

         // The second argument is false only when the masked flags equal 18. For example, flags 18
         // (padding unchanged) let the composer skip to the group end, while flags 20 (padding
         // changed) mask to 16 and the column is emitted.
         if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            Modifier root = Modifier.Companion;
            Modifier columnModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.a.j(root, column), 24).then(androidx.compose.foundation.layout.c.c);
            // The column stacks its children with the vertical arrangement and aligns them to the
            // start edge.
            MeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(Arrangements.vertical, Alignments.start, composer, 6);
            // The key hash, the composition locals and the materialized modifier are gathered
            // before the node starts, so they can be written onto it right afterwards.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.a locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            NodeSetters.companion.getClass();
            Function0 constructor = NodeSetters.constructor;
            // Creates the node only while inserting and reuses the existing one on later passes.
            // end(true) further down closes it.
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            // The policy, locals, key hash and modifier are written onto the node in that order,
            // after the node is created or reused and before any child is emitted.
            NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, policy);
            NodeUpdater.set(composer, NodeSetters.setCompositionLocalMap, locals);
            Function2 keyHashSetter = NodeSetters.setCompositeKeyHash;
            // The key hash is written on insert, or when the remembered hash differs from the
            // current one; otherwise the write is skipped.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
               NodeUpdater.setCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }

            NodeUpdater.set(composer, NodeSetters.setModifier, materialized);
            // Bold title at 26 sp.
            Text.text("Your profile", null, 0L, TextUnits.sp(26), null, FontWeights.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
            ComposeStateProvider colorsLocal = ColorSchemeKt.LocalColorScheme;
            // Hint text tinted with the onSurfaceVariant colour of the color scheme read from the
            // local.
            Text.text("Your phone number and email stay hidden. People find you by username, or by your exact number or email.", null, ((ColorScheme) composer.consume(colorsLocal)).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c.d(root, 20));
            MutableState username = this.username;
            String usernameValue = (String)username.getValue();
            FillElement fillWidth = androidx.compose.foundation.layout.c.a;
            // The slot holds ComposerDefaults.empty on first composition. At that point a
            // StateSetter bound to the username state is created and stored, and every later pass
            // reuses it with no change check.
            Object usernameSetter = composer.rememberedValue();
            EmptySlot empty = ComposerDefaults.empty;
            if (usernameSetter == empty) {
               usernameSetter = new StateSetter(username, 1);
               composer.updateRememberedValue(usernameSetter);
            }

            // The username field gets the fill-width element, and its label comes from
            // ProfileContents.
            TextFields.textField(usernameValue, (Function1)usernameSetter, fillWidth, false, null, ProfileContents.usernameLabel, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c.d(root, 10));
            MutableState phone = this.phone;
            String phoneValue = (String)phone.getValue();
            User currentUser = (User)user.getValue();
            // The saved phone of the loaded user, or null when no user is set. PhoneFields
            // receives it next to the edited value.
            String savedPhone = currentUser != null ? currentUser.phone : null;
            Object phoneSetter = composer.rememberedValue();
            if (phoneSetter == empty) {
               phoneSetter = new StateSetter(phone, 2);
               composer.updateRememberedValue(phoneSetter);
            }

            Function1 onPhoneChange = (Function1)phoneSetter;
            // Remembered the same way as the other setters, bound to the verified state.
            // PhoneFields receives it as its fourth argument.
            Object verifiedSetter = composer.rememberedValue();
            if (verifiedSetter == empty) {
               verifiedSetter = new StateSetter(verified, 3);
               composer.updateRememberedValue(verifiedSetter);
            }

            PhoneFields.show(phoneValue, savedPhone, onPhoneChange, (Function1)verifiedSetter, null, composer, 3456);
            // The error text is emitted only when the error state holds a message; null emits
            // nothing inside the group.
            String errorMessage = (String)error.getValue();
            if (errorMessage == null) {
               // Separate group keys for the with-error and without-error cases, so the error text
               // is added or removed as a unit. Both paths close with end(false).
               composer.startReplaceGroup(2070432249);
            } else {
               composer.startReplaceGroup(2070432250);
               Text.text(errorMessage, null, ((ColorScheme) composer.consume(colorsLocal)).error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            }

            composer.end(false);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c.d(root, 16));
            // Saving needs a username and either a verified phone or the unchanged, valid saved phone
            boolean canSave;
            // Worked cases: username "ana", verified false, phone equal to the saved phone and
            // PhoneValidator.validate returning null gives true. Editing the phone to a different
            // number without verifying gives false. A blank username gives false whatever the
            // phone state.
            if (!StringsKt.isBlank((String)username.getValue())) {
               if (!Intrinsics.areEqual((Boolean)verified.getValue(), Boolean.TRUE)) {
                  String phoneInput = (String)phone.getValue();
                  User savedUser = (User)user.getValue();
                  if (!Intrinsics.areEqual(phoneInput, savedUser != null ? savedUser.phone : null) || PhoneValidator.validate((String)phone.getValue()) != null) {
                     canSave = false;
                  } else {
                     canSave = true;
                  }
               } else {
                  canSave = true;
               }
            } else {
               canSave = false;
            }

            Modifier buttonModifier = androidx.compose.foundation.layout.c.d(fillWidth, 50);
            // The save action is rebuilt when the scope, manager or onDone instance changes, so it
            // does not keep old ones. The username, phone and error states are captured but not
            // compared.
            boolean scopeChanged = composer.changedInstance(scope);
            ChatSyncManager manager = this.manager;
            boolean inputsChanged = scopeChanged | composer.changedInstance(manager) | composer.changed(onDone);
            Object saveAction = composer.rememberedValue();
            if (inputsChanged || saveAction == empty) {
               SaveProfileAction action = new SaveProfileAction(scope, manager, username, phone, onDone, error);
               composer.updateRememberedValue(action);
               saveAction = action;
            }

            // The button is disabled while canSave is false. A click invokes the remembered
            // SaveProfileAction.
            Buttons.filled((Function0)saveAction, buttonModifier, canSave, null, null, null, null, null, ProfileContents.saveLabel, composer, 805306416, 504);
            // Closes the reusable column node opened above, after all of its children.
            composer.end(true);
         } else {
            // Reuses the previous output of this group when the flags allowed skipping.
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      // Mode 1: four icon buttons, each with a click action remembered in the composer.
      default: {
         MutableState firstToggle = (MutableState)this.scope;
         MutableState secondToggle = (MutableState)this.onDone;
         Context context = (Context)this.user;
         MutableState thirdToggle = (MutableState)this.verified;
         MutableState fourthToggle = (MutableState)this.error;
         RowLayoutScope menu = (RowLayoutScope)scopeArg;
         Composer composer = (Composer)composerArg;
         int flags = (Integer)flagsArg;
         // Throws a NullPointerException if the row scope is null.
         menu.getClass();
         // Mask 0x11 makes the second argument false only for 16. For example, flags 16 may skip,
         // while flags 17 (bit 0 set) or 0 run the body.
         if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            Object firstAction = composer.rememberedValue();
            EmptySlot empty = ComposerDefaults.empty;
            // The first action is created only while the slot is empty, with no change check. It
            // wraps the username field with code 25.
            if (firstAction == empty) {
               firstAction = new StateAction(this.username, 25);
               composer.updateRememberedValue(firstAction);
            }

            IconButtons.iconButton((Function0)firstAction, null, false, null, null, Buttons.firstMenuItemLabel, composer, 1572870, 62);
            // The second and third actions wrap the first and second toggles as ToggleAction with
            // codes 4 and 5. Each is rebuilt when its toggle instance changes.
            boolean firstChanged = composer.changedInstance(firstToggle);
            Object secondAction = composer.rememberedValue();
            if (firstChanged || secondAction == empty) {
               secondAction = new ToggleAction(firstToggle, 4);
               composer.updateRememberedValue(secondAction);
            }

            IconButtons.iconButton((Function0)secondAction, null, false, null, null, Buttons.secondMenuItemLabel, composer, 1572864, 62);
            boolean secondChanged = composer.changedInstance(secondToggle);
            Object thirdAction = composer.rememberedValue();
            if (secondChanged || thirdAction == empty) {
               thirdAction = new ToggleAction(secondToggle, 5);
               composer.updateRememberedValue(thirdAction);
            }

            IconButtons.iconButton((Function0)thirdAction, null, false, null, null, Buttons.thirdMenuItemLabel, composer, 1572864, 62);
            // The fourth action is rebuilt if the context, third toggle, manager or fourth toggle
            // instance changes. The phone state it also captures is not compared.
            boolean contextChanged = composer.changedInstance(context) | composer.changedInstance(thirdToggle);
            ChatSyncManager manager = this.manager;
            boolean inputsChanged = contextChanged | composer.changedInstance(manager) | composer.changedInstance(fourthToggle);
            Object fourthAction = composer.rememberedValue();
            if (inputsChanged || fourthAction == empty) {
               // MenuAction captures the context, fourth toggle, phone state, third toggle and
               // manager, with code 0.
               MenuAction action = new MenuAction(context, fourthToggle, this.phone, thirdToggle, manager, 0);
               composer.updateRememberedValue(action);
               fourthAction = action;
            }

            IconButtons.iconButton((Function0)fourthAction, null, false, null, null, Buttons.fourthMenuItemLabel, composer, 1572864, 62);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      }
   }

   /**
    * Mode 1 constructor. It stores the first and second toggles in scope and onDone, the context
    * in user, the third toggle in verified and the fourth toggle in error.
    */
   public ProfileScreen(MutableState first, MutableState second, Context context, MutableState third, ChatSyncManager manager, MutableState fourth, MutableState username, MutableState phone) {
      this.mode = 1;
      this.scope = first;
      this.onDone = second;
      this.user = context;
      this.verified = third;
      this.manager = manager;
      this.error = fourth;
      this.username = username;
      this.phone = phone;
   }
}

