// Stand-in for the desugar runtime's ThrowableExtension (not published anywhere): only the
// printStackTrace the app calls, which prints the throwable with its suppressed causes.
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {

    private ThrowableExtension() {
    }

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
