/*
 * Runs the rusers client's main against localhost, first with nothing registered, expecting an RPC
 * error line. It then runs main against a test server registered as the rusers program, which
 * answers a fixed count and two users. The expected output is a header line, then one row per
 * user: the name, the host and the line joined by a colon, the time, and the idle value, separated
 * by double tabs. An empty host leaves just the colon.
 */
import static org.junit.Assert.*;

import org.junit.Test;

/** A rusersprog_2_svcb in the test stands for rpc.rusersd. */
public class RusersTest
{
    static class rusersd extends rusersprog_2_svcb
    {
        public int rusersproc_num() { return 2; }
        public utmpidlearr rusersproc_names() { return rusersproc_allnames(); }
        public utmpidlearr rusersproc_allnames()
        {
            utmpidlearr a = new utmpidlearr();
            a.value = new utmpidle[] { user("alice", "pts/0", "example.org", 600), user("bob", "tty1", "", 0) };
            return a;
        }
    }

    static utmpidle user(String name, String line, String host, int idle)
    {
        utmpidle u = new utmpidle();
        u.ui_utmp.ut_name = name;
        u.ui_utmp.ut_line = line;
        u.ui_utmp.ut_host = host;
        // Every user gets the same fixed time, so the expected rows can spell it out.
        u.ui_utmp.ut_time = 1700000000;
        u.ui_idle = idle;
        return u;
    }

    @Test
    public void listsEachUserAndReportsAHostWithoutRusersd() throws Exception
    {
        String out = Servers.printed(() -> rusers.main(new String[] { "localhost" }));
        assertTrue(out, out.startsWith("RPC: "));

        Servers.serve(new rusersd(), rusersprog_2._def_pno, rusersprog_2._def_vno);
        out = Servers.printed(() -> rusers.main(new String[0]));
        String[] rows = out.split("\n");
        assertEquals(out, 3, rows.length);
        assertEquals("alice\t\texample.org:pts/0\t\t1700000000\t\t600", rows[1]);
        assertEquals("bob\t\t:tty1\t\t1700000000\t\t0", rows[2]);
    }
}
