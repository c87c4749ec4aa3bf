// The constructor and kinds of ComposeScreenLambda whose names do not resolve yet, as the first commit wrote them; each
// moves back into ComposeScreenLambda.java when its names do. Not in the build.


    /**
     * Always builds kind 6, the button body, and never reads the last argument. The callback goes
     * to the fourth slot, the modifier to the first, the content to the second and the style to
     * the third, which is the order case 6 casts them in.
     */
    public ComposeScreenLambda(Function0 fourthArg, Modifier firstArg, ButtonContent secondArg, ButtonStyle thirdArg, int kindArg) {
        kind = 6;
        this.fourth = fourthArg;
        this.first = firstArg;
        this.second = secondArg;
        this.third = thirdArg;
    }

    /**
     * Kind 9. The remembered task is keyed only on the scope and chatSync instances. A different
     * function in the third slot or a different flow in the fourth reuses the old task until one
     * of those two keys changes.
     */
        switch (kind) {
            case 2:
                {
                    ChatSyncManager chatSync = (ChatSyncManager) secondValue;
                    // Kind 2, the disappearing-message choices.
                    String chatId = (String) firstValue;
                    MutableState state = (MutableState) thirdValue;
                    Chat chat = (Chat) fourthValue;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        MeasurePolicy policy = RowPolicies.rowMeasurePolicy(Arrangements.center, Alignments.centerVertically, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.a locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        ComposeUi.nodes.getClass();
                        Function0 createNodeFn = NodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(createNodeFn);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, policy);
                        NodeUpdater.set(composer, NodeSetters.setCompositionLocalMap, locals);
                        Function2 setKeyHash = NodeSetters.setCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                            NodeUpdater.setCompositeKeyHash(hashCode, composer, hashCode, setKeyHash);
                        }
                        NodeUpdater.set(composer, NodeSetters.setModifier, materialized);
                        Text.text("New messages will vanish after:", null, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).onSurface, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                        // All option rows sit inside this one keyed group, and each row finds its
                        // remembered action by position. Because seconds is one of the keys, a row
                        // that lands on another option's slot rebuilds its action instead of
                        // reusing the wrong one.
                        composer.startReplaceGroup(-1260896671);
                        // Disappearing-message timer options: seconds (null = off) and label
                        EncryptedMediaResult[] options = new EncryptedMediaResult[4];
                        options[0] = new EncryptedMediaResult(null, "Off");
                        // The values are in seconds: 86400 = 24 × 3600, 604800 = 7 × 86400, and
                        // 7776000 = 90 × 86400.
                        Integer oneDay = 86400;
                        options[1] = new EncryptedMediaResult(oneDay, "24 hours");
                        Integer oneWeek = 604800;
                        options[2] = new EncryptedMediaResult(oneWeek, "7 days");
                        Integer ninetyDays = 7776000;
                        options[3] = new EncryptedMediaResult(ninetyDays, "90 days");
                        for (EncryptedMediaResult option : (List<EncryptedMediaResult>) ListFactory.asList(options)) {
                            Integer seconds = (Integer) option.seconds;
                            String label = (String) option.label;
                            FillElement fillWidth = androidx.compose.foundation.layout.c.a;
                            // A row's action is rebuilt when the chatSync instance, the chatId or
                            // that row's seconds changes. The state flow is captured when the
                            // action is built but is not a key.
                            boolean changed = composer.changedInstance(chatSync) | composer.changed(chatId) | composer.changed(seconds);
                            Object cached = composer.rememberedValue();
                            ChatSyncManager chatSyncNext;
                            String chatIdNext;
                            if (!changed && cached != sentinel) {
                                chatSyncNext = chatSync;
                                chatIdNext = chatId;
                            } else {
                                cached = new UiActionTask(chatSyncNext = chatSync, state, chatIdNext = chatId, seconds, 8);
                                composer.updateRememberedValue(cached);
                            }
                            Modifier clickableMod = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.e(fillWidth, false,
                                    null, (Function0) cached, 15), 0.0F, 10, 1);
                            VerticalAlignment vertical = Alignments.centerVertically;
                            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.top, vertical, composer, 48);
                            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                            androidx.compose.runtime.internal.a locals1 = composer.currentCompositionLocalMap();
                            Modifier materialized1 = ModifierMaterializer.materialize(composer, clickableMod);
                            ComposeUi.nodes.getClass();
                            Function0 createNodeFn2 = NodeSetters.constructor;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(createNodeFn2);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, rowPolicy);
                            NodeUpdater.set(composer, NodeSetters.setCompositionLocalMap, locals1);
                            Function2 setKeyHash1 = NodeSetters.setCompositeKeyHash;
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode1)) {
                                NodeUpdater.setCompositeKeyHash(hashCode1, composer, hashCode1, setKeyHash1);
                            }
                            NodeUpdater.set(composer, NodeSetters.setModifier, materialized1);
                            // A row is checked when its seconds equals the chat's
                            // disappearingSeconds. A null chat compares as null, which is the
                            // value the Off row carries. At most one row matches while the option
                            // values stay distinct.
                            SwitchComponents.Switch(Intrinsics.areEqual(chat != null ? chat.disappearingSeconds : null, seconds), null, false, null, composer, 48);
                            Text.text(JsonFields.join("  ", label), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, composer, 0, 0, 262142);
                            composer.end(true);
                            chatSync = chatSyncNext;
                            chatId = chatIdNext;
                        }
                        // Closes the option group opened before the loop. The next call closes the
                        // outer node.
                        composer.end(false);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Kinds 3 and 6 ignore the skip flags and always call through. They pass a
                    // fixed flags value to the callee instead of the incoming one.
                    String chatId = (String) firstValue;
                    NavController title = (NavController) secondValue;
                    MainActivity activity = (MainActivity) thirdValue;
                    MutableState state = (MutableState) fourthValue;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The changed argument is only unboxed on the line above, so a null throws
                    // there and its value is never used.
                    ChatComposablesKt.ChatScreen(chatId, title, activity, state, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 4:
                {
                    ChatSyncManager chatSync = (ChatSyncManager) secondValue;
                    // Kind 4, the notice for a chat with someone not in contacts.
                    String chatId = (String) firstValue;
                    Chat chat = (Chat) thirdValue;
                    NavController title = (NavController) fourthValue;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        Modifier sixteen = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c.a, 16);
                        MeasurePolicy policy = RowPolicies.rowMeasurePolicy(Arrangements.center, Alignments.centerVertically, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.a locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, sixteen);
                        ComposeUi.nodes.getClass();
                        Function0 createNodeFn = NodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(createNodeFn);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = NodeSetters.setMeasurePolicy;
                        NodeUpdater.set(composer, setPolicy, policy);
                        Function2 setLocals = NodeSetters.setCompositionLocalMap;
                        NodeUpdater.set(composer, setLocals, locals);
                        Function2 setKeyHash = NodeSetters.setCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                            NodeUpdater.setCompositeKeyHash(hashCode, composer, hashCode, setKeyHash);
                        }
                        Function2 setModifierFn = NodeSetters.setModifier;
                        NodeUpdater.set(composer, setModifierFn, materialized);
                        VerticalAlignment vertical = Alignments.centerVertically;
                        MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.top, vertical, composer, 48);
                        int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.a locals1 = composer.currentCompositionLocalMap();
                        Modifier materialized1 = ModifierMaterializer.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(createNodeFn);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setPolicy, rowPolicy);
                        NodeUpdater.set(composer, setLocals, locals1);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode1)) {
                            NodeUpdater.setCompositeKeyHash(hashCode1, composer, hashCode1, setKeyHash);
                        }
                        NodeUpdater.set(composer, setModifierFn, materialized1);
                        // Shield icon is built once and cached
                        ImageVector shield = IconCache.shieldIcon;
                        // The path uses a 24 × 24 viewport. The first subpath traces the outer
                        // outline starting at (12, 2), and the second traces the inner outline
                        // starting at (18, 11.09).
                        if (shield == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Shield", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int colorInt = ColorInts.value;
                            SolidColor fillBrush = new SolidColor(ColorValues.black);
                            PathBuilder pathBuilder = new PathBuilder(2);
                            pathBuilder.moveTo(12.0F, 2.0F);
                            pathBuilder.lineTo(4.0F, 5.0F);
                            pathBuilder.verticalLineToRelative(6.09F);
                            pathBuilder.curveToRelative(0.0F, 5.05F, 3.41F, 9.76F, 8.0F, 10.91F);
                            pathBuilder.curveToRelative(4.59F, -1.15F, 8.0F, -5.86F, 8.0F, -10.91F);
                            pathBuilder.verticalLineTo(5.0F);
                            pathBuilder.lineTo(12.0F, 2.0F);
                            pathBuilder.close();
                            pathBuilder.moveTo(18.0F, 11.09F);
                            pathBuilder.curveToRelative(0.0F, 4.0F, -2.55F, 7.7F, -6.0F, 8.83F);
                            pathBuilder.curveToRelative(-3.45F, -1.13F, -6.0F, -4.82F, -6.0F, -8.83F);
                            pathBuilder.verticalLineToRelative(-4.7F);
                            pathBuilder.lineToRelative(6.0F, -2.25F);
                            pathBuilder.lineToRelative(6.0F, 2.25F);
                            pathBuilder.verticalLineTo(11.09F);
                            pathBuilder.close();
                            ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fillBrush);
                            shield = builder.build();
                            IconCache.shieldIcon = shield;
                        }
                        IconViews.Icon(shield, null, null, 0L, composer, 48, 12);
                        Text.text("  Not in your contacts", null, 0L, 0L, null, ContentStyles.secondary, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, composer, 1572870, 0, 262078);
                        composer.end(true);
                        long bodySize = TextUnits.sp(14);
                        Text.text("Be careful with links, money requests and OTPs. Nobody from ExampleChat will ask for your code.",
                                androidx.compose.foundation.layout.a.m(modifier, 0.0F, 6, 1), 0L, bodySize, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262124);
                        MeasurePolicy rowPolicy2 = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(8), Alignments.centerHorizontally, composer, 6);
                        int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.a locals2 = composer.currentCompositionLocalMap();
                        Modifier materialized2 = ModifierMaterializer.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(createNodeFn);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setPolicy, rowPolicy2);
                        NodeUpdater.set(composer, setLocals, locals2);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode2)) {
                            NodeUpdater.setCompositeKeyHash(hashCode2, composer, hashCode2, setKeyHash);
                        }
                        NodeUpdater.set(composer, setModifierFn, materialized2);
                        // The button's action is rebuilt only when the chatSync instance or
                        // the chatId changes.
                        boolean changedChat = composer.changedInstance(chatSync) | composer.changed(chatId);
                        Object cached = composer.rememberedValue();
                        if (changedChat || cached == sentinel) {
                            cached = new DispatchTask2(11, chatSync, chatId);
                            composer.updateRememberedValue(cached);
                        }
                        Buttons.filled((Function0) cached, null, false, null, null, null, null, null, DeleteIcons.deleteIcon, composer, 805306368, 510);
                        // The text button's action also captures chat and title, so it is rebuilt
                        // when any of the four changes. Chat and title are compared by instance.
                        boolean changedAll = composer.changedInstance(chat) | composer.changedInstance(chatSync) | composer.changed(chatId) | composer.changedInstance(title);
                        Object cached2 = composer.rememberedValue();
                        if (changedAll || cached2 == sentinel) {
                            UiActionTask action = new UiActionTask(chat, title, chatSync, chatId, 4);
                            composer.updateRememberedValue(action);
                            cached2 = action;
                        }
                        Buttons.text((Function0) cached2, null, false, null, null, null, null, composer, 805306368);
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    Function0 onClick = (Function0) fourthValue;
                    Modifier modifierChain = (Modifier) firstValue;
                    ButtonContent content = (ButtonContent) secondValue;
                    ButtonStyle style = (ButtonStyle) thirdValue;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    PersonIcons.Button(onClick, modifierChain, content, style, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 7:
                {
                    Function0 onClick = (Function0) fourthValue;
                    String chatId = (String) firstValue;
                    // Kind 7. The button is enabled only while the second slot's flag is false and
                    // the first slot's text is exactly 6 characters long. A null flag value or
                    // null text throws instead of disabling the button.
                    MutableState valueState = (MutableState) secondValue;
                    MutableState state = (MutableState) thirdValue;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        Buttons.text(onClick, null, !(Boolean) valueState.getValue() && chatId.length() == 6, null, null, null,
                                ComposableLambdas.composableLambda(-1935979047, new SelectionAction(state, 9), composer), composer, 805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // Kind 8. The action is keyed on the scope and chatSync instances only. Both
                    // flows are captured when it is built, and a different flow on its own does
                    // not rebuild it.
                    CoroutineScope scope = (CoroutineScope) firstValue;
                    ChatSyncManager chatSync = (ChatSyncManager) secondValue;
                    MutableState stateA = (MutableState) thirdValue;
                    MutableState stateB = (MutableState) fourthValue;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        boolean changed = composer.changedInstance(scope) | composer.changedInstance(chatSync);
                        Object cached = composer.rememberedValue();
                        if (changed || cached == sentinel) {
                            MarkReadAction action = new MarkReadAction(scope, stateA, chatSync, stateB, 0);
                            composer.updateRememberedValue(action);
                            cached = action;
                        }
                        Buttons.text((Function0) cached, null, false, null, null, null, ComposableSingletons.markReadButtonContent, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Reached for any kind not listed above, including negative values. It renders
                    // the username form.
                    String placeholder = (String) firstValue;
                    MutableState nameState = (MutableState) secondValue;
                    MutableState bioState = (MutableState) thirdValue;
                    MutableState errorState = (MutableState) fourthValue;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        MeasurePolicy policy = RowPolicies.rowMeasurePolicy(Arrangements.center, Alignments.centerVertically, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.a locals = composer.currentCompositionLocalMap();
                        Modifier modifier2 = Modifier.Companion;
                        Modifier materialized = ModifierMaterializer.materialize(composer, modifier2);
                        ComposeUi.nodes.getClass();
                        Function0 createNodeFn = NodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(createNodeFn);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, policy);
                        NodeUpdater.set(composer, NodeSetters.setCompositionLocalMap, locals);
                        Function2 setKeyHash = NodeSetters.setCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                            NodeUpdater.setCompositeKeyHash(hashCode, composer, hashCode, setKeyHash);
                        }
                        NodeUpdater.set(composer, NodeSetters.setModifier, materialized);
                        long fontSize = TextUnits.sp(13);
                        ComposeStateProvider userLocal = ColorSchemeKt.LocalColorScheme;
                        long textColor = ((ColorScheme) composer.consume(userLocal)).onSurface;
                        Text.text("People can find you by @username. Your phone number and email stay hidden.",
                                androidx.compose.foundation.layout.a.o(modifier2, 0.0F, 0.0F, 0.0F, 10, 7), textColor, fontSize, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262120);
                        // The field shows the second slot's value, with the first slot's text as
                        // its placeholder.
                        String value = (String) nameState.getValue();
                        // Both callbacks are remembered with no keys, so they keep the flows from
                        // the first composition.
                        Object cached = composer.rememberedValue();
                        if (cached == sentinel) {
                            cached = new ValueChangeAction(nameState, bioState, 2);
                            composer.updateRememberedValue(cached);
                        }
                        Function1Action onValue = (Function1Action) cached;
                        Object cached2 = composer.rememberedValue();
                        if (cached2 == sentinel) {
                            cached2 = new ClickAction(errorState, 19);
                            composer.updateRememberedValue(cached2);
                        }
                        Function1Action onClick = (Function1Action) cached2;
                        SetFactory.TextField(value, placeholder, onValue, onClick, null, composer, 3456);
                        String bioValue = (String) bioState.getValue();
                        // A null value shows no text, while an empty string still emits an empty
                        // Text. The two group keys differ by one so the composer can tell the
                        // branches apart.
                        if (bioValue == null) {
                            composer.startReplaceGroup(-474547075);
                        } else {
                            composer.startReplaceGroup(-474547074);
                            Text.text(bioValue, null, ((ColorScheme) composer.consume(userLocal)).onSurfaceVariant, TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, composer, 24576, 0, 262122);
                        }
                        composer.end(false);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
