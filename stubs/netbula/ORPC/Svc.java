/*
 * Stand-in for the netbula.ORPC library: the base of every RPC server. run() serves the program
 * on UDP and TCP through org.acplt.oncrpc and registers it with this host's portmapper; each
 * call is handed to proc_call, which decodes the arguments and answers the reply (null for a
 * procedure that the server lacks).
 */
package netbula.ORPC;

import java.io.IOException;
import java.net.InetAddress;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.OncRpcPortmapClient;
import org.acplt.oncrpc.OncRpcProtocols;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;
import org.acplt.oncrpc.server.OncRpcCallInformation;
import org.acplt.oncrpc.server.OncRpcDispatchable;
import org.acplt.oncrpc.server.OncRpcServerStub;
import org.acplt.oncrpc.server.OncRpcServerTransport;
import org.acplt.oncrpc.server.OncRpcServerTransportRegistrationInfo;
import org.acplt.oncrpc.server.OncRpcTcpServerTransport;
import org.acplt.oncrpc.server.OncRpcUdpServerTransport;

public abstract class Svc implements OncRpcDispatchable
{
    protected int prog;
    protected int vers;

    public Svc(int prog, int vers)
    {
        this.prog = prog;
        this.vers = vers;
    }

    public abstract XDT proc_call(int proc, XDR xdrs) throws XDRError;

    /** Serves until the process ends; throws rpc_err when it cannot serve or register. */
    public void run() throws rpc_err
    {
        try {
            new OncRpcPortmapClient(InetAddress.getLoopbackAddress(), OncRpcProtocols.ONCRPC_TCP).close();
        } catch (Exception e) {
            throw new rpc_err("no portmapper on this host: " + e.getMessage());
        }
        try {
            OncRpcServerStub stub = new OncRpcServerStub() { };
            stub.info = new OncRpcServerTransportRegistrationInfo[] {
                new OncRpcServerTransportRegistrationInfo(prog, vers) };
            stub.transports = new OncRpcServerTransport[] {
                new OncRpcUdpServerTransport(this, 0, stub.info, 65535),
                new OncRpcTcpServerTransport(this, 0, stub.info, 32768) };
            stub.run();
        } catch (Exception e) {
            throw rpc_err.of(e);
        }
    }

    /** Decodes the call through proc_call and answers its reply. */
    public void dispatchOncRpcCall(OncRpcCallInformation call, int program, int version,
        final int procedure) throws OncRpcException, IOException
    {
        if (rpc_err.debug)
            System.out.println("call: program " + program + " version " + version
                + " procedure " + procedure + " from " + call.peerAddress);
        final XDT[] reply = new XDT[1];
        call.retrieveCall(new XdrAble() {
            public void xdrEncode(XdrEncodingStream s) { }
            public void xdrDecode(XdrDecodingStream s) throws OncRpcException
            {
                reply[0] = dispatch(procedure, new XDR(s));
            }
        });
        if (reply[0] == null)
            call.failProcedureUnavailable();
        else
            call.reply(XDR.able(reply[0]));
    }

    XDT dispatch(int procedure, XDR xdrs) throws OncRpcException
    {
        try {
            return proc_call(procedure, xdrs);
        } catch (XDRError e) {
            throw new OncRpcException(OncRpcException.RPC_CANTDECODEARGS, e.getMessage());
        }
    }
}
