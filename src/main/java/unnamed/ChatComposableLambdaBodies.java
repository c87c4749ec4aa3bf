package unnamed;

import androidx.navigation.NavController;

// Out of the build: ChatComposableLambda's kind 2 (the search results) as the first commit wrote it. It waits for the
// chat screens' names; kinds 0 (the recorded voice message's review bar), 1 and 3 (the story type chooser) are in the
// class. It moves back into ChatComposableLambda when its names resolve.
final class ChatComposableLambdaBodies {

    /**
     * Kind 2 holds arguments forwarded in this same order to GetSearchResults.show in case 2.
     */
    public ChatComposableLambda(NavController mutableStateString, String str, LayoutModifier modifier, ContentLambda2 contentLambda2, ComposeLambdaSlot composeLambdaSlot, ComposeLambdaSlot composeLambdaSlot2, ComposeLambdaSlot composeLambdaSlot3, ComposeLambdaSlot composeLambdaSlot4, ComposeLambdaSlot composeLambdaSlot5, int flags) {
        this.kind = 2;
        this.owner = mutableStateString;
        this.detail = str;
        this.subject = modifier;
        this.manager = contentLambda2;
        this.firstSlot = composeLambdaSlot;
        this.secondSlot = composeLambdaSlot2;
        this.thirdSlot = composeLambdaSlot3;
        this.fourthSlot = composeLambdaSlot4;
        this.fifthSlot = composeLambdaSlot5;
    }

    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 2: {
                NavController mutableStateString = (NavController) this.owner;
                LayoutModifier id = (LayoutModifier) this.subject;
                String query = (String) this.detail;
                ContentLambda2 contentLambda2 = (ContentLambda2) this.manager;
                ComposeLambdaSlot composeLambdaSlot = (ComposeLambdaSlot) this.firstSlot;
                ComposeLambdaSlot composeLambdaSlot2 = (ComposeLambdaSlot) this.secondSlot;
                ComposeLambdaSlot composeLambdaSlot3 = (ComposeLambdaSlot) this.thirdSlot;
                ComposeLambdaSlot composeLambdaSlot4 = (ComposeLambdaSlot) this.fourthSlot;
                ComposeLambdaSlot composeLambdaSlot5 = (ComposeLambdaSlot) this.fifthSlot;
                Composer composer = (Composer) p0;
                // This branch has no shouldExecute check and always forwards to show.
                GetSearchResults.show(mutableStateString, query, id, contentLambda2, composeLambdaSlot, composeLambdaSlot2, composeLambdaSlot3, composeLambdaSlot4, composeLambdaSlot5, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
        }
    }
}
