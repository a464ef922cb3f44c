/*
 * Brings up a portmapper and RPC servers inside the test JVM and captures console output. serve()
 * calls portmapper() first, so a portmapper answers before a server's run() registers with it.
 * Each program number's server then runs once, in a daemon thread, and serve() returns only once
 * the portmapper lists its TCP port.
 */
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetAddress;

import netbula.ORPC.Pmapsvc;
import netbula.ORPC.Svc;

import org.acplt.oncrpc.OncRpcPortmapClient;
import org.acplt.oncrpc.OncRpcProtocols;

/** Starts servers as their programs do, each in a daemon thread, after a portmapper. */
class Servers
{
    /**
     * Static, so Pmapsvc starts once per JVM; if its run fails, daemon only prints that, and the
     * ping loop takes any portmapper that answers.
     */
    static boolean started;

    /** Pmapsvc, or the portmapper that already answers on port 111. */
    static OncRpcPortmapClient portmapper() throws Exception
    {
        if (!started)
            daemon(() -> new Pmapsvc().run());
        started = true;
        // Up to 51 tries 100 ms apart, about five seconds, before the last failure is rethrown.
        for (int i = 0; ; i++) {
            try {
                OncRpcPortmapClient pm = new OncRpcPortmapClient(InetAddress.getLoopbackAddress());
                pm.ping();
                return pm;
            } catch (Exception e) {
                if (i == 50)
                    throw e;
                Thread.sleep(100);
            }
        }
    }

    /**
     * Programs already started; a repeat call with the same prog starts nothing and only waits.
     */
    static java.util.Set<Integer> serving = new java.util.HashSet<>();

    /** Runs svc through Svc.run(), once a program, and waits until it is registered. */
    static <T extends Svc> T serve(T svc, int prog, int vers) throws Exception
    {
        OncRpcPortmapClient pm = portmapper();
        if (serving.add(prog))
            daemon(svc::run);
        for (int i = 0; ; i++) {
            try {
                pm.getPort(prog, vers, OncRpcProtocols.ONCRPC_TCP);
                return svc;
            } catch (Exception e) {
                if (i == 50)
                    throw e;
                Thread.sleep(100);
            }
        }
    }

    interface Job { void run() throws Exception; }

    static void daemon(Job job)
    {
        Thread t = new Thread(() -> {
            try {
                job.run();
            } catch (Exception e) {
                System.out.println(e);
            }
        });
        t.setDaemon(true);
        t.start();
    }

    /** What job prints on System.out, in this thread and the servers'. */
    static String printed(Job job) throws Exception
    {
        PrintStream old = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf, true));
        try {
            job.run();
        } finally {
            // Restored even when job throws, so later tests print to the console again.
            System.setOut(old);
        }
        return buf.toString();
    }
}
