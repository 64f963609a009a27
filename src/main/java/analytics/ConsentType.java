/*
 * Lists the two consent categories, each with the lowercase string key that identifies it.
 */
package analytics;

public enum ConsentType {
    AD_STORAGE("ad_storage"),
    ANALYTICS_STORAGE("analytics_storage");
    public final String key;



    public static final ConsentType[] all = new ConsentType[]{AD_STORAGE, ANALYTICS_STORAGE};


    ConsentType(String key2){
        this.key = key2;
    }
}
