// Compile-only shell standing in for the Firebase Analytics internals (analytics package, readable names).
package analytics;

public class LoggedValue {
}
