// Stand-in for org.webrtc's VideoSink (DESIGN.md §7): what a video track's frames go to; none come here.
package org.webrtc;

public interface VideoSink {
}
