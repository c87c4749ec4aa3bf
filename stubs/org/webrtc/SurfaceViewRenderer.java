// Stand-in for org.webrtc's SurfaceViewRenderer (DESIGN.md §7): the view a video track shows in. With no media engine
// no frame comes, so it keeps only how it would draw (mirrored, over other media).
package org.webrtc;

import android.content.Context;
import android.view.SurfaceView;

public class SurfaceViewRenderer extends SurfaceView implements VideoSink {
    public boolean mirror;
    public boolean initialized;

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public void init(EglBase.Context sharedContext, Object rendererEvents) {
        initialized = true;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void release() {
        initialized = false;
    }
}
