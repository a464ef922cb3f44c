/*
 * RPC contract: program number, version 1, procedure 1 taking overdata with no result.
 */
import netbula.ORPC.rpc_err;

public interface call
{
    public static final int _def_pno = 565656;
    public static final int _def_vno = 1;
    public static final int _call_over_proc = 1;
    public void call_over(overdata userdata) throws rpc_err;
}
