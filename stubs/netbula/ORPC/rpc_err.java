/*
 * Stand-in for the netbula.ORPC library: the error of an RPC call, a client or a server.
 */
package netbula.ORPC;

public class rpc_err extends Exception
{
    /** When set, every Svc prints each call that it dispatches. */
    public static boolean debug = false;

    public rpc_err(String msg)
    {
        super(msg);
    }

    static rpc_err of(Exception e)
    {
        return new rpc_err(e.getMessage() != null ? e.getMessage() : e.toString());
    }
}
