// Stand-in for org.webrtc's PeerConnectionFactory (DESIGN.md §7): no media engine; see PeerConnection.java.
package org.webrtc;

import android.content.Context;
import org.webrtc.audio.AudioDeviceModule;

import java.util.UUID;

public class PeerConnectionFactory {
    private static boolean initialized;

    public static void initialize(InitializationOptions options) {
        // The options are ignored and nothing native is loaded, unlike org.webrtc, which loads its
        // native library here.
        initialized = true;
    }

    public static Builder builder() {
        return new Builder();
    }

    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration configuration, PeerConnection.Observer observer) {
        return new PeerConnection(configuration, observer);
    }

    public AudioSource createAudioSource(MediaConstraints constraints) {
        return new AudioSource();
    }

    public AudioTrack createAudioTrack(String id, AudioSource source) {
        return new AudioTrack(id);
    }

    public VideoSource createVideoSource(boolean isScreencast) {
        return new VideoSource();
    }

    public VideoTrack createVideoTrack(String id, VideoSource source) {
        return new VideoTrack(id);
    }

    public static class InitializationOptions {
        public static Builder builder(Context context) {
            return new Builder();
        }

        public static class Builder {
            public InitializationOptions createInitializationOptions() {
                return new InitializationOptions();
            }
        }
    }

    public static class Builder {
        /**
         * The module and both video factories are ignored, unlike org.webrtc, which builds its
         * native factory with them.
         */
        public Builder setAudioDeviceModule(AudioDeviceModule module) {
            return this;
        }

        public Builder setVideoEncoderFactory(VideoEncoderFactory factory) {
            return this;
        }

        public Builder setVideoDecoderFactory(VideoDecoderFactory factory) {
            return this;
        }

        /** As the library does, refuses to make a factory before initialize. */
        public PeerConnectionFactory createPeerConnectionFactory() {
            if (!initialized) throw new IllegalStateException("PeerConnectionFactory.initialize was not called");
            return new PeerConnectionFactory();
        }
    }
}
