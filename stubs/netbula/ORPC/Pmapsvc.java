/*
 * Stand-in for the netbula.ORPC library: the portmapper (program 100000 version 2) on port 111,
 * served by org.acplt.oncrpc's jportmap.
 */
package netbula.ORPC;

import org.acplt.oncrpc.apps.jportmap.jportmap;

public class Pmapsvc
{
    /** Serves until the process ends. */
    public void run() throws rpc_err
    {
        try {
            jportmap pmap = new jportmap();
            pmap.run(pmap.transports);
        } catch (Exception e) {
            throw rpc_err.of(e);
        }
    }
}
