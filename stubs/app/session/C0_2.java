// Stand-in for the Measurement SDK's consent types (SDK not served here).
package app.session;

public enum C0_2 {
    AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION
}
