/*
 * Starts the message service and an embedded Jetty holding two servlets once for the class, then
 * makes ORPC calls carried over HTTP. The calls go straight to the message servlet, through
 * httprpc's main via the proxy servlet, and through the proxy to a program that has no
 * registration. Jetty is stopped after all tests, while the message server is left running.
 */
import static org.junit.Assert.*;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import netbula.ORPC.ClientGeneric;
import netbula.ORPC.XDTString;
import netbula.ORPC.rpc_err;

/** The servlets of src/main/webapp/WEB-INF/web.xml, in an embedded Jetty on port 8080. */
public class HttpTest
{
    static Server jetty;

    @BeforeClass
    public static void start() throws Exception
    {
        Servers.serve(new msgsvc(), msg._def_pno, msg._def_vno);
        jetty = new Server(8080);
        ServletContextHandler context = new ServletContextHandler();
        // These paths match the ones the clients use in their URLs.
        context.addServlet(ServletMsg.class, "/servlet/ServletMsg");
        context.addServlet(netbula.ORPC.RpcProxyServlet.class, "/servlet/netbula.ORPC.RpcProxyServlet");
        jetty.setHandler(context);
        jetty.start();
    }

    @AfterClass
    public static void stop() throws Exception
    {
        jetty.stop();
    }

    @Test
    public void servletMsgAnswersSendmsg() throws Exception
    {
        assertEquals("over http", new msg_cln("http://localhost:8080/servlet/ServletMsg", "http").sendmsg("over http"));
    }

    @Test
    public void httprpcGoesThroughTheProxyToMsgsvc() throws Exception
    {
        String out = Servers.printed(() -> httprpc.main(new String[0]));
        // Expects five reply lines, numbered 0 to 4.
        for (int i = 0; i < 5; i++)
            assertTrue(out, out.contains("Reply" + i + ":hello  servlet!\n"));
    }

    @Test
    public void proxyToAnUnregisteredProgramIsAnError() throws Exception
    {
        ClientGeneric c = new ClientGeneric("http://localhost:8080/servlet/netbula.ORPC.RpcProxyServlet", 7654321, 1, "http");
        // The proxy is given the target host and protocol 6, the IP protocol number of TCP; the
        // call then fails because the portmapper has no such program.
        c.setServer("localhost", 6);
        try {
            c.call(2, new XDTString("x"), new XDTString());
            fail();
        } catch (rpc_err e) {
            assertTrue(e.getMessage(), e.getMessage().contains("not registered"));
        }
    }
}
