/*
 * Round-trips statstime, un2 and utmparr over UDP: the client encodes, echo decodes into a clone
 * and replies with it, and the client decodes that reply into another clone. The procedure number
 * picks the entry of protos, so its order and the numbers given to echoed must match.
 */
import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

import netbula.ORPC.ClientGeneric;
import netbula.ORPC.Svc;
import netbula.ORPC.XDR;
import netbula.ORPC.XDRError;
import netbula.ORPC.XDT;

/** The data types travel to a server that decodes each and sends it back. */
public class XdrTypesTest
{
    /**
     * Must differ from other tests' programs, since Servers starts one server per program number.
     */
    static final int PROG = 7777777;
    static final XDT[] protos = { new statstime(), new un2(), new utmparr() };

    static class echo extends Svc
    {
        echo() { super(PROG, 1); }

        public XDT proc_call(int proc, XDR xdrs) throws XDRError
        {
            // Only procedures 1 to 3 have an entry; proc - 1 turns them into indexes 0 to 2.
            XDT v = protos[proc - 1].Clone();
            v.xdr(xdrs);
            return v;
        }
    }

    @BeforeClass
    public static void start() throws Exception
    {
        Servers.serve(new echo(), PROG, 1);
    }

    static <T extends XDT> T echoed(int proc, T v) throws Exception
    {
        // Clone gives a result of the argument's type to decode into; the cast is unchecked
        // because Clone returns XDT.
        @SuppressWarnings("unchecked")
        T r = (T) v.Clone();
        new ClientGeneric("localhost", PROG, 1, "udp").call(proc, v, r);
        return r;
    }

    @Test
    public void statstimeAndUn2Arms() throws Exception
    {
        statstime s = new statstime();
        s.cp_time[3] = 4;
        s.dk_xfer[0] = 5;
        s.v_swtch = 6;
        s.avenrun[2] = 7;
        s.boottime.tv_sec = 8;
        s.curtime.tv_usec = 9;
        s.if_opackets = 10;
        statstime r = echoed(1, s);
        assertArrayEquals(s.cp_time, r.cp_time);
        assertArrayEquals(s.dk_xfer, r.dk_xfer);
        assertArrayEquals(s.avenrun, r.avenrun);
        assertEquals(6, r.v_swtch);
        assertEquals(8, r.boottime.tv_sec);
        assertEquals(9, r.curtime.tv_usec);
        assertEquals(10, r.if_opackets);

        un2 u = new un2();
        u.which.value = NUM.ONE;
        u.iv = 11;
        assertEquals(11, echoed(2, u).iv);
        u.which.value = NUM.TWO;
        u.q.v1 = 12;
        un2 r2 = echoed(2, u);
        // Under arm TWO only q travels, so the 11 still left in u.iv must not come back; iv keeps
        // the 0 of a fresh clone.
        assertEquals(0, r2.iv);
        assertEquals(12, r2.q.v1);
    }

    @Test
    public void utmparrFixedArray() throws Exception
    {
        utmparr a = new utmparr();
        // The length of a.value comes from utmparr; the asserts at index 99 need it to be at least
        // 100.
        for (int i = 0; i < a.value.length; i++) {
            a.value[i] = new ru_utmp();
            a.value[i].ut_line = "tty" + i;
            a.value[i].ut_name = "user" + i;
            a.value[i].ut_host = "";
            a.value[i].ut_time = i;
        }
        utmparr r = echoed(3, a);
        assertEquals("user99", r.value[99].ut_name);
        assertEquals("tty5", r.value[5].ut_line);
        assertEquals(42, r.value[42].ut_time);
    }
}
