// Stand-in for the Remote Config container builder: the parts of a container before it is made.
package support;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigParams {
    public JSONObject configs = new JSONObject();
    public Date fetchTime = new Date(0L);
    public JSONArray experiments = new JSONArray();
    public JSONObject metadata = new JSONObject();
    public long templateVersion = 0L;
}
