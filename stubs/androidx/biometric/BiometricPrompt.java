// Stand-in for androidx.biometric's BiometricPrompt (its AAR needs FragmentActivity and a long chain): it answers as a
// device with no enrolled biometrics does, with ERROR_NO_BIOMETRICS on the executor, so the app's PIN entry takes over.
package androidx.biometric;

import android.app.Activity;

import java.util.concurrent.Executor;

public class BiometricPrompt {
    public static final int ERROR_NO_BIOMETRICS = 11;

    private final Executor executor;
    private final AuthenticationCallback callback;

    /** The real constructor takes a FragmentActivity (an Activity). */
    public BiometricPrompt(Activity activity, Executor executor, AuthenticationCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public void authenticate(PromptInfo info) {
        executor.execute(() -> callback.onAuthenticationError(ERROR_NO_BIOMETRICS, "No biometrics enrolled"));
    }

    public static class PromptInfo {
        final CharSequence title;
        final CharSequence negativeButtonText;

        PromptInfo(CharSequence title, CharSequence negativeButtonText) {
            this.title = title;
            this.negativeButtonText = negativeButtonText;
        }

        public static class Builder {
            private CharSequence title;
            private CharSequence negativeButtonText;

            public Builder setTitle(CharSequence title) {
                this.title = title;
                return this;
            }

            public Builder setNegativeButtonText(CharSequence text) {
                this.negativeButtonText = text;
                return this;
            }

            public PromptInfo build() {
                return new PromptInfo(title, negativeButtonText);
            }
        }
    }

    public static class AuthenticationResult {
    }

    public abstract static class AuthenticationCallback {
        public void onAuthenticationError(int errorCode, CharSequence errString) {
        }

        public void onAuthenticationSucceeded(AuthenticationResult result) {
        }

        public void onAuthenticationFailed() {
        }
    }
}
