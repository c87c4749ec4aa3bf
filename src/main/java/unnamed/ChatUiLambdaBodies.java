// The kinds of ChatUiLambda (and its constructor) whose names do not resolve yet, as the first commit wrote them;
// each moves back into ChatUiLambda.java when its names do. Not in the build.

    /**
     * Always kind 23. The holder goes in captured2 and the target in captured1, matching the casts
     * in case 23; swapping them makes those casts throw.
     */
    public ChatUiLambda(Ref.FloatRef holder, ScrollTarget target) {
        kind = 23;
        this.captured2 = holder;
        this.captured1 = target;
    }

            case 0:
                {
                    ValueListener listener = (ValueListener) captured1;
                    Ref.FloatRef holder = (Ref.FloatRef) captured2;
                    float floatValue = (Float) arg1;
                    listener.onValue(floatValue, (Float) arg2);
                    // The holder is updated only after the listener returns. If the listener
                    // throws, the holder keeps its old value.
                    holder.element = floatValue;
                    return unit;
                }
            case 1:
                {
                    Modifier uiModifier = (Modifier) captured1;
                    Callback1 callback = (Callback1) captured2;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    // The Integer argument is only cast and checked for null. The flags passed on
                    // are fixed and do not depend on it. The same holds in every case that calls
                    // getClass on arg2.
                    ChatViews.modifiedCallbackView(uiModifier, callback, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 3:
                {
                    Function0 callback = (Function0) captured1;
                    Callback3 content = (Callback3) captured2;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    ChatRows.actionWithContent(callback, content, composer, ChangedFlags.update(7));
                    return unit;
                }
            case 4:
                {
                    List list = (List) captured1;
                    Modifier uiModifier = (Modifier) captured2;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    ChatRows.listRow(list, uiModifier, composer, ChangedFlags.update(7));
                    return unit;
                }
            case 6:
                {
                    Message message = (Message) captured1;
                    Chat chat = (Chat) captured2;
                    Composer composer = (Composer) arg1;
                    int intValue = (Integer) arg2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                        // The label depends only on the "action" extra. A null lookup result and a
                        // JSON null both leave action null.
                        JsonValue actionValue = (JsonValue) message.extras.get("action");
                        String action = null;
                        if (actionValue != null) {
                            JsonPrimitiveValue primitive = JsonValues.primitive(actionValue);
                            if (!(primitive instanceof JsonNullValue)) {
                                action = primitive.content();
                            }
                        }
                        String label;
                        if (Intrinsics.areEqual(action, "created")) {
                            String title;
                            // A null chat and a chat with no title both fall back to "Chat".
                            if (chat == null || (title = chat.title) == null) {
                                title = "Chat";
                            }
                            label = title.concat(" created");
                        } else {
                            // Any action other than "created" still renders a Text, with an empty
                            // label, so the padded row is emitted either way.
                            label = "";
                        }
                        Text.text(label, androidx.compose.foundation.layout.a.l(modifier, 12, 4), 0L,
                                TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                                24624, 0, 262124);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    Message message = (Message) captured1;
                    Callback1 callback = (Callback1) captured2;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    ChatRows.messageRow(message, callback, composer, ChangedFlags.update(9));
                    return unit;
                }
            case 9:
                {
                    String s = (String) captured1;
                    Modifier uiModifier = (Modifier) captured2;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    ChatRows.labelRow(s, uiModifier, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 10:
                {
                    RememberDispatcher dispatcher = (RememberDispatcher) captured1;
                    SlotEditor editor = (SlotEditor) captured2;
                    int intValue = (Integer) arg1;
                    // Slot values are handled by type. A value that is none of the three types
                    // below is left untouched.
                    if (arg2 instanceof ReleaseObserver) {
                        ReleaseObserver observer = (ReleaseObserver) arg2;
                        // A release observer is only queued on the dispatcher. This branch does
                        // not remove it from the slot.
                        dispatcher.releasing.add(observer);
                    } else if (arg2 instanceof RememberedEntry) {
                        RememberedEntry entry = (RememberedEntry) arg2;
                        // An entry whose observer is a ReusableObserver stays in the slot and is
                        // not forgotten. Any other entry is first removed at this index and then
                        // forgotten.
                        if (!(entry.observer instanceof ReusableObserver)) {
                            SlotRemoval.remove(editor, intValue, arg2);
                            dispatcher.forget(entry);
                        }
                    } else if (arg2 instanceof ScopeHandle) {
                        // The scope handle leaves the slot before it is released, in the same
                        // order as remembered entries.
                        SlotRemoval.remove(editor, intValue, arg2);
                        ((ScopeHandle) arg2).release();
                    }
                    return unit;
                }
            case 11:
                {
                    ElementView view = (ElementView) captured1;
                    ElementModel model = (ElementModel) captured2;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    view.render(model, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 12:
                {
                    LayoutSpec spec = (LayoutSpec) captured1;
                    Function2 content = (Function2) captured2;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    LayoutViews.layout(spec, content, composer, ChangedFlags.update(49));
                    return unit;
                }
            case 13:
                {
                    PanelView view = (PanelView) captured1;
                    PanelModel model = (PanelModel) captured2;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    view.render(model, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 14:
                {
                    RowView view = (RowView) captured1;
                    RowModel model = (RowModel) captured2;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    view.render(model, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 15:
                {
                    CardView view = (CardView) captured1;
                    CardModel model = (CardModel) captured2;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    view.render(model, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 16:
                {
                    SurfaceStyle style = (SurfaceStyle) captured1;
                    SurfaceContent content = (SurfaceContent) captured2;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    SurfaceViews.surface(style, content, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 17:
                {
                    List list = (List) captured1;
                    Collection collection = (Collection) captured2;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    CoreUtils.selectionList(list, collection, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 20:
                {
                    FixedCells cells = (FixedCells) captured1;
                    SpacedArrangement arrangement = (SpacedArrangement) captured2;
                    DensityScope density = (DensityScope) arg1;
                    PackedConstraints constraints = (PackedConstraints) arg2;
                    // The width is checked against the unbounded value before it is split into
                    // columns.
                    if (PackedConstraints.maxWidth(constraints.value) == Integer.MAX_VALUE) {
                        Preconditions.fail("LazyVerticalGrid's width should be bound by parent.");
                    }
                    int width = PackedConstraints.maxWidth(constraints.value);
                    int spacing = density.roundToPx(arrangement.spacing());
                    int count = cells.count;
                    // Share the width left after spacing; the first columns take the remainder.
                    int available = width - (count - 1) * spacing;
                    // count must be positive, because zero throws ArithmeticException here.
                    // Example: width 1000, 3 columns and spacing 10 give available 980, base 326
                    // and remainder 2, so the sizes are 327, 327 and 326, which add back up to
                    // 980.
                    int base = available / count;
                    int remainder = available % count;
                    ArrayList list = new ArrayList<>(count);
                    for (int column = 0; column < count; column++) {
                        // Only the first remainder columns get one extra pixel each, so no two
                        // columns differ by more than one.
                        list.add(Integer.valueOf((column < remainder ? 1 : 0) + base));
                    }
                    int[] sizes = ListConversions.toIntArray(list);
                    int[] positions = new int[sizes.length];
                    // positions starts as all zeros, with one entry per column, and is returned
                    // next to sizes after this call. Left-to-right is always passed here, whatever
                    // the device's layout direction.
                    arrangement.arrange(density, width, sizes, LayoutDir.Ltr, positions);
                    return new IntArrayPair(10, sizes, positions);
                }
            case 21:
                {
                    ItemProvider provider = (ItemProvider) captured1;
                    ItemMeasurer measurer = (ItemMeasurer) captured2;
                    SubcomposeArea area = (SubcomposeArea) arg1;
                    PackedConstraints constraints = (PackedConstraints) arg2;
                    return measurer.measure(new ItemScope(provider, area), constraints.value);
                }
            case 22:
                {
                    MediaModel model = (MediaModel) captured1;
                    Function2 content = (Function2) captured2;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    MediaViews.content(model, content, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 23:
                {
                    Ref.FloatRef holder = (Ref.FloatRef) captured2;
                    ScrollTarget target = (ScrollTarget) captured1;
                    float floatValue = (Float) arg1;
                    ((Float) arg2).getClass();
                    // Works from an absolute position rather than a raw delta. The delta is the
                    // new target minus what the holder has recorded so far. The second argument is
                    // only cast, so it must be a non-null Float or the call throws.
                    float delta = floatValue - holder.element;
                    float consumed = target.scroller.scrollBy(delta);
                    // Adds what the scroller actually consumed, not the requested delta, so a
                    // partly consumed scroll leaves the gap for the next call. Example: holder
                    // 100, target 150, delta 50; if scrollBy returns 30 the holder becomes 130,
                    // and a later call to 150 asks for 20 again.
                    holder.element += consumed;
                    return unit;
                }
            case 24:
                {
                    DialogModel model = (DialogModel) captured1;
                    Function0 callback = (Function0) captured2;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    DialogViews.dialog(model, callback, composer, ChangedFlags.update(57));
                    return unit;
                }
            case 25:
                {
                    Function0 onClick = (Function0) captured1;
                    State busy = (MutableState) captured2;
                    Composer composer = (Composer) arg1;
                    int intValue = (Integer) arg2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                        boolean changed = composer.changed(onClick);
                        Object remembered = composer.rememberedValue();
                        // Rebuilt whenever onClick changes, so the button never holds an older
                        // callback.
                        if (changed || remembered == empty) {
                            remembered = new CallbackWrapper(onClick, 9);
                            composer.updateRememberedValue(remembered);
                        }
                        // The button is enabled only while busy is false.
                        Buttons.text((Function0) remembered, null, !(Boolean) busy.getValue(), null, null,
                                null, ModifierExtras.sendIcon, composer, 805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 26:
                {
                    Function0 first = (Function0) captured1;
                    Function0 second = (Function0) captured2;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    DialogViews.twoActions(first, second, composer, ChangedFlags.update(49));
                    return unit;
                }
            case 27:
                {
                    Uri uri = (Uri) captured1;
                    MutableState caption = (MutableState) captured2;
                    Composer composer = (Composer) arg1;
                    int intValue = (Integer) arg2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        MeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.a locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        UiNodeHost.companion.getClass();
                        Function0 factory = NodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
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
                        FillElement fillWidth = androidx.compose.foundation.layout.c.a;
                        UriImages.image(uri, null, ModifierExtras.clip(androidx.compose.foundation.layout.c.d(fillWidth,
                                220), Corners.rounded(12)), ScaleModes.crop, composer, 1572912, 1976);
                        String value = (String) caption.getValue();
                        Object remembered = composer.rememberedValue();
                        // Created only while the slot is empty and never rebuilt. Later
                        // compositions keep the setter bound to the caption state seen first.
                        if (remembered == empty) {
                            remembered = new StateSetter(caption, 12);
                            composer.updateRememberedValue(remembered);
                        }
                        TextFields.textField(value, (Callback1) remembered,
                                androidx.compose.foundation.layout.a.o(fillWidth, 0.0F, 8, 0.0F, 0.0F, 13), false,
                                null, null, InputViews.captionPlaceholder, null, null, null, null, false, null, null,
                                null, false, 0, 0, null, null, composer, 12583344, 0, 8388472);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 28:
                {
                    VideoInfo video = (VideoInfo) captured1;
                    MutableState caption = (MutableState) captured2;
                    Composer composer = (Composer) arg1;
                    int intValue = (Integer) arg2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        MeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.a locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        UiNodeHost.companion.getClass();
                        Function0 factory = NodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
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
                        Function2 setModifier = NodeSetters.setModifier;
                        NodeUpdater.set(composer, setModifier, materialized);
                        VerticalAlignment centerVertically = Alignments.centerVertically;
                        // A second node nested inside the column. It reuses the column's factory
                        // and setters, but its key hash is compared on its own.
                        MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
                        int rowHashCode = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.a rowLocals = composer.currentCompositionLocalMap();
                        Modifier rowModifier = ModifierMaterializer.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setPolicy, rowPolicy);
                        NodeUpdater.set(composer, setLocals, rowLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHashCode)) {
                            NodeUpdater.setCompositeKeyHash(rowHashCode, composer, rowHashCode, setKeyHash);
                        }
                        NodeUpdater.set(composer, setModifier, rowModifier);
                        IconViews.Icon(Icons.videocam(), null, null, 0L, composer, 48, 12);
                        float gap = 8;
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c.n(modifier, gap));
                        // Duration in whole seconds, rounded, at least one.
                        long seconds = (video.durationMs + 500) / 1000;
                        // The shown value never drops below 1. With the rounding above, 1499 ms
                        // gives 1, 1500 ms gives 2, and anything under 500 ms rounds to 0 and is
                        // shown as 1.
                        Text.text("Video \u00b7 " + (seconds < 1L ? 1L : seconds) + " s", null, 0L, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        // Closes the inner row before the caption field, so the field sits in the
                        // outer column below the icon and duration, not beside them.
                        composer.end(true);
                        String value = (String) caption.getValue();
                        Object remembered = composer.rememberedValue();
                        // As in case 27, the setter is made once, when the slot is empty, and kept
                        // for every later composition.
                        if (remembered == empty) {
                            remembered = new StateSetter(caption, 13);
                            composer.updateRememberedValue(remembered);
                        }
                        TextFields.textField(value, (Callback1) remembered,
                                androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.c.a, 0.0F,
                                gap, 0.0F, 0.0F, 13), false, null, null, InputViews.videoCaptionPlaceholder, null,
                                null, null, null, false, null, null, null, false, 0, 0, null, null, composer, 12583344,
                                0, 8388472);
                        // Closes the outer column opened at the top of this case.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Any kind outside 0 to 28 lands here.
            default:
                {
                    List list = (List) captured1;
                    Function0 callback = (Function0) captured2;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    ListViews.list(list, callback, composer, ChangedFlags.update(49));
                    return unit;
                }
