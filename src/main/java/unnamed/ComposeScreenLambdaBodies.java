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
