/*
 * Checks a round trip in which a client's call_over makes the server call back into a second
 * program. The server calls the callback program named by the request's program and version
 * numbers on localhost over UDP. It wraps a failed callback in a RuntimeException, since call_over
 * declares no checked exception. The test registers both programs, calls over TCP and reads what
 * the callback stored.
 */
import static org.junit.Assert.*;

import org.junit.Test;

import netbula.ORPC.rpc_err;

public class CallbackTest
{
    /** The server: call_over calls back the caller's callback program. */
    static class callsvc extends call_svcb
    {
        public void call_over(overdata userdata)
        {
            try {
                new callback_cln("localhost", userdata.cb_pno, userdata.cb_vno, "udp").call_back(userdata.msg);
            } catch (rpc_err e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The caller's callback program. */
    static class callbacksvc extends callback_svcb
    {
        String got;
        public String call_back(String userdata) { got = userdata; return userdata; }
    }

    @Test
    public void callOverReachesTheServerAndCallBackTheCaller() throws Exception
    {
        Servers.serve(new callsvc(), call._def_pno, call._def_vno);
        callbacksvc cb = Servers.serve(new callbacksvc(), callback._def_pno, callback._def_vno);
        overdata d = new overdata();
        d.cb_pno = callback._def_pno;
        d.cb_vno = callback._def_vno;
        d.msg = "ring back";

        new call_cln("localhost", "tcp").call_over(d);

        assertEquals("ring back", cb.got);
    }
}
