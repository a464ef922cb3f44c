/*
 * Stand-in for the netbula.ORPC library: a servlet that forwards each RPC call message POSTed
 * to it to the RPC server that the client named (parameters server and protocol, 17 for UDP or
 * 6 for TCP), finding its port through that host's portmapper, and answers the server's reply.
 */
package netbula.ORPC;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.Socket;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.acplt.oncrpc.OncRpcPortmapClient;
import org.acplt.oncrpc.OncRpcProtocols;
import org.acplt.oncrpc.XdrBufferDecodingStream;
import org.acplt.oncrpc.server.OncRpcServerCallMessage;

public class RpcProxyServlet extends HttpServlet
{
    private static final int TIMEOUT = 10000;

    protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException
    {
        try {
            byte[] call = req.getInputStream().readAllBytes();
            InetAddress host = InetAddress.getByName(req.getParameter("server"));
            int protocol = Integer.parseInt(req.getParameter("protocol"));
            XdrBufferDecodingStream in = new XdrBufferDecodingStream(call);
            in.beginDecoding();
            OncRpcServerCallMessage head = new OncRpcServerCallMessage(null);
            head.xdrDecode(in);
            int port = new OncRpcPortmapClient(host).getPort(head.program, head.version, protocol);
            byte[] reply = protocol == OncRpcProtocols.ONCRPC_TCP
                ? tcp(host, port, call) : udp(host, port, call);
            RpcSvcServlet.answer(resp, reply, reply.length);
        } catch (Exception e) {
            RpcSvcServlet.fail(resp, e);
        }
    }

    private static byte[] udp(InetAddress host, int port, byte[] call) throws IOException
    {
        try (DatagramSocket s = new DatagramSocket()) {
            s.setSoTimeout(TIMEOUT);
            s.send(new DatagramPacket(call, call.length, host, port));
            DatagramPacket p = new DatagramPacket(new byte[65536], 65536);
            s.receive(p);
            return java.util.Arrays.copyOf(p.getData(), p.getLength());
        }
    }

    /** TCP carries each message in fragments, each after a 4-byte mark (RFC 1831, 10). */
    private static byte[] tcp(InetAddress host, int port, byte[] call) throws IOException
    {
        try (Socket s = new Socket(host, port)) {
            s.setSoTimeout(TIMEOUT);
            DataOutputStream out = new DataOutputStream(s.getOutputStream());
            out.writeInt(0x80000000 | call.length);
            out.write(call);
            out.flush();
            DataInputStream in = new DataInputStream(s.getInputStream());
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            int mark;
            do {
                mark = in.readInt();
                byte[] frag = new byte[mark & 0x7fffffff];
                in.readFully(frag);
                reply.write(frag);
            } while ((mark & 0x80000000) == 0);
            return reply.toByteArray();
        }
    }
}
