// Stand-in for Luban's OnCompressListener (shrunk name f): told when compression starts, each compressed file, and failures.
package top.zibin.luban;

import java.io.File;

public interface f {
    void a();

    void a(File file);

    void a(Throwable throwable);
}
