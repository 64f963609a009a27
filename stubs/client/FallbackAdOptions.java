// Stand-in for the Google Mobile Ads default loader options, used when a loader cannot be had.
package client;

public class FallbackAdOptions {
}
