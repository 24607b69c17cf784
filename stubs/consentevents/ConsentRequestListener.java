// Stand-in for the UMP SDK's OnConsentInfoUpdateSuccessListener (SDK not served here).
package consentevents;

public interface ConsentRequestListener {
    void onConsentRequested();
}
