// Stand-in for the Google Mobile Ads service handle given to the native loader builder.
package client;

public class AdsService {
}
