// Stand-in for the RTSP server library the app streamed with: answers requests on the port, no media flows.
package rtspserver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class RtspServer {
    public final ServerSocket serverSocket;
    public final Thread acceptor;

    // Listens on the port on every interface of this machine.
    public RtspServer(int port) throws IOException {
        serverSocket = new ServerSocket(port);
        acceptor = new Thread(() -> {
            while (!serverSocket.isClosed()) {
                try {
                    Socket client = serverSocket.accept();
                    new Thread(() -> serve(client)).start();
                } catch (IOException e) {
                    return;
                }
            }
        });
        acceptor.start();
    }

    // Each request gets a reply with its CSeq: OPTIONS lists the methods, others are not implemented.
    public static void serve(Socket client) {
        try (Socket socket = client) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            OutputStream out = socket.getOutputStream();
            String line;
            String method = null;
            String cseq = "0";
            while ((line = reader.readLine()) != null) {
                if (method == null) {
                    method = line.split(" ")[0];
                } else if (line.toLowerCase().startsWith("cseq:")) {
                    cseq = line.substring(5).trim();
                } else if (line.isEmpty()) {
                    String reply = method.equals("OPTIONS") ? "RTSP/1.0 200 OK\r\nCSeq: " + cseq + "\r\nPublic: OPTIONS, DESCRIBE, SETUP, PLAY, TEARDOWN\r\n\r\n" : "RTSP/1.0 501 Not Implemented\r\nCSeq: " + cseq + "\r\n\r\n";
                    out.write(reply.getBytes(StandardCharsets.UTF_8));
                    out.flush();
                    method = null;
                }
            }
        } catch (IOException e) {
            // The client went away.
        }
    }

    // The socket is let go once the accepting thread has left it, so nothing answers after this returns.
    public void stop() throws IOException, InterruptedException {
        serverSocket.close();
        acceptor.join();
    }
}
