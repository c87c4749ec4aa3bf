// The part of ProfileScreen whose names do not resolve yet, as the first commit wrote it: mode 1 (the four menu items)
// and its constructor. Nothing constructs mode 1 yet; it moves back into ProfileScreen.java when its names resolve.
// Not in the build.

      default: {
         ToggleState firstToggle = (ToggleState)this.scope;
         ToggleState secondToggle = (ToggleState)this.onDone;
         Context context = (Context)this.user;
         ToggleState thirdToggle = (ToggleState)this.verified;
         ToggleState fourthToggle = (ToggleState)this.error;
         MenuScope menu = (MenuScope)scopeArg;
         Composer composer = (Composer)composerArg;
         int flags = (Integer)flagsArg;
         menu.getClass();
         // Menu body runs unless the masked bits equal 16 (0x11 masked) and bit 0 is clear.
         if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            Object firstAction = composer.rememberedValue();
            EmptySlot empty = ComposerDefaults.empty;
            if (firstAction == empty) {
               // Captures only the fixed username flow, so it is built once.
               firstAction = new StateAction(this.username, 25);
               composer.updateRememberedValue(firstAction);
            }

            IconButtons.iconButton((Function0)firstAction, null, false, null, null, Buttons.firstMenuItemLabel, composer, 1572870, 62);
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
            // The fourth action depends on four captured values. A change in any of them, or in
            // manager, rebuilds it.
            boolean contextChanged = composer.changedInstance(context) | composer.changedInstance(thirdToggle);
            ChatSyncManager manager = this.manager;
            boolean inputsChanged = contextChanged | composer.changedInstance(manager) | composer.changedInstance(fourthToggle);
            Object fourthAction = composer.rememberedValue();
            if (inputsChanged || fourthAction == empty) {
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


   /**
    * Mode 1 constructor, which draws the four menu items. The argument order differs from the mode
    * 0 constructor, and the shared fields hold toggles and a Context.
    */
   public ProfileScreen(ToggleState first, ToggleState second, Context context, ToggleState third, ChatSyncManager manager, ToggleState fourth, MutableState username, MutableState phone) {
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
