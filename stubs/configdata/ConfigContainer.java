// Stand-in for the Remote Config value container: one set of config values with its fetch time.
package configdata;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import support.ConfigParams;

public class ConfigContainer {
    public final JSONObject configs;
    public final Date fetchTime;
    public final JSONArray experiments;
    public final JSONObject metadata;
    public final long templateVersion;

    // The values are copied, so later changes to the given object do not reach the container.
    public ConfigContainer(JSONObject configs, Date fetchTime, JSONArray experiments, JSONObject metadata,
            long templateVersion) throws JSONException {
        this.configs = new JSONObject(configs.toString());
        this.fetchTime = fetchTime;
        this.experiments = experiments;
        this.metadata = metadata;
        this.templateVersion = templateVersion;
    }

    public static ConfigParams newBuilder() {
        return new ConfigParams();
    }
}
