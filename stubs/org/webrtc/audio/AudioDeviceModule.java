// Stand-in for org.webrtc's audio.AudioDeviceModule (DESIGN.md §7): no audio device is opened.
package org.webrtc.audio;

public interface AudioDeviceModule {
}
