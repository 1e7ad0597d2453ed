/*
 * Declares four operations on an SSLSocket, where a and d may throw NoSuchMethodException and d
 * may also throw IOException.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface o54 {
    String a(SSLSocket socket) throws NoSuchMethodException;

    boolean b(SSLSocket socket);

    boolean c();

    void d(SSLSocket socket, String host, List protocols) throws IOException, NoSuchMethodException;
}
