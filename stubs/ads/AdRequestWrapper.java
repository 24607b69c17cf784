// Stand-in for the Google Mobile Ads SDK's AdRequest (SDK not served here): keeps the builder's extras and test devices.
package ads;

import app.dispatch.Dispatcher;

import n1.w0_2;

public final class AdRequestWrapper {
    public final w0_2 data;

    public AdRequestWrapper(Dispatcher builder) {
        this.data = (w0_2) builder.getDispatcherTarget();
    }
}
