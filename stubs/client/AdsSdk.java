// Stand-in for the Google Mobile Ads SDK singleton that hands out its service.
package client;

public class AdsSdk {
    public static final AdsSdk instance = new AdsSdk();

    public final AdsService adsService = new AdsService();
}
