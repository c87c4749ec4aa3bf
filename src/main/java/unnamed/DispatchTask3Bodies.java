// The kinds of DispatchTask3 (and their constructors) whose names do not resolve yet, as the first commit wrote them;
// each moves back into DispatchTask3.java when its names do. Not in the build.

    /**
     * Fixes taskId 12, with the job in secondArg and the scroll scope in thirdArg.
     */
    public DispatchTask3(lk0 scrollState, zo4 unused, Job job, ps3 scrollScope) {
        this.taskId = 12;
        this.firstArg = scrollState;
        this.secondArg = job;
        this.thirdArg = scrollScope;
    }
    /**
     * Fixes taskId 10 and stores the chat, manager and string in the slots that case 10 reads.
     */
    public DispatchTask3(Chat chat, ChatSyncManager chatSyncManager, String str) {
        this.taskId = 10;
        this.secondArg = chat;
        this.thirdArg = chatSyncManager;
        this.firstArg = str;
    }

            case 6:
                Context context = (Context) this.firstArg;
                Message message = (Message) this.secondArg;
                MutableState messageState = (MutableState) this.thirdArg;
                disposable = new SavedStateProvider0ArcStateRegistry(context, message, messageState, 1);
                break;
            case 7:
                ArrayList chats = (ArrayList) this.firstArg;
                MutableState query = (MutableState) this.thirdArg;
                Function1 onChatClick = (Function1) this.secondArg;
                LazyScope listScope = (LazyScope) obj;
                // A blank query keeps every chat; otherwise only titles containing it, ignoring case.
                ArrayList filtered = new ArrayList();
                int chatCount = chats.size();
                for (int i = 0; i < chatCount; i++) {
                    Object item = chats.get(i);
                    Chat chat = (Chat) item;
                    if (StringsKt.isBlank((String) query.getValue()) || StringsKt.contains(chat.title == null ? "" : chat.title, (String) query.getValue(), true)) {
                        filtered.add(item);
                    }
                }
                KeyLambdas chatKey = new KeyLambdas(20);
                listScope.items(filtered.size(), new ItemKeyLambdas(6, chatKey, filtered), new ContentTypeLambdas(0, filtered), new ComposableLambda(802480018, new ListItemContent(filtered, onChatClick, 0), true));
                return Unit.INSTANCE;
            case 8:
                ExoPlayer player = (ExoPlayer) this.secondArg;
                String mediaUrl = (String) this.firstArg;
                MutableState playbackState = (MutableState) this.thirdArg;
                // The same listener instance goes into ListenerRemoval, so removal targets exactly
                // the listener added here.
                PlayerStateListener listener = new PlayerStateListener(player, mediaUrl, playbackState);
                ((r91) player).m.a(listener);
                return new ListenerRemoval(2, player, listener);
            case 10:
                Uri uri = (Uri) obj;
                // A null uri sends nothing.
                if (uri != null) {
                    ChatComposablesKt.sendMedia((Chat) this.secondArg, (ChatSyncManager) this.thirdArg, (String) this.firstArg, uri, "file");
                }
                return Unit.INSTANCE;
            case 12:
                lk0 scrollState = (lk0) this.firstArg;
                Job job = (Job) this.secondArg;
                ps3 scrollScope = (ps3) this.thirdArg;
                float delta = ((Float) obj).floatValue();
                // Flips the delta's sign when scrollState.s is false, and multiplies the consumed
                // result by the same sign, so consumed and delta can be compared directly.
                float direction = scrollState.s ? 1.0f : -1.0f;
                float scaled = direction * delta;
                rs3 stateLogic = scrollState.r;
                long scaledOffset = stateLogic.e(stateLogic.h(scaled));
                rs3 scopeLogic = scrollScope.a;
                float consumed = stateLogic.g(stateLogic.e(scopeLogic.c(scopeLogic.k, scaledOffset, 1))) * direction;
                // Compares magnitudes, so the check works for both scroll directions. The job is
                // cancelled as soon as the scroll logic consumes less than the requested delta;
                // for example, 8 consumed out of 10 cancels it.
                if (Math.abs(consumed) < Math.abs(delta)) {
                    CancellationException cancellation = new CancellationException("Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + delta + ")");
                    // Sets the cause to null explicitly, so any later initCause call on this
                    // exception throws IllegalStateException.
                    cancellation.initCause(null);
                    job.cancel(cancellation);
                }
                return Unit.INSTANCE;
            case 13:
                ta2 fieldState = (ta2) this.firstArg;
                long compositionRange = ((sf4) this.secondArg).b;
                my2 offsetMapping = (my2) this.thirdArg;
                b11 drawScope = (b11) obj;
                hg4 layoutResult = fieldState.d();
                if (layoutResult != null) {
                    z20 canvas = drawScope.e0().n();
                    long selectionRange = ((ng4) fieldState.A.getValue()).a;
                    long highlightRange = ((ng4) fieldState.B.getValue()).a;
                    gg4 layout = layoutResult.a;
                    dq2 paragraph = layout.b;
                    fg4 layoutInput = layout.a;
                    p05 highlightPaint = fieldState.y;
                    long highlightColor = fieldState.z;
                    // Only one range is painted, in this priority: the selection, then the
                    // highlight, then the composition range. Each range is mapped through
                    // offsetMapping first, and a range that maps to zero length draws nothing.
                    if (!ng4.c(selectionRange)) {
                        highlightPaint.f(highlightColor);
                        int start = offsetMapping.u(ng4.f(selectionRange));
                        int end = offsetMapping.u(ng4.e(selectionRange));
                        if (start != end) {
                            canvas.g(layout.i(start, end), highlightPaint);
                        }
                    } else if (!ng4.c(highlightRange)) {
                        long textColor = layoutInput.b.b();
                        qc0 colorOrNull = new qc0(textColor);
                        // A text colour of exactly 16 is treated as absent, so the highlight falls
                        // back to qc0.b.
                        if (textColor == 16L) {
                            colorOrNull = null;
                        }
                        long baseColor = colorOrNull != null ? colorOrNull.a : qc0.b;
                        highlightPaint.f(qc0.b(qc0.d(baseColor) * 0.2f, baseColor));
                        int start = offsetMapping.u(ng4.f(highlightRange));
                        int end = offsetMapping.u(ng4.e(highlightRange));
                        if (start != end) {
                            canvas.g(layout.i(start, end), highlightPaint);
                        }
                    } else if (!ng4.c(compositionRange)) {
                        highlightPaint.f(highlightColor);
                        int start = offsetMapping.u(ng4.f(compositionRange));
                        int end = offsetMapping.u(ng4.e(compositionRange));
                        if (start != end) {
                            canvas.g(layout.i(start, end), highlightPaint);
                        }
                    }
                    // Every clip must be undone, so canvas.i() here is paired with canvas.p() in
                    // the finally block below, and both depend on the same clip flag.
                    boolean clip = layout.d() && layoutInput.f != 3;
                    if (clip) {
                        long layoutSize = layout.c;
                        long widthBits = Float.floatToRawIntBits((int) (layoutSize >> 32));
                        qi3 clipBounds = p52.b(0L, Float.floatToRawIntBits((int) (layoutSize & 0xffffffffL)) & 0xffffffffL | widthBits << 32);
                        canvas.i();
                        z20.q(canvas, clipBounds);
                    }
                    v34 spanStyle = layoutInput.b.a;
                    uf4 foreground = spanStyle.a;
                    qd4 decoration = spanStyle.m;
                    if (decoration == null) {
                        decoration = qd4.b;
                    }
                    ly3 shadow = spanStyle.n;
                    if (shadow == null) {
                        shadow = ly3.d;
                    }
                    c11 drawStyle = spanStyle.p;
                    if (drawStyle == null) {
                        drawStyle = uc1.a;
                    }
                    // The canvas is restored even when painting fails.
                    try {
                        ry brush = foreground.c();
                        tf4 unspecified = tf4.a;
                        if (brush != null) {
                            dq2.j(paragraph, canvas, brush, foreground != unspecified ? foreground.a() : 1.0f, shadow, decoration, drawStyle);
                        } else {
                            dq2.i(paragraph, canvas, foreground != unspecified ? foreground.b() : qc0.b, shadow, decoration, drawStyle);
                        }
                    } finally {
                        if (clip) {
                            canvas.p();
                        }
                    }
                }
                return Unit.INSTANCE;
            case 15:
                cd4 menuItems = (cd4) this.firstArg;
                Context context2 = (Context) this.secondArg;
                TextContextMenuSession menuState = (TextContextMenuSession) this.thirdArg;
                el0 menuBuilder = (el0) obj;
                int size = ((Collection) menuItems.a).size();
                for (int i = 0; i < size; i++) {
                    bd4 component = (bd4) ((List) menuItems.a).get(i);
                    if (component instanceof TextContextMenuItem) {
                        TextContextMenuItem textItem = (TextContextMenuItem) component;
                        el0.b(menuBuilder, new ContentLambda3(textItem, 9), textItem.c == 0 ? null : new ComposableLambda(-1930700965, new MenuIconContent(textItem, 1), true), new DispatchTask2(19, textItem, menuState), 6);
                    } else if (component instanceof od4) {
                        // TextClassification.getIcon and getActions are only called on API 28 and
                        // above. Below that, or when no context is available, classification items
                        // add no menu entry.
                        if (Build.VERSION.SDK_INT >= 28 && context2 != null) {
                            od4 classificationItem = (od4) component;
                            int actionIndex = classificationItem.c;
                            TextClassification textClassification = classificationItem.b;
                            // A negative index stands for the classification as a whole, using its
                            // own icon and action. Any other index must be a valid position in
                            // getActions(), or get() throws.
                            if (actionIndex < 0) {
                                ContentLambda3 title = new ContentLambda3(textClassification, 14);
                                Drawable icon = textClassification.getIcon();
                                el0.b(menuBuilder, title, icon == null ? null : new ComposableLambda(-1123224187, new MenuIconContent(icon, 6), true), new ContextActions(14, context2, textClassification), 6);
                            } else {
                                RemoteAction remoteAction = (RemoteAction) textClassification.getActions().get(actionIndex);
                                // The first action always shows an icon, while later ones show one
                                // only if shouldShowIcon() allows it.
                                boolean isPrimary = actionIndex == 0;
                                el0.b(menuBuilder, new ContentLambda3(remoteAction, 15), (isPrimary || remoteAction.shouldShowIcon()) ? new ComposableLambda(-1261173016, new MenuIconContent(remoteAction, 7), true) : null, new ActionCallbacks(remoteAction, 20), 6);
                            }
                        }
                    } else if (component instanceof md4) {
                        menuBuilder.a.add(ag0.a);
                    }
                }
                return Unit.INSTANCE;
            case 17:
                yh3 velocityTracker = (yh3) this.firstArg;
                cr4 yTracker = (cr4) velocityTracker.c;
                cr4 xTracker = (cr4) velocityTracker.b;
                la3 pointerNode = (la3) this.secondArg;
                m01 dragNode = (m01) this.thirdArg;
                o52.j(velocityTracker, (ha3) obj, 0L);
                ha4 layoutNode = (ha4) pointerNode;
                float maxVelocity = ms.O(layoutNode).D.e();
                long maximumVelocity = e52.b(maxVelocity, maxVelocity);
                if (!(ar4.b(maximumVelocity) > 0.0f) || !(ar4.c(maximumVelocity) > 0.0f)) {
                    throw new IllegalArgumentException("maximumVelocity should be a positive value. You specified=" + ar4.g(maximumVelocity));
                }
                // Each axis is limited by its own component of the maximum velocity.
                long flingVelocity = e52.b(xTracker.b(ar4.b(maximumVelocity)), yTracker.b(ar4.c(maximumVelocity)));
                // Both trackers and velocityTracker.a are reset after reading, so the next gesture
                // starts without old samples.
                zl.d0(xTracker.d);
                xTracker.e = 0;
                zl.d0(yTracker.d);
                yTracker.e = 0;
                velocityTracker.a = 0L;
                SendChannel velocityChannel = dragNode.x;
                if (velocityChannel != null) {
                    s01 zeroOffset = t01.a;
                    // A NaN component is sent as 0, so the channel never receives NaN.
                    ChannelsKt.trySendBlocking(velocityChannel, new rz0(e52.b(Float.isNaN(ar4.b(flingVelocity)) ? 0.0f : ar4.b(flingVelocity), Float.isNaN(ar4.c(flingVelocity)) ? 0.0f : ar4.c(flingVelocity))));
                }
                return Unit.INSTANCE;
            case 20:
                SnapshotStateList gridItems = (SnapshotStateList) this.firstArg;
                CoroutineScope coroutineScope = (CoroutineScope) this.secondArg;
                Function1 onItemClick = (Function1) this.thirdArg;
                v62 gridScope = (v62) obj;
                GridLambdas itemKey = new GridLambdas(25);
                int itemCount = gridItems.size();
                ItemKeyLambdas keyFactory = new ItemKeyLambdas(9, itemKey, gridItems);
                GridContentTypeLambdas contentType = new GridContentTypeLambdas(6, gridItems);
                GridItemContent itemContent = new GridItemContent(gridItems, coroutineScope, onItemClick, 1);
                of0 content = new ComposableLambda(-1942245546, itemContent, true);
                mj intervals = gridScope.c;
                GridLambdas defaultSpan = v62.d;
                intervals.b(itemCount, new u62(keyFactory, defaultSpan, contentType, content));
                return Unit.INSTANCE;
            case 23:
                ee4 labelSizeState = (ee4) this.firstArg;
                u23 contentPadding = (u23) this.secondArg;
                n6 labelAlignment = (n6) this.thirdArg;
                ContentDrawScope contentScope = (ContentDrawScope) obj;
                long labelSize = ((q04) labelSizeState.get()).a;
                float labelWidth = Float.intBitsToFloat((int) (labelSize >> 32));
                // A label of zero width draws the content without a cutout.
                if (labelWidth > 0.0f) {
                    float cutoutPadding = contentScope.a0(e23.a_2);
                    b30 drawContext = contentScope.a;
                    float startPadding = contentScope.a0(contentPadding.b(contentScope.getLayoutDirection()));
                    float endPadding = contentScope.a0(contentPadding.c(contentScope.getLayoutDirection()));
                    // The label's start is found within the width left after padding, then shifted
                    // by the start padding.
                    float labelStart = labelAlignment.a(MathKt.roundToInt(labelWidth), MathKt.roundToInt(Float.intBitsToFloat((int) (drawContext.e() >> 32)) - startPadding - endPadding), contentScope.getLayoutDirection()) + startPadding;
                    float two = 2;
                    float halfWidth = labelWidth / two;
                    float labelCenter = labelStart + halfWidth;
                    // Worked example: labelStart 16, labelWidth 40 and cutoutPadding 4 put the
                    // centre at 36 and the cut at 12 to 60. The cut is clamped to between 0 and
                    // the container width, and it spans from -h/2 to h/2 around the top edge.
                    float leftEdge = labelCenter - halfWidth - cutoutPadding;
                    float cutLeft = leftEdge < 0.0f ? 0.0f : leftEdge;
                    float rightEdge = labelCenter + halfWidth + cutoutPadding;
                    float containerWidth = Float.intBitsToFloat((int) (drawContext.e() >> 32));
                    float cutRight = rightEdge > containerWidth ? containerWidth : rightEdge;
                    float labelHeight = Float.intBitsToFloat((int) (labelSize & 0xffffffffL));
                    float cutTop = -labelHeight / two;
                    float cutBottom = labelHeight / two;
                    bl transform = drawContext.b;
                    long savedState = transform.u();
                    transform.n().i();
                    // The transform state saved above is restored in finally, even when drawing
                    // throws.
                    try {
                        ((rm1) transform.b).s(cutLeft, cutTop, cutRight, cutBottom, 0);
                        contentScope.b();
                    } finally {
                        vb3.w(transform, savedState);
                    }
                } else {
                    contentScope.b();
                }
                return Unit.INSTANCE;
            case 25:
                wp3 stateHolder = (wp3) this.firstArg;
                Object stateKey = this.secondArg;
                bq3 registryEntry = (bq3) this.thirdArg;
                pr2 registries = stateHolder.b;
                // A key already present in registries registers nothing and returns null.
                // Otherwise the key is removed from stateHolder.a before it is registered.
                if (!registries.b(stateKey)) {
                    stateHolder.a.remove(stateKey);
                    registries.m(stateKey, registryEntry);
                    disposable = new SavedStateProvider0ArcStateRegistry(stateHolder, stateKey, registryEntry, 3);
                } else {
                    tp2.i("Key ", stateKey, " was used multiple times ");
                    disposable = null;
                }
                break;
            case 27:
                // True only sets the state in thirdArg. False launches work on the scope in
                // firstArg instead.
                if ((Boolean) obj) {
                    ((MutableState) this.thirdArg).setValue(Boolean.TRUE);
                } else {
                    BuildersKt.launch((CoroutineScope) this.firstArg, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ManagerLaunchLambdas((ChatSyncManager) this.secondArg, null, 8));
                }
                return Unit.INSTANCE;
            default:
                Uri pickedUri = (Uri) obj;
                // A null uri uploads nothing.
                if (pickedUri != null) {
                    MediaUploadsKt.uploadPickedMedia((Context) this.firstArg, (ChatSyncManager) this.secondArg, (MutableState) this.thirdArg, pickedUri, null);
                }
                return Unit.INSTANCE;
