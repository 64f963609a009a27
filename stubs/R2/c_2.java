// Stand-in for the task library's cancel listener (obfuscated name R2.c_2). Compile-only shell.
package R2;

public interface c_2 {
    void g();
}
