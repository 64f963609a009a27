// Compile-only shell standing in for the Firebase Analytics internals (analytics package, readable names).
package analytics;

public class UserAttributeBuilder {
    public long timestamp;
    public Object value;
    public String name;
    public String origin;
}
