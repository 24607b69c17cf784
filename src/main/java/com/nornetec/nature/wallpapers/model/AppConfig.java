package com.nornetec.nature.wallpapers.model;

/**
 * The app's remote configuration: the categories version and the ad unit ids (empty when unused).
 * Stored as the single row of the "AppConfig" table.
 */
public class AppConfig {

    Long id;
    /**
     * Compared with the "nature_version" preference to decide whether search refetches categories.
     */
    int version;
    /**
     * These defaults apply only to new objects; AppConfigDao.readEntity sets null for NULL
     * columns, so readers must handle null too.
     */
    String interstitialId = "";
    String videoId = "";
    String rewardedInterstitialAd = "";
    String bannerId = "";

    public AppConfig() {
    }

    public AppConfig(Long id, int version, String interstitialId, String videoId,
       String rewardedInterstitialAd, String bannerId) {
        this.id = id;
        this.version = version;
        this.interstitialId = interstitialId;
        this.videoId = videoId;
        this.rewardedInterstitialAd = rewardedInterstitialAd;
        this.bannerId = bannerId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getVersion() {
        return version;
    }

    public String getInterstitialId() {
        return interstitialId;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getRewardedInterstitialAd() {
        return rewardedInterstitialAd;
    }

    public String getBannerId() {
        return bannerId;
    }
}
