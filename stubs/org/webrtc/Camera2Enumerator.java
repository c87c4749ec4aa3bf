// Stand-in for org.webrtc's Camera2Enumerator (DESIGN.md §7): no media engine; see PeerConnection.java.
package org.webrtc;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

/** The device's cameras, from the system's camera service; a capturer opens nothing and makes no frames. */
public class Camera2Enumerator {
    private final CameraManager cameras;

    public Camera2Enumerator(Context context) {
        cameras = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    public String[] getDeviceNames() {
        try {
            return cameras.getCameraIdList();
        } catch (CameraAccessException e) {
            return new String[0];
        }
    }

    public boolean isFrontFacing(String deviceName) {
        try {
            Integer facing = cameras.getCameraCharacteristics(deviceName).get(CameraCharacteristics.LENS_FACING);
            return facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT;
        } catch (CameraAccessException e) {
            return false;
        }
    }

    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler events) {
        return new CameraVideoCapturer() {
            String current = deviceName;

            /** Moves to the next of the device's cameras. */
            public void switchCamera(CameraSwitchHandler handler) {
                String[] names = getDeviceNames();
                if (names.length < 2) {
                    handler.onCameraSwitchError("No camera to switch to");
                    return;
                }
                current = names[(java.util.Arrays.asList(names).indexOf(current) + 1) % names.length];
                handler.onCameraSwitchDone(isFrontFacing(current));
            }

            // These four methods do nothing here, unlike org.webrtc, whose capturer opens the
            // camera on startCapture and sends its frames to the observer given to initialize.
            public void initialize(SurfaceTextureHelper helper, Context context, CapturerObserver observer) {
            }

            public void startCapture(int width, int height, int framerate) {
            }

            public void stopCapture() {
            }

            public void dispose() {
            }
        };
    }
}
