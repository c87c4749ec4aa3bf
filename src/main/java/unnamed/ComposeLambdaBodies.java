// The kinds of ComposeLambda (and its render helpers) whose names do not resolve yet, as the first commit wrote them;
// each moves back into ComposeLambda.java when its names do. Not in the build.

    private final Object renderChatSwitch(Object rawComposer, Object param) {
        Chat chat = (Chat) this.first;
        ChatSyncManager syncManager = (ChatSyncManager) this.second;
        String chatId = (String) this.third;
        Composer composer = (Composer) rawComposer;
        int modifier = ((Integer) param).intValue();
        if (composer.shouldExecute(1 & modifier, (modifier & 3) != 2)) {
            boolean checked = chat.enabled;
            // As in the privacy switch, the | keeps both checks running. The callback is keyed on
            // the sync manager and chatId only, while chat.enabled is re-read each time.
            boolean inputsChanged = composer.changedInstance(syncManager) | composer.changed(chatId);
            Object rememberedObject = composer.rememberedValue();
            if (inputsChanged || rememberedObject == ComposerDefaults.empty) {
                rememberedObject = new ChatToggle(8, syncManager, chatId);
                composer.updateRememberedValue(rememberedObject);
            }
            Function1Action onCheckedChange = (Function1Action) rememberedObject;
            androidx.compose.material3.a.a(checked, onCheckedChange, null, false, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Object renderActionButton(Object rawComposer, Object param) {
        LaunchScope scope = (LaunchScope) this.first;
        SecretChatManager secretChatManager = (SecretChatManager) this.third;
        MutableState state = (MutableState) this.second;
        Composer composer = (Composer) rawComposer;
        int modifier = ((Integer) param).intValue();
        if (composer.shouldExecute(1 & modifier, (modifier & 3) != 2)) {
            // The remembered task is keyed on scope and secretChatManager. The state flow is
            // captured when the task is first built and is not part of the key.
            boolean inputsChanged = composer.changedInstance(scope) | composer.changedInstance(secretChatManager);
            Object rememberedObject = composer.rememberedValue();
            if (inputsChanged || rememberedObject == ComposerDefaults.empty) {
                rememberedObject = new DispatchTask(scope, state, secretChatManager, 20, false);
                composer.updateRememberedValue(rememberedObject);
            }
            Buttons.text((Function0) rememberedObject, null, false, null, null, null, ButtonContents.actionContent, composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

            case 0: {
                EntryData expanded = (EntryData) this.first;
                String name = (String) this.third;
                Function0 onSelected = (Function0) this.second;
                Composer composer = (Composer) rawComposer;
                EntryRows.entryRow(expanded, name, onSelected, composer, ChangedFlags.update(385));
                return unit;
            }
            case 1: {
                LaunchScope scope = (LaunchScope) this.first;
                Function0 promptEnhancer = (Function0) this.second;
                MutableState stateFlow = (MutableState) this.third;
                Composer composer = (Composer) rawComposer;
                int posInGroup = (Integer) param;
                if (composer.shouldExecute(1 & posInGroup, (posInGroup & 3) != 2)) {
                    // Keyed on both the scope and the prompt enhancer. The | ensures both checks
                    // run and record their inputs.
                    boolean inputsChanged = composer.changedInstance(scope) | composer.changed(promptEnhancer);
                    Object rememberedObject = composer.rememberedValue();
                    if (inputsChanged || rememberedObject == sentinel) {
                        rememberedObject = new DispatchTask(scope, promptEnhancer, stateFlow, 0);
                        composer.updateRememberedValue(rememberedObject);
                    }
                    Buttons.text((Function0) rememberedObject, null, false, null, null, null, ColorKit.enhanceButtonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Function2Action onQuickAction = (Function2Action) this.first;
                Modifier modifier2 = (Modifier) this.third;
                Function2Action onMediaAction = (Function2Action) this.second;
                Composer composer = (Composer) rawComposer;
                ActionBars.actionBar(onQuickAction, modifier2, onMediaAction, composer, ChangedFlags.update(391));
                return unit;
            }
            case 6: {
                Message message = (Message) this.first;
                Float progress = (Float) this.third;
                Function0 onDownload = (Function0) this.second;
                Composer composer = (Composer) rawComposer;
                ChatComposablesKt.DocumentMessage(message, progress, onDownload, composer, ChangedFlags.update(9));
                return unit;
            }
            case 7: {
                String filename = (String) this.third;
                String uri = (String) this.first;
                Function0 onOpenFull = (Function0) this.second;
                Composer composer = (Composer) rawComposer;
                ChatComposablesKt.PdfPreview(filename, uri, onOpenFull, composer, ChangedFlags.update(1));
                return unit;
            }
            case 8: {
                TaskHandle scope = (TaskHandle) this.first;
                String taskId = (String) this.third;
                MutableState state = (MutableState) this.second;
                Composer composer = (Composer) rawComposer;
                int posInGroup = (Integer) param;
                if (composer.shouldExecute(1 & posInGroup, (posInGroup & 3) != 2)) {
                    // The | keeps both checks active, so a new taskId also rebuilds the click
                    // task, not only a new scope.
                    boolean shouldSkip = composer.changedInstance(scope) | composer.changed(taskId);
                    Object rememberedObject = composer.rememberedValue();
                    if (shouldSkip || rememberedObject == sentinel) {
                        rememberedObject = new DispatchTask(scope, taskId, state, 3);
                        composer.updateRememberedValue(rememberedObject);
                    }
                    Function0 onClick = (Function0) rememberedObject;
                    Buttons.text(onClick, null, false, null, null, null, DeleteIcons.taskButtonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                ArrayList generatedOptions = (ArrayList) this.first;
                Function1Action applyColors = (Function1Action) this.third;
                MutableState aiOverallStatus = (MutableState) this.second;
                Composer composer = (Composer) rawComposer;
                int posInGroup = (Integer) param;
                if (composer.shouldExecute(1 & posInGroup, (posInGroup & 3) != 2)) {
                    HorizontalAlignment baseArrangement = Alignments.start;
                    Modifier modifier2 = modifierValue;
                    MeasurePolicy columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, baseArrangement, composer, 0);
                    int columnHash = Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.internal.a columnContent = composer.currentCompositionLocalMap();
                    Modifier combinedModifier = ModifierMaterializer.materialize(composer, modifier2);
                    Function0 content = NodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(content);
                    } else {
                        composer.useNode();
                    }
                    Function2 content2 = NodeSetters.setMeasurePolicy;
                    NodeUpdater.set(composer, content2, columnMeasurePolicy);
                    Function2 content3 = NodeSetters.setCompositionLocalMap;
                    NodeUpdater.set(composer, content3, columnContent);
                    Function2 content4 = NodeSetters.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                        NodeUpdater.setCompositeKeyHash(columnHash, composer, columnHash, content4);
                    }
                    Function2 content5 = NodeSetters.setModifier;
                    NodeUpdater.set(composer, content5, combinedModifier);
                    String promptValue = (String) aiOverallStatus.getValue();
                    FillElement promptFill = androidx.compose.foundation.layout.c.a;
                    Object rememberedObjectPrompt = composer.rememberedValue();
                    if (rememberedObjectPrompt == sentinel) {
                        rememberedObjectPrompt = new StateSetter(aiOverallStatus, 16);
                        composer.updateRememberedValue(rememberedObjectPrompt);
                    }
                    Function1Action onPromptChange = (Function1Action) rememberedObjectPrompt;
                    // The prompt field reads the flow's current value, and its setter is created
                    // once for this slot.
                    TextFields.textField(promptValue, onPromptChange, promptFill, false, null, null, DeleteIcons.promptLabel, DeleteIcons.promptPlaceholder, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 113246640, 12582912, 8257144);
                    Modifier listModifier = androidx.compose.foundation.layout.c.f(modifierValue, 0.0F, 400, 1);
                    // The list body is rebuilt when the options list instance or applyColors
                    // changes. aiOverallStatus is captured at build time.
                    boolean shouldSkipList = composer.changedInstance(generatedOptions) | composer.changed(applyColors);
                    Object rememberedObjectList = composer.rememberedValue();
                    if (shouldSkipList || rememberedObjectList == sentinel) {
                        rememberedObjectList = new ListContent(generatedOptions, aiOverallStatus, applyColors, 7, false);
                        composer.updateRememberedValue(rememberedObjectList);
                    }
                    Function1Action listBody = (Function1Action) rememberedObjectList;
                    UiKit.lazyColumn(listModifier, null, null, false, null, null, null, false, null, listBody, composer, 6, 510);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Modifier modifier2 = (Modifier) this.first;
                LoadStatus status = (LoadStatus) this.third;
                Function2Action onSuccessContent = (Function2Action) this.second;
                Composer composer = (Composer) rawComposer;
                ModifierUtils.statusLayout(modifier2, status, onSuccessContent, composer, ChangedFlags.update(385));
                return unit;
            }
            case 12: {
                OffsetNode density = (OffsetNode) this.first;
                Ref.LongRef layoutSize = (Ref.LongRef) this.third;
                PlacedItem node = (PlacedItem) this.second;
                PlaceScope scope = (PlaceScope) rawComposer;
                OffsetValue info = (OffsetValue) param;
                // The node's position in the root is compared with the last recorded position. Any
                // movement is added to density.offset before placing. For example, moving from
                // (10,20) to (15,20) shifts the offset by (5,0).
                long intSize = EditIcons.coordinatesOf(density).positionInRoot(0L);
                if (!OffsetValue.same(intSize, layoutSize.element)) {
                    long delta = OffsetValue.minus(intSize, layoutSize.element);
                    density.offset = OffsetValue.plus(density.offset, delta);
                }
                // The new position is stored unconditionally, so the next placement measures
                // movement from here.
                layoutSize.element = intSize;
                NodeUpdates.placeAt(node, scope, density.offset);
                SizeListener owner = density.sizeListener;
                // The size listener is optional. When it is set, it receives the packed value of
                // the placement info after every placement.
                if (owner != null) {
                    owner.onEvent(new SizeEvent(info.packed));
                }
                return unit;
            }
            case 14: {
                ScrollTarget innerScrollState = (ScrollTarget) this.first;
                OuterScroll outerScrollState = (OuterScroll) this.third;
                Function2Action innerContent = (Function2Action) this.second;
                Composer composer = (Composer) rawComposer;
                ScrollContainers.nestedScrollArea(innerScrollState, outerScrollState, innerContent, composer, ChangedFlags.update(385));
                return unit;
            }
            case 15: {
                LaunchScope scope = (LaunchScope) this.first;
                FlingSpec velocity = (FlingSpec) this.third;
                ScrollTarget normalizeToDecayed = (ScrollTarget) this.second;
                float previousTarget = (Float) rawComposer;
                // Each call launches a new settle task toward the given target with the captured
                // fling spec.
                DeleteIcons.launch(scope, null, new SettleTask(previousTarget, velocity, normalizeToDecayed, null), 3);
                return unit;
            }
            case 16: {
                Ref.FloatRef scrollOffset = (Ref.FloatRef) this.first;
                ScrollLogic distance = (ScrollLogic) this.third;
                ScrollHolder nestedTarget = (ScrollHolder) this.second;
                float delta = (Float) rawComposer;
                // Only the part of delta not yet consumed is dispatched, because scrollOffset
                // holds what earlier calls already consumed. For example, with scrollOffset 30 and
                // delta 50, 20 is offered. If 15 of it is consumed, scrollOffset becomes 45.
                long offset = distance.withDirection(distance.toOffset(delta - scrollOffset.element));
                ScrollLogic vertical = nestedTarget.logic;
                float consumedValueY = distance.toFloat(distance.withoutDirection(vertical.dispatchScroll(vertical.scrollScope, offset, 1)));
                scrollOffset.element += consumedValueY;
                return unit;
            }
            case 17: {
                String privKeyText = (String) this.third;
                String pubKeyText = (String) this.first;
                Function1Action onSaveKeys = (Function1Action) this.second;
                Composer composer = (Composer) rawComposer;
                SettingsScreens.KeysSection(privKeyText, pubKeyText, onSaveKeys, composer, ChangedFlags.update(7));
                return unit;
            }
            case 19: {
                return renderChatSwitch(rawComposer, param);
            }
            case 20: {
                return renderActionButton(rawComposer, param);
            }
            case 21: {
                ContentSlot content = (ContentSlot) this.first;
                Modifier currentModifier = (Modifier) this.third;
                Function3 onAfterRender = (Function3) this.second;
                Composer composer = (Composer) rawComposer;
                NodeUpdates.slotContent(content, currentModifier, onAfterRender, composer, ChangedFlags.update(7));
                return unit;
            }
            default: {
                Function2Action tabItem = (Function2Action) this.first;
                Function2 configuration = (Function2) this.third;
                Function3 measurable = (Function3) this.second;
                MeasureHost constraints = (MeasureHost) rawComposer;
                ConstraintsValue packageManager = (ConstraintsValue) param;
                // The full maximum width of the constraints. It is split evenly between the tabs
                // and also used as the layout width.
                int coverHeight = ConstraintsValue.maxWidth(packageManager.packed);
                List placeable = constraints.subcompose(tabItem, TabSlots.Tabs);
                int tabWidth = placeable.size();
                Ref.IntRef calculatedTabWidth = new Ref.IntRef();
                // With no tabs the width stays 0, which avoids dividing by zero. Integer division
                // drops any remainder: 1081 px over 4 tabs gives 270 each, leaving 1 px unused.
                if (tabWidth > 0) {
                    calculatedTabWidth.element = coverHeight / tabWidth;
                }
                Number valueOf = 0;
                // The row height is the tallest maximum intrinsic height among the tabs at the
                // shared tab width, starting from 0. With no tabs the height is 0.
                for (int index = 0; index < placeable.size(); index++) {
                    TabMeasurable locale = (TabMeasurable) placeable.get(index);
                    int previous = valueOf.intValue();
                    valueOf = Integer.valueOf(Math.max(locale.maxIntrinsicHeight(calculatedTabWidth.element), previous));
                }
                int coverHeight2 = valueOf.intValue();
                ArrayList placedTabs = new ArrayList(placeable.size());
                for (int index = 0; index < placeable.size(); index++) {
                    TabMeasurable item = (TabMeasurable) placeable.get(index);
                    int width = calculatedTabWidth.element;
                    // The check only fails on a negative width or height. Each tab is then
                    // measured with fixed constraints equal to the shared width and the common
                    // height.
                    if (width < 0 || coverHeight2 < 0) {
                        ConstraintErrors.fail("maxWidth must be >= than minWidth,\nmaxHeight must be >= than minHeight,\nminWidth and minHeight must be >= 0");
                    }
                    placedTabs.add(item.measure(ConstraintsFactory.create(width, width, coverHeight2, coverHeight2)));
                }
                ArrayList tabHeaders = new ArrayList(tabWidth);
                for (int i = 0; i < tabWidth; i++) {
                    TabMeasurable header = (TabMeasurable) placeable.get(i);
                    float labelWidth = TabMetrics.horizontalPadding;
                    // The indicator width is the tab's text width, capped at the slot width, minus
                    // horizontal padding on both sides, with a floor of 24 dp. For example, 100 dp
                    // of text with 16 dp padding gives 68 dp, while 50 dp of text would give 18 dp
                    // and is raised to 24.
                    int maxTextWidth = Math.min(header.maxIntrinsicWidth(coverHeight2), calculatedTabWidth.element);
                    float marginAdjust = constraints.toDp(maxTextWidth) - labelWidth * 2;
                    DpValue textMaxWidth = new DpValue(marginAdjust);
                    DpValue minWidth = new DpValue(24);
                    if (textMaxWidth.compareTo(minWidth) >= 0) {
                        minWidth = textMaxWidth;
                    }
                    float adjustedMaxWidth = minWidth.value;
                    // A tab's start is its index times the slot width in dp, so tab 2 of 90 dp
                    // slots starts at 180 dp.
                    float start = constraints.toDp(calculatedTabWidth.element) * i;
                    float tabSlotWidth = constraints.toDp(calculatedTabWidth.element);
                    TabBounds tabIndicator = new TabBounds(start, tabSlotWidth, adjustedMaxWidth);
                    tabHeaders.add(tabIndicator);
                }
                TabsPlacement content2 = new TabsPlacement(placedTabs, constraints, configuration, calculatedTabWidth, packageManager, coverHeight2, measurable, tabHeaders, coverHeight);
                int finalHeight = coverHeight;
                // The layout is as wide as the maximum width and as tall as the tallest tab. The
                // placement callback receives the measured tabs and the indicator bounds in tab
                // order.
                return constraints.layout(finalHeight, coverHeight2, EmptyMaps.EMPTY, content2);
            }
