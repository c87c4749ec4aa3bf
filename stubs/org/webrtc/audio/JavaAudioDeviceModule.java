// Stand-in for org.webrtc's audio.JavaAudioDeviceModule (DESIGN.md §7): no audio device is opened.
package org.webrtc.audio;

import android.content.Context;

/**
 * The builder's setters ignore their flags here, whereas WebRTC's apply them to the module it
 * builds.
 */
public class JavaAudioDeviceModule implements AudioDeviceModule {
    public static Builder builder(Context context) {
        return new Builder();
    }

    public static class Builder {
        public Builder setUseHardwareAcousticEchoCanceler(boolean use) {
            return this;
        }

        public Builder setUseHardwareNoiseSuppressor(boolean use) {
            return this;
        }

        public JavaAudioDeviceModule createAudioDeviceModule() {
            return new JavaAudioDeviceModule();
        }
    }
}
