/*
 * Holds the ad ids that each ad manager reads. The fields can be changed, so tests swap them.
 */
package app.ads;

public class AdConfig {
	// HMS test ad ids
	public static String rewardAdId = "testx9dtjwj8hp";
	public static String bannerAdId = "testw6vs28auh3";
	public static String interstitialAdId = "testb4znbuh3n2";
	public static String nativeAdId = "testu7m3hc4gvm";
}
