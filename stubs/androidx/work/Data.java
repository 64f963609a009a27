// Compile-only shell standing in for the WorkManager input data (androidx.work).
package androidx.work;

public class Data {
    public String b(String key) {
        return null;
    }
}
