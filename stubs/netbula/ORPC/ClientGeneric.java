/*
 * Stand-in for the netbula.ORPC library: the base of every RPC client. It calls a program on a
 * host over "udp" or "tcp" through org.acplt.oncrpc; port 0 asks the host's portmapper. Over
 * "http" the host is a servlet's URL, and each call is one POST whose body is the RPC call
 * message and whose answer is the RPC reply message.
 */
package netbula.ORPC;

import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;

import org.acplt.oncrpc.OncRpcClient;
import org.acplt.oncrpc.OncRpcClientAuthNone;
import org.acplt.oncrpc.OncRpcClientCallMessage;
import org.acplt.oncrpc.OncRpcClientReplyMessage;
import org.acplt.oncrpc.OncRpcTcpClient;
import org.acplt.oncrpc.OncRpcUdpClient;
import org.acplt.oncrpc.XdrBufferDecodingStream;
import org.acplt.oncrpc.XdrBufferEncodingStream;

public class ClientGeneric
{
    private OncRpcClient client;
    private String url;
    private int prog;
    private int vers;
    private int xid = (int) System.currentTimeMillis();
    private String server;
    private int serverProtocol;

    public ClientGeneric(InetAddress host, int prog, int vers, int port, String protocol)
        throws rpc_err
    {
        open(host, prog, vers, port, protocol);
    }

    public ClientGeneric(String host, int prog, int vers, String protocol) throws rpc_err
    {
        this.prog = prog;
        this.vers = vers;
        if ("http".equals(protocol))
            url = host;
        else
            open(address(host), prog, vers, 0, protocol);
    }

    private void open(InetAddress host, int prog, int vers, int port, String protocol)
        throws rpc_err
    {
        try {
            client = "tcp".equals(protocol) ? new OncRpcTcpClient(host, prog, vers, port)
                : new OncRpcUdpClient(host, prog, vers, port, 65535);
        } catch (Exception e) {
            throw rpc_err.of(e);
        }
    }

    private static InetAddress address(String host) throws rpc_err
    {
        try {
            return InetAddress.getByName(host);
        } catch (Exception e) {
            throw rpc_err.of(e);
        }
    }

    /** The object whose call() reaches the server. */
    public ClientGeneric getClient()
    {
        return this;
    }

    /** Calls procedure proc with arg and decodes the reply into res. */
    public void call(int proc, XDT arg, XDT res) throws rpc_err
    {
        try {
            if (url == null)
                client.call(proc, XDR.able(arg), XDR.able(res));
            else
                post(proc, arg, res);
        } catch (rpc_err e) {
            throw e;
        } catch (Exception e) {
            throw rpc_err.of(e);
        }
    }

    private void post(int proc, XDT arg, XDT res) throws Exception
    {
        XdrBufferEncodingStream out = new XdrBufferEncodingStream(65536);
        out.beginEncoding(null, 0);
        new OncRpcClientCallMessage(xid++, prog, vers, proc, OncRpcClientAuthNone.AUTH_NONE)
            .xdrEncode(out);
        XDR.able(arg).xdrEncode(out);
        out.endEncoding();
        HttpURLConnection c = (HttpURLConnection) new URL(server == null ? url
            : url + "?server=" + server + "&protocol=" + serverProtocol).openConnection();
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "application/octet-stream");
        c.getOutputStream().write(out.getXdrData(), 0, out.getXdrLength());
        if (c.getResponseCode() != HttpURLConnection.HTTP_OK)
            throw new rpc_err("HTTP " + c.getResponseCode() + ": "
                + (c.getErrorStream() == null ? c.getResponseMessage()
                    : new String(c.getErrorStream().readAllBytes()).trim()));
        XdrBufferDecodingStream in = new XdrBufferDecodingStream(c.getInputStream().readAllBytes());
        in.beginDecoding();
        OncRpcClientReplyMessage reply = new OncRpcClientReplyMessage(OncRpcClientAuthNone.AUTH_NONE);
        reply.xdrDecode(in);
        if (!reply.successfullyAccepted())
            throw reply.newException();
        XDR.able(res).xdrDecode(in);
    }

    /** Over http: the RPC server (host, and 17 for UDP or 6 for TCP) that a proxy forwards to. */
    public void setServer(String host, int protocol)
    {
        server = host;
        serverProtocol = protocol;
    }

    /** Checks that the server answers its NULL procedure. */
    public void connect() throws rpc_err
    {
        call(0, new XDTvoid(), new XDTvoid());
    }

    public void close() throws rpc_err
    {
        if (client == null)
            return;
        try {
            client.close();
        } catch (Exception e) {
            throw rpc_err.of(e);
        }
    }
}
