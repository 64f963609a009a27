package apprater;

/**
 * Settings of the rate prompt: the days and launches to wait after "later", and whether the
 * prompt check already ran once in this process.
 */
public final class AppRaterConfig {
    public static int promptDays;
    public static int promptLaunches;
    public static boolean initialized;
}
