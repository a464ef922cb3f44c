/*
 * Checks the message service over UDP and TCP through two client classes, and checks that the
 * portmapper lists it once per protocol. It also checks that a call to an unserved procedure and a
 * client for an unregistered program both fail with rpc_err carrying a telling message. The
 * service starts once for the class.
 */
import static org.junit.Assert.*;

import org.acplt.oncrpc.OncRpcServerIdent;
import org.junit.BeforeClass;
import org.junit.Test;

import netbula.ORPC.XDTString;
import netbula.ORPC.rpc_err;

public class MsgTest
{
    @BeforeClass
    public static void start() throws Exception
    {
        Servers.serve(new msgsvc(), msg._def_pno, msg._def_vno);
    }

    @Test
    public void sendmsgAnswersOverUdpAndTcpAndIsListedByThePortmapper() throws Exception
    {
        String out = Servers.printed(() -> {
            assertEquals("hello udp", new msg_cln("localhost", "udp").sendmsg("hello udp"));
            assertEquals("hello tcp", new msgserv("localhost", "tcp").sendmsg("hello tcp"));
        });
        // msgsvc prints each message, so both show up in the captured output.
        assertTrue(out, out.contains("hello udp") && out.contains("hello tcp"));
        int found = 0;
        for (OncRpcServerIdent s : Servers.portmapper().listServers())
            if (s.program == msg._def_pno && s.version == msg._def_vno)
                found++;
        // One registration per transport.
        assertEquals(2, found);
    }

    @Test
    public void unknownProcedureAndUnregisteredProgramAreErrors() throws Exception
    {
        try {
            // Calls a procedure number the service does not serve.
            new msg_cln("localhost", "udp").getClient().call(9, new XDTString("x"), new XDTString());
            fail();
        } catch (rpc_err e) {
            assertTrue(e.getMessage(), e.getMessage().contains("procedure"));
        }
        try {
            // The constructor already fails, while it looks up the program's port.
            new msg_cln("localhost", 7654321, 1, "tcp");
            fail();
        } catch (rpc_err e) {
            assertTrue(e.getMessage(), e.getMessage().contains("not registered"));
        }
    }
}
