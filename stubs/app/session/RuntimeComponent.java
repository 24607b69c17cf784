// Stand-in for the Measurement SDK's runtime component (SDK not served here): a part of the runtime.
package app.session;

public class RuntimeComponent {
    public final MeasurementRuntime runtime;
    public boolean initialized;

    public RuntimeComponent(MeasurementRuntime runtime) { this.runtime = runtime; }
}
