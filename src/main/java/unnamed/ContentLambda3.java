package unnamed;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;

import androidx.compose.foundation.layout.FillElement;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import app.milarel.R;
import app.milarel.data.StoryViewer;
import app.milarel.data.Topic;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable lambdas that share one class; kind selects the body. The kinds whose names do not resolve yet are in
// ContentLambda3Bodies.java, out of the build.
public final class ContentLambda3 implements Function2 {
    /**
     * Selects the case in invoke; any value outside 0 to 14 runs the default case. data must have
     * the type that the chosen case casts it to, or invoke throws ClassCastException.
     */
    public final int kind;
    public final Object data;

    public ContentLambda3(Object obj, int i) {
        this.kind = i;
        this.data = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // This case, case 14 and the default case open and close their own group and return a
            // String instead of Unit. They never consult the changed flags, but obj2 must
            // still be a Number.
            case 9:
                ((Number) obj2).intValue();
                ((Composer) obj).startReplaceGroup(666084174);
                String str3 = ((TextContextMenuItem) this.data).text;
                ((Composer) obj).end(false);
                return str3;
            case 14:
                ((Number) obj2).intValue();
                ((Composer) obj).startReplaceGroup(950061013);
                // getLabel may return null; String.valueOf then yields the text "null" instead of
                // throwing.
                String string2 = String.valueOf(((TextClassification) this.data).getLabel());
                ((Composer) obj).end(false);
                return string2;
            default:
                ((Number) obj2).intValue();
                ((Composer) obj).startReplaceGroup(-1376593684);
                String string3 = ((RemoteAction) this.data).getTitle().toString();
                ((Composer) obj).end(false);
                return string3;
        }
    }
}
