/*
 * RPC contract with its own program number; procedure 1 maps a string to a string.
 */
import netbula.ORPC.rpc_err;

public interface callback
{
    public static final int _def_pno = 56565699;
    public static final int _def_vno = 1;
    public static final int _call_back_proc = 1;
    public String call_back(String userdata) throws rpc_err;
}
