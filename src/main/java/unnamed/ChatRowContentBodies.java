// The kind of ChatRowContent (and its constructor) whose names do not resolve yet, as the first commit wrote it: the
// default, the bottom nav item; it moves back into ChatRowContent.java when its names do. Not in the build.

    // bottom nav item
    public ChatRowContent(Function0 onClick, Modifier modifier, boolean small, Function2Action composer, NavItemColors changed, NavItemStyle colors2, NavItemPadding style, NavItemShape typographyOverride, int label) {
        // Mapping for the default case: state is the click action and label the modifier. onClick
        // is the label content, and draft, query, context and chat are the colors, style, padding
        // and shape handed to the nav item.
        this.switchId = 2;
        this.state = onClick;
        this.label = modifier;
        this.selected = small;
        this.onClick = composer;
        this.draft = changed;
        this.query = colors2;
        this.context = style;
        this.chat = typographyOverride;
    }


            default:
                {
                    // Any switchId other than 0 or 1 lands here; only the third constructor sets
                    // such a value (2).
                    Function0 onClick = (Function0) this.state;
                    Modifier itemModifier = (Modifier) this.label;
                    Function2Action itemLabel = (Function2Action) this.onClick;
                    NavItemColors colors = (NavItemColors) this.draft;
                    NavItemStyle colors2 = (NavItemStyle) this.query;
                    NavItemPadding padding = (NavItemPadding) this.context;
                    NavItemShape itemShape = (NavItemShape) this.chat;
                    Composer composer = (Composer) object;
                    // The incoming object2 flags are not read; the nav item always gets the same
                    // fixed flags.
                    int flags = ChangedFlags.update(24631);
                    Chips.navItem(onClick, itemModifier, this.selected, itemLabel, colors, colors2, padding, itemShape, composer, flags);
                    return unit;
                }
