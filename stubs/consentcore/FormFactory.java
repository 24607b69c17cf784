// Stand-in for the UMP SDK's form factory (SDK not served here).
package consentcore;

public final class FormFactory {
    public final ConsentComponent component;

    public FormFactory(ConsentComponent component) { this.component = component; }
}
