// Mode 0 of MessageAction (a tapped message) and its constructor, as the first commit wrote them; they move back into
// MessageAction.java when their names resolve. Not in the build.

            case 0: {
                Message message = (Message) target;
                String id = message.a;
                // While a selection exists, a tap only toggles this id in items and does nothing
                // else.
                if (!items.isEmpty()) {
                    if (items.contains(id)) {
                        items.remove(id);
                    } else {
                        items.add(id);
                    }
                } else {
                    State pendingState = (State) extra;
                    List sharedList = c90.a_2;
                    Map pending = (Map) pendingState.getValue();
                    String key = message.f;
                    // A pending entry for message.f exists. Its job is cancelled, the key is
                    // dropped from p, and local copies flagged x are removed.
                    if (pending.get(key) != null) {
                        String chatId = (String) argument;
                        key.getClass();
                        // m.remove returns null when no job is tracked for the key. The state
                        // cleanup below runs either way.
                        t02 job = (t02) viewModel.m.remove(key);
                        if (job != null) {
                            job.d(null);
                        }
                        r54 pendingFlow = viewModel.p;
                        Object expected;
                        Map updated;
                        // Each pass rebuilds from the latest value. The loop repeats while
                        // i(expected, updated) returns false.
                        do {
                            Object current = pendingFlow.getValue();
                            expected = current;
                            Map currentMap = (Map) current;
                            currentMap.getClass();
                            // The change goes into a copy, so the map held by p is never mutated
                            // in place.
                            LinkedHashMap copy = new LinkedHashMap<>(currentMap);
                            updated = copy;
                            updated.remove(key);
                            int size = updated.size();
                            // 0 entries become MapsKt.emptyMap(), 1 entry becomes a singletonMap, and larger
                            // maps keep the copy. For example, removing a from {a, b} leaves
                            // singletonMap(b).
                            if (size != 0) {
                                if (size == 1) {
                                    Map.Entry entry = (Map.Entry) copy.entrySet().iterator().next();
                                    updated = Collections.singletonMap(entry.getKey(), entry.getValue());
                                    updated.getClass();
                                }
                            } else {
                                updated = MapsKt.emptyMap();
                            }
                        } while (!pendingFlow.i(expected, updated));
                        r54 messages = viewModel.r(chatId);
                        Object expectedList;
                        ArrayList filtered;
                        do {
                            Object current = messages.getValue();
                            expectedList = current;
                            Iterable iterable = (List) current;
                            filtered = new ArrayList<>();
                            for (Object candidate : iterable) {
                                Message other = (Message) candidate;
                                // Only messages with the same f that also have x set are dropped.
                                // A same-f message without x is kept.
                                if (Intrinsics.areEqual(other.f, key) && other.x) {
                                    continue;
                                }
                                filtered.add(candidate);
                            }
                        } while (!messages.i(expectedList, filtered));
                    } else if (message.y) {
                        String chatId = message.b;
                        r54 messages = viewModel.r(chatId);
                        Object expectedList;
                        ArrayList filtered;
                        do {
                            Object current = messages.getValue();
                            expectedList = current;
                            Iterable iterable = (List) current;
                            filtered = new ArrayList<>();
                            for (Object candidate : iterable) {
                                Message other = (Message) candidate;
                                if (Intrinsics.areEqual(other.f, key) && other.x) {
                                    continue;
                                }
                                filtered.add(candidate);
                            }
                        } while (!messages.i(expectedList, filtered));
                        if (message.i) {
                            // The first chat whose id matches is used. If there is no chat, peer
                            // or peer id, nothing is sent, but the local copies are already gone.
                            for (Object candidate : (Iterable) viewModel.i.getValue()) {
                                if (Intrinsics.areEqual(((Chat) candidate).a, chatId)) {
                                    found = candidate;
                                    break;
                                }
                            }
                            Chat chat = (Chat) found;
                            if (chat != null) {
                                Peer peer = chat.d;
                                if (peer != null) {
                                    String peerId = peer.a;
                                    if (peerId != null) {
                                        String text = message.h;
                                        // A null text is sent as "".
                                        viewModel.x(chatId, peerId, text == null ? "" : text, message.l);
                                    }
                                    return unit;
                                }
                            }
                            return unit;
                        }
                        viewModel.u(chatId, new SendBody(message.f, message.g, message.h, null, null, message.l, null, null, null, null, null, 4056));
                    } else {
                        // Plain tap: the message goes into state. The coroutine starts only when n
                        // is set and flag is false.
                        state.setValue(message);
                        if (message.n && !flag) {
                            viewModel.f(new MessageActionCoroutine(message, null, 1));
                        }
                    }
                }
                return unit;
            }

    /**
     * This constructor selects mode 0, the message path.
     */
    public MessageAction(SnapshotStateList items, Message target, ml3 viewModel, String argument, boolean flag, State extra, MutableState state) {
        mode = 0;
        this.items = items;
        this.target = target;
        this.viewModel = viewModel;
        this.argument = argument;
        this.flag = flag;
        this.extra = extra;
        this.state = state;
    }
