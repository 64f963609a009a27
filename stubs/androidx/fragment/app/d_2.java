// Stand-in for the Custom Tabs colour scheme parameters (obfuscated name androidx.fragment.app.d_2):
// q is the toolbar colour, null when not set.
package androidx.fragment.app;

public class d_2 {
    public Integer q;
}
