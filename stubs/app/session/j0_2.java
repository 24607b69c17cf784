// Stand-in for the Measurement SDK's logger-owner interface (SDK not served here).
package app.session;

public interface j0_2 {
    Logger j();
}
