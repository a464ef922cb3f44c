/*
 * Stand-in for the netbula.ORPC library: a servlet that serves the Svc answered by initSvc()
 * over HTTP. Each POST's body is an RPC call message; the answer's body is the reply message.
 */
package netbula.ORPC;

import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.acplt.oncrpc.OncRpcAcceptStatus;
import org.acplt.oncrpc.OncRpcAuthStatus;
import org.acplt.oncrpc.OncRpcReplyMessage;
import org.acplt.oncrpc.OncRpcReplyStatus;
import org.acplt.oncrpc.XdrBufferDecodingStream;
import org.acplt.oncrpc.XdrBufferEncodingStream;
import org.acplt.oncrpc.server.OncRpcServerCallMessage;
import org.acplt.oncrpc.server.OncRpcServerReplyMessage;

public abstract class RpcSvcServlet extends HttpServlet
{
    private Svc svc;

    public abstract Svc initSvc();

    public void init()
    {
        svc = initSvc();
    }

    protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException
    {
        try {
            XdrBufferDecodingStream in = new XdrBufferDecodingStream(req.getInputStream().readAllBytes());
            in.beginDecoding();
            OncRpcServerCallMessage call = new OncRpcServerCallMessage(null);
            call.xdrDecode(in);
            XDT result = svc.dispatch(call.procedure, new XDR(in));
            XdrBufferEncodingStream out = new XdrBufferEncodingStream(65536);
            out.beginEncoding(null, 0);
            new OncRpcServerReplyMessage(call, OncRpcReplyStatus.ONCRPC_MSG_ACCEPTED,
                result == null ? OncRpcAcceptStatus.ONCRPC_PROC_UNAVAIL : OncRpcAcceptStatus.ONCRPC_SUCCESS,
                OncRpcReplyMessage.UNUSED_PARAMETER, OncRpcReplyMessage.UNUSED_PARAMETER,
                OncRpcReplyMessage.UNUSED_PARAMETER, OncRpcAuthStatus.ONCRPC_AUTH_OK).xdrEncode(out);
            if (result != null)
                XDR.able(result).xdrEncode(out);
            out.endEncoding();
            answer(resp, out.getXdrData(), out.getXdrLength());
        } catch (Exception e) {
            fail(resp, e);
        }
    }

    static void answer(HttpServletResponse resp, byte[] reply, int length) throws IOException
    {
        resp.setContentType("application/octet-stream");
        resp.getOutputStream().write(reply, 0, length);
    }

    static void fail(HttpServletResponse resp, Exception e) throws IOException
    {
        resp.setStatus(HttpServletResponse.SC_BAD_GATEWAY);
        resp.setContentType("text/plain");
        resp.getWriter().print(e.getMessage() != null ? e.getMessage() : e.toString());
    }
}
